/*
 * Lets the user edit the current watermark's items. It lists the entries of
 * DataConfig.curWatermarkData in a vertical RecyclerView. Tapping an entry's switch flips its
 * "isClosed" flag, and tapping the entry opens a dialog fragment to change its "text" or a related
 * value; the list is redrawn after each change. Non-VIP users cannot switch off entries whose
 * "closeAble" is "0", and most content kinds open an editor only for VIP users. From initData
 * until onDestroy, the activity exposes itself through editActivity and
 * DataConfig.isEditActivityOpen, so other code can call updateMap and updateWatermark on it.
 */
package com.dq.app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dq.app.R
import com.dq.app.databinding.ActivityEditBinding
import com.dq.app.ui.adapter.EditAdapter
import com.dq.app.ui.fragment.EditFragment
import com.dq.app.ui.fragment.LeftBtmFragment
import com.dq.app.ui.fragment.PoiFragment
import com.dq.app.ui.fragment.RightBtmFragment
import com.dq.app.ui.fragment.WeatherFragment
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.utils.FastClickUtil

class EditActivity : BaseBindingActivity<ActivityEditBinding>(ActivityEditBinding::inflate), View.OnClickListener {

    companion object {

        /**
         * Set in initData and cleared in onDestroy, so it holds the live instance only between
         * those calls and callers must null-check it.
         */
        var editActivity: EditActivity? = null

        fun actionStart(context: Context) {
            context.startActivity(Intent(context, EditActivity::class.java))
        }
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var editAdapter: EditAdapter
    // 上次使用过的经纬度
    var lastLon = 0.0
    /**
     * Both start at 0.0, so the first visible-map call to updateMap loads the page unless the
     * coordinates are exactly 0.0 and 0.0, in which case nothing loads.
     */
    var lastLat = 0.0

    override fun initData() {
        // Registered first so the static reference and the open flag are already set when the
        // watermark fragment is committed at the end of this method.
        EditActivity.editActivity = this
        DataConfig.isEditActivityOpen = true

        binding.btnClose.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnVip.setOnClickListener(this)
        binding.btnColor.setOnClickListener(this)
        // 判断 vip
        if (UserData.getInstance().isVip()) {
            // Only VIP users get the upgrade layer hidden; for other users it keeps its layout
            // visibility.
            binding.layerVip.visibility = View.GONE
        }
        editAdapter = EditAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = editAdapter
        // 设置数据
        editAdapter.data = DataConfig.curWatermarkData
        // 子条目点击监听
        editAdapter.setOnItemClickListener(object : EditAdapter.OnItemClickLister{
            @SuppressLint("NotifyDataSetChanged")
            override fun onRadio(position: Int) {
                // Repeated taps that FastClickUtil reports as too fast are dropped before any data
                // changes.
                if (FastClickUtil.isFastClick()) return
                // 判断 vip
                if (!UserData.getInstance().isVip()) {
                    // 判断此项是否能关闭，能关闭才能进行操作
                    if (DataConfig.curWatermarkData.getJSONObject(position).getString("closeAble").equals("0")) {
                        return
                    }
                }
                // Flips the flag. For example, an entry with isClosed true becomes false and the
                // whole list is redrawn.
                if (DataConfig.curWatermarkData.getJSONObject(position).getBoolean("isClosed")) {
                    DataConfig.curWatermarkData.getJSONObject(position)["isClosed"] = false
                    editAdapter.notifyDataSetChanged()
                    // Reopening the "map" entry without location permission only shows a toast;
                    // the flag has already been cleared and stays cleared.
                    if (DataConfig.curWatermarkData.getJSONObject(position).getString("content") == "map") {
                        if (!DataConfig.isGetLocationPermission) {
                            Toast.makeText(this@EditActivity, "请同意app申请定位权限用来获取位置信息!", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    DataConfig.curWatermarkData.getJSONObject(position)["isClosed"] = true
                    editAdapter.notifyDataSetChanged()
                }
            }
            @SuppressLint("NotifyDataSetChanged")
            override fun onItem(position: Int) {
                if (FastClickUtil.isFastClick()) return
                // Dispatches on the entry's "content" value; "else" and any value not listed here
                // do nothing.
                when (DataConfig.curWatermarkData.getJSONObject(position).getString("content")) {
                    "time" -> {
                        if (UserData.getInstance().isVip()) {
                            // The editor receives the entry's name and current text, and its
                            // callback writes the returned string back into "text" before
                            // redrawing the list.
                            EditFragment(
                                DataConfig.curWatermarkData.getJSONObject(position).getString("name"),
                                DataConfig.curWatermarkData.getJSONObject(position).getString("text")
                            ) {
                                DataConfig.curWatermarkData.getJSONObject(position)["text"] = it
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "EditFragment")
                        }
                    }
                    "auth" -> {
                        if (UserData.getInstance().isVip()) {
                            // Only this exact name selects LeftBtmFragment; every other "auth"
                            // entry opens RightBtmFragment.
                            if (DataConfig.curWatermarkData.getJSONObject(position).getString("name") == "左下角认证") {
                                // 左下角认证
                                LeftBtmFragment().show(supportFragmentManager, "LeftBtmFragment")
                            } else {
                                RightBtmFragment().show(supportFragmentManager, "RightBtmFragment")
                            }
                        }
                    }
                    "enter" -> {
                        // Unlike the other editable kinds, "enter" entries open the editor for
                        // every user, VIP or not.
                        EditFragment(
                            DataConfig.curWatermarkData.getJSONObject(position).getString("name"),
                            DataConfig.curWatermarkData.getJSONObject(position).getString("text")
                        ){
                            DataConfig.curWatermarkData.getJSONObject(position)["text"] = it
                            editAdapter.notifyDataSetChanged()
                        }.show(supportFragmentManager, "EditFragment")
                    }
                    "lon" -> {
                        if (UserData.getInstance().isVip()) {
                            EditFragment(
                                DataConfig.curWatermarkData.getJSONObject(position).getString("name"),
                                DataConfig.curWatermarkData.getJSONObject(position).getString("text")
                            ) {
                                DataConfig.curWatermarkData.getJSONObject(position)["text"] = it
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "EditFragment")
                        }
                    }
                    "pos" -> {
                        if (UserData.getInstance().isVip()) {
                            EditFragment(
                                DataConfig.curWatermarkData.getJSONObject(position).getString("name"),
                                DataConfig.curWatermarkData.getJSONObject(position).getString("text")
                            ) {
                                DataConfig.curWatermarkData.getJSONObject(position)["text"] = it
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "EditFragment")
                        } else {
                            // Non-VIP users pick the position through PoiFragment, whose callback
                            // calls DataConfig.updatePos and then redraws the list.
                            PoiFragment {
                                DataConfig.updatePos()
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "PoiFragment")
                        }
                    }
                    "weather" -> {
                        if (UserData.getInstance().isVip()) {
                            EditFragment(
                                DataConfig.curWatermarkData.getJSONObject(position).getString("name"),
                                DataConfig.curWatermarkData.getJSONObject(position).getString("text")
                            ) {
                                DataConfig.curWatermarkData.getJSONObject(position)["text"] = it
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "EditFragment")
                        } else {
                            // For non-VIP users the callback only redraws the list; this code
                            // writes nothing to the entry.
                            WeatherFragment(){
                                editAdapter.notifyDataSetChanged()
                            }.show(supportFragmentManager, "WeatherFragment")
                        }
                    }
                    "logo" -> {
                        if (UserData.getInstance().isVip()) {
                            // Logo selection is open only to VIP users; for other users the tap
                            // does nothing.
                            ToolUtil.selectLogo(this@EditActivity)
                        }
                    }
                    "else" -> {

                    }
                }
            }
        })
        // Runs after the adapter and listeners are in place, so the watermark preview is shown
        // once setup is complete.
        updateWatermark()
    }

    // mapIndex 为 map 条目的下标
    fun updateMap(mapIndex:Int) {
        // A mapIndex of -1 means there is no map entry. Both early returns leave the map's current
        // visibility unchanged.
        if (mapIndex == -1) return
        if (!DataConfig.isGetLocationPermission) return
        // 判断是否显示
        if (!DataConfig.curWatermarkData.getJSONObject(mapIndex).getBoolean("isClosed")) {
            binding.map.visibility = View.VISIBLE
            // 判断是否需要刷新地图
            if (DataConfig.longitude != lastLon || DataConfig.latitude != lastLat) {
                binding.webView.loadUrl(DataConfig.webMapUrl)
                lastLon = DataConfig.longitude
                lastLat = DataConfig.latitude
            }
        } else {
            binding.map.visibility = View.GONE
        }
    }

    fun updateWatermark() {
        // commitNow performs the replacement synchronously, and each call puts the same
        // DataConfig.watermarkFragment into the layerWatermark container.
        supportFragmentManager.beginTransaction().replace(
            R.id.layerWatermark, DataConfig.watermarkFragment
        ).commitNow()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so other code stops seeing this activity as open.
        DataConfig.isEditActivityOpen = false
        EditActivity.editActivity = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            // Close and save act the same way: both persist the watermark through
            // DataConfig.saveWatermark, so leaving through these buttons never discards edits.
            R.id.btnClose, R.id.btnSave -> {
                DataConfig.saveWatermark()
                finish()
            }
            R.id.btnVip -> {
                // Starts the recharge flow; nothing here checks VIP again or hides layerVip when
                // the flow returns.
                AppConfig.judgeShowRecharge(this, AppConfig.TYPE_NONE)
            }
        }
    }
}
