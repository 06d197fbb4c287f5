/*
 * Shows one watermark layout whose rows, footer and right-bottom block mirror the shared list
 * DataConfig.curWatermarkData, and does so by polling that state rather than by being notified.
 * initData wires click listeners, binds the list to a vertical RecyclerView and finds the map row,
 * then starts a timer that every 500 ms repaints the title, rows, VIP icon, logo, footer text, map
 * and visibilities on the UI thread. onDestroyView stops the timer, and onClick routes taps either
 * to VIP-only edits or to the recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark7to1Binding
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

class WatermarkLayer7To1 : BaseBindingFragment<LayerWatermark7to1Binding>(LayerWatermark7to1Binding::inflate), View.OnClickListener {

    /**
     * Created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null

    lateinit var waterItemAdapter: WaterAdapter3To13
    /**
     * Position of the row whose content is "map"; stays -1 when no row matches, and is passed as
     * is to both updateMap calls.
     */
    var mapIndex = -1
    var lastLat = 0.0
    var lastLon = 0.0
    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the right-bottom style, unless
     * DataConfig.rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer7To1)

            layoutFoot.root.setOnClickListener(this@WatermarkLayer7To1)
            logo.setOnClickListener(this@WatermarkLayer7To1)

            waterItemAdapter = WaterAdapter3To13()
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter

            var i = 0
            // Every row is checked, so with several "map" rows the last wins: matches at 2 and 5
            // leave mapIndex at 5. A row that is not a JSONObject throws ClassCastException.
            for (it in waterItemAdapter.data) {
                val json = it as JSONObject
                if (json.getString("content") == "map") {
                    mapIndex = i
                }
                i++
            }

            // Refresh the watermark views every 500 ms
            cdTimer = Timer()
            // Delay 0 and period 500 ms, so the first refresh runs at once. TimerTask runs on the
            // timer's own thread, so all view work is posted through runOnUiThread.
            cdTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // A posted tick can arrive after the fragment detaches; isAdded is checked
                        // first because requireActivity throws when not added.
                        if (isAdded && (!(requireActivity().isDestroyed || requireActivity().isFinishing))) {
                            // Needs at least five rows; the title follows row 4's "text" on every
                            // tick.
                            textTitle.text = DataConfig.curWatermarkData.getJSONObject(4).getString("text")
                            waterItemAdapter.notifyDataSetChanged()

                            DataConfig.updateTopVipIcon(layoutHead.root)
                            DataConfig.updateLogo(logo)
                            layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                            MainActivity.mainActivity?.updateMap(mapIndex)
                            EditActivity.editActivity?.updateMap(mapIndex)

                            // Restyling only on change keeps layoutFootRight from being rebuilt
                            // twice a second.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }

                            // The second-to-last row drives the left footer, which becomes GONE
                            // and frees its space; the last row drives layerRightBtm, which
                            // becomes INVISIBLE and keeps its space.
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
        // Cancelled before super so that no new ticks start after teardown; a tick already posted
        // is still stopped by the isAdded check.
        cdTimer?.cancel()

        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }

        binding.apply {
            when (v.id) {
                R.id.btnCloseVip -> {
                    if (UserData.getInstance().isVip) {
                        // Row 0 carries the top VIP icon flag: it is set, the list redrawn, then
                        // saveWatermark persists it.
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
                        // Non-VIP taps here and on btnCloseVip both go to judgeShowRecharge with
                        // TYPE_NONE.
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
