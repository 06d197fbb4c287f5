/*
 * Shows a bottom-sheet dialog of layout options whose state lives entirely in the shared
 * DataConfig object: one of four selectable images, a title flag and a counter. initData routes
 * every button to the single onClick and then draws the stored state, so reopening the sheet shows
 * the earlier choices. Each handler writes DataConfig first, redraws the affected view, and then
 * calls onSelected so the host can react to the new values.
 */
package com.dq.app.ui.fragment

import android.view.View
import com.dq.app.R
import com.dq.app.databinding.FragmentPingBinding
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.dialog.DialogKeFu
import com.hx.common.ui.utils.FastClickUtil
import com.hx.common.ui.utils.toast

/**
 * onSelected defaults to a no-op and runs after every state change, but not on hide or on btnKeFu.
 */
class PingFragment(private val onSelected:() -> Unit = {}):BaseBindingBottomDialogFragment<FragmentPingBinding>(
    FragmentPingBinding::inflate),View.OnClickListener {
    // Listeners must be set before the redraws below, and the redraws read DataConfig rather than
    // local fields.
    override fun initData() {
        with(binding){
            btnHide.setOnClickListener(this@PingFragment)
            btnPing1.setOnClickListener(this@PingFragment)
            btnPing2.setOnClickListener(this@PingFragment)
            btnPing3.setOnClickListener(this@PingFragment)
            btnPing4.setOnClickListener(this@PingFragment)
            radio.setOnClickListener(this@PingFragment)
            btnSub.setOnClickListener(this@PingFragment)
            btnAdd.setOnClickListener(this@PingFragment)
            btnKeFu.setOnClickListener(this@PingFragment)
        }
        updatePing()
        updateTitle()
    }

    // Exactly one image gets its "h" drawable while the other three get their plain drawable, and
    // textNum shows the count tied to that index; for example, pingIndex 2 gives btnPing3 ping3h
    // and shows pingNum3. A pingIndex outside 0..3 matches no branch and leaves the views
    // unchanged.
    fun updatePing(){
        with(binding){
            when(DataConfig.pingIndex){
                0 ->{
                    btnPing1.setImageResource(R.drawable.ping1h)
                    btnPing2.setImageResource(R.drawable.ping2)
                    btnPing3.setImageResource(R.drawable.ping3)
                    btnPing4.setImageResource(R.drawable.ping4)
                    textNum.setText(DataConfig.pingNum1.toString())
                }
                1 ->{
                    btnPing1.setImageResource(R.drawable.ping1)
                    btnPing2.setImageResource(R.drawable.ping2h)
                    btnPing3.setImageResource(R.drawable.ping3)
                    btnPing4.setImageResource(R.drawable.ping4)
                    textNum.setText(DataConfig.pingNum2.toString())
                }
                2 ->{
                    btnPing1.setImageResource(R.drawable.ping1)
                    btnPing2.setImageResource(R.drawable.ping2)
                    btnPing3.setImageResource(R.drawable.ping3h)
                    btnPing4.setImageResource(R.drawable.ping4)
                    textNum.setText(DataConfig.pingNum3.toString())
                }
                3 ->{
                    btnPing1.setImageResource(R.drawable.ping1)
                    btnPing2.setImageResource(R.drawable.ping2)
                    btnPing3.setImageResource(R.drawable.ping3)
                    btnPing4.setImageResource(R.drawable.ping4h)
                    textNum.setText(DataConfig.pingNum4.toString())
                }
            }
        }
    }
    fun updateTitle(){
        if(DataConfig.isShowPingTitle){
            binding.radio.setImageResource(R.drawable.radio_select)
        }else{
            binding.radio.setImageResource(R.drawable.radio_unselect)
        }
    }
    override fun onClick(v: View) {
        // Taps that FastClickUtil judges too quick are dropped, so a double tap cannot toggle the
        // flag back or change the count twice.
        if(FastClickUtil.isFastClick()){
            return
        }
        when(v.id){
            R.id.btnHide ->{
                dismiss()
            }
            R.id.btnPing1 ->{
                DataConfig.pingIndex = 0
                updatePing()
                onSelected()
            }
            R.id.btnPing2 ->{
                DataConfig.pingIndex = 1
                updatePing()
                onSelected()
            }
            R.id.btnPing3 ->{
                DataConfig.pingIndex = 2
                updatePing()
                onSelected()
            }
            R.id.btnPing4 ->{
                DataConfig.pingIndex = 3
                updatePing()
                onSelected()
            }
            R.id.radio ->{
                DataConfig.isShowPingTitle = !DataConfig.isShowPingTitle
                updateTitle()
                onSelected()
            }
            R.id.btnAdd ->{
                var curNum = binding.textNum
                // The prefix increment stores the new value in DataConfig before it is displayed;
                // for example, 3 becomes 4 in both places.
                var num = ++DataConfig.pingNum
                curNum.setText(num.toString())
                onSelected()
            }
            R.id.btnSub ->{
                var curNum = binding.textNum
                // The count has a floor of 2: a tap at 3 lowers it to 2, and the next tap shows a
                // toast and returns before the decrement, so onSelected is not called.
                if(DataConfig.pingNum <=2){
                    toast("最少需拼2张照片")
                    return
                }
                var num = --DataConfig.pingNum
                curNum.setText(num.toString())
                onSelected()
            }
            R.id.btnKeFu ->{
                DialogKeFu(requireContext()).show()
            }
        }
    }

    companion object
}
