/*
 * Shows one watermark layout whose rows come from DataConfig.curWatermarkData, with header text,
 * car image and colors chosen by DataConfig.selectTypeIndex and selectSubIndex. initData wires the
 * click listeners and the list adapter, finds the map and title rows, applies the per-style
 * images, then starts a timer. Every 500 ms that timer copies shared DataConfig state into the
 * views and asks MainActivity or EditActivity to refresh the map row. The last two entries of
 * curWatermarkData drive footer and right-bottom visibility, so that list needs at least two
 * entries. onDestroyView stops the timer, and onClick writes VIP-gated edits back into DataConfig.
 */
package com.dq.app.ui.watermark

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark8to1Binding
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

class WatermarkLayer8To1 : BaseBindingFragment<LayerWatermark8to1Binding>(LayerWatermark8to1Binding::inflate),View.OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView; the isInitialized check there covers a
     * view destroyed before initData ran.
     */
    private lateinit var cdTimer: Timer
    var lastLon=0.0
    var lastLat=0.0
    /**
     * Both the timer and the close-VIP click call notifyDataSetChanged on this adapter after
     * DataConfig changes.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Index of the last row whose content is "map", or -1 if there is none; passed to the
     * activities' updateMap on every tick.
     */
    var mapIndex:Int=-1
    /**
     * Index of the last row whose name matches the label tested in initData, or -1; the timer
     * copies the title text only while this is set.
     */
    var titleIndex:Int=-1
    var lastLogoIndex:Int=-1
    /**
     * Starts at -1, so the first tick applies DataConfig.rightBtmStyleIndex. Later ticks restyle
     * only when that index changes, for example from 2 to 3.
     */
    var lastRightBtmStyleIndex:Int=-1

    companion object {}

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        // Default used when no title row is found; the loop below replaces it with the index of
        // the row after the title.
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // The header shows the name of the selected sub-style inside the selected type of
        // watermarkJson.
        binding.textTop.text= DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data").getJSONObject(DataConfig.selectSubIndex).getString("name")

        // If several rows match, the later one wins for both mapIndex and titleIndex.
        for ((i,obj) in waterItemAdapter.data.withIndex()){
            if((obj as JSONObject).getString("content")=="map"){
                mapIndex=i
            }
            if(DataConfig.curWatermarkData.getJSONObject(i).getString("name")=="标题"){
                titleIndex=i
                // With a title at index 0, skipIndex becomes 1.
                waterItemAdapter.skipIndex = titleIndex+1
            }

        }

        // Variants of type 7 and type 8 differ only in car image, header color, or, for type 7 sub
        // 7, showing the top image in place of the car icon. Other combinations keep the layout
        // defaults.
        if(DataConfig.selectTypeIndex==7){
            if(DataConfig.selectSubIndex==1){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx3)
            }else if(DataConfig.selectSubIndex==2){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }else if(DataConfig.selectSubIndex==3){
                binding.bgTop1.setBackgroundColor(Color.parseColor("#FFAA00"))
                binding.bgTop2.setBackgroundColor(Color.parseColor("#FFAA00"))
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }else if(DataConfig.selectSubIndex==5){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx2)
            }else if(DataConfig.selectSubIndex==6){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }else if(DataConfig.selectSubIndex==7){
                binding.imgCarTop.visibility= View.VISIBLE
                binding.imgCarIcon.visibility= View.GONE
            }
        }else if(DataConfig.selectTypeIndex==8){
            if(DataConfig.selectSubIndex==1){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }else if(DataConfig.selectSubIndex==2){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
            }else if(DataConfig.selectSubIndex==3){
                binding.imgCarIcon.setImageResource(R.drawable.qcwx4)
                binding.bgTop1.setBackgroundColor(Color.parseColor("#FFAA00"))
                binding.bgTop2.setBackgroundColor(Color.parseColor("#FFAA00"))
            }
        }

        // Refresh the watermark views every 500 ms on the UI thread
        cdTimer = Timer()
        // The TimerTask runs on a background thread, so every view change is posted to the UI
        // thread.
        cdTimer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // A tick that arrives after the fragment detaches or the activity finishes is
                    // dropped and does not touch binding.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        if(titleIndex!=-1){
                            binding.textTitle.text=DataConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
                        }

                        waterItemAdapter.notifyDataSetChanged()

                        DataConfig.updateTopVipIcon(binding.layoutHead.root)
                        DataConfig.updateLogo(binding.logo)

                        binding.layoutFoot.textLeftBtm.text=DataConfig.leftBtmWordString

                        // Either activity may be null; each one present is told which row holds
                        // the map, with -1 meaning none.
                        if (MainActivity.mainActivity != null){
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null){
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }

                        if(DataConfig.rightBtmStyleIndex!=lastRightBtmStyleIndex){
                            lastRightBtmStyleIndex=DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(binding.layoutFootRight,DataConfig.rightBtmStyleIndex)
                        }


                        // The isClosed flag of the second-last entry hides the footer with GONE.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-2).getBoolean("isClosed")){
                            binding.layoutFoot.root.visibility= View.GONE
                        }else{
                            binding.layoutFoot.root.visibility= View.VISIBLE
                        }

                        // The isClosed flag of the last entry uses INVISIBLE, so the right-bottom
                        // layer keeps its space in the layout.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-1).getBoolean("isClosed")){
                            binding.layerRightBtm.visibility= View.INVISIBLE
                        }else{
                            binding.layerRightBtm.visibility= View.VISIBLE
                        }
                    }


                }
            }
        }, 0, 500)

    }

    override fun onDestroyView() {
        if (::cdTimer.isInitialized) {
            cdTimer.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are ignored before any branch runs.
        if (FastClickUtil.isFastClick()) return

        when(v.id){
            R.id.btnCloseVip->{
                if(UserData.getInstance().isVip) {
                    // Row 0 carries the flag for the top VIP icon; the change is shown and saved,
                    // while non-VIP users get the recharge check instead.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot->{
                if(UserData.getInstance().isVip) {
                    // The footer text itself is refreshed by the timer from
                    // DataConfig.leftBtmWordString.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.logo->{
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }
}
