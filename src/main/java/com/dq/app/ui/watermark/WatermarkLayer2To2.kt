/*
 * Shows a watermark layer made of a vertical list of the items in DataConfig.curWatermarkData,
 * along with the time, date, weekday and weather text, a logo, and head and foot areas. initData
 * wires the click handlers and binds the shared item list to the adapter. It then records where
 * the map and weather items sit and starts a 500 ms timer. Each tick rereads the shared DataConfig
 * state on the UI thread and redraws. onDestroyView stops the timer, and onClick sends the three
 * clickable views either to VIP-only actions or to the recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to2Binding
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
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class WatermarkLayer2To2 : BaseBindingFragment<LayerWatermark2to2Binding>(LayerWatermark2to2Binding::inflate), View.OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView, where the isInitialized check covers the
     * case where initData never ran.
     */
    private lateinit var cdTimer: Timer

    var lastLon = 0.0
    var lastLat = 0.0


    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Both indexes stay -1 when no item's content matches, and if several items match, the last
     * one wins.
     */
    var mapIndex = -1
    var weatherIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1, so the first tick applies the right-bottom style, provided
     * DataConfig.rightBtmStyleIndex is not -1.
     */
    var lastRightBtmStyleIndex = -1
    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)


        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter holds the same list as DataConfig, so changes made elsewhere show up on the
        // next notifyDataSetChanged.
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // If item 3 has content "map", for example, mapIndex becomes 3, and the timer passes that
        // index to updateMap.
        waterItemAdapter.data.forEachIndexed { index, value: Any ->
            val item = value as JSONObject
            if (item.getString("content") == "map") {
                mapIndex = index
            }
            if (item.getString("content") == "weather") {
                weatherIndex = index
            }
        }

        cdTimer = Timer()
        // With a delay of 0 and a period of 500, the task runs at once and then every half second
        // on the Timer's own thread, so view work is posted with runOnUiThread, which is skipped
        // when the fragment has no activity.
        cdTimer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {

                    // The posted block can run after the fragment is detached or its activity is
                    // closing, and requireActivity would throw when the fragment is not added.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) return@runOnUiThread
                    val currentDate = Date()

                    val sdf1 = SimpleDateFormat("yyyy/MM/dd")
                    val weekday = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        Calendar.MONDAY -> "星期一"
                        Calendar.TUESDAY -> "星期二"
                        Calendar.WEDNESDAY -> "星期三"
                        Calendar.THURSDAY -> "星期四"
                        Calendar.FRIDAY -> "星期五"
                        Calendar.SATURDAY -> "星期六"
                        Calendar.SUNDAY -> "星期天"
                        else -> "Unknown"
                    }
                    val sdf2 = SimpleDateFormat("HH:mm")

                    binding.textTime.text = sdf2.format(currentDate)
                    binding.textDate.text = sdf1.format(currentDate)
                    // Joins the weekday with the "text" field of the weather item found during the
                    // scan in initData.
                    binding.textWeather.text = weekday + " " + DataConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")

                    //部分数据变化的时候需要更新整个布局
                    waterItemAdapter.notifyDataSetChanged()

                    //顶部水印UI
                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    //logo
                    DataConfig.updateLogo(binding.logo)

                    //左下角文字
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    //反馈编辑界面更新地图
                    MainActivity.mainActivity?.updateMap(mapIndex)
                    EditActivity.editActivity?.updateMap(mapIndex)

                    // Reapplies the style only on change: if the index moves from 0 to 2, it is
                    // applied once and skipped on later ticks.
                    if (lastRightBtmStyleIndex != DataConfig.rightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }

                    // The second-to-last item's isClosed flag controls the foot layout, and GONE
                    // also frees the space it took.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }

                    // The last item's isClosed flag controls the right-bottom layer, and INVISIBLE
                    // keeps its space in the layout.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                }
            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        if (::cdTimer.isInitialized)
            cdTimer.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Drops taps that come too quickly after the previous one.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Stores the closed flag on the first item, refreshes the list, then saves the
                    // watermark data.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                //左下角
                if (UserData.getInstance().isVip) {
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

    companion object
}
