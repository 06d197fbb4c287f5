/*
 * Fragment that shows one watermark layout: it lists DataConfig.curWatermarkData in a vertical
 * RecyclerView and takes its title from DataConfig.watermarkJson at the selected type and sub
 * index. It then polls the shared DataConfig state on a Timer and copies it into the views on the
 * UI thread, including map updates in MainActivity and EditActivity. Taps on the VIP close button
 * and the footer need VIP and otherwise open recharge; the logo tap opens logo selection. The
 * timer started in initData is cancelled in onDestroyView.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark12to1Binding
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

class WatermarkLayer12To1 : BaseBindingFragment<LayerWatermark12to1Binding>(
    LayerWatermark12to1Binding::inflate
), View.OnClickListener {

    companion object

    /**
     * Created in initData and cancelled in onDestroyView, so ticks stop when the view goes away.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Stays -1 when no item has content "map", and that -1 is still passed to updateMap on every
     * tick.
     */
    var mapIndex: Int = -1
    var lastLon: Double = 0.0
    var lastLat: Double = 0.0

    var lastLogoIndex: Int = -1
    /**
     * Starts at -1, so the first tick applies the right-bottom style unless
     * DataConfig.rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex: Int = -1

    override fun initData() {
        val binding = binding
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        binding.textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex)
            .getJSONArray("data").getJSONObject(DataConfig.selectSubIndex).getString("name")

        // Remember the position of the map item in the list
        var i = 0
        // The last match wins: with "map" items at positions 3 and 6, mapIndex ends as 6.
        for (o in waterItemAdapter.data) {
            if ((o as JSONObject).getString("content") == "map") {
                mapIndex = i
            }
            i++
        }


        // For type 11, sub indices 1 to 4 pick jz2 to jz5; any other value keeps the layout's
        // default background.
        if (DataConfig.selectTypeIndex == 11) {
            if (DataConfig.selectSubIndex == 1) {
                binding.bgTop.setImageResource(R.drawable.jz2)
            } else if (DataConfig.selectSubIndex == 2) {
                binding.bgTop.setImageResource(R.drawable.jz3)
            } else if (DataConfig.selectSubIndex == 3) {
                binding.bgTop.setImageResource(R.drawable.jz4)
            } else if (DataConfig.selectSubIndex == 4) {
                binding.bgTop.setImageResource(R.drawable.jz5)
            }
        }

        // Refresh the watermark views every 500 ms
        cdTimer = Timer()
        // Delay 0 and period 500 mean the first run is immediate; run() is on the Timer thread, so
        // all view work is posted to the UI thread.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // isAdded is checked first, so requireActivity, which throws when the fragment
                    // is detached, is only reached for an attached fragment.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        // Keeps the title in step with item 1's text while that item's name
                        // matches the fixed label; the data needs at least two entries.
                        if (DataConfig.curWatermarkData.getJSONObject(1).getString("name") == "标题") {
                            binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(1).getString("text")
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

                        // Restyles only when the index changes, not on every 500 ms tick.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }


                        // The second-to-last entry drives the footer and the last drives the
                        // right-bottom layer; with 8 entries these are indices 6 and 7. The footer
                        // uses GONE, while the right-bottom layer uses INVISIBLE and keeps its
                        // space.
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
        }, 0, 500)
    }

    override fun onDestroyView() {
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Drops taps that come too quickly after the previous one.
        if(FastClickUtil.isFastClick()){
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip()) {
                    val jsonObject = DataConfig.curWatermarkData.getJSONObject(0)
                    // The flag is stored on entry 0 of the shared data and then persisted by
                    // saveWatermark.
                    jsonObject["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip()) {
                    // A new dialog is created and shown on each tap.
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.logo -> {
                // The logo view itself is refreshed from DataConfig by updateLogo on each timer
                // tick.
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }
}
