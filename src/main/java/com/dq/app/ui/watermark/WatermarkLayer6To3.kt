/*
 * Shows a watermark preview whose rows, title, logo and footer all come from the shared DataConfig
 * state, not from local copies. initData binds the list adapter straight to
 * DataConfig.curWatermarkData and then starts a timer that, every 500 ms, re-reads that state on
 * the UI thread and refreshes the views. Edits made elsewhere therefore show up on the next tick
 * without any callback. onDestroyView stops the timer. Taps on the VIP close button and the footer
 * go through a fast-click guard and a VIP check.
 */
package com.dq.app.ui.watermark

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark6to3Binding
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

class WatermarkLayer6To3 : BaseBindingFragment<LayerWatermark6to3Binding>(LayerWatermark6to3Binding::inflate),
    View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Position of the row whose content is "map", or -1 if no row has it; each tick passes it to
     * the activities' updateMap.
     */
    var mapIndex = -1
    var lastLat = 0.0
    var lastLon = 0.0
    private lateinit var cdTimer: Timer
    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick always applies the right-bottom style; after that, the style
     * is reapplied only when DataConfig.rightBtmStyleIndex changes.
     */
    var lastRightBtmStyleIndex = -1

    companion object {
    }

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer6To3)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer6To3)
            logo.setOnClickListener(this@WatermarkLayer6To3)
            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,
                false)
            // The adapter shares the DataConfig list itself, so notifyDataSetChanged on each tick
            // shows edits made elsewhere.
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data").getJSONObject(DataConfig.selectSubIndex).getString("name")
            // There is no break, so the last match wins: with "map" at indexes 2 and 5, mapIndex
            // ends as 5.
            for ((i, it) in waterItemAdapter.data.withIndex()) {
                if ((it as JSONObject).getString("content") == "map") {
                    mapIndex = i
                }
            }
            // Only type 5 with sub index 3 to 11 changes the image; any other selection keeps the
            // layout's default. Sub indexes 8 to 11 also recolour the top background.
            if (DataConfig.selectTypeIndex == 5) {
                if (DataConfig.selectSubIndex == 3) {
                    img.setImageResource(R.drawable.kxp4)
                } else if (DataConfig.selectSubIndex == 4) {
                    img.setImageResource(R.drawable.kxp5)
                } else if (DataConfig.selectSubIndex == 5) {
                    img.setImageResource(R.drawable.kxp6)
                } else if (DataConfig.selectSubIndex == 6) {
                    img.setImageResource(R.drawable.kxp7)
                } else if (DataConfig.selectSubIndex == 7) {
                    img.setImageResource(R.drawable.kxp8)
                } else if (DataConfig.selectSubIndex == 8) {
                    img.setImageResource(R.drawable.kxp9)
                    bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
                } else if (DataConfig.selectSubIndex == 9) {
                    img.setImageResource(R.drawable.kxp10)
                    bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
                } else if (DataConfig.selectSubIndex == 10) {
                    img.setImageResource(R.drawable.kxp11)
                    bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
                } else if (DataConfig.selectSubIndex == 11) {
                    img.setImageResource(R.drawable.kxp12)
                    bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
                }
            }
            // Refresh the watermark preview every 500 ms on the UI thread
            cdTimer = Timer()
            // TimerTask runs on a background thread, so every view update is posted to the UI
            // thread. A delay of 0 gives a first refresh at once, then one every 500 ms.
            cdTimer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // isAdded is checked first, so requireActivity is only reached while the
                        // fragment is attached. Ticks that land after detach or while the activity
                        // is finishing do nothing.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            // If the first row's name equals this literal, that row's text takes
                            // over the title set in initData.
                            if (DataConfig.curWatermarkData.getJSONObject(0).getString("name") == "标题") {
                                textTitle.text = DataConfig.curWatermarkData.getJSONObject(0).getString("text")
                            }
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
                            // Comparing with the cached index avoids restyling the footer views
                            // every 500 ms.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }
                            // The second-to-last row controls the left footer and the last row
                            // controls the right-bottom layer, so the list needs at least two
                            // rows. GONE frees the footer's space, while INVISIBLE keeps the
                            // right-bottom layer's space.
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
        // initData might never have run, so the timer is cancelled only if it was created;
        // otherwise ticks would keep firing after the views are gone.
        if (this::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // A tap that FastClickUtil counts as too fast is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag goes into the shared first row, which the adapter and the timer
                    // both read; saveWatermark is called after the refresh.
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot -> {
                // Non-VIP users get AppConfig.judgeShowRecharge instead of the footer text editor.
                if (UserData.getInstance().isVip) {
                    val frg = LeftBtmFragment()
                    frg.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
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
