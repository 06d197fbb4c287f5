/*
 * Binds a second watermark layout to the shared DataConfig.curWatermarkData and keeps it current
 * by polling: a 500 ms Timer redraws the rows, VIP icon, logo, left-bottom text and map, and shows
 * or hides the footers, on the UI thread. Unlike the 7To1 layer, the title is set once in
 * initData, and only for one type and sub-index pair, instead of being refreshed from row 4. Setup
 * order matters: the adapter and mapIndex exist before the timer starts, and onDestroyView cancels
 * the timer. Clicks are debounced and gated on VIP status, with non-VIP users sent to the recharge
 * check.
 */
package com.dq.app.ui.watermark

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark7to2Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import java.util.Timer
import java.util.TimerTask

class WatermarkLayer7To2 : BaseBindingFragment<LayerWatermark7to2Binding>(LayerWatermark7to2Binding::inflate), View.OnClickListener {

    /**
     * Owned by this fragment; scheduled in initData, cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null

    lateinit var waterItemAdapter: WaterAdapter3To13
    /**
     * Index of the row with content "map", or -1 if none; found once in initData, not recomputed
     * when the list changes.
     */
    var mapIndex = -1
    var lastLat = 0.0
    var lastLon = 0.0
    var lastLogoIndex = -1
    /**
     * -1 makes the first tick differ from any non-negative style index and so apply it.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer7To2)

            layoutFoot.root.setOnClickListener(this@WatermarkLayer7To2)
            logo.setOnClickListener(this@WatermarkLayer7To2)

            waterItemAdapter = WaterAdapter3To13()
            // Both layers set skipIndex to 1 on their adapter.
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter reads the shared list; later edits to it appear only when the timer
            // calls notifyDataSetChanged.
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter

            // Only for selectTypeIndex 6 with selectSubIndex 2 do the title text and background
            // change; the timer never writes textTitle here, so this lasts for the view's life.
            if (DataConfig.selectTypeIndex == 6 && DataConfig.selectSubIndex == 2) {
                textTitle.text = "工程水印"
                textTitle.setBackgroundColor(Color.parseColor("#346FFF"))
            }

            var i = 0
            // Visits every row, so a later "map" row overwrites an earlier one; any non-JSONObject
            // row throws ClassCastException.
            for (it in waterItemAdapter.data) {
                val json = it as JSONObject
                if (json.getString("content") == "map") {
                    mapIndex = i
                }
                i++
            }

            // Refresh the watermark views every 500 ms
            cdTimer = Timer()
            // Fires immediately, then every 500 ms, on a background thread; runOnUiThread moves
            // the view updates to the main thread.
            cdTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // Skips the tick when the fragment is detached or its activity is
                        // finishing or destroyed; isAdded comes first because requireActivity
                        // throws otherwise.
                        if (isAdded && (!(requireActivity().isDestroyed || requireActivity().isFinishing))) {
                            waterItemAdapter.notifyDataSetChanged()

                            DataConfig.updateTopVipIcon(layoutHead.root)
                            DataConfig.updateLogo(logo)
                            layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                            MainActivity.mainActivity?.updateMap(mapIndex)
                            EditActivity.editActivity?.updateMap(mapIndex)

                            // The style is only re-applied when DataConfig's index moves away from
                            // the one last applied.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }

                            // Requires at least two rows: the second-to-last "isClosed" hides the
                            // footer with GONE, which collapses its space, and the last hides
                            // layerRightBtm with INVISIBLE, which keeps its space.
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
            }, 0, 500)

        }

    }

    override fun onDestroyView() {
        // Cancelling here stops further ticks before the view goes away.
        cdTimer?.cancel()

        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // A tap that isFastClick reports as too quick does nothing.
        if (FastClickUtil.isFastClick()) {
            return
        }

        binding.apply {
            when (v.id) {
                R.id.btnCloseVip -> {
                    if (UserData.getInstance().isVip) {
                        // Sets the flag on row 0, redraws the list, then saves, so the closed icon
                        // persists across loads.
                        val json = DataConfig.curWatermarkData.getJSONObject(0)
                        json.put("isTopVipIconClosed", true)
                        waterItemAdapter.notifyDataSetChanged()

                        DataConfig.saveWatermark()
                    } else {
                        AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                    }
                }

                R.id.layoutFoot -> {
                    if (UserData.getInstance().isVip) {
                        // The dialog is added to the activity's fragment manager under the tag
                        // "LeftBtmFragment".
                        LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment" )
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

    companion object {
    }
}
