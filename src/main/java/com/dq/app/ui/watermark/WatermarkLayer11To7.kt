/*
 * Shows a watermark layer whose list, title, logo, footer and right-bottom style all follow the
 * shared DataConfig.curWatermarkData array. initData wires the click handlers and gives that array
 * to a WaterAdapter1To1. It then finds the row whose content is "map" and starts a Timer that
 * posts a UI refresh every 500 ms. Each refresh reads entry 1 for the title and the last two
 * entries for footer and right-bottom visibility, then passes the map row index to MainActivity or
 * EditActivity, whichever is set. onDestroyView cancels the timer, and clicks change VIP-only
 * flags or open logo selection.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark11to7Binding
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

class WatermarkLayer11To7
    : BaseBindingFragment<LayerWatermark11to7Binding>(LayerWatermark11to7Binding::inflate), View.OnClickListener {
    var lastLon = 0.0
    var lastLat = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1

    // Created in initData and cancelled in onDestroyView, so it only ticks while the view exists.
    private var cdTimer: Timer? = null

    // 地图水印的位置
    var mapIndex = -1

    // logo的位置
    var lastLogoIndex = -1

    // 右下角的样式
    var lastRightBtmStyleIndex = -1
    override fun initData() {
        // 定时任务中使用的绑定对象
        val binding = binding
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 2
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // Keeps the index of the last row whose content is "map"; with rows 0 to 5 and "map" at
        // row 3, mapIndex becomes 3, and it stays -1 if no row matches.
        var i = 0
        for (jsonObject in waterItemAdapter.data) {
            val jsonObject1 = jsonObject as JSONObject
            val key = jsonObject1.getString("content")
            if (key == "map") {
                mapIndex = i
            }
            i++
        }
        cdTimer = Timer()
        // Delay 0 means the first refresh runs at once; TimerTask runs off the main thread, so
        // every view change is posted through runOnUiThread, and nothing is posted when activity
        // is null.
        cdTimer !!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    // A tick can land after the fragment is detached but before cancel takes
                    // effect, and the guard stops requireActivity from throwing then.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        // 页面未加载或已被回收导致的出错处理
                        return@Runnable
                    }

                    // 标题
                    if (DataConfig.curWatermarkData.getJSONObject(1).getString("name") == "标题") {
                        binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(1).getString("text")
                    }

                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity !!.updateMap(mapIndex)
                    }
                    if (EditActivity.editActivity != null) {
                        EditActivity.editActivity !!.updateMap(mapIndex)
                    }

                    // 底部右侧的样式
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        // The new index is stored before rebuilding, so the style is rebuilt only
                        // when it changes; the initial -1 makes the first non-negative index
                        // apply.
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }
                    // The second-to-last entry controls the footer, and GONE also drops its space
                    // from the layout.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }
                    if (DataConfig.curWatermarkData
                            .getJSONObject(DataConfig.curWatermarkData.size - 1)
                            .getBoolean("isClosed")
                    ) {
                        // The last entry controls the right-bottom layer; INVISIBLE keeps its
                        // space, unlike the footer.
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    } else {
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                })
            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        // Cancelling stops further ticks, while any Runnable already posted is caught by the
        // isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Repeated fast taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip()) {
                    // The flag goes on entry 0 and is saved at once; the list is redrawn here
                    // rather than waiting for the next tick.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip()) {
                    // The footer text this dialog edits shows up on the next tick through
                    // leftBtmWordString.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object
}
