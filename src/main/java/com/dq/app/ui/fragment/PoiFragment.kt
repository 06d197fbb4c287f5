/*
 * Runs a single Baidu location request and lists the nearby POIs from the result in a bottom
 * sheet. Tapping a row stores that POI's name and the current DataConfig.posName as the user's
 * chosen address, notifies the host through onSelected, and closes the sheet. The location client
 * is created and started in initData and stopped in onDestroy.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dq.app.R
import com.dq.app.databinding.FragmentPoiBinding
import com.dq.app.ui.adapter.PoiAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class PoiFragment(private val onSelected:() -> Unit = {}):BaseBindingBottomDialogFragment<FragmentPoiBinding>(FragmentPoiBinding::inflate),View.OnClickListener {
    // Assigned in initData before the item listener and the location callback, both of which read
    // it.
    lateinit var poiAdapter: PoiAdapter
    var mLocationClient: LocationClient ?= null
    override fun initData() {
        binding.btnHide.setOnClickListener(this)
        poiAdapter = PoiAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.recyclerView.adapter = poiAdapter
        poiAdapter.setOnItemClickListener(object : PoiAdapter.OnItemClickLister{
            override fun onItem(position: Int) {
                // The position indexes the adapter's own data list, and the area is copied from
                // DataConfig.posName, not from the location result.
                DataConfig.userSelectAddress = poiAdapter.data[position].name
                DataConfig.userSelectArea = DataConfig.posName
                onSelected()
                dismiss()
            }
        })
        binding.title.setText(DataConfig.addressName)
        //声明LocationClient类实例并配置定位参数
        mLocationClient = LocationClient(requireContext())
        val option = LocationClientOption()
        // The client is set up for one fix only (isOnceLocation with scan span 0), in bd09ll
        // coordinates, with the address and POI list requested because the callback reads poiList.
        option.locationMode = LocationClientOption.LocationMode.Device_Sensors
        option.setIgnoreKillProcess(true)
        option.isOnceLocation = true
        option.coorType = "bd09ll"
        option.setIsNeedAddress(true)
        option.setIsNeedLocationPoiList(true)
        option.setScanSpan(0)
        mLocationClient!!.setLocOption(option)

        mLocationClient!!.registerLocationListener(object : BDLocationListener{
            override fun onReceiveLocation(location: BDLocation) {
                // POIs are added to whatever the adapter already holds, and then the whole list is
                // redrawn.
                if(location.poiList!=null){
                    poiAdapter.data.addAll(location.poiList)
                    poiAdapter.notifyDataSetChanged()
                }
            }
        })
        mLocationClient!!.start()
    }

    override fun onDestroy() {
        // The client is stopped before the superclass teardown, so no location callback keeps
        // running after the dialog is destroyed.
        mLocationClient!!.stop()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        if(FastClickUtil.isFastClick()) return
        when(v.id){
            R.id.btnHide ->{
                dismiss()
            }
        }
    }

    companion object
}
