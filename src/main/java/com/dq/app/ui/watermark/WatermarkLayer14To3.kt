/*
 * Shows a watermark overlay whose rows, title, weather line and footer all come from the shared
 * DataConfig.curWatermarkData array. initData wires click handlers, binds the list adapter to that
 * array and records where the map and weather entries sit. It then starts a 500 ms timer that
 * redraws the clock and re-reads the shared settings on the UI thread. Other screens can edit the
 * shared data, and this layer picks up those edits on the next tick. onDestroyView stops the timer
 * so ticks do not touch a released view.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark14to3Binding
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

class WatermarkLayer14To3: BaseBindingFragment<LayerWatermark14to3Binding>(LayerWatermark14to3Binding::inflate),
    View.OnClickListener {

    /**
     * Created in initData and cancelled in onDestroyView; it drives the periodic refresh.
     */
    private var cdTimer: Timer? = null

    var lastLon:Double = 0.0
    var lastLat:Double = 0.0

    lateinit var waterItemAdapter: WaterAdapter1To1

    /**
     * Both stay -1 until initData's scan finds a matching "content" entry.
     */
    var mapIndex: Int = -1
    var weatherIndex:Int = -1
    var lastLogoIndex = -1
    /**
     * Starts at -1 so the first tick applies the footer style: with rightBtmStyleIndex 2, -1 != 2
     * applies it and stores 2, and later ticks skip until the index changes.
     */
    var lastRightBtmStyleIndex:Int = -1


    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        // Each match overwrites the index, so when two entries share a content value, the later
        // position is kept.
        for ((i, item) in waterItemAdapter.data.withIndex()) {
            val jsonObject = item as JSONObject
            if (jsonObject.getString("content") == "map") {
                mapIndex = i
            }
            if (jsonObject.getString("content") == "weather") {
                weatherIndex = i
            }
        }

        // A delay of 0 makes the first refresh run at once; after that it runs every 500 ms on the
        // timer's own thread.
        cdTimer = Timer()
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Views may only be touched on the main thread, so each tick posts its work there;
                // if the fragment has no activity, nothing is posted.
                activity?.runOnUiThread {
                    // A tick can already be queued when the fragment detaches or the activity
                    // closes, so it is dropped rather than touching a dead view or calling
                    // requireActivity while detached.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) return@runOnUiThread

                    // 获取当前时间
                    val currentDate = Date()

                    val dateFormat1 = SimpleDateFormat("yyyy/MM/dd")

                    // 获取当前的周几
                    val calendar = Calendar.getInstance()
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

                    // 根据周几设置星期几
                    val dayOfWeekName = when (dayOfWeek) {
                        Calendar.SUNDAY -> "星期天"
                        Calendar.MONDAY -> "星期一"
                        Calendar.TUESDAY -> "星期二"
                        Calendar.WEDNESDAY -> "星期三"
                        Calendar.THURSDAY -> "星期四"
                        Calendar.FRIDAY -> "星期五"
                        Calendar.SATURDAY -> "星期六"
                        else -> "Unknown" // 添加一个默认的未知星期
                    }

                    // 设置时间格式
                    val timeFormat = SimpleDateFormat("HH:mm")
                    binding.textTime.text = timeFormat.format(currentDate)

                    val currentStringDate = dateFormat1.format(currentDate)
                    binding.textDate.text = currentStringDate
                    // The weekday name is followed by the weather text the user entered, read
                    // fresh on each tick so edits show within half a second.
                    binding.textWeather.text = "$dayOfWeekName ${DataConfig.curWatermarkData.getJSONObject(weatherIndex).getString("text")}"

                    // The header title is copied only when the first entry is the title row.
                    if (DataConfig.curWatermarkData.getJSONObject(0).getString("name") == "标题") {
                        binding.textTitle.text = DataConfig.curWatermarkData.getJSONObject(0).getString("text")
                    }

                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    // The map index is passed to whichever of the two activities currently exists.
                    MainActivity.mainActivity?.updateMap(mapIndex)
                    EditActivity.editActivity?.updateMap(mapIndex)


                    if (lastRightBtmStyleIndex != DataConfig.rightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight,DataConfig.rightBtmStyleIndex)
                    }


                    // The second-to-last entry controls the left footer; GONE also frees its
                    // layout space.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-2).getBoolean("isClosed")) {
                        binding.layoutFoot.root.visibility = View.GONE
                    }
                    else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }

                    // The last entry controls the right-bottom block; INVISIBLE keeps its space,
                    // so the layout does not shift.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-1).getBoolean("isClosed")) {
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    }
                    else {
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

    companion object {

    }

    /**
     * Rapid repeat taps are ignored. The VIP icon and footer editor are for VIP users only; others
     * get the recharge prompt.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip) {
                    // The flag is written into the shared first entry and saved; the timer's
                    // updateTopVipIcon call shows the change on its next tick.
                    val jsonObject = DataConfig.curWatermarkData.getJSONObject(0) as MutableMap<String, Any?>
                    jsonObject["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }
                else {
                    AppConfig.judgeShowRecharge(requireContext(),AppConfig.TYPE_NONE)
                }
            }
            
            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip) {
                    val bottomSheetDialogFragment:LeftBtmFragment = LeftBtmFragment()
                    bottomSheetDialogFragment.show(requireActivity().supportFragmentManager,"LeftBtmFragment")
                }
                else {
                    AppConfig.judgeShowRecharge(requireContext(),AppConfig.TYPE_NONE)
                }
            }

            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }


        }
    }
}
