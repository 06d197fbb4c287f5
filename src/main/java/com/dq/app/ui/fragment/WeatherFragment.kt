/*
 * Shows a bottom dialog with three weather format choices. Picking one saves its index in
 * DataConfig, refreshes the weather there, runs onSelected and closes. The hide button closes it
 * without changing anything.
 */
package com.dq.app.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.app.R
import com.dq.app.databinding.FragmentWeatherBinding
import com.dq.app.ui.adapter.WeatherAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class WeatherFragment(private val onSelected: () -> Unit = {}) :
    BaseBindingBottomDialogFragment<FragmentWeatherBinding>(FragmentWeatherBinding::inflate),
    View.OnClickListener {

    companion object {}

    lateinit var weatherAdapter: WeatherAdapter
    override fun initData() {
        val binding = binding
        binding.btnHide.setOnClickListener(this)
        weatherAdapter = WeatherAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = weatherAdapter
        // The data are the indices 0 to 2 themselves, so the value the click listener passes can
        // be stored directly as weatherFormatIndex.
        weatherAdapter.data = arrayListOf(0, 1, 2)
        weatherAdapter.setOnItemClickListener {
            // The index is saved before updateWeather so the refresh uses the new format, and
            // onSelected runs after that refresh.
            DataConfig.weatherFormatIndex = it
            DataConfig.updateWeather()
            onSelected()
            dismiss()
        }

    }

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v.id) {

            R.id.btnHide -> {
                dismiss()
            }
        }
    }
}
