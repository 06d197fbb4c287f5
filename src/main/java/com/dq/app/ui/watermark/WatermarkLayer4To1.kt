/*
 * Shows a watermark layer whose header, logo, title, item list and two bottom areas are driven by
 * the shared DataConfig watermark state. initData wires the clicks, binds the list to
 * DataConfig.curWatermarkData, and picks the logo, title and header colour by
 * DataConfig.selectSubIndex. It then starts a timer that re-reads that shared state every 500 ms
 * and pushes it into the views, and into MainActivity or EditActivity when either is set. Clicks
 * on the VIP close button and on the footer act only for VIP users and otherwise start the
 * recharge flow. onDestroyView cancels the timer so that no ticks outlive the view.
 */
package com.dq.app.ui.watermark

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark4to1Binding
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

class WatermarkLayer4To1 : BaseBindingFragment<LayerWatermark4to1Binding>(
    LayerWatermark4to1Binding::inflate
), View.OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView; the timer thread only posts work to the
     * UI thread.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1



    var lastLon = 0.0
    var lastLat = 0.0
    /**
     * Position of the last item whose content is "map", or -1 when there is none; it is passed to
     * updateMap on every tick.
     */
    var mapIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1 so that the first tick applies the current right-bottom style; later ticks
     * rebuild it only when DataConfig.rightBtmStyleIndex changes.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {

        binding.let { thisApply ->


            thisApply.layoutHead.btnCloseVip.setOnClickListener(this)
            thisApply.layoutFoot.root.setOnClickListener(this)
            thisApply.logo.setOnClickListener(this)


            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 2

            thisApply.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            waterItemAdapter.data = DataConfig.curWatermarkData
            thisApply.recyclerView.adapter = waterItemAdapter


            // logos, names and names2 are parallel arrays of 16 entries, all read at
            // DataConfig.selectSubIndex. That index must stay within 0..15, and an entry added to
            // one array needs a matching entry in the other two.
            val logos = arrayOf(
                R.drawable.logo_11,
                R.drawable.logo_12,
                R.drawable.logo_13,
                R.drawable.logo_14,
                R.drawable.logo_6,
                R.drawable.logo_7,
                R.drawable.logo_8,
                R.drawable.logo_9,
                R.drawable.logo_16,
                R.drawable.logo_17,
                R.drawable.logo_18,
                R.drawable.logo_19,
                R.drawable.logo_1,
                R.drawable.logo_2,
                R.drawable.logo_3,
                R.drawable.logo_4
            )

            val names = arrayOf(
                "绿城物业服务",
                "碧桂园服务",
                "雅生活服务",
                "康景物业服务",
                "长城物业服务",
                "恒大物业服务",
                "新城悦物业服务",
                "融创物业服务",

                "绿城物业服务",
                "保利物业服务",
                "吾悦广场服务",
                "广轩物业服务",
                "龙湖智慧服务",
                "中奥物业服务",
                "万科物业服务",
                "南都物业服务"
            )


            // Header colours as hex strings for Color.parseColor, which throws
            // IllegalArgumentException on a malformed value.
            val names2 = arrayOf(
                "#006938",
                "#046E97",
                "#306865",
                "#BB9E63",
                "#006938",
                "#F30A0B",
                "#059A4E",
                "#F59304",

                "#006938",
                "#013F3C",
                "#AF2552",
                "#784600",
                "#194A97",
                "#008152",
                "#97C03E",
                "#223B77"
            )



            // Replace the placeholder brand text with the selected brand name
            if(DataConfig.curWatermarkData.getJSONObject(1).getString("text")=="品牌水印"){
                DataConfig.curWatermarkData.getJSONObject(1)["text"] = names[DataConfig.selectSubIndex]

            }

            thisApply.logo.setImageResource(logos[DataConfig.selectSubIndex])
            thisApply.textTitle.text = names[DataConfig.selectSubIndex]
            thisApply.bgTop.setBackgroundColor(Color.parseColor(names2[DataConfig.selectSubIndex]))
            // Remember the position of the last map item
            var i =0
            // There is no break, so a later "map" item overwrites an earlier one. For contents
            // map, text, map the result is 2.
            for(w in waterItemAdapter.data){
                if((w as JSONObject).getString("content")=="map"){
                    mapIndex = i
                }
                i++
            }


            if(DataConfig.selectTypeIndex==3){

                if(DataConfig.selectSubIndex==1){
                    thisApply.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
                }else if(DataConfig.selectSubIndex==2){
                    thisApply.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
                }else if(DataConfig.selectSubIndex in 4..10){
                    thisApply.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
                }

            }


            // Refresh the watermark views every 500 ms
            cdTimer = Timer()
            val task1: TimerTask = object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // The body runs after being posted to the UI thread, so the fragment may
                        // be detached or its activity finishing by then. The isAdded test comes
                        // first, so requireActivity is only reached while attached, and stale
                        // views are left untouched.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {

                            thisApply.textTitle.text  =  DataConfig.curWatermarkData.getJSONObject(1).getString("text")

                            // Rebinds every item on each tick, so edits made elsewhere to
                            // curWatermarkData show within about 500 ms without a separate
                            // notification.
                            waterItemAdapter.notifyDataSetChanged()
                            DataConfig.updateTopVipIcon(thisApply.layoutHead.root)
                            DataConfig.updateLogo(thisApply.logo)


                            thisApply.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                            if (MainActivity.mainActivity != null) {
                                MainActivity.mainActivity!!.updateMap(mapIndex)
                            }

                            if (EditActivity.editActivity != null) {
                                EditActivity.editActivity!!.updateMap(mapIndex)
                            }



                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(
                                    thisApply.layoutFootRight,
                                    DataConfig.rightBtmStyleIndex
                                )
                            }




                            // The second-to-last item controls the left footer and the last item
                            // controls the right-bottom layer, so the list needs at least two
                            // items. The footer becomes GONE and frees its space, while the right
                            // layer becomes INVISIBLE and keeps its space.
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                                    .getBoolean("isClosed")
                            ) {
                                thisApply.layoutFoot.root.visibility = View.GONE
                            } else {
                                thisApply.layoutFoot.root.visibility = View.VISIBLE
                            }

                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                                    .getBoolean("isClosed")
                            ) {
                                thisApply.layerRightBtm.visibility = View.INVISIBLE
                            } else {
                                thisApply.layerRightBtm.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // A delay of 0 runs the first update at once; after that, each run is scheduled 500 ms
            // after the previous one started running.
            cdTimer!!.schedule(task1, 0, 500)



        }
    }




    override fun onDestroyView() {
        if(cdTimer!=null)
            // Stops further scheduled runs; a tick already posted to the UI thread is still
            // guarded by the isAdded check inside the task.
            cdTimer!!.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Ignores a click that FastClickUtil reports as coming too soon after the previous one.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {

            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Sets the closed flag on item 0, rebinds the list and persists the change
                    // with DataConfig.saveWatermark. The header icon itself is refreshed by the
                    // next timer tick through updateTopVipIcon.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")

                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }


            // The chosen logo is not applied here; the timer's DataConfig.updateLogo call on each
            // tick sets the image from DataConfig.
            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }


    companion object
}
