/*
 * Shows one watermark template as a header, an item list, a left footer and a right-bottom block,
 * styled by DataConfig's selected type and sub index. initData wires the clicks, binds the adapter
 * to DataConfig.curWatermarkData and records where the map and title entries sit. It then starts a
 * 500 ms timer, and each tick re-reads DataConfig on the UI thread, so changes to that shared
 * state appear within half a second. onDestroyView cancels the timer. Taps on the VIP close button
 * and on the footer only act for VIP users.
 */
package com.dq.app.ui.watermark

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark6to1Binding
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

class WatermarkLayer6To1 : BaseBindingFragment<LayerWatermark6to1Binding>(LayerWatermark6to1Binding::inflate),
    View.OnClickListener {

    /**
     * Polling timer tied to the view. It is created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1
    var lastLon: Double = 0.0
    var lastLat: Double = 0.0
    /**
     * Position of the entry whose content is "map", or -1 when there is none. Every tick passes it
     * to both activities' updateMap.
     */
    var mapIndex: Int = -1
    /**
     * Position of the title entry, or -1. When it is set, each tick copies that entry's text into
     * the header.
     */
    var titleIndex: Int = -1
    var lastLogoIndex: Int = -1
    /**
     * Last right-bottom style applied. It starts at -1, so the first tick applies the current
     * style unless that index is also -1.
     */
    var lastRightBtmStyleIndex: Int = -1
    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // Default when no title entry is found. The loop below moves it to one past the title, so
        // a title at 2 gives 3.
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // Initial header text is the template's name from watermarkJson. The first tick replaces
        // it with the title entry's text if one exists.
        binding.textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data").getJSONObject(DataConfig.selectSubIndex).getString("name")
        var i = 0
        // Scans every entry. A later "map" entry overwrites an earlier one, so mapIndex holds the
        // last match.
        for (json in waterItemAdapter.data) {
            if ((json as JSONObject).getString("content") == "map") {
                mapIndex = i
            }
            if (DataConfig.curWatermarkData.getJSONObject(i).getString("name") == "标题") {
                titleIndex = i
                waterItemAdapter.skipIndex = titleIndex + 1
            }
            i++
        }
        // Only type 5 sub 1 and type 8 change the banner image and header color. Type 8 sub 7
        // reuses the third image with another color, and type 8 subs not listed fall back to the
        // first image.
        if (DataConfig.selectTypeIndex == 5) {
            if (DataConfig.selectSubIndex == 1) {
                binding.img.setImageResource(R.drawable.kxp2)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
            }
        } else if (DataConfig.selectTypeIndex == 8) {
            if (DataConfig.selectSubIndex == 4) {
                binding.img.setImageResource(R.drawable.wlys1)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#346FFF"))
            } else if (DataConfig.selectSubIndex == 5) {
                binding.img.setImageResource(R.drawable.wlys2)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#EEA228"))
            } else if (DataConfig.selectSubIndex == 6) {
                binding.img.setImageResource(R.drawable.wlys3)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#EA230B"))
            } else if (DataConfig.selectSubIndex == 7) {
                binding.img.setImageResource(R.drawable.wlys3)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#211715"))
            } else {
                binding.img.setImageResource(R.drawable.wlys1)
                binding.bgTopInner.setBackgroundColor(Color.parseColor("#EA230B"))
            }
        }
        cdTimer = Timer()
        // A delay of 0 makes the first tick run at once. TimerTask runs on a background thread, so
        // views are touched only inside runOnUiThread.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {

                activity?.runOnUiThread {
                    // A tick can run after the fragment is detached or while the activity is
                    // closing. This check returns before requireActivity or the views are used.
                    if (!isAdded() || requireActivity().isDestroyed() || requireActivity().isFinishing()) {
                        return@runOnUiThread
                    }
                    if (titleIndex != -1) {
                        binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
                    }
                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    MainActivity.mainActivity?.updateMap(mapIndex)
                    EditActivity.editActivity?.updateMap(mapIndex)
                    // Restyling only when the index changes avoids rebuilding the right-bottom
                    // layout twice a second.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }
                    // The second-to-last entry toggles the left footer and the last entry toggles
                    // the right-bottom layer, so the list needs at least two entries. The footer
                    // collapses with GONE, while INVISIBLE keeps the right-bottom block's space.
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
        }, 0, 500)
    }


    override fun onDestroyView() {
        cdTimer?.cancel()
        super.onDestroyView()
    }

    companion object {}

    override fun onClick(v: View) {
        // Returns early when FastClickUtil reports a fast click, ignoring repeated taps.
        if (FastClickUtil.isFastClick()) {
            return
        }
        val id = v.id
        if (id == R.id.btnCloseVip) {
            // A VIP user hides the top VIP icon by flagging entry 0 and saving. Anyone else gets
            // the recharge prompt.
            if (UserData.getInstance().isVip()) {
                var json=DataConfig.curWatermarkData.getJSONObject(0)
                json.put("isTopVipIconClosed", true)
                waterItemAdapter.notifyDataSetChanged()
                DataConfig.saveWatermark()
            } else {
                AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }
        } else if (id == R.id.layoutFoot) {
            // Only VIP users can open LeftBtmFragment to edit the left footer.
            if (UserData.getInstance().isVip()) {
                LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
            }
        } else if (id == R.id.logo) {
            // 展开Logo选择界面
            ToolUtil.selectLogo(requireActivity())
        }
    }
}
