/*
 * Shows a watermark template preview whose rows come from the shared DataConfig.curWatermarkData
 * list and keeps the view in step with that list by polling it. initData wires the click handlers,
 * sets up the adapter and title, and finds the row whose content is "map". It then starts a Timer
 * that every 500 ms moves to the UI thread and re-reads the shared data to refresh the title,
 * rows, VIP icon, logo, footer text, map and the visibility of the two bottom blocks.
 * onDestroyView cancels that timer, so polling lasts only as long as the view. onClick puts
 * closing the VIP icon and opening the footer editor behind VIP status.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark13to1Binding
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

class WatermarkLayer13To1 : BaseBindingFragment<LayerWatermark13to1Binding>(
    LayerWatermark13to1Binding::inflate
), View.OnClickListener {

    /**
     * Created in initData and cancelled in onDestroyView; it stays null until initData runs.
     */
    private var cdTimer: Timer? = null

    var lastLat = 0.0
    var lastLon = 0.0

    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Holds the position of the row whose content is "map", or -1 if there is none, and is passed
     * to updateMap on every tick.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Holds the style index last applied to layoutFootRight; it starts at -1, so the first tick
     * applies the current style unless that index is also -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)

        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        // The adapter holds the shared list itself, so edits made elsewhere appear on the next
        // notifyDataSetChanged.
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        binding.textTitle.text =
            DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data")
                .getJSONObject(DataConfig.selectSubIndex).getString("name")

        // The loop has no break, so if several rows are "map", the last one wins.
        for (i in 0 until waterItemAdapter.data.size) {
            val item = waterItemAdapter.data[i] as JSONObject
            if (item.getString("content") == "map") {
                mapIndex = i
            }
        }

        // Only type 11 with a sub index from 1 to 4 swaps the top background; every other case
        // keeps the layout's default image.
        if(DataConfig.selectTypeIndex==11){
            if(DataConfig.selectSubIndex==1){
                binding.bgTop.setImageResource(R.drawable.jz2)
            }else if(DataConfig.selectSubIndex==2){
                binding.bgTop.setImageResource(R.drawable.jz3)
            }else if(DataConfig.selectSubIndex==3){
                binding.bgTop.setImageResource(R.drawable.jz4)
            }else if(DataConfig.selectSubIndex==4){
                binding.bgTop.setImageResource(R.drawable.jz5)
            }
        }

        // Refreshes the watermark preview every 500 ms
        cdTimer = Timer()
        // The task runs first with no delay and then every 500 ms on the Timer's own thread, so
        // all view work is posted to the UI thread.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // A tick can arrive after the fragment is detached, and requireActivity throws
                    // when it is not attached, so isAdded is checked first.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        return@runOnUiThread
                    }
                    // Row 1 overrides the title only when its name equals this fixed label.
                    if(DataConfig.curWatermarkData.getJSONObject(1).getString("name")=="标题"){
                        binding.textTitle.text =
                            DataConfig.curWatermarkData.getJSONObject(1).getString("text")
                    }

                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)
                    binding.layoutFoot.textLeftBtm.setText(DataConfig.leftBtmWordString)

                    MainActivity.mainActivity?.updateMap(mapIndex)
                    EditActivity.editActivity?.updateMap(mapIndex)

                    // The style is applied only when it changes, so the right footer is not
                    // rebuilt every half second.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight,DataConfig.rightBtmStyleIndex)
                    }

                    // The second-to-last row's isClosed flag controls the footer and the last
                    // row's flag controls the right bottom block. For example, with 6 rows, index
                    // 4 drives layoutFoot and index 5 drives layerRightBtm, so the list needs at
                    // least two rows.
                    val logoItem = DataConfig.curWatermarkData.getJSONObject(
                        DataConfig.curWatermarkData.size - 2)
                    if (logoItem.getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }
                    val rightBtmItem = DataConfig.curWatermarkData.getJSONObject(
                        DataConfig.curWatermarkData.size - 1)
                    if (rightBtmItem.getBoolean("isClosed")) {
                        // INVISIBLE keeps the block's space in the layout, while the footer above
                        // uses GONE.
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                }
            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        // The timer is cancelled before super, so no later tick touches the binding after the view
        // is torn down.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeat taps within the fast-click window are ignored.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if(UserData.getInstance().isVip){
                    val item = DataConfig.curWatermarkData.getJSONObject(0)
                    // Sets a flag on row 0, refreshes the list and saves it; users without VIP get
                    // the recharge prompt instead.
                    item["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if(UserData.getInstance().isVip){
                    val fm = LeftBtmFragment()
                    fm.show(requireActivity().supportFragmentManager,"LeftBtmFragment")
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object {

    }
}
