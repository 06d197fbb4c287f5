/*
 * Runs a tap-through guide in which each tap anywhere on the root view advances stepIndex and
 * swaps the background, caption and point images. The first three taps show the pages for steps 0
 * to 2. The fourth tap sets DataConfig.isGuideActivity to true, opens MainActivity and finishes
 * this activity.
 */
package com.dq.beauty

import android.content.Intent
import com.dq.app.R
import com.dq.app.databinding.ActivityGuideBinding
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingActivity
import java.util.Timer

class GuideActivity : BaseBindingActivity<ActivityGuideBinding>(ActivityGuideBinding::inflate) {
    private var isScanComplete = false

    private var timer: Timer? = null
    private var stepIndex = 0
    override fun initData() {
        // Example: the first tap sees stepIndex 0, shows guide_1_0, guide_word2 and point2, and
        // stepIndex then becomes 1. The tap that sees 3 takes the else branch.
        binding.rootView.setOnClickListener {
            if (stepIndex == 0) {
                binding.imgBg.setImageResource(R.drawable.guide_1_0)
                binding.guideWord.setImageResource(R.drawable.guide_word2)
                binding.imgPoint.setImageResource(R.drawable.point2)
            } else if (stepIndex == 1) {
                binding.imgBg.setImageResource(R.drawable.guide_2_0)
                binding.guideWord.setImageResource(R.drawable.guide_word3)
                binding.imgPoint.setImageResource(R.drawable.point3)
            } else if (stepIndex == 2) {
                binding.imgBg.setImageResource(R.drawable.guide_3_0)
                binding.guideWord.setImageResource(R.drawable.guide_word4)
                binding.imgPoint.setImageResource(R.drawable.point4)
                isScanComplete = true
            } else {
                DataConfig.isGuideActivity = true
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            // The increment runs after every branch, including the last, so further taps push
            // stepIndex past 3 and take the else branch again.
            stepIndex++
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
