/*
 * An empty watermark layer that inflates its layout and sets up no data, listeners or timers.
 */
package com.dq.app.ui.watermark

import com.dq.app.databinding.LayerWatermarkNullBinding
import com.hx.common.ui.base.BaseBindingFragment

class WatermarkLayerNull : BaseBindingFragment<LayerWatermarkNullBinding>(LayerWatermarkNullBinding::inflate){
    override fun initData() {

    }

}
