/*
 * Keeps a watermark overlay in step with the shared DataConfig.curWatermarkData list by polling
 * it, with no clock display. initData wires four click targets, binds the list to a
 * WaterAdapter1To1, finds the map row and schedules a 500 ms Timer. Each tick moves to the UI
 * thread, refreshes the rows, header, logo, footer text, map and right-bottom style, and then
 * applies the isClosed flags of the last two entries. onDestroyView cancels that timer. The footer
 * and right-bottom layer open their settings dialogs only for VIP users.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to6Binding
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

class WatermarkLayer2To6 : BaseBindingFragment<LayerWatermark2to6Binding>(LayerWatermark2to6Binding::inflate), View.OnClickListener {

    companion object

    /**
     * Lives from initData to onDestroyView; its task runs off the main thread, so all view work
     * inside it is posted back through runOnUiThread.
     */
    private var cdTimer: Timer? = null

    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Stays -1 when no row has content "map"; with duplicates, the later row's position is the one
     * kept.
     */
    var mapIndex = -1

    /**
     * Remembers the applied style so the layout is rebuilt only when DataConfig.rightBtmStyleIndex
     * moves. The -1 start forces a first pass for any real index.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.layerRightBtm.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        var index = 0
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Example: a list whose map row sits third yields mapIndex 2, and that value goes to both
        // activities on each tick.
        for (jsonObject in waterItemAdapter.data) {
            val item1 = jsonObject as JSONObject
            if (item1.getString("content") == "map") {
                mapIndex = index
            }
            index++
        }

        cdTimer = Timer()
        val cdTask = object : TimerTask() {
            override fun run() {
                // Skipped when the fragment has no activity or is no longer added, so ticks
                // arriving during teardown leave the binding alone.
                activity?.runOnUiThread {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        waterItemAdapter.notifyDataSetChanged()

                        DataConfig.updateTopVipIcon(binding.layoutHead.root)
                        DataConfig.updateLogo(binding.logo)
                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                        // Called twice a second whether or not anything changed; the -1 case
                        // reaches updateMap unchanged.
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }

                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }

                        // 显示隐藏
                        val item1 = DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                        // Relies on the last two list entries being the footer and right-bottom
                        // rows, each holding an isClosed flag; a list shorter than two entries
                        // fails at getJSONObject. GONE removes the footer from layout, while
                        // INVISIBLE keeps the right layer's space.
                        if(item1.getBoolean("isClosed")){
                            binding.layoutFoot.root.visibility = View.GONE
                        }else{
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }

                        // 显示隐藏
                        val item2 = DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                        if(item2.getBoolean("isClosed")){
                            binding.layerRightBtm.visibility = View.INVISIBLE
                        }else{
                            binding.layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        cdTimer!!.schedule(cdTask, 0, 500L)
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes away; a tick already queued is then rejected by the
        // isAdded guard.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as too quick are ignored entirely.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The header's closed flag is stored on the first entry, then the adapter is
                    // redrawn and the watermark is persisted.
                    val item = DataConfig.curWatermarkData.getJSONObject(0)
                    item.put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val fragment = LeftBtmFragment()
                    fragment.show(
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

            R.id.layerRightBtm -> {
                // Non-VIP taps here open nothing and, unlike the footer branch, show no recharge
                // prompt.
                if (UserData.getInstance().isVip) {
                    val fragment = RightBtmFragment()
                    fragment.show(
                        requireActivity().supportFragmentManager,
                        "RightBtmFragment"
                    )
                }
            }
        }
    }
}
