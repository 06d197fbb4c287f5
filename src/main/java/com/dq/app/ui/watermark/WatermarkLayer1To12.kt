/*
 * Shows a watermark overlay: a list of watermark items taken from DataConfig.curWatermarkData, a
 * live time and date, a footer label, a logo and a right-bottom panel. initData sets up click
 * handling and the adapter, records where the "map" item sits, and starts a timer. Every 500 ms
 * the timer reads DataConfig again, redraws the overlay, and sends mapIndex to whichever of
 * MainActivity or EditActivity is present. onDestroyView cancels the timer. Clicks are throttled
 * and most actions need VIP status.
 */
package com.dq.app.ui.watermark

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to12Binding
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

class WatermarkLayer1To12 :
    BaseBindingFragment<LayerWatermark1to12Binding>(LayerWatermark1to12Binding::inflate),
    View.OnClickListener {

    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Created in initData and cancelled in onDestroyView, so ticks stop once the view is torn
     * down.
     */
    private var cdTimer: Timer? = null

    var lastLon = 0.0
    var lastLat = 0.0

    /**
     * Position of the item whose "content" is "map", or -1 if there is none. If several items
     * match, the last one wins because the loop keeps overwriting it.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1, so the first tick applies the right-bottom style. Later ticks reapply it only
     * when the index changes: an index of 2 is applied once and skipped while it stays 2.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer1To12)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer1To12)
            logo.setOnClickListener(this@WatermarkLayer1To12)


            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 1
            var i = 0
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            // i tracks the position in the adapter data, so mapIndex lines up with what updateMap
            // receives.
            for (item in waterItemAdapter.data) {
                if ((item as JSONObject).getString("content") == "map") {
                    mapIndex = i
                }
                i++
            }
        }
        cdTimer = Timer()
        // Refreshes the clock, date and watermark state every 500 ms
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs off the main thread, so view updates are posted to the UI thread.
                // The check skips a tick that lands after the fragment is detached or while the
                // activity is finishing.
                activity?.runOnUiThread {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        val day = Date()
                        val sdf1 = SimpleDateFormat("yyyy/MM/dd")
                        val calendar = Calendar.getInstance()
                        // Maps the Calendar weekday to a Chinese label, which is appended after
                        // the yyyy/MM/dd date and a space.
                        val localWeek = when (calendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.SUNDAY -> "星期天"
                            Calendar.MONDAY -> "星期一"
                            Calendar.TUESDAY -> "星期二"
                            Calendar.WEDNESDAY -> "星期三"
                            Calendar.THURSDAY -> "星期四"
                            Calendar.FRIDAY -> "星期五"
                            Calendar.SATURDAY -> "星期六"
                            else -> "Unknown"
                        }
                        val sdf2 = SimpleDateFormat("HH:mm")
                        binding.apply {
                            textTime.text = sdf2.format(day)
                            textDate.text = "${sdf1.format(day)} ${localWeek}"
                        }
                        // The whole list is rebound on each tick, so flag changes made elsewhere,
                        // such as isTopVipIconClosed, appear within 500 ms.
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(binding.layoutHead.root)
                        DataConfig.updateLogo(binding.logo)
                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                        MainActivity.mainActivity?.updateMap(mapIndex)
                        EditActivity.editActivity?.updateMap(mapIndex)

                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(
                                binding.layoutFootRight,
                                DataConfig.rightBtmStyleIndex
                            )
                        }

                        // The second-to-last data entry controls the footer and the last entry
                        // controls the right-bottom layer, so the list needs at least two entries.
                        // The footer uses GONE and frees its space, while the right layer uses
                        // INVISIBLE and keeps its space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                                .getBoolean("isClosed")) {
                            binding.layoutFoot.root.visibility = View.GONE
                        } else {
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }

                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                                .getBoolean("isClosed")) {
                            binding.layerRightBtm.visibility = View.INVISIBLE
                        } else {
                            binding.layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        // Cancelling before super stops further ticks from being scheduled against the view.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Drops a click that follows the previous one too quickly.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btnCloseVip -> {
                // For VIP users the flag is set on the first data entry and saved. Non-VIP users
                // get the recharge prompt instead.
                if (UserData.getInstance().isVip) {
                    DataConfig.curWatermarkData.getJSONObject(0).let {
                        it.put("isTopVipIconClosed", true)
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.saveWatermark()
                    }
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            // The footer label is read again from DataConfig.leftBtmWordString on every tick.
            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.logo -> {
                // The logo view is refreshed from DataConfig.updateLogo on every tick.
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object

}
