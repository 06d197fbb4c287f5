/*
 * A screen fragment that shows one watermark layer. It binds the shared
 * DataConfig.curWatermarkData list to a vertical RecyclerView and sets the title from the selected
 * type and sub entry of DataConfig.watermarkJson. A Timer then polls shared DataConfig state to
 * repaint the time, date, logo, VIP icon, footer text, map and footer visibility. Each tick runs
 * on the UI thread only while the fragment is attached and its activity is alive, and
 * onDestroyView cancels the timer. Clicks either change shared watermark state, open a dialog or
 * ask for a recharge, depending on VIP status.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to11Binding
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

class WatermarkLayer1To11 : BaseBindingFragment<LayerWatermark1to11Binding>(
    LayerWatermark1to11Binding::inflate),View.OnClickListener {

    /**
     * Created in initData and cancelled in onDestroyView.
     */
    private var cdTimer: Timer? = null
    var lastLat = 0.0
    var lastLon = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Position of the item whose content is "map", or -1 when there is none; it is passed to
     * updateMap on every tick.
     */
    var mapIndex: Int = -1
    var lastLogoIndex=-1
    /**
     * Starting at -1 makes the first tick apply the current style; after that, the style is
     * reapplied only when DataConfig.rightBtmStyleIndex changes.
     */
    var lastRightBtmStyleIndex=-1

    override fun initData() {
        val viewBinding = binding
        viewBinding.layoutHead.btnCloseVip.setOnClickListener(this)
        viewBinding.layoutFoot.root.setOnClickListener(this)
        viewBinding.logo.setOnClickListener(this)
        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        // The adapter holds the same list DataConfig edits, so changes made elsewhere show up on
        // the next notifyDataSetChanged.
        waterItemAdapter.data = DataConfig.curWatermarkData
        viewBinding.recyclerView
            .setAdapter(waterItemAdapter)
        viewBinding.textTitle.text = DataConfig.watermarkJson.getJSONObject(DataConfig.selectTypeIndex).getJSONArray("data").getJSONObject(
            DataConfig.selectSubIndex).getString("name")
        // The loop does not stop at the first match, so if several items have content "map", the
        // last one wins.
        for (i in 0 until waterItemAdapter.data.size) {
            val item = waterItemAdapter.data[i] as JSONObject
            if (item.getString("content") == "map") {
                mapIndex = i
            }
        }
        cdTimer = Timer()
        // Refreshes the clock, date and watermark views every 500 ms
        cdTimer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // isAdded is checked first so requireActivity is never reached on a detached
                    // fragment, where it would throw.
                    if (isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                        val date = Date()
                        val dateFormatter = SimpleDateFormat("yyyy/MM/dd")
                        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                        // Calendar.DAY_OF_WEEK runs from SUNDAY to SATURDAY; the chosen label
                        // follows the formatted date after one space.
                        val dayOfWeekString = when (dayOfWeek) {
                            Calendar.SUNDAY -> "星期天"
                            Calendar.MONDAY -> "星期一"
                            Calendar.TUESDAY -> "星期二"
                            Calendar.WEDNESDAY -> "星期三"
                            Calendar.THURSDAY -> "星期四"
                            Calendar.FRIDAY -> "星期五"
                            Calendar.SATURDAY -> "星期六"
                            else -> "Unknown"
                        }
                        val timeFormatter = SimpleDateFormat("HH:mm")
                        viewBinding.textTime.text = timeFormatter.format(date)
                        viewBinding.textDate.text = "${dateFormatter.format(date)} $dayOfWeekString"
                        waterItemAdapter.notifyDataSetChanged()
                        DataConfig.updateTopVipIcon(viewBinding.layoutHead.root)
                        DataConfig.updateLogo(viewBinding.logo)
                        viewBinding.layoutFoot.textLeftBtm.text =
                            DataConfig.leftBtmWordString
                        // Either activity may be absent; each non-null static reference gets the
                        // same map index.
                        if (MainActivity.mainActivity != null) {
                            MainActivity.mainActivity!!.updateMap(mapIndex)
                        }
                        if (EditActivity.editActivity != null) {
                            EditActivity.editActivity!!.updateMap(mapIndex)
                        }
                        if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                            lastRightBtmStyleIndex =DataConfig.rightBtmStyleIndex
                            DataConfig.updateRightBtmStyle(viewBinding.layoutFootRight,
                                DataConfig.rightBtmStyleIndex)
                        }
                        // The last two entries drive the footers. With six items, index 4's
                        // isClosed hides the left footer with GONE, which frees its space. Index
                        // 5's isClosed hides the right-bottom layer with INVISIBLE, which keeps
                        // its space. The list needs at least two entries.
                        if(DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-2).getBoolean("isClosed")){
                            viewBinding.layoutFoot.root.visibility= View.GONE
                        }else{
                            viewBinding.layoutFoot.root.visibility= View.VISIBLE
                        }
                        if(DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size-1).getBoolean("isClosed")){
                            viewBinding.layerRightBtm.visibility= View.INVISIBLE
                        }else{
                            viewBinding.layerRightBtm.visibility= View.VISIBLE
                        }
                    }
                }
            }
        }, 0, 500)
    }

    override fun onDestroyView() {
        // Cancelling stops further ticks; a tick already posted to the UI thread is stopped by the
        // isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        // Taps that come too close together are ignored before any branch runs.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.btnCloseVip -> {
                if(UserData.getInstance().isVip){
                    // Entry 0 holds the top VIP icon flag; the change is redrawn at once and then
                    // saved.
                    DataConfig.curWatermarkData.getJSONObject(0).put("isTopVipIconClosed",true)
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            // The listener sits on the footer's root view, so its id selects this branch; non-VIP
            // users get the recharge prompt instead of the dialog.
            R.id.layoutFoot -> {
                if(UserData.getInstance().isVip){
                    LeftBtmFragment().show(requireActivity().supportFragmentManager, "LeftBtmFragment")
                }else{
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
