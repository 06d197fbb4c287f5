/*
 * Shows a watermark overlay: a vertical list of watermark items, a clock, a logo, a top VIP icon,
 * a left-bottom footer and a right-bottom layer, all read from the shared
 * DataConfig.curWatermarkData. initData wires the clicks, binds the list, records the position of
 * the "map" item and starts a timer. Every 500 ms the timer posts a refresh to the UI thread that
 * re-reads DataConfig, asks the main and edit activities to update the map, and shows or hides the
 * footer parts. onDestroyView stops the timer, and onClick handles the VIP close button, the
 * footer and the logo.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to7Binding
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

class WatermarkLayer1To7 : BaseBindingFragment<LayerWatermark1to7Binding>(LayerWatermark1to7Binding::inflate),
    View.OnClickListener {
    /**
     * Created only in initData, so onDestroyView must check isInitialized before cancelling it.
     */
    private lateinit var cdTimer: Timer
    var lastLon = 0.0
    var lastLat = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Stays -1 when no item has content "map", and -1 is still passed to updateMap. The loop does
     * not stop at the first match, so with several "map" items the last position wins.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the style, unless DataConfig.rightBtmStyleIndex is
     * also -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer1To7)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer1To7)
            logo.setOnClickListener(this@WatermarkLayer1To7)

            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            var index = 0
            // Each entry must be a JSONObject or the cast throws; index tracks the entry's
            // position in the list.
            waterItemAdapter.data.forEach {
                val item: JSONObject = it as JSONObject
                if (item.getString("content") == ("map")) {
                    mapIndex = index
                }
                index++
            }

            cdTimer = Timer()
            // Refreshes the time, icons and visibility of the watermark parts every 500 ms
            val task1: TimerTask = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // A tick can arrive after the fragment is detached, and requireActivity
                        // would then throw, so the refresh is dropped.
                        if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                            return@runOnUiThread
                        }
                        val mydate = Date()
                        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                        val week = Calendar.getInstance()
                        val weekday = week[Calendar.DAY_OF_WEEK]

                        val dateFormat2 = SimpleDateFormat("HH:mm")
                        textTime.text = dateFormat2.format(
                            mydate
                        )
                        // Rebuilds every row on each tick, so changes made to the shared data
                        // elsewhere appear within about 500 ms.
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(layoutHead.root)
                        DataConfig.updateLogo(logo)

                        layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }

                        // The right-bottom style is rebuilt only when the index changes, not on
                        // every tick.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(
                                layoutFootRight,
                                DataConfig.rightBtmStyleIndex
                            )
                        }

                        // The second-to-last entry's isClosed flag controls the footer, so the
                        // data needs at least two entries. GONE frees the footer's space, while
                        // the right layer below uses INVISIBLE and keeps its space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                                .getBoolean("isClosed")
                        ) {
                            layoutFoot.root.visibility = View.GONE
                        } else {
                            layoutFoot.root.visibility = View.VISIBLE
                        }

                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                                .getBoolean("isClosed")
                        ) {
                            layerRightBtm.visibility = View.INVISIBLE
                        } else {
                            layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // A delay of 0 runs the first refresh at once, then every 500 ms.
            cdTimer.schedule(task1, 0L, 500L)
        }
    }

    override fun onDestroyView() {
        // Timer tasks already posted to the UI thread can still run after this, and the isAdded
        // check above stops them.
        if (this@WatermarkLayer1To7::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated taps in quick succession are ignored.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The first entry holds the top VIP icon's closed flag, and it is saved so the
                    // change lasts.
                    val item: JSONObject = DataConfig.curWatermarkData.getJSONObject(0)
                    item["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val dialog = LeftBtmFragment()
                    dialog.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object {
    }
}
