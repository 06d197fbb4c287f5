/*
 * Shows one watermark layout as a fragment whose rows and decorations all follow the shared
 * DataConfig.curWatermarkData list. initData binds that list to a vertical RecyclerView and
 * records which row holds the map. It then starts a timer that every 500 ms posts to the UI thread
 * to refresh the rows, the top VIP icon, the logo, the left-bottom text, the map in either host
 * activity, the right-bottom style and the visibility of both bottom blocks. For VIP users, clicks
 * edit that state or open editors; for others they open the recharge prompt. onDestroyView cancels
 * the timer.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark5to3Binding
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

class WatermarkLayer5To3 :
    BaseBindingFragment<LayerWatermark5to3Binding>(LayerWatermark5to3Binding::inflate),
    View.OnClickListener {

    private lateinit var cdTimer: Timer

    var lastLat = 0.0
    var lastLon = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Stays -1 when no row has content "map", and that -1 is still passed to updateMap on every
     * tick.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Starting at -1 lets the first tick apply the current style whenever DataConfig holds a
     * non-negative index.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter holds the same list as DataConfig, so edits made elsewhere appear at the
        // next notifyDataSetChanged.
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        //记录地图项所在的下标
        var index = 0
        // Every entry is cast to JSONObject, so a non-object entry throws; with several "map" rows
        // the last wins, e.g. contents [time, map, address, map] gives mapIndex 3.
        for (param in waterItemAdapter.data) {
            val content = (param as JSONObject).getString("content")
            if (content == "map") {
                mapIndex = index
            }
            index++
        }

        cdTimer = Timer()
        // The task runs on the timer's own thread with no initial delay, so all view work is
        // posted to the UI thread, and a tick does nothing when the fragment has no activity.
        cdTimer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {

                    // isAdded is tested first because requireActivity throws when the fragment is
                    // detached.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        return@Runnable
                    }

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

                    // Restyling only on change keeps the right-bottom block from being rebuilt
                    // twice a second.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex){
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight,DataConfig.rightBtmStyleIndex)
                    }

                    // The second-to-last entry drives the footer and the last entry drives the
                    // right-bottom layer, so the list needs at least two entries; GONE drops the
                    // footer from layout, while INVISIBLE below keeps the right-bottom space.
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

                })
            }
        }, 0, 500)
    }

    companion object {

    }

    override fun onDestroyView() {
        // initData may never have run, hence the check; cancelling stops further ticks, though one
        // already posted still runs behind its own guards.
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Marks the first entry so the top VIP icon is hidden, redraws the rows, then
                    // saves the watermark data.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] =
                        true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val leftBtmFragment = LeftBtmFragment()
                    leftBtmFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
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
