/*
 * Shows a watermark layer whose rows come from the shared list DataConfig.curWatermarkData,
 * rendered through a WaterAdapter1To1 with skipIndex set to 2. initData wires the click listeners
 * and the adapter, records which row is the map, and then starts a timer. Every 500 ms, on the UI
 * thread, the timer re-binds the rows, VIP icon, logo, bottom-left text, the map in whichever
 * activity is alive, the bottom-right style and the visibility of both footers. onDestroyView
 * cancels the timer. Clicks on the VIP close button and the footer only act for VIP users;
 * otherwise they open the recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark5to5Binding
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

class WatermarkLayer5To5 : BaseBindingFragment<LayerWatermark5to5Binding>(
    LayerWatermark5to5Binding::inflate
),
    View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    var lastLat = 0.0
    var lastLon = 0.0
    /**
     * Index of the row whose "content" is "map". It stays -1 when no row matches, and -1 is still
     * passed to updateMap on every tick.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1, so the first tick applies the current style unless rightBtmStyleIndex is
     * itself -1.
     */
    var lastRightBtmStyleIndex = -1
    private lateinit var cdTimer: Timer
    override fun initData() {
        val binding = binding
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.setAdapter(waterItemAdapter)

        // Later matches overwrite earlier ones, so if two rows are "map", the last index wins.
        waterItemAdapter.data.forEachIndexed { index, jsonObject ->
            run {
                if ((jsonObject as JSONObject).getString("content") == "map")
                    mapIndex = index
            }
        }
        cdTimer = Timer()
        // Refreshes the watermark views every 500 ms on the UI thread
        val task = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The timer runs on its own thread and can fire after the fragment is
                    // detached. This check keeps requireActivity from throwing and stops updates
                    // to a dying view.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing)
                        return@runOnUiThread
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)
                    binding.layoutFoot.textLeftBtm.setText(DataConfig.leftBtmWordString)

                    if (MainActivity.mainActivity != null ) {
                        MainActivity.mainActivity!!.updateMap(mapIndex)
                    }
                    if (EditActivity.editActivity != null ) {
                        EditActivity.editActivity!!.updateMap(mapIndex)
                    }

                    // The style is only rebuilt when the index changes, not on every 500 ms tick.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(
                            binding.layoutFootRight,
                            DataConfig.rightBtmStyleIndex
                        )
                    }
                    // The second-to-last entry's "isClosed" hides the left footer with GONE. The
                    // last entry's flag hides the right layer with INVISIBLE, which keeps its
                    // space. This needs at least two entries in the list.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                }
            }
        }
        cdTimer.schedule(task, 0, 500)
    }

    override fun onDestroyView() {
        // Guards against initData never having run, where touching the lateinit field would throw.
        if (::cdTimer.isInitialized)
            cdTimer.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {

            if (FastClickUtil.isFastClick()) {
                return
            }

        when (v.id) {
            R.id.btnCloseVip -> if (UserData.getInstance().isVip()) {
                // The first entry holds the top VIP icon flag. It is persisted right after the
                // list is refreshed.
                DataConfig.curWatermarkData.getJSONObject(0)
                    .put("isTopVipIconClosed", true)
                waterItemAdapter.notifyDataSetChanged()
                DataConfig.saveWatermark()
            } else {
                AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }
            R.id.layoutFoot -> if (UserData.getInstance().isVip()) {
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }
            R.id.logo -> ToolUtil.selectLogo(requireActivity())
        }

    }

    companion object

}
