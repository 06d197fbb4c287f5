/*
 * Shows a watermark overlay whose rows come from the shared DataConfig.curWatermarkData list, and
 * keeps it in step with that shared state by polling. initData wires the click listeners, binds
 * the list to a WaterAdapter1To1, records where the map row sits, and starts a Timer that fires
 * every 500 ms. Each tick moves to the UI thread, writes the clock and day-period label, refreshes
 * the rows, header, logo, footer text and map, and shows or hides the two bottom areas.
 * onDestroyView cancels the timer. Clicks edit or open settings only for VIP users and otherwise
 * lead to the recharge prompt.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to5Binding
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

class WatermarkLayer2To5 : BaseBindingFragment<LayerWatermark2to5Binding>(LayerWatermark2to5Binding::inflate), View.OnClickListener {

    companion object

    /**
     * Created in initData and cancelled in onDestroyView; a Timer runs its task on its own
     * background thread, which is why each tick hops to the UI thread with runOnUiThread.
     */
    private var cdTimer: Timer? = null

    var lastLat = 0.0
    var lastLon = 0.0

    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Position of the row whose content is "map", or -1 when no row matches; if several rows
     * match, the last one wins because the scan overwrites the value.
     */
    var mapIndex = -1
    var weatherIndex = -1

    var lastLogoIndex: Int = -1

    /**
     * Style index last applied to layoutFootRight; starting at -1 makes the first tick apply the
     * current style, unless the shared index is itself -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        var index = 0
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Rows come from the shared watermark list; the timer below calls notifyDataSetChanged on
        // every tick, so changes made elsewhere reach the screen within about half a second.
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Example: rows at positions 1, 2 and 3 with content time, map and weather give mapIndex 2
        // and weatherIndex 3.
        for (jsonObject in waterItemAdapter.data) {
            val item1 = jsonObject as JSONObject
            if (item1.getString("content") == "map") {
                mapIndex = index
            }
            if (item1.getString("content") == "weather") {
                weatherIndex = index
            }
            index++
        }

        cdTimer = Timer()
        val cdTask = object : TimerTask() {
            override fun run() {
                // activity is null once the fragment is detached, so a late tick does nothing; the
                // isAdded and finishing checks also skip updates while the screen is going away.
                activity?.runOnUiThread {
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        val date = Date()

                        val sdf1 = SimpleDateFormat("yyyy/MM/dd")
                        val cal: Calendar = Calendar.getInstance()
                        var week = cal.get(Calendar.DAY_OF_WEEK)

                        val sdf = SimpleDateFormat("HH:mm")
                        binding.textTime.text = sdf.format(date)

                        val time = sdf1.format(date)
                        val hour: Int = date.getHours()
                        // Picks the label from the 24-hour clock: hours 0–11 give 早晨, 12–17 give
                        // 下午, 18–23 give 晚上. For example, 17:59 still reads 下午 and 18:00 reads 晚上.
                        if (hour < 12) {
                            binding.textTimeType.text = "早晨"
                        } else if (hour < 18) {
                            binding.textTimeType.text = "下午"
                        } else {
                            binding.textTimeType.text = "晚上"
                        }


                        waterItemAdapter.notifyDataSetChanged()

                        DataConfig.updateTopVipIcon(binding.layoutHead.root)
                        DataConfig.updateLogo(binding.logo)
                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                        // Both activities get the map row position on every tick, and receive -1
                        // when the list has no map row.
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }

                        // Restyling only when the shared index changes avoids rebuilding the
                        // right-bottom layout twice a second.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }

                        // 显示隐藏
                        val item1 = DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2)
                        // The second-to-last entry drives the footer and the last entry drives the
                        // right-bottom layer, so the list needs at least two entries, each with an
                        // isClosed flag. The footer collapses with GONE, while the right layer
                        // keeps its space with INVISIBLE.
                        if(item1.getBoolean("isClosed")){
                            binding.layoutFoot.root.visibility = View.GONE
                        }else{
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }

                        // 显示隐藏
                        val item2 = DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1)
                        if(item2.getBoolean("isClosed")){
                            binding.layerRightBtm.visibility = View.INVISIBLE
                        }else{
                            binding.layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        cdTimer!!.schedule(cdTask, 0, 500L)
    }

    override fun onDestroyView() {
        // Cancelling before super stops further scheduled ticks; a tick already posted to the UI
        // thread is still filtered out by the isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Rapid repeat taps that FastClickUtil flags are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // Entry 0 carries the isTopVipIconClosed flag; the adapter is refreshed at
                    // once and the change is then saved through DataConfig.saveWatermark.
                    val item = DataConfig.curWatermarkData.getJSONObject(0)
                    item.put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }

            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val fragment = LeftBtmFragment()
                    fragment.show(
                        requireActivity().supportFragmentManager,
                        "LeftBtmFragment"
                    )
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
