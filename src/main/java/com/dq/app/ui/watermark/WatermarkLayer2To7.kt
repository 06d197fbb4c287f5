/*
 * Shows a watermark overlay whose rows come from the shared DataConfig.curWatermarkData list and
 * whose head, logo and left and right footers react to taps. initData wires the click listeners,
 * binds a vertical list adapter to that list, records where the map row sits, then starts a timer.
 * Every 500 ms the timer refreshes the title, rows, VIP icon, logo, footer text, map position,
 * right footer style and footer visibility on the UI thread, so edits made elsewhere show up here.
 * onDestroyView stops the timer, and the VIP-only actions either open an editor dialog or prompt a
 * recharge.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to7Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.ui.fragment.RightBtmFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import java.util.Timer
import java.util.TimerTask

class WatermarkLayer2To7 : BaseBindingFragment<LayerWatermark2to7Binding>(LayerWatermark2to7Binding::inflate),
    View.OnClickListener {

    /**
     * Created in initData and cancelled in onDestroyView, so its lifetime follows the fragment's
     * view.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Stays -1 when no row has content "map". If several rows match, the last one wins.
     */
    var mapIndex: Int = -1
    /**
     * Starts at -1 so the first tick applies the style, unless DataConfig.rightBtmStyleIndex is
     * also -1.
     */
    var lastRightBtmStyleIndex: Int = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.layerRightBtm.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter holds the same list DataConfig edits, so the timer's notifyDataSetChanged
        // picks up outside changes.
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // 地图在图层中的位置
        var itemCount = 0
        // For rows [title, map, left footer, right footer], mapIndex ends as 1. Any element that
        // is not a JSONObject throws here.
        waterItemAdapter.data.forEach {
            val config = it as JSONObject
            if (config.getString("content") == "map") {
                mapIndex = itemCount
            }
            itemCount++
        }

        cdTimer = Timer()
        // Delay 0 runs the first tick at once. Timer threads must not touch views, so each tick
        // posts its work to the UI thread.
        cdTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // A tick can land after the fragment is detached or the activity is closing.
                    // Touching binding or requireActivity then would fail.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) return@runOnUiThread

                    // Row 0 holds the title text.
                    binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(0).getString("text")
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)

                    // 底部文字
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    // 地图位置
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity!!.updateMap(mapIndex)
                    }
                    if (EditActivity.editActivity != null) {
                        EditActivity.editActivity!!.updateMap(mapIndex)
                    }

                    // Restyle the bottom-right watermark only when its style changed
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(
                            binding.layoutFootRight,
                            DataConfig.rightBtmStyleIndex
                        )
                    }

                    // 左侧水印
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }
                    // 右侧水印
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                }
            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        // Stops further ticks before the view goes away.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated taps within FastClickUtil's window are ignored.
        if (FastClickUtil.isFastClick())
            return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Only VIPs may hide the top icon. The flag is saved so it persists.
                    DataConfig.curWatermarkData.getJSONObject(0)
                        .put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.saveWatermark()
                } else
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    LeftBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
                } else
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }
            R.id.logo -> {
                // Not gated on VIP, unlike the other actions.
                ToolUtil.selectLogo(requireActivity())
            }
            R.id.layerRightBtm -> {
                // Non-VIP taps here do nothing, while the left footer shows a recharge prompt
                // instead.
                if (UserData.getInstance().isVip)
                    RightBtmFragment().show(
                        requireActivity().supportFragmentManager,
                        "RightBtmFragment"
                    )
            }
        }
    }

    companion object

}
