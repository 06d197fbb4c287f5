/*
 * Shows one watermark layout over a background image, listing the entries of
 * DataConfig.curWatermarkData in a vertical RecyclerView. initData wires the click handlers,
 * builds the adapter, finds the map entry and starts a Timer; onDestroyView cancels that timer.
 * Every 500 ms the timer task redraws the list and syncs the header, logo, footer text, map and
 * bottom layers from shared DataConfig and activity state. Taps on the close-VIP button and the
 * footer work only for VIP users; other users get the recharge flow instead.
 */
package com.dq.app.ui.watermark

import android.annotation.SuppressLint
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark11to1Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables", "ClickableViewAccessibility")
class WatermarkLayer11To1 : BaseBindingFragment<LayerWatermark11to1Binding>(LayerWatermark11to1Binding::inflate), OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView; its task runs on the timer's own thread
     * and posts each update to the UI thread.
     */
    private var cdTimer: Timer? = null
    var lastLon: Double = 0.0
    var lastLat: Double = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Position of the entry whose "content" is "map". If several match, the last one wins; if none
     * match it stays -1, and that -1 is still passed to updateMap on every tick.
     */
    var mapIndex = -1
    var titleIndex = -1

    var lastLogoIndex = -1

    /**
     * Style last applied to layoutFootRight; starting at -1 makes the first tick apply
     * DataConfig's style unless that style is also -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.apply {
            layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer11To1)
            layoutFoot.root.setOnClickListener(this@WatermarkLayer11To1)
            logo.setOnClickListener(this@WatermarkLayer11To1)

            waterItemAdapter = WaterAdapter1To1()
            waterItemAdapter.skipIndex = 0
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            waterItemAdapter.data = DataConfig.curWatermarkData
            recyclerView.adapter = waterItemAdapter

            var i = 0
            for (item in waterItemAdapter.data) {
                // The cast throws if any entry is not a JSONObject.
                val jsonObject: JSONObject = item as JSONObject
                if (jsonObject.getString("content") == "map") {
                    mapIndex = i
                }

                i++
            }
            // Only type 10 with sub 1 to 3 swaps the background; any other combination keeps the
            // layout's own image.
            if (DataConfig.selectTypeIndex == 10) {
                if (DataConfig.selectSubIndex == 1) {
                    bgImg.setImageResource(R.drawable.jzzs2)
                } else if (DataConfig.selectSubIndex == 2) {
                    bgImg.setImageResource(R.drawable.jzzs3)
                } else if (DataConfig.selectSubIndex == 3) {
                    bgImg.setImageResource(R.drawable.jzzs4)
                }
            }

            // Refresh the watermark views every 500 ms
            cdTimer = Timer()
            // A delay of 0 and a period of 500 give a first run at once, then one run every 500
            // ms.
            cdTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        // isAdded is checked first so that requireActivity cannot throw for a
                        // ticks that runs after the fragment is detached.
                        if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                            val date = Date()
                            val format1 = SimpleDateFormat("yyyy/MM/dd")
                            Calendar.getInstance()[Calendar.DAY_OF_WEEK]


                            // Every row is rebound on every tick, so edits made elsewhere to the
                            // shared entries appear within about half a second.
                            waterItemAdapter.notifyDataSetChanged()

                            DataConfig.updateTopVipIcon(layoutHead.root)
                            DataConfig.updateLogo(logo)

                            layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                            // Either static activity reference, or both, may get the map update.
                            if (MainActivity.mainActivity != null) {
                                MainActivity.mainActivity!!.updateMap(mapIndex)
                            }

                            if (EditActivity.editActivity != null) {
                                EditActivity.editActivity!!.updateMap(mapIndex)
                            }

                            // The style is reapplied only when it changes, so the footer is not
                            // rebuilt twice a second.
                            if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                                lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                                DataConfig.updateRightBtmStyle(layoutFootRight, DataConfig.rightBtmStyleIndex)
                            }

                            // The second-to-last entry controls the footer and the last entry
                            // controls the right-bottom layer, so at least two entries are needed.
                            // For example, with 5 entries these are indices 3 and 4.
                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                                layoutFoot.root.visibility = View.GONE
                            } else {
                                layoutFoot.root.visibility = View.VISIBLE
                            }

                            if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                                // INVISIBLE keeps the layer's space, unlike the footer, which is
                                // set to GONE.
                                layerRightBtm.visibility = View.INVISIBLE
                            } else {
                                layerRightBtm.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }, 0, 500);
        }
    }

    override fun onDestroyView() {
        // Cancelling stops future runs; a run already posted to the UI thread still checks isAdded
        // before touching views.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Taps that come too quickly after the last one are dropped.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip())  {
                    // The first entry holds the top icon's closed flag, and saveWatermark persists
                    // it.
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip()) {
                    // Each accepted tap shows a new dialog instance.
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

    companion object {
    }
}
