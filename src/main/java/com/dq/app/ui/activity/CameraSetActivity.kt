/*
 * A settings screen that shows five global on/off flags from DataConfig as radio images and flips
 * them on tap. It also links to agreement pages, VIP cancellation, reporting, customer service and
 * about. The flags live in DataConfig rather than in this activity. initData only reads them to
 * draw the current state, and onClick writes them back, so any other screen reading DataConfig
 * sees a change at once. Open the screen with actionStart, because that call stores the callback
 * that onDestroy runs.
 */
package com.dq.app.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dq.app.R
import com.dq.app.databinding.ActivityCameraSetBinding
import com.dq.app.util.DataConfig
import com.dq.vip.VipCancelActivity
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.common.ui.dialog.DialogKeFu
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast

class CameraSetActivity : BaseBindingActivity<ActivityCameraSetBinding>(
    ActivityCameraSetBinding::inflate
),
    View.OnClickListener {

    companion object {
        /**
         * The callback is static, so it outlives each instance and is shared by all of them. The
         * no-op default means a screen started by a plain Intent runs nothing on close.
         */
        private var finishCallback: () -> Unit = {}
        fun actionStart(context: Context, callback: () -> Unit) {
            finishCallback = callback
            context.startActivity(Intent(context, CameraSetActivity::class.java))
        }
    }

    override fun initData() {
        binding.apply {
            btnClose.setOnClickListener(this@CameraSetActivity)
            radio1.setOnClickListener(this@CameraSetActivity)
            radio2.setOnClickListener(this@CameraSetActivity)
            radio3.setOnClickListener(this@CameraSetActivity)
            radio4.setOnClickListener(this@CameraSetActivity)
            radio5.setOnClickListener(this@CameraSetActivity)
            btnPay.setOnClickListener(this@CameraSetActivity)
            btnVip.setOnClickListener(this@CameraSetActivity)
            btnVipCancel.setOnClickListener(this@CameraSetActivity)
            btnReport.setOnClickListener(this@CameraSetActivity)
            btnUs.setOnClickListener(this@CameraSetActivity)
            btnPolicy.setOnClickListener(this@CameraSetActivity)
            btnUser.setOnClickListener(this@CameraSetActivity)
            btnUpdate.setOnClickListener(this@CameraSetActivity)
            btnAbout.setOnClickListener(this@CameraSetActivity)
        }
        // Draws each radio from its stored flag so the screen opens in step with DataConfig. It
        // uses the same flag-to-image mapping as onClick, with true showing radio_select and false
        // showing radio_unselect.
        if (DataConfig.isSetRadioOn1) {
            binding.radio1.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio1.setImageResource(R.drawable.radio_unselect)
        }
        if (DataConfig.isSetRadioOn2) {
            binding.radio2.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio2.setImageResource(R.drawable.radio_unselect)
        }
        if (DataConfig.isSetRadioOn3) {
            binding.radio3.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio3.setImageResource(R.drawable.radio_unselect)
        }
        if (DataConfig.isSetRadioOn4) {
            binding.radio4.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio4.setImageResource(R.drawable.radio_unselect)
        }
        if (DataConfig.isSetRadioOn5) {
            binding.radio5.setImageResource(R.drawable.radio_select)
        } else {
            binding.radio5.setImageResource(R.drawable.radio_unselect)
        }
    }

    override fun onDestroy() {
        // Runs whenever the screen really closes, not only from btnClose, and is skipped on a
        // configuration change. It is never reset, so a later instance
        // calls the same callback until actionStart replaces it.
        if (!isChangingConfigurations) {
            finishCallback()
        }
        super.onDestroy()
    }


    override fun onClick(v: View) {
        // A rapid double tap is dropped here. Without this, a double tap could flip a flag and
        // flip it straight back, or open two copies of the same screen.
        if (FastClickUtil.isFastClick()) {
            return
        }
        // Every branch acts on this activity only, except radio4, which also reaches MainActivity.
        // The link entries below either start another screen with this activity as context or show
        // a dialog or toast.
        when (v.id) {
            R.id.btnClose -> {
                finish()
            }

            R.id.radio1 -> {
                // The flag is flipped first and the image is then chosen from the new value. For
                // example, false becomes true and the radio shows radio_select. The radio2,
                // radio3, radio4 and radio5 branches follow the same pattern.
                DataConfig.isSetRadioOn1 = !DataConfig.isSetRadioOn1
                if (DataConfig.isSetRadioOn1) {
                    binding.radio1.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radio1.setImageResource(R.drawable.radio_unselect)
                }
            }

            R.id.radio2 -> {
                DataConfig.isSetRadioOn2 = !DataConfig.isSetRadioOn2
                if (DataConfig.isSetRadioOn2) {
                    binding.radio2.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radio2.setImageResource(R.drawable.radio_unselect)
                }
            }

            R.id.radio3 -> {
                DataConfig.isSetRadioOn3 = !DataConfig.isSetRadioOn3
                if (DataConfig.isSetRadioOn3) {
                    binding.radio3.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radio3.setImageResource(R.drawable.radio_unselect)
                }
            }

            R.id.radio4 -> {
                DataConfig.isSetRadioOn4 = !DataConfig.isSetRadioOn4
                if (DataConfig.isSetRadioOn4) {
                    binding.radio4.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radio4.setImageResource(R.drawable.radio_unselect)
                }
                // Only radio4 makes MainActivity redraw through updateLine. The !! throws if
                // MainActivity.mainActivity is null when radio4 is tapped.
                MainActivity.mainActivity!!.updateLine()
            }

            R.id.radio5 -> {
                DataConfig.isSetRadioOn5 = !DataConfig.isSetRadioOn5
                if (DataConfig.isSetRadioOn5) {
                    binding.radio5.setImageResource(R.drawable.radio_select)
                } else {
                    binding.radio5.setImageResource(R.drawable.radio_unselect)
                }
            }

            R.id.btnPay -> {
                // The entries for btnPay, btnVip, btnPolicy, btnUser and btnAbout all open
                // SettingsActivity and differ only in the title string they pass.
                SettingsActivity.actionStart(this, "自动续费协议")
            }

            R.id.btnVip -> {
                SettingsActivity.actionStart(this, "会员服务协议")
            }

            R.id.btnVipCancel -> {
                VipCancelActivity.actionStart(this)
            }

            R.id.btnReport -> {
                ReportActivity.startAct(this)
            }

            R.id.btnUs -> {
                // Shows the customer-service dialog over this screen instead of starting another
                // activity.
                DialogKeFu(this).show()
            }

            R.id.btnPolicy -> {
                SettingsActivity.actionStart(this, "隐私政策")
            }

            R.id.btnUser -> {
                SettingsActivity.actionStart(this, "用户协议")
            }

            R.id.btnUpdate -> {
                // Shows a fixed message and makes no request.
                toast("当前已是最新版本")
            }

            R.id.btnAbout -> {
                SettingsActivity.actionStart(this, "关于我们")
            }

        }
    }


}
