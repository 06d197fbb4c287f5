/*
 * Shows a watermark panel whose list, titles, date and time are redrawn from the shared
 * DataConfig.curWatermarkData array by a repeating timer. initData wires the click listeners and
 * the list adapter, records where the "map" and "weather" entries sit, then starts a timer that
 * every 500 ms posts a UI-thread pass. That pass refreshes texts, icons, footer visibility and the
 * map of whichever of MainActivity or EditActivity is set. onDestroyView cancels the timer, and
 * clicks pass a fast-click guard and, for two targets, a VIP check.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to4Binding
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

class WatermarkLayer2To4 : BaseBindingFragment<LayerWatermark2to4Binding>(LayerWatermark2to4Binding::inflate), View.OnClickListener {

    lateinit var waterItemAdapter: WaterAdapter1To1
    private var cdTimer: Timer? = null

    /**
     * Stays -1 when no entry has content "map", and that -1 is still passed to updateMap on every
     * tick.
     */
    var mapIndex: Int = -1
    var weatherIndex: Int = -1
    var lastLogoIndex: Int = -1
    /**
     * Starting at -1 makes the first tick apply updateRightBtmStyle, unless
     * DataConfig.rightBtmStyleIndex is itself -1.
     */
    var lastRightBtmStyleIndex: Int = -1

    var lastLat: Double = 0.0
    var lastLon: Double = 0.0

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this@WatermarkLayer2To4)
        binding.layoutFoot.root.setOnClickListener(this@WatermarkLayer2To4)
        binding.logo.setOnClickListener(this@WatermarkLayer2To4)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 3
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // If several entries share the same content value, the last matching index wins.
        var index = 0
        for (item in waterItemAdapter.data) {
            if ((item as JSONObject).getString("content").equals("map")) {
                mapIndex = index
            }
            if ((item as JSONObject).getString("content").equals("weather")) {
                weatherIndex = index
            }
            index++
        }

        if (DataConfig.selectTypeIndex == 1 && (DataConfig.selectSubIndex == 9 || DataConfig.selectSubIndex == 10)) {
            binding.bgRoot.setBackgroundResource(R.drawable.bg_box_round_green40)
        }

        // Refreshes date, time and watermark state every 500 ms
        cdTimer = Timer()
        // The delay of 0 runs the first pass at once, then every 500 ms on the Timer's own thread.
        // View work is posted with runOnUiThread, and a tick does nothing while activity is null.
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The posted block can run after the fragment is detached, so isAdded is
                    // checked first. requireActivity would throw otherwise, and the ||
                    // short-circuit keeps it from being reached.
                    if(!(this@WatermarkLayer2To4.isAdded) || this@WatermarkLayer2To4.requireActivity().isDestroyed || this@WatermarkLayer2To4.requireActivity().isFinishing){
                        return@runOnUiThread
                    }

                    val currentDate = Date()
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val formattedDate = dateFormat.format(currentDate)

                    val dayOfWeek = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> "星期天"
                        Calendar.MONDAY -> "星期一"
                        Calendar.TUESDAY -> "星期二"
                        Calendar.WEDNESDAY -> "星期三"
                        Calendar.THURSDAY -> "星期四"
                        Calendar.FRIDAY -> "星期五"
                        Calendar.SATURDAY -> "星期六"
                        else -> "Unknown"
                    }

                    binding.textDate.text = "$formattedDate $dayOfWeek"

                    val timeFormat = SimpleDateFormat("HH:mm")
                    val formattedTime = timeFormat.format(currentDate)
                    binding.textTime.text = formattedTime

                    // Entries 1 and 2 hold the big title and the title, and the last two entries
                    // hold footer flags. The array therefore needs at least five entries, or
                    // getJSONObject fails here on every tick.
                    val bigTitle = DataConfig.curWatermarkData.getJSONObject(1).getString("text")
                    binding.textBigTitle.text = bigTitle
                    val title = DataConfig.curWatermarkData.getJSONObject(2).getString("text")
                    binding.textTitle.text = title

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

                    // The style is reapplied only on a change, for example from 2 to 3, rather
                    // than rebuilt every 500 ms.
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                    }

                    // With 6 entries, index 4 controls the footer and index 5 controls the
                    // right-bottom layer. GONE frees the footer's space, while INVISIBLE keeps the
                    // layer's space.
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
        },
            0, 500
        )
    }

    override fun onDestroyView() {
        // cancel stops future runs, and a pass already posted is caught by the isAdded guard.
        if (null != cdTimer) {
            cdTimer!!.cancel()
        }
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtil reports as too quick are dropped.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.btnCloseVip -> {
                if(UserData.getInstance().isVip()){
                    // The flag is stored in entry 0 and written out by saveWatermark, so it
                    // persists. Non-VIP users get the recharge prompt instead.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }else{
                    AppConfig.judgeShowRecharge(this@WatermarkLayer2To4.requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if(UserData.getInstance().isVip()){
                    // A new dialog is created on each tap. The footer text shown afterwards is
                    // read back from DataConfig.leftBtmWordString on the next tick.
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
                    AppConfig.judgeShowRecharge(this@WatermarkLayer2To4.requireContext(), AppConfig.TYPE_NONE)
                }

            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

    companion object
}
