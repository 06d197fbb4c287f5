/*
 * Offers a seven-swatch color picker in a bottom sheet for the puzzle in PuzzleActivity. The
 * choice is held locally in curColorIndex, starting from the "color" value of the first object in
 * PuzzleActivity.puzzleData, and updateView shows the marker for that swatch. Only the OK button
 * writes the choice back into that shared JSON object, and only when the choice differs, in which
 * case it passes the new index to onSelected. Back discards the choice.
 */
package com.dq.app.ui.fragment

import android.view.View
import com.dq.app.R
import com.dq.app.databinding.FragmentPuzzleColorBinding
import com.dq.app.ui.activity.PuzzleActivity
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class PuzzleColorFragment(private val onSelected:(Int)->Unit = {}):BaseBindingBottomDialogFragment<FragmentPuzzleColorBinding>(
    FragmentPuzzleColorBinding::inflate),View.OnClickListener {
    // Ranges from 0 to 6 and matches a position in selectViewArray.
    var curColorIndex = 0
    lateinit var selectViewArray :Array<View>
    override fun initData() {
        with(binding){
            btnBack.setOnClickListener(this@PuzzleColorFragment)
            btnOk.setOnClickListener(this@PuzzleColorFragment)
            btnColor1.setOnClickListener(this@PuzzleColorFragment)
            btnColor2.setOnClickListener(this@PuzzleColorFragment)
            btnColor3.setOnClickListener(this@PuzzleColorFragment)
            btnColor4.setOnClickListener(this@PuzzleColorFragment)
            btnColor5.setOnClickListener(this@PuzzleColorFragment)
            btnColor6.setOnClickListener(this@PuzzleColorFragment)
            btnColor7.setOnClickListener(this@PuzzleColorFragment)
        }
        // Requires that puzzleData holds at least one object with an integer "color" when the
        // sheet opens.
        curColorIndex = PuzzleActivity.puzzleData.getJSONObject(0).getInteger("color")!!
        selectViewArray = arrayOf(
            binding.viewSelect1,
            binding.viewSelect2,
            binding.viewSelect3,
            binding.viewSelect4,
            binding.viewSelect5,
            binding.viewSelect6,
            binding.viewSelect7
        )
        updateView()
    }
    // When curColorIndex is in 0..6, exactly one marker is visible; any other value hides all
    // seven.
    fun updateView(){
        for ((index,view) in selectViewArray.withIndex()){
            if(curColorIndex == index){
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }
    }
    override fun onClick(v: View) {
        if(FastClickUtil.isFastClick()) return
        when(v.id){
             // Closes without touching puzzleData, so the swatch taps are lost.
             R.id.btnBack ->{
                 dismiss()
            }
            R.id.btnOk ->{
                // Suppose the sheet opened with color 2. Picking 5 writes 5 and calls
                // onSelected(5). Picking 2 again skips both the write and the callback and only
                // dismisses. A missing "color" key is treated as a change.
                val srcColor = curColorIndex
                val dstColor = PuzzleActivity.puzzleData.getJSONObject(0).getInteger("color")
                if(dstColor == null || srcColor != dstColor){
                    val jsonObj = PuzzleActivity.puzzleData.getJSONObject(0)
                    jsonObj.put("color",curColorIndex)
                    onSelected(curColorIndex)
                }
                dismiss()
            }
            R.id.btnColor1 ->{
                curColorIndex = 0
                updateView()
            }
            R.id.btnColor2 ->{
                curColorIndex = 1
                updateView()
            }
            R.id.btnColor3 ->{
                curColorIndex = 2
                updateView()
            }
            R.id.btnColor4 ->{
                curColorIndex = 3
                updateView()
            }
            R.id.btnColor5 ->{
                curColorIndex = 4
                updateView()
            }
            R.id.btnColor6 ->{
                curColorIndex =5
                updateView()
            }
            R.id.btnColor7 ->{
                curColorIndex = 6
                updateView()
            }
        }
    }

    companion object
}
