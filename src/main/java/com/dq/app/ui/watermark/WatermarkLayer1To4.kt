/*
 * Shows a live watermark overlay: a clock split into hour, minute and second fields, a
 * weekday-and-date line, a list of watermark items, a logo, a left-bottom footer and a
 * right-bottom block. initData binds the list to the shared DataConfig.curWatermarkData, then
 * starts a Timer that posts to the UI thread every 500 ms. Each tick repaints the clock, refreshes
 * the list, and syncs logo, footer text, map and visibility from DataConfig. The timer is
 * cancelled in onDestroyView, and clicks on the VIP close button and the footer lead to the
 * recharge prompt for non-VIP users.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to4Binding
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

class WatermarkLayer1To4 :
    BaseBindingFragment<LayerWatermark1to4Binding>(LayerWatermark1to4Binding::inflate),
    View.OnClickListener {
    companion object {

    }

    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Created in initData and cancelled in onDestroyView; the isInitialized check there covers a
     * view destroyed before initData ran.
     */
    private lateinit var cdTimer: Timer

    /**
     * Position of the "map" item in the watermark list, or -1 when there is none; sent to
     * updateMap on every tick.
     */
    var mapIndex = -1
    var lastLon = 0.0
    var lastLat = 0.0

    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the current right-bottom style, unless
     * rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        var index = 0
        // A later "map" item overwrites an earlier match, so the last one wins; an element that is
        // not a JSONObject makes the cast throw.
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "map") {
                mapIndex = index
            }
            index++
        }

        // Scheduled with no initial delay and a 500 ms period, so the half-second tick also keeps
        // the seconds field current.
        cdTimer = Timer()
        // Refreshes the clock, date and watermark state twice a second
        cdTimer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The posted block can run after the fragment is detached; checking isAdded
                    // first keeps requireActivity from throwing.
                    if (isAdded && requireActivity().isDestroyed.not() && requireActivity().isFinishing.not()) {
                        val date = Date()
                        val dateFormat1 = SimpleDateFormat("yyyy/MM/dd")
                        val c: Calendar = Calendar.getInstance()
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the
                        // labels follow that order.
                        val week: String = when (c.get(Calendar.DAY_OF_WEEK)) {
                            1 -> "星期天"
                            2 -> "星期一"
                            3 -> "星期二"
                            4 -> "星期三"
                            5 -> "星期四"
                            6 -> "星期五"
                            7 -> "星期六"
                            else -> "Unknown"
                        }
                        val timeFormat = SimpleDateFormat("HH:mm")


                        // Pads each field to two digits, e.g. hour 7 becomes "07" and 14 stays
                        // "14".
                        if (date.hours < 10) {
                            binding.textTimeHour.text = "0" + date.hours
                        } else {
                            binding.textTimeHour.text = "" + date.hours
                        }
                        if (date.minutes < 10) {
                            binding.textTimeMin.text = "0" + date.minutes
                        } else {
                            binding.textTimeMin.text = "" + date.minutes
                        }
                        if (date.seconds < 10) {
                            binding.textTimeSec.text = "0" + date.seconds
                        } else {
                            binding.textTimeSec.text = "" + date.seconds
                        }

                        // The weekday label, one space, then the date in yyyy/MM/dd form.
                        binding.textDate.text = "${week} ${dateFormat1.format(date)}"
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(binding.layoutHead.root)

                        DataConfig.updateLogo(binding.logo)
                        binding.layoutFoot.textLeftBtm.text =
                            DataConfig.leftBtmWordString

                        // Either activity reference may be null; each non-null one is given
                        // mapIndex on every tick.
                        MainActivity.mainActivity?.updateMap(mapIndex)
                        EditActivity.editActivity?.updateMap(mapIndex)

                        // The style is reapplied only when the index changes, not on every tick.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(
                                binding.layoutFootRight,
                                DataConfig.rightBtmStyleIndex
                            )
                        }

                        // The last two entries of curWatermarkData control the footers, so the
                        // list needs at least two entries. The second-to-last hides the left
                        // footer with GONE, which frees its space. The last hides the right block
                        // with INVISIBLE, which keeps its space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                            binding.layoutFoot.root.isGone = true
                        } else {
                            binding.layoutFoot.root.isVisible = true
                        }

                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                            binding.layerRightBtm.isInvisible = true
                        } else {
                            binding.layerRightBtm.isVisible = true
                        }
                    }
                }
            }
        }, 0, 500)


    }

    override fun onDestroyView() {
        if (this::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Ignores the click when FastClickUtil reports it as too quick after the previous one.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Entry 0 carries the top VIP icon flag; the change is saved through
                    // saveWatermark right after the list refresh.
                    DataConfig.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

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
                // The logo view itself is refreshed on each tick through DataConfig.updateLogo,
                // not here.
                ToolUtil.selectLogo(requireActivity())
            }

        }

    }


}
