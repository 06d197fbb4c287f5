/*
 * A fragment that draws a watermark layer over a background image and lists the shared entries of
 * DataConfig.curWatermarkData in a vertical RecyclerView. initData wires the click listeners,
 * finds the map and title entries, picks a background and then starts a Timer. Every 500 ms that
 * timer refreshes, on the UI thread, the date, title, rows, logo, footers and the map of whichever
 * activity instance is set. onDestroyView cancels the timer so refreshing stops with the view.
 * Taps on the top icon and the left footer need VIP status, and the logo opens a logo picker.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingFragment
import com.hx.common.ui.utils.FastClickUtil
import com.dq.app.databinding.LayerWatermark10to1Binding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class WatermarkLayer10To1 : BaseBindingFragment<LayerWatermark10to1Binding>(LayerWatermark10to1Binding::inflate),
    View.OnClickListener {

    companion object {

    }

    /**
     * Created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null
    var lastLon = 0.0
    var lastLat = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Index of the entry whose content is "map", or -1 if there is none; when several match, the
     * last one wins, and every tick passes it to updateMap.
     */
    var mapIndex = -1
    var titleIndex = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the current right-bottom style, unless that style
     * index is also -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        // Default value that holds when no title entry is found; a title at index 0 changes it to
        // 0 + 2 = 2.
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        waterItemAdapter.data.forEachIndexed { index, any ->
            if ((any as JSONObject).getString("content") == "map") {
                mapIndex = index
            }
            if (DataConfig.curWatermarkData.getJSONObject(index).getString("name") == "标题") {
                titleIndex = index
                waterItemAdapter.skipIndex = titleIndex + 2
            }
        }

        // The background changes only for type 9 with sub-index 1 or 2; other cases keep the
        // layout's default image.
        if (DataConfig.selectTypeIndex == 9) {
            if (DataConfig.selectSubIndex == 1) {
                binding.bgImg.setImageResource(R.drawable.wrfz2)
            } else if (DataConfig.selectSubIndex == 2) {
                binding.bgImg.setImageResource(R.drawable.wrfz3)
            }
        }

        cdTimer = Timer()
        // Delay 0 and period 500 ms, so the first refresh runs at once and then twice a second.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The timer thread runs until it is cancelled, so a posted block can still
                    // arrive after the fragment is detached or the activity is closing; skip it
                    // then.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        return@runOnUiThread
                    }
                    // 时间
                    val dateA = Date()
                    val sdfA = SimpleDateFormat("yyyy/MM/dd")
                    // The weekday comes from a second clock read, separate from dateA.
                    val xq = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> "星期天"
                        Calendar.MONDAY -> "星期一"
                        Calendar.TUESDAY -> "星期二"
                        Calendar.WEDNESDAY -> "星期三"
                        Calendar.THURSDAY -> "星期四"
                        Calendar.FRIDAY -> "星期五"
                        Calendar.SATURDAY -> "星期六"
                        else -> "Unknown"
                    }

                    binding.textDate.text = "${sdfA.format(dateA)} ${xq}"

                    if (titleIndex != -1) {
                        binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(titleIndex).getString("text")
                    }

                    // Rebinds every row so edits made elsewhere to the shared data appear within
                    // half a second.
                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)

                    binding.layoutFoot.textLeftBtm.setText(DataConfig.leftBtmWordString)
                    if (null != MainActivity.mainActivity) {
                        MainActivity.mainActivity!!.updateMap(mapIndex)
                    }
                    if (null != EditActivity.editActivity) {
                        EditActivity.editActivity!!.updateMap(mapIndex)
                    }
                    // The style is applied only when it changes, not on every tick.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }
                    // The second-to-last entry controls the left footer and the last entry
                    // controls the right-bottom layer, so the list needs at least two entries;
                    // GONE frees the footer's space, while INVISIBLE keeps it.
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

    override fun onClick(v: View) {
        // Taps that come too close together are dropped.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag is set on the first entry and saved; non-VIP users are sent to the
                    // recharge prompt.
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
            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

}
