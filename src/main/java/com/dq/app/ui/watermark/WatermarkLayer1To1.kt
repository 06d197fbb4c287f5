/*
 * Shows a watermark layer whose list rows come from DataConfig.curWatermarkData, with a live
 * clock, a logo and two footer areas. initData wires the click listeners, fills the list and
 * starts a timer. Every half second the timer reapplies shared DataConfig state on the UI thread:
 * time and date text, the VIP icon, the logo, the footer text, footer visibility and the map via
 * any live MainActivity or EditActivity. onClick opens editors or the recharge flow, depending on
 * the user's VIP status.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark1to1Binding
import com.dq.app.ui.activity.EditActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.ui.fragment.RightBtmFragment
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

class WatermarkLayer1To1: BaseBindingFragment<LayerWatermark1to1Binding>(LayerWatermark1to1Binding::inflate),
    View.OnClickListener {
    companion object {

    }

    /**
     * Created in initData and cancelled in onDestroyView, so the refresh ticks stop once the view
     * is gone.
     */
    private var cdTimer: Timer? = null
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Position in the watermark list of the entry whose content is "map". It stays -1 if there is
     * no such entry, and is passed as-is to updateMap.
     */
    var mapIndex = -1
    /**
     * Starts at -1, so the first tick applies the right-bottom style. Later ticks apply it only
     * when DataConfig.rightBtmStyleIndex changes.
     */
    var lastRightBtmStyleIndex = -1
    override fun initData() {
        // The timer task keeps using the binding captured here
        val binding = binding
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.layerRightBtm.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter

        var i = 0
        // Later matches overwrite earlier ones, so the last "map" entry wins. For example, matches
        // at positions 2 and 5 leave mapIndex at 5.
        for(obj in waterItemAdapter.data){
            obj as JSONObject
            var content = obj.getString("content")
            if(content == "map"){
                mapIndex = i
            }
            i ++
        }

        cdTimer = Timer()
        // Runs at once and then every 500 ms on the Timer's thread. View work is posted to the
        // main thread. If activity is null, the tick does nothing.
        cdTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // isAdded is checked first, so requireActivity is not reached on a detached
                    // fragment, where it would throw.
                    if(!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing){
                        return@runOnUiThread
                    }
                    val date = Date()
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val calendar = Calendar.getInstance()
                    val weekDay = calendar[Calendar.DAY_OF_WEEK]
                    val dateFormat2 = SimpleDateFormat("HH:mm")

                    binding.textTime.text = dateFormat2.format(date)
                    binding.textDate.text = dateFormat.format(date)

                    // Rebinds every row so that edits made elsewhere to the shared watermark data
                    // show up.
                    waterItemAdapter.notifyDataSetChanged()

                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    DataConfig.updateLogo(binding.logo)

                    //左下角文字
                    binding.layoutFoot.textLeftBtm.text = DataConfig.leftBtmWordString

                    if(MainActivity.mainActivity != null){
                        MainActivity.mainActivity!!.updateMap(mapIndex)
                    }

                    if(EditActivity.editActivity != null){
                        EditActivity.editActivity!!.updateMap(mapIndex)
                    }



                    if(DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex){
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(binding.layoutFootRight,DataConfig.rightBtmStyleIndex)
                    }

                    // The second-to-last entry controls the bottom-left footer and the last entry
                    // controls the right-bottom layer. This assumes the list holds at least two
                    // entries.
                    if(DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")){
                        binding.layoutFoot.root.visibility = View.GONE
                    }else{
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }

                    if(DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")){
                        // INVISIBLE keeps the right-bottom layer's space in the layout, while the
                        // left footer uses GONE and gives its space up.
                        binding.layerRightBtm.visibility = View.INVISIBLE
                    }else{
                        binding.layerRightBtm.visibility = View.VISIBLE
                    }
                }
            }
        }, 0, 500L)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no new ticks are scheduled. A tick already posted is
        // still stopped by the isAdded check.
        cdTimer?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        if(FastClickUtil.isFastClick()){
            return
        }

        when(v.id){
            R.id.btnCloseVip -> {
                if(UserData.getInstance().isVip){
                    // The first entry carries the top VIP icon flag. saveWatermark persists the
                    // change.
                    DataConfig.curWatermarkData.getJSONObject(0)["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot -> {
                if(UserData.getInstance().isVip){
                    LeftBtmFragment().show(requireActivity().supportFragmentManager,"LeftBtmFragment")
                }else{
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.logo -> {
                ToolUtil.selectLogo(requireActivity())
            }
            R.id.layerRightBtm -> {
                // Unlike the other VIP-gated branches, a non-VIP tap here does not open the
                // recharge flow.
                if(UserData.getInstance().isVip){
                    RightBtmFragment().show(requireActivity().supportFragmentManager,"RightBtmFragment")
                }
            }
        }
    }
}
