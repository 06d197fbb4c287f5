/*
 * Shows a watermark overlay whose list, logo, footer and right-bottom layer all come from the
 * shared DataConfig.curWatermarkData and related DataConfig state. initData wires clicks, fills a
 * vertical list from that data, records which entry holds the map, then starts a timer that
 * refreshes the overlay every 500 ms on the UI thread. The last two data entries decide footer and
 * right-bottom visibility, and the first entry stores the top VIP icon flag. onDestroyView cancels
 * the timer, and clicks route to VIP-gated edits or the logo picker.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to8Binding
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

class WatermarkLayer1To8 : BaseBindingFragment<LayerWatermark1to8Binding>(LayerWatermark1to8Binding::inflate), View.OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView; its task is what keeps the overlay in
     * step with DataConfig.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Position of the entry whose content is "map"; stays -1 when there is none and is passed
     * unchanged to both updateMap calls.
     */
    var mapIndex: Int = -1
    var lastLogoIndex: Int = -1
    var lastLat: Double = 0.0
    var lastLon: Double = 0.0
    /**
     * Starts at -1, so the first tick applies the style unless DataConfig.rightBtmStyleIndex is
     * also -1.
     */
    var lastRightBtmStyleIndex: Int = -1

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer1To8)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer1To8)
            logo.setOnClickListener(this@WatermarkLayer1To8)
            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            // If several entries have content "map", the last one wins; any element that is not a
            // JSONObject makes the cast throw.
            var i = 0
            for (obj in waterItemAdapter.data) {
                val jsonObject = obj as JSONObject
                if (jsonObject.getString("content") == "map") {
                    mapIndex = i
                }
                i++
            }
            cdTimer = Timer()
            // Refresh time, date and watermark state every 500 ms
            cdTimer!!.schedule(object : TimerTask() {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    activity?.runOnUiThread {
                        // A posted refresh can run after the fragment is detached; isAdded is
                        // checked first so requireActivity is not reached without an activity.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            val date = Date()
                            val sdfDate = SimpleDateFormat("yyyy/MM/dd")
                            // Calendar numbers days 1 (Sunday) to 7 (Saturday), so a Wednesday
                            // gives 4 and picks the fourth label below.
                            val dayIndex = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
                            var dayString = "Unknown"
                            when (dayIndex) {
                                1 -> {
                                    dayString = "星期天"
                                }

                                2 -> {
                                    dayString = "星期一"
                                }

                                3 -> {
                                    dayString = "星期二"
                                }

                                4 -> {
                                    dayString = "星期三"
                                }

                                5 -> {
                                    dayString = "星期四"
                                }

                                6 -> {
                                    dayString = "星期五"
                                }

                                7 -> {
                                    dayString = "星期六"
                                }
                            }

                            val sdfTime = SimpleDateFormat(
                                "HH:mm"
                            )

                            textTime.text = sdfTime.format(date)
                            // Date shows as yyyy/MM/dd, a space, then the weekday label.
                            textDate.text = sdfDate.format(date) + " " + dayString
                            waterItemAdapter.notifyDataSetChanged()
                            DataConfig.updateTopVipIcon(layoutHead.root)
                            DataConfig.updateLogo(logo)
                            layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                            // Both activities are reached through nullable static references, so
                            // whichever is absent is skipped.
                            MainActivity.mainActivity?.updateMap(mapIndex)
                            EditActivity.editActivity?.updateMap(mapIndex)
                            // Restyles only when the index changed since the last tick, not every
                            // 500 ms.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }
                            // The second-to-last entry toggles the footer and the last toggles the
                            // right-bottom layer, so the data needs at least two entries or this
                            // lookup throws.
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                                layoutFoot.root.visibility = View.GONE
                            } else {
                                layoutFoot.root.visibility = View.VISIBLE
                            }
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                                // INVISIBLE keeps the layer's space, unlike GONE used for the
                                // footer.
                                layerRightBtm.visibility = View.INVISIBLE
                            } else {
                                layerRightBtm.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }, 0, 500)
        }
    }

    override fun onDestroyView() {
        // Cancelling before super stops further ticks; a refresh already posted is still stopped
        // by the isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated clicks in quick succession are dropped.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag lives on the first data entry; the list is redrawn and the data
                    // saved, while non-VIP users get the recharge prompt instead.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                // The footer editor opens only for VIP users.
                if (UserData.getInstance().isVip) LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                else AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }

            R.id.logo -> {
                // Logo selection is not VIP-gated here, and the timer's updateLogo call refreshes
                // the logo view.
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object
}
