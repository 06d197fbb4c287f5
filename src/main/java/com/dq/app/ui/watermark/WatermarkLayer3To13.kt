/*
 * Shows a watermark layer whose item list, title, logo, footer and right-bottom block follow the
 * shared watermark config in DataConfig. initData wires the click handlers, binds the adapter to
 * DataConfig.curWatermarkData, records where the "map" entry sits and picks backgrounds from the
 * selected type and sub-index. It then starts a Timer that every 500 ms re-reads the config on the
 * UI thread, refreshes these views and pushes the map index to any live MainActivity or
 * EditActivity. onDestroyView cancels that timer, and onClick routes header, footer and logo taps,
 * requiring VIP status for the first two.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark3to13Binding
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

class WatermarkLayer3To13 :
    BaseBindingFragment<LayerWatermark3to13Binding>(LayerWatermark3to13Binding::inflate),
    View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter3To13

    /**
     * Created in initData and cancelled in onDestroyView; the isInitialized check there covers a
     * view destroyed before initData ran.
     */
    private lateinit var cdTimer: Timer

    var lastLon = 0.0

    var lastLat = 0.0

    /**
     * Stays -1 when no entry has content "map", and -1 is then passed to updateMap on every tick.
     */
    var mapIndex = -1

    var lastLogoIndex = -1

    /**
     * Starting at -1 makes the first tick apply the right-bottom style, unless
     * DataConfig.rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.run {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer3To13)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer3To13)
            logo.setOnClickListener(this@WatermarkLayer3To13)

            waterItemAdapter = WaterAdapter3To13()
            waterItemAdapter.skipIndex = 2
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            val dataNew = DataConfig.curWatermarkData
            waterItemAdapter.data = dataNew
            recyclerView.adapter = waterItemAdapter

            // Initial title is the name at watermarkJson[selectTypeIndex].data[selectSubIndex];
            // the timer may later replace it.
            textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex)
                .getJSONArray("data").getJSONObject(DataConfig.selectSubIndex).getString("name")

            // The loop does not stop at a match, so if several entries have content "map", the
            // last one's position wins.
            var i = 0
            for (obj in waterItemAdapter.data) {
                if ((obj as JSONObject).getString("content") == "map") {
                    mapIndex = i
                }
                i++
            }

            // Only type index 2 changes backgrounds: sub-index 1 gives blue1, 2 gives blue2, 4 to
            // 10 and 12 give blue3, and 12 also gives layerBtm a half-white box; 0, 3, 11 and 13
            // or more keep the layout's defaults.
            if (DataConfig.selectTypeIndex == 2) {
                if (DataConfig.selectSubIndex == 1) {
                    bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
                } else if (DataConfig.selectSubIndex == 2) {
                    bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
                } else if (DataConfig.selectSubIndex >= 4 && DataConfig.selectSubIndex <= 10) {
                    bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
                } else if (DataConfig.selectSubIndex == 12) {
                    bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
                    layerBtm.setBackgroundResource(R.drawable.bg_box_half_white)
                }
            }

            // Poll the shared watermark config and refresh the views every 500 ms
            cdTimer = Timer()
            cdTimer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so view updates are posted to the
                    // main thread; if the fragment is detached, activity is null and the tick does
                    // nothing.
                    activity?.runOnUiThread(Runnable {
                        // Skips the refresh once the fragment is removed or its activity is
                        // ending, so requireActivity and the views are not used then.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            val firstData = DataConfig.curWatermarkData.getJSONObject(1)

                            // Entry 1 counts as the title only when its name matches; its text
                            // then overrides the name set in initData.
                            if (firstData.getString("name") == "标题") {
                                textTitle.text = firstData.getString("text")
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

                            // Reapplies the style only when the index changes rather than every
                            // 500 ms.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(
                                    layoutFootRight,
                                    DataConfig.rightBtmStyleIndex
                                )
                            }

                            // The last two entries control visibility: with 8 entries, entry 6
                            // closed makes the footer GONE and frees its space, while entry 7
                            // closed makes the right-bottom layer INVISIBLE and keeps its space.
                            val cnt = DataConfig.curWatermarkData.size
                            if (DataConfig.curWatermarkData.getJSONObject(cnt - 2)
                                    .getBoolean("isClosed")
                            ) {
                                layoutFoot.root.visibility = View.GONE
                            } else {
                                layoutFoot.root.visibility = View.VISIBLE
                            }

                            if (DataConfig.curWatermarkData.getJSONObject(cnt - 1)
                                    .getBoolean("isClosed")
                            ) {
                                layerRightBtm.visibility = View.INVISIBLE
                            } else {
                                layerRightBtm.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            }, 0, 500)
        }
    }

    override fun onDestroyView() {
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Drops a tap that follows the previous one too quickly.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    val curData = DataConfig.curWatermarkData.getJSONObject(0)
                    // Marks the flag on entry 0 and saves it; the next timer tick runs
                    // updateTopVipIcon on the header.
                    curData["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.saveWatermark()
                } else {
                    // Non-VIP users are sent to the recharge check with TYPE_NONE instead of the
                    // VIP action.
                    AppConfig.judgeShowRecharge(
                        requireContext(),
                        AppConfig.TYPE_NONE
                    )
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(
                        requireContext(),
                        AppConfig.TYPE_NONE
                    )
                }
            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object
}
