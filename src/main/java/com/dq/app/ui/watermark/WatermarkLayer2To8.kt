/*
 * Shows a watermark overlay whose rows and settings live in the shared list
 * DataConfig.curWatermarkData. initData wires the click listeners, binds that list to a
 * WaterAdapter1To1 and records where the "map" and "weather" rows sit. It then starts a timer
 * that, every 500 ms on the UI thread, rewrites the date, time and titles and refreshes the list,
 * VIP icon, logo, footer text and map. Each tick also shows or hides the two footer areas from the
 * isClosed flags of the list's last two entries. The timer is cancelled in onDestroyView, and
 * clicks pass a fast-click guard before acting.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to8Binding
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

class WatermarkLayer2To8 : BaseBindingFragment< LayerWatermark2to8Binding > (

    LayerWatermark2to8Binding::inflate
), View.OnClickListener {

    companion object {
    }

    /**
     * The adapter holds the same list object as DataConfig.curWatermarkData, so edits made
     * elsewhere show up at the next notifyDataSetChanged.
     */
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null
    /**
     * Stays -1 when no row has content "map"; if several match, the last one wins, and each tick
     * passes this value to updateMap.
     */
    var mapIndex = -1
    var weatherIndex = -1
    var lastLat = 0.0
    var lastLon = 0.0
    var lastLogoIndex = -1
    /**
     * Cache that limits updateRightBtmStyle to ticks where the style index has changed; starting
     * at -1 makes the first tick apply the current style unless that style index is itself -1.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)


        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 3
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Scans every row once to find the positions of the map and weather rows; rows are
        // expected to be JSONObjects.
        var i = 0
        for (item in waterItemAdapter.data) {
            val jItem = item as JSONObject
            if (jItem.getString("content") == "map") {
                mapIndex = i
            }
            if (jItem.getString("content") == "weather") {
                weatherIndex = i
            }
            i ++
        }


        if (DataConfig.selectTypeIndex == 1 && DataConfig.selectSubIndex == 11) {
            binding.img.setBackgroundResource(R.drawable.xf)
            binding.bgRoot.setBackgroundResource(R.drawable.bg_box_round_red40)
        }


        // Refreshes the watermark contents every 500 ms on the UI thread
        cdTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The task is posted from the timer thread, so it checks that the fragment is
                    // still attached and the activity alive before touching the views.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        val currentDate = Date()
                        val sdf = SimpleDateFormat("yyyy/MM/dd")
                        val calendar = Calendar.getInstance()
                        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                        val DAY_OF_WEEK_MAP_CN = mapOf(
                            Calendar.SUNDAY to "星期天",
                            Calendar.MONDAY to "星期一",
                            Calendar.TUESDAY to "星期二",
                            Calendar.WEDNESDAY to "星期三",
                            Calendar.THURSDAY to "星期四",
                            Calendar.FRIDAY to "星期五",
                            Calendar.SATURDAY to "星期六"
                        )
                        // Any value missing from the map shows as "Unknown".
                        val dayName = DAY_OF_WEEK_MAP_CN.get(dayOfWeek) ?: "Unknown"
                        val ld = "${sdf.format(currentDate)} $dayName"
                        binding.textDate.text = ld

                        // The HH pattern gives 24-hour time, so 9:05 pm shows as 21:05.
                        val sdf2 = SimpleDateFormat("HH:mm")
                        binding.textTime.text = sdf2.format(currentDate)

                        // The titles come from fixed positions 1 and 2, so the list needs at least
                        // three entries.
                        binding.textBigTitle.text = DataConfig.curWatermarkData.getJSONObject(1).getString("text")
                        binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(2).getString("text")


                        waterItemAdapter.notifyDataSetChanged()


                        DataConfig.updateTopVipIcon(binding.layoutHead.root)


                        DataConfig.updateLogo(binding.logo)

                        binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                        // Both activities are reached through static references, and whichever one
                        // is set gets the map row position.
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }

                        // Compares against the cached index so the footer style is rebuilt only
                        // when it changes, not on every tick.
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(binding.layoutFootRight, DataConfig.rightBtmStyleIndex)
                        }


                        // With a 10-entry list, entry 8 controls the left footer and entry 9 the
                        // right layer. GONE frees the footer's space, while INVISIBLE keeps the
                        // right layer's space.
                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")) {
                            binding.layoutFoot.root.visibility = View.GONE
                        }
                        else {
                            binding.layoutFoot.root.visibility = View.VISIBLE
                        }

                        if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")) {
                            binding.layerRightBtm.visibility = View.INVISIBLE
                        }
                        else {
                            binding.layerRightBtm.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        // The first run has no delay, and after that it repeats every 500 ms.
        cdTimer!!.schedule(task, 0, 500)
    }

    override fun onDestroyView() {
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Drops clicks that FastClickUtil treats as too quick a repeat.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when(v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag goes on entry 0 and the list is persisted, so the VIP icon stays
                    // closed after the screen is rebuilt.
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed", true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }
                else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            // Only VIP users can open the dialog that edits the left footer text; other users get
            // the recharge prompt.
            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val fragment = LeftBtmFragment()
                    fragment.show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }
                else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
        }
    }

}
