/*
 * Builds a fixed, ordered list of twelve banner entries, each pairing a drawable resource with two
 * integer indices. getBannerWaterList makes a new mutable list on every call, so a caller can
 * change its copy without affecting later calls.
 */
package com.dq.app.ui.bean

import com.dq.app.R

class DataBean {

    companion object{
        // banner数据
        fun getBannerWaterList(): MutableList<BannerWaterBean> {
            val result = mutableListOf<BannerWaterBean>()
            result.add(BannerWaterBean(R.drawable.bannner_water1,0,6))
            result.add(BannerWaterBean(R.drawable.bannner_water2,0,0))
            result.add(BannerWaterBean(R.drawable.bannner_water3,4,0))
            result.add(BannerWaterBean(R.drawable.bannner_water4,4,3))
            result.add(BannerWaterBean(R.drawable.bannner_water5,1,11))
            result.add(BannerWaterBean(R.drawable.bannner_water6,4,2))
            result.add(BannerWaterBean(R.drawable.bannner_water7,8,7))
            result.add(BannerWaterBean(R.drawable.bannner_water8,2,11))
            result.add(BannerWaterBean(R.drawable.bannner_water9,10,6))
            result.add(BannerWaterBean(R.drawable.bannner_water10,10,0))
            result.add(BannerWaterBean(R.drawable.bannner_water11,12,3))
            result.add(BannerWaterBean(R.drawable.bannner_water12,6,0))
            return result
        }

        /**
         * Plain holder with mutable fields. typeIndex and subIndex are stored as given, with no
         * range check here.
         */
        class BannerWaterBean(
            var itemIcon: Int,
            var typeIndex: Int,            // banner 类型
            var subIndex:Int             //banner子类型
        )
    }

}
