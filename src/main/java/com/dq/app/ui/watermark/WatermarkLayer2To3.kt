/*
 * Shows a watermark layer that lists the shared DataConfig.curWatermarkData entries in a vertical
 * list and keeps its clock, logo, footer and map in step with DataConfig by polling. initData
 * binds the adapter, records where the "map" and "weather" entries sit, then starts a Timer whose
 * task posts to the UI thread every 500 ms and redraws from DataConfig. onDestroyView cancels that
 * timer. Taps on the close-VIP button and the footer need UserData's VIP flag and otherwise open a
 * recharge prompt, while a logo tap goes to ToolUtil.selectLogo.
 */
package com.dq.app.ui.watermark

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayerWatermark2to3Binding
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

class WatermarkLayer2To3: BaseBindingFragment<LayerWatermark2to3Binding>(LayerWatermark2to3Binding::inflate),
    View.OnClickListener {

    companion object

    /**
     * Created in initData and cancelled in onDestroyView, because its task reads binding and must
     * stop when the view is gone.
     */
    private var cdTimer: Timer? = null
    var lastLat = 0.0
    var lastLon = 0.0
    lateinit var waterItemAdapter: WaterAdapter1To1
    /**
     * Index of the entry whose content is "map", or -1 if there is none. If several entries match,
     * the loop keeps the last one. The value is passed to updateMap on every tick.
     */
    var mapIndex = -1
    var weatherIndex = -1
    var lastLogoIndex = -1
    /**
     * Starting at -1 makes the first tick apply the style. After that, the style is reapplied only
     * when DataConfig.rightBtmStyleIndex changes.
     */
    var lastRightBtmStyleIndex = -1

    override fun initData() {
        binding.layoutHead.btnCloseVip.setOnClickListener(this)
        binding.layoutFoot.root.setOnClickListener(this)
        binding.logo.setOnClickListener(this)

        waterItemAdapter = WaterAdapter1To1()
        waterItemAdapter.skipIndex = 1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        waterItemAdapter.data = DataConfig.curWatermarkData
        binding.recyclerView.adapter = waterItemAdapter
        // Scans every entry once, so the indexes reflect the list as it was at setup.
        for (i in 0 until waterItemAdapter.data.size){
            val json = waterItemAdapter.data[i] as JSONObject
            if (json.getString("content") == "map"){
                mapIndex = i
            }
            if (json.getString("content") == "weather"){
                weatherIndex = i
            }
        }
        cdTimer = Timer()
        // Refreshes the time text and the watermark views twice a second
        cdTimer?.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // The task is posted from the timer thread, so the fragment may be detached by
                    // the time it runs. isAdded is checked first so requireActivity is not called
                    // without an activity.
                    if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) {
                        return@runOnUiThread
                    }
                    val date = Date()
                    val dateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val cal = Calendar.getInstance()
                    cal[Calendar.DAY_OF_WEEK]
                    val timeFormat = SimpleDateFormat("HH:mm")
                    binding.textTime.setText(timeFormat.format(date))
                    val dateString = dateFormat.format(date)
                    // Picks one of three labels by hour. For example, 11:59 gives the first label,
                    // 12:00 to 17:59 the second, and 18:00 onward the third.
                    if (date.hours < 12){
                        binding.textTimeType.setText("早晨")
                    } else if (date.hours < 18){
                        binding.textTimeType.setText("下午")
                    } else {
                        binding.textTimeType.setText("晚上")
                    }


                 // Redraws every row on each tick, so changes made to the shared data elsewhere
                 // show within about half a second.
                 waterItemAdapter.notifyDataSetChanged()

                    DataConfig.updateTopVipIcon(binding.layoutHead.root)
                    // When updateLogo reports true, the add icon and its caption are hidden.
                    // Otherwise they are shown.
                    if (DataConfig.updateLogo(binding.logo)) {
                        binding.add.visibility = View.GONE
                        binding.addWord.visibility = View.GONE
                    } else {
                        binding.add.visibility = View.VISIBLE
                        binding.addWord.visibility = View.VISIBLE
                    }
                    binding.layoutFoot.textLeftBtm.setText(DataConfig.leftBtmWordString)
                    // Both activities are updated if both static references are set.
                    if (MainActivity.mainActivity != null){
                        MainActivity.mainActivity!!.updateMap(mapIndex)
                    }
                    if (EditActivity.editActivity != null){
                        EditActivity.editActivity!!.updateMap(mapIndex)
                    }
                    if (DataConfig.rightBtmStyleIndex != lastRightBtmStyleIndex) {
                        lastRightBtmStyleIndex = DataConfig.rightBtmStyleIndex
                        DataConfig.updateRightBtmStyle(
                            binding.layoutFootRight,
                            DataConfig.rightBtmStyleIndex
                        )
                    }

                    // The second-to-last entry's isClosed flag controls the footer, and the last
                    // entry's flag controls the right-bottom layer. The list must hold at least
                    // two entries.
                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 2).getBoolean("isClosed")){
                        binding.layoutFoot.root.visibility = View.GONE
                    } else {
                        binding.layoutFoot.root.visibility = View.VISIBLE
                    }

                    if (DataConfig.curWatermarkData.getJSONObject(DataConfig.curWatermarkData.size - 1).getBoolean("isClosed")){
                        // INVISIBLE keeps the layer's space in the layout, unlike the GONE used
                        // for the footer.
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
        if (FastClickUtil.isFastClick()){
            return
        }
        when (v.id){
            R.id.btnCloseVip -> {
                if (UserData.getInstance().isVip){
                    // Entry 0 carries the top VIP icon flag. The flag is set, the list is
                    // refreshed, and the data is then persisted.
                    val topVipIconBean = DataConfig.curWatermarkData.getJSONObject(0)
                    topVipIconBean["isTopVipIconClosed"] = true
                    waterItemAdapter.notifyDataSetChanged()
                    DataConfig.saveWatermark()
                } else {
                    AppConfig.judgeShowRecharge(requireContext(), AppConfig.TYPE_NONE)
                }
            }
            R.id.layoutFoot -> {
                if (UserData.getInstance().isVip){
                    // Text edited in this dialog reaches textLeftBtm through
                    // DataConfig.leftBtmWordString on the next tick.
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
}
