/*
 * Shows a watermark overlay whose views are refreshed from the shared DataConfig.curWatermarkData
 * list. initData scans that list once to find the map, weather and title entries, and binds the
 * list to a WaterAdapter1To1. It then starts a Timer that every 500 ms hops to the UI thread to
 * redraw time, date, weather, title, logo, VIP icon, footer text and right-bottom style.
 * onDestroyView cancels that timer, and clicks on the VIP close button, footer and logo are routed
 * through onClick.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark11to5Binding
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

@SuppressLint("SimpleDateFormat,ClickableViewAccessibility ")
class WatermarkLayer11To5 : BaseBindingFragment<LayerWatermark11to5Binding>(LayerWatermark11to5Binding::inflate), View.OnClickListener {

    companion object {

    }

    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Positions found by the scan in initData; -1 means no entry matched, and mapIndex is passed
     * to updateMap as is.
     */
    var mapIndex = -1
    var weatherIndex = -1
    var titleIndex = -1
    var lastLogoIndex = -1
    /**
     * Starting at -1 makes the first tick apply the current style, unless
     * DataConfig.rightBtmStyleIndex is also -1.
     */
    var lastRightBtmStyleIndex = -1

    var lastLat = 0.0
    var lastLon = 0.0

    override fun initData() {

        binding.run {
            //init

            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer11To5)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer11To5)
            logo.setOnClickListener(this@WatermarkLayer11To5)

            waterItemAdapter = WaterAdapter1To1()
            // Default row value, replaced by titleIndex + 1 when a title entry exists; for
            // example, a title at index 2 gives 3.
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            // Later matches overwrite earlier ones, so each index ends up at the last matching
            // entry.
            for ((i, it) in waterItemAdapter.data.withIndex()) {
                if ((it as JSONObject).getString("content") == "map") {
                    mapIndex = i
                }
                if (it.getString("content") == "weather") {
                    weatherIndex = i
                }
                // This reads DataConfig.curWatermarkData directly, which is the same list assigned
                // to the adapter above.
                if (DataConfig.curWatermarkData.getJSONObject(i).getString("name") == "标题") {
                    titleIndex = i
                    waterItemAdapter.skipIndex = titleIndex + 1
                }
            }

            //每500毫秒刷新时间、天气、标题等

            cdTimer = Timer()
            val task1: TimerTask = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // The task fires on the timer thread and can outlive the fragment, so
                        // ticks are dropped once it is not added or its activity is finishing or
                        // destroyed.
                        if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing)return@runOnUiThread

                        //时间
                        val now = Date()
                        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                        val calendar = Calendar.getInstance()
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value maps to
                        // a fixed label.
                        val weekday = calendar[Calendar.DAY_OF_WEEK]
                        val weekdayString = when (weekday) {
                            Calendar.SUNDAY -> "星期天"
                            Calendar.MONDAY -> "星期一"
                            Calendar.TUESDAY -> "星期二"
                            Calendar.WEDNESDAY -> "星期三"
                            Calendar.THURSDAY -> "星期四"
                            Calendar.FRIDAY -> "星期五"
                            Calendar.SATURDAY -> "星期六"
                            else -> "Unknown"
                        }
                        val simpleDateFormat1 = SimpleDateFormat("HH:mm")
                        textTime.text = simpleDateFormat1.format(now)
                        textDate.text = simpleDateFormat.format(now)
                        // The weather line is the weekday label, a space, then the weather entry's
                        // text.
                        textWeather.text = weekdayString + " " + DataConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")

                        if (titleIndex != -1) textTitle.text = DataConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
                        // Every row is redrawn each tick because entries may be edited elsewhere
                        // between ticks.
                        waterItemAdapter.notifyDataSetChanged()

                        //判断vipIcon展示
                        DataConfig.updateTopVipIcon(layoutHead.root)

                        //logo更新
                        DataConfig.updateLogo(logo)


                        //左下角文字更新
                        layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                        // The map refresh goes to whichever of the two activity static references
                        // is set, or to both.
                        if (MainActivity.mainActivity != null) MainActivity.mainActivity!!.updateMap(mapIndex)
                        if (EditActivity.editActivity != null) EditActivity.editActivity!!.updateMap(mapIndex)

                        // The style is re-applied only when the index changed, instead of every
                        // 500 ms.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }

                        //判断各种是否可见
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                            layoutFoot.root.visibility = View.GONE
                        } else {
                            layoutFoot.root.visibility = View.VISIBLE
                        }
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                            layerRightBtm.visibility = View.INVISIBLE
                        } else {
                            layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // A delay of 0 gives the first refresh right away, then one every 500 ms.
            cdTimer!!.schedule(task1, 0, 500)
        }

    }

    /**
     * Stays null until initData creates the timer.
     */
    private var cdTimer: Timer?=null
    override fun onDestroyView() {
        // Stops future ticks before the view and its binding are torn down.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated taps inside FastClickUtil's window are ignored.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip->{
                if (UserData.getInstance().isVip()) {
                    // For VIP users, the closed flag is stored on the first entry and persisted;
                    // other users get the recharge check instead.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot->{
                if (UserData.getInstance().isVip()) {
                    // The footer opens LeftBtmFragment for VIP users only.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.logo->{
                // Logo selection has no VIP check.
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }
}
