/*
 * Shows a watermark preview fragment whose content comes from the shared DataConfig watermark list
 * and refreshes itself by polling. initData wires the click listeners, binds the adapter to
 * DataConfig.curWatermarkData, finds the entry whose content is "map", picks a header background
 * and then starts a Timer that reposts a refresh onto the UI thread every 500 ms. Each refresh
 * reads the list by position: entry 0 gives the count text, entry 1 may give the title, and the
 * last two entries control footer visibility. onDestroyView cancels the timer so no further
 * refreshes are scheduled. Clicks are debounced and lead to VIP-gated actions or a logo picker.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark3to12Binding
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

class WatermarkLayer3To12 : BaseBindingFragment<LayerWatermark3to12Binding>(
    LayerWatermark3to12Binding::inflate), View.OnClickListener {
    /**
     * Created in initData and cancelled in onDestroyView; it stays null until initData runs.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1
    var lastLon = 0.0
    var lastLat = 0.0
    /**
     * Stays -1 if no entry has content "map", and that -1 is still passed to updateMap on every
     * tick; if several entries match, the last one wins.
     */
    var mapIndex: Int = -1
    var lastLogoIndex: Int = -1
    /**
     * The start value of -1 makes the first tick apply the style, unless the configured index is
     * itself -1; after that, the style is reapplied only when DataConfig.rightBtmStyleIndex
     * changes.
     */
    var lastRightBtmStyleIndex: Int = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)

        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)


        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // This sets an initial title from the selected template's "name"; a tick replaces it with
        // entry 1's text when that entry is named 标题.
        binding.textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data")
            .getJSONObject(DataConfig.selectSubIndex).getString("name")

        var index = 0
        for (obj in waterItemAdapter.data) {
            // Every element of the list must be a JSONObject, or this cast throws.
            if ((obj as JSONObject).getString("content").equals("map")) {
                mapIndex = index
            }
            index++
        }

        // Only type 2 gets a custom header background, and only for sub-indexes 1, 2 and 4 to 10;
        // for example, sub-index 3 matches no branch and keeps the layout default.
        if (DataConfig.selectTypeIndex == 2) {
            if (DataConfig.selectSubIndex == 1) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue1)
            } else if (DataConfig.selectSubIndex == 2) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue2)
            } else if (DataConfig.selectSubIndex >= 4 && DataConfig.selectSubIndex <= 10) {
                binding.bgTop.setBackgroundResource(R.drawable.bg_box_round_blue3)
            }

        }

        // Refreshes the watermark preview from the shared config every 500 ms
        cdTimer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    // The posted Runnable can run after the fragment is detached; isAdded is
                    // checked first so that requireActivity is never called on a detached
                    // fragment.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        return@Runnable
                    }
                    binding.textNum.text = DataConfig.curWatermarkData.getJSONObject(0).getString("text") + "支"
                    if (DataConfig.curWatermarkData.getJSONObject(1).getString("name")
                            .equals("标题")
                    ) {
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


                    // For example, if the style index changes from 3 to 5, this branch stores 5
                    // and restyles once; later ticks that still see 5 skip the call.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }

                    // The second-to-last entry controls the left footer; it must have an isClosed
                    // value, because the !! on a missing key would throw.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")!!) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }

                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                            .getBoolean("isClosed")!!
                    ) {
                        // INVISIBLE keeps the right footer's space in the layout, while the left
                        // footer uses GONE and releases its space.
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }

                })
            }
        }
        // With a zero delay, the first refresh is posted at once; the timer thread only posts the
        // work, and all view access happens inside runOnUiThread.
        cdTimer!!.schedule(task, 0, 500)
    }


    override fun onDestroyView() {
        if (cdTimer != null) {
            cdTimer!!.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as too quick are dropped before any action runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                // For VIP users, the flag is stored on entry 0 and then saved; other users are
                // sent to the recharge prompt instead.
                if (UserData.getInstance().isVip()) {
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(
                        requireContext(),
                        AppConfig.TYPE_NONE
                    )
                }
            }

            // Tapping the left footer opens the LeftBtmFragment dialog, but only for VIP users.
            R.id.layoutFoot -> if (UserData.getInstance().isVip()) {
                val leftBtmFragment = LeftBtmFragment()
                leftBtmFragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
            } else {
                AppConfig.judgeShowRecharge(
                    requireContext(),
                    AppConfig.TYPE_NONE
                )
            }

            // ToolUtil.selectLogo receives the host activity, which is needed for the logo choice.
            R.id.logo -> ToolUtil.selectLogo(requireActivity())
        }


    }

    companion object

}
