/*
 * Shows a watermark overlay whose entries come from the shared list DataConfig.curWatermarkData,
 * displayed in a vertical RecyclerView. initData wires the click handlers and records where the
 * "map" and "weather" entries sit. It then starts a Timer that every 500 ms switches to the UI
 * thread to refresh the time, date, weekday and weather text, the header, logo and footer, and the
 * visibility of the two bottom layers. On each tick it also asks the main and edit activities to
 * update their map. onDestroyView cancels that timer, and onClick sends non-VIP users to the
 * recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark11to8Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class WatermarkLayer11To8 : BaseBindingFragment<LayerWatermark11to8Binding>(LayerWatermark11to8Binding::inflate), View.OnClickListener {


    companion object {
    }

    /**
     * Created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null // 计时器
    var lastLat = 0.0
    var lastLon = 0.0
    /**
     * Stays -1 until initData finds a matching entry.
     */
    var mapIndex = -1
    var weatherIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1, so the first tick applies the style unless DataConfig.rightBtmStyleIndex is
     * also -1.
     */
    var lastRightBtmStyleIndex = -1
    lateinit var waterItemAdapter: WaterAdapter1To1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer11To8)

            layoutFoot.root.setOnClickListener(this@WatermarkLayer11To8)
            logo.setOnClickListener(this@WatermarkLayer11To8)

            waterItemAdapter = WaterAdapter1To1().apply {
                skipIndex = 1
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter gets the same list object as DataConfig, so changes made elsewhere
            // appear after the next notifyDataSetChanged.
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter

            var index = 0
            // The index counts list positions, and a later matching entry overwrites an earlier
            // one.
            waterItemAdapter.data.forEach {
                it as JSONObject

                if (it.getString("content") == "map") {
                    mapIndex = index
                }

                if (it.getString("content") == "weather") {
                    weatherIndex = index
                }
                ++index
            }

            cdTimer = Timer()
            val task2 = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // The task runs on the Timer thread and is posted here, so it can arrive
                        // after the fragment is detached or the activity is closing.
                        if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) return@runOnUiThread
                        //获取系统当前时间
                        val time = java.util.Date()
                        val format = SimpleDateFormat("yyyy/MM/dd")
                        val dayOfWeek = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            Calendar.SUNDAY -> "星期天"
                            Calendar.MONDAY -> "星期一"
                            Calendar.TUESDAY -> "星期二"
                            Calendar.WEDNESDAY -> "星期三"
                            Calendar.THURSDAY -> "星期四"
                            Calendar.FRIDAY -> "星期五"
                            Calendar.SATURDAY -> "星期六"
                            else -> "Unknown"
                        }
                        textTime.text = SimpleDateFormat("HH:mm").format(time)
                        textDate.text = format.format(time)
                        // This joins the weekday, a space and the weather entry's text, for
                        // example "星期一" followed by that text.
                        textWeather.text = dayOfWeek + " " + DataConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")
                        // The heading text is read from the first entry.
                        textTitle.text = "方位角" + DataConfig.curWatermarkData.getJSONObject(0).getString("text")

                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(layoutHead.root)
                        DataConfig.updateLogo(logo)
                        layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                        MainActivity.mainActivity?.updateMap(mapIndex)
                        EditActivity.editActivity?.updateMap(mapIndex)

                        // The style is rebuilt only when the index has changed, not on every 500
                        // ms tick.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }


                        // The second-to-last entry controls the footer and the last entry controls
                        // the bottom-right layer. GONE removes the footer's space, while INVISIBLE
                        // keeps the layer's space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                            layoutFoot.root.setVisibility(View.GONE)
                        } else {
                            layoutFoot.root.setVisibility(View.VISIBLE)
                        }

                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                            layerRightBtm.setVisibility(View.INVISIBLE)

                        } else {
                            layerRightBtm.setVisibility(View.VISIBLE)
                        }


                    }
                }
            }
            // There is no initial delay, so the first refresh runs at once and then repeats every
            // 500 ms.
            cdTimer?.schedule(task2, 0, 500)
        }
    }


    override fun onDestroyView() {
        // Cancelling before the view is destroyed stops later ticks from touching the binding.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated taps within FastClickUtil's window are ignored.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip()) {
                    // The flag is stored on the first entry, shown by refreshing the adapter, and
                    // then persisted.
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {

                if (UserData.getInstance().isVip()) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }

            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

}
