/*
 * A fragment that shows a watermark layout built from DataConfig.curWatermarkData and refreshes it
 * every 500 ms so that edits made elsewhere appear on screen. initData sets up the click listeners
 * and the list adapter, finds the map and title rows, picks a top background, and then starts a
 * Timer. Each timer tick runs on the UI thread and refreshes the title, list, logo, footer text,
 * map and visibility flags. onDestroyView cancels the timer. onClick sends taps either to VIP-only
 * actions or to the recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to1Binding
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

class WatermarkLayer2To1 : BaseBindingFragment<LayerWatermark2to1Binding>(LayerWatermark2to1Binding::inflate), View.OnClickListener {

    companion object {
    }

    /**
     * Created in initData and cancelled in onDestroyView; its background thread only posts work to
     * the UI thread.
     */
    private var cdTimer: Timer? = null
    var lastLat = 0.0
    var lastLon = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * mapIndex and titleIndex stay -1 when no matching row exists; the title refresh is skipped in
     * that case, but updateMap still receives -1.
     */
    var mapIndex = -1
    var titleIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1, so the first tick applies the right-bottom style unless
     * DataConfig.rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex = -1
    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer2To1)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer2To1)
            logo.setOnClickListener(this@WatermarkLayer2To1)
            waterItemAdapter = WaterAdapter1To1()
            // This default is replaced whenever a title row is found by the search below.
            waterItemAdapter.skipIndex = 1
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter
            textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data")
                .getJSONObject(DataConfig.selectSubIndex).getString("name")

            // The adapter data was set to the same curWatermarkData list, so i indexes both lists
            // alike; if several rows match, the last one wins, e.g. a title at 3 gives skipIndex
            // 4.
            var i = 0
            //查找地图项和标题项的索引位置
            for (item in waterItemAdapter.data) {
                if ((item as JSONObject).getString("content") == "map") {
                    mapIndex = i
                }
                if (DataConfig.curWatermarkData.getJSONObject(i).getString("name") == "标题") {
                    titleIndex = i
                    waterItemAdapter.skipIndex = titleIndex + 1
                }
                i++
            }

            // Combinations not listed here keep the background defined in the layout.
            when (DataConfig.selectTypeIndex) {
                2 -> {
                    if (DataConfig.selectSubIndex == 1)
                        bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
                    else if (DataConfig.selectSubIndex == 2) {
                        bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
                    } else if (DataConfig.selectSubIndex >= 4 && DataConfig.selectSubIndex <= 10) {
                        bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
                    }
                }
                13-> {
                    if (DataConfig.selectSubIndex == 1||DataConfig.selectSubIndex == 3)
                        bgTop.setBackgroundResource(R.drawable.bg_box_round_blue5)
                }
            }

            //每500毫秒刷新一次水印显示
            cdTimer = Timer()
            // A delay of 0 makes the first refresh run at once, and it then repeats every 500 ms.
            cdTimer?.schedule(object :TimerTask(){
                override fun run() {
                    activity?.runOnUiThread {
                        // Checked because the fragment may be detached or the activity closing by
                        // the time the posted block runs.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            if (titleIndex != -1) {
                                textTitle.text = DataConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
                            }
                            waterItemAdapter.notifyDataSetChanged()

                            DataConfig.updateTopVipIcon(layoutHead.root)
                            DataConfig.updateLogo(logo)

                            layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                            // Either activity reference may be null, in which case that update is
                            // skipped.
                            MainActivity.mainActivity?.updateMap(mapIndex)
                            EditActivity.editActivity?.updateMap(mapIndex)

                            // The style is re-applied only when the index changes, not on every
                            // tick.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }

                            // The last two data entries carry the isClosed flags for the footer
                            // and the right-bottom layer, so the list needs at least two items;
                            // the footer collapses while the right layer keeps its space.
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                                layoutFoot.root.visibility = View.GONE
                            } else {
                                layoutFoot.root.visibility = View.VISIBLE
                            }
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                                layerRightBtm.visibility = View.INVISIBLE
                            } else {
                                layerRightBtm.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            },0,500)
        }
    }

    override fun onDestroyView() {
        // Cancelled before the views go away; a block already posted is still guarded by the
        // isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated taps within FastClickUtil's interval are ignored.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The first entry holds this flag; the change is saved and also shown at once.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    // Non-VIP users are sent to the recharge flow instead.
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
