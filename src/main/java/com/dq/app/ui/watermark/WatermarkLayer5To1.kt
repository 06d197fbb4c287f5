/*
 * Shows a watermark layer whose rows live in the shared DataConfig.curWatermarkData list, and
 * keeps the view in step with that list by polling it. initData binds the list to a vertical
 * RecyclerView, records the map row's index and starts a timer. Every 500 ms the timer redraws the
 * rows and re-reads the title from row 1, the logo, the VIP icon, the footer text and the
 * right-bottom style. The same tick sets footer and right-bottom visibility from the closed flags
 * of the last two rows. A tap changes the shared data and saves it, opens another screen, or sends
 * a non-VIP user to recharge, and onDestroyView stops the timer.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark5to1Binding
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

class WatermarkLayer5To1 : BaseBindingFragment<LayerWatermark5to1Binding>(LayerWatermark5to1Binding::inflate),
    View.OnClickListener {
    lateinit var waterItemAdapter: WaterAdapter1To1
    private lateinit var cdTimer: Timer
    /**
     * Index of the row whose content is "map", or -1 when no row matches; if several rows match,
     * the last one wins.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Last style index applied to the right-bottom layout; starting at -1 makes the first tick
     * apply the current style unless that index is itself -1.
     */
    var lastRightBtmStyleIndex = -1
    var lastLon = 0.0
    var lastLat = 0.0
    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        binding.textTitle.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 3
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        for ((i, obj) in waterItemAdapter.data.withIndex()) {
            val json = obj as JSONObject
            if (json.getString("content") == "map") {
                mapIndex = i
            }
        }
        // A new Timer is created on each call, and its task runs on the timer's background thread,
        // so every view update is posted to the UI thread.
        cdTimer = Timer()
        val cdTimeTask = object : TimerTask() {
            override fun run() {
                //判断是不是真的返回了
                activity?.runOnUiThread {
                    // The task can fire after the fragment is detached or while its activity is
                    // closing, and touching binding or requireActivity then would fail, so that
                    // tick does nothing.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        binding.textTitle.text =
                            DataConfig.curWatermarkData.getJSONObject(1).getString("text")
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(binding.layoutHead.root)
                        DataConfig.updateLogo(binding.logo)
                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }
                        // Restyles only when the shared index has changed since the last tick: 2
                        // followed by 2 is skipped, and 2 followed by 3 restyles.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(
                                binding.layoutFootRight,
                                DataConfig.rightBtmStyleIndex
                            )
                        }
                        // The second-to-last row's isClosed flag hides the footer with GONE, which
                        // frees its space; the last row's flag below uses INVISIBLE, which keeps
                        // the right-bottom layer's space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                                .getBoolean("isClosed")
                        ) {
                            binding.layoutFoot.root.visibility = View.GONE
                        } else {
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }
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
        }
        cdTimer.schedule(cdTimeTask, 0, 500)
    }

    override fun onDestroyView() {
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                // Only VIP users may close the top VIP icon: the flag is set on row 0, then the
                // list is redrawn and saved; other users get the recharge prompt.
                if (UserData.getInstance().isVip) {
                    val json = DataConfig.curWatermarkData.getJSONObject(0)
                    json["isTopVipIconClosed"] = true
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
                ToolUtil.selectLogo(requireActivity())
            }

            R.id.textTitle -> {
                EditActivity.actionStart(requireActivity())
            }
        }
    }

    companion object

}
