/*
 * Renders a watermark layer whose rows, title, logo and footer areas mirror the shared list
 * DataConfig.curWatermarkData. initData binds that list to the adapter and records where the map
 * row sits. It then starts a timer that re-reads the shared list every 500 ms and redraws the
 * views on the UI thread, so edits made elsewhere show up without callbacks. The last two list
 * entries control the two footer areas. onDestroyView cancels the timer, and click handling puts
 * VIP-only actions behind a recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark14to1Binding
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

class WatermarkLayer14To1 :
    BaseBindingFragment<LayerWatermark14to1Binding>(LayerWatermark14to1Binding::inflate),
    View.OnClickListener {

    lateinit var waterItemAdapter: WaterAdapter1To1
    private var cdTimer: Timer? = null

    /**
     * Position of the last row whose content is "map", or -1 when there is none; passed to each
     * activity's updateMap on every tick.
     */
    var mapIndex = -1
    var lastLon: Double = 0.0
    var lastLat: Double = 0.0

    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the current right footer style, unless that style
     * index is itself -1; later ticks re-apply the style only after the index changes.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1().apply {
            skipIndex = 1
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // Each item is cast to JSONObject during the scan; for rows [title, text, map, left,
        // right] the loop leaves mapIndex at 2.
        var index = 0
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content") == "map") {
                mapIndex = index
            }
            index++
        }
        cdTimer = Timer()
        // A delay of 0 runs the first refresh at once, then every 500 ms on the timer's own
        // thread, which is why the work is posted to the UI thread.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The posted block can run after the fragment is detached or while the
                    // activity is closing, so views are touched only while it is still added.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        // Header text is copied only when the first entry carries exactly that
                        // name.
                        if (DataConfig.curWatermarkData.getJSONObject(0)
                                .getString("name") == "标题"
                        ) {
                            binding.textTitle.text =
                                DataConfig.curWatermarkData.getJSONObject(0)
                                    .getString("text")
                        }
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.apply {
                            updateTopVipIcon(binding.layoutHead.root)
                            updateLogo(binding.logo)
                        }
                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                        if (MainActivity.mainActivity != null)
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        if (EditActivity.editActivity != null)
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(
                                binding.layoutFootRight,
                                DataConfig.rightBtmStyleIndex
                            )
                        }
                        // 是否关闭左下角编辑框
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                                .getBoolean("isClosed")
                        ) {
                            // The second-to-last entry controls the left footer and the last entry
                            // the right one. With five entries these are indices 3 and 4, so the
                            // list needs at least two entries. GONE frees the left footer's space,
                            // while INVISIBLE keeps the right area's space.
                            binding.layoutFoot.root.visibility = View.GONE
                        } else {
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }
                        // 是否关闭右下角
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                                .getBoolean("isClosed")
                        ) {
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
        // Cancelling before super stops further ticks from touching a view hierarchy that is being
        // released.
        if (cdTimer != null) cdTimer!!.cancel()
        super.onDestroyView()
    }

    companion object {
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil treats as too rapid are ignored.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag on the first entry hides the top VIP icon through the adapter
                    // refresh, and the change is then saved.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            // The left footer editor opens only for VIP users; other users get the recharge
            // prompt.
            R.id.layoutFoot -> {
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
}
