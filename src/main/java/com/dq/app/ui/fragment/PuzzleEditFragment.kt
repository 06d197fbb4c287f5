/*
 * Shows the entries of the shared puzzleData JSON array in a bottom sheet and lets the user change
 * them in place: toggle an entry's isClosed flag, edit the text of "enter" or "time" entries
 * through EditFragment, or choose a colour through PuzzleColorFragment. After each change the list
 * is refreshed and puzzleActivity.updatePuzzle() redraws the puzzle, so the caller must assign
 * puzzleActivity before the dialog is shown.
 */
package com.dq.app.ui.fragment

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dq.app.R
import com.dq.app.databinding.FragmentEditPuzzleBinding
import com.dq.app.ui.activity.PuzzleActivity
import com.dq.app.ui.activity.PuzzleActivity.Companion.puzzleData
import com.dq.app.ui.adapter.EditAdapter
import com.dq.app.util.DataConfig
import com.dq.vip.UserData
import com.hx.common.ui.base.BaseBindingBottomDialogFragment
import com.hx.common.ui.utils.FastClickUtil

class PuzzleEditFragment:BaseBindingBottomDialogFragment<FragmentEditPuzzleBinding>(
    FragmentEditPuzzleBinding::inflate),View.OnClickListener {

    companion object {}

    lateinit var editAdapter: EditAdapter
    /**
     * Not set inside this class; if it is left unassigned, the first toggle, text edit or colour
     * change throws UninitializedPropertyAccessException.
     */
    lateinit var puzzleActivity: PuzzleActivity

    override fun initData(){
        binding.btnHide.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnColor.setOnClickListener(this)
        updateColor()
        editAdapter = EditAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = editAdapter
        // Edits below write into puzzleData itself, and notifyDataSetChanged redraws the list.
        editAdapter.data = puzzleData
        editAdapter.setOnItemClickListener(object :EditAdapter.OnItemClickLister{
            override fun onRadio(position: Int) {
                // Toggling is allowed for VIP users, or for entries whose closeAble is not "0"; a
                // non-VIP tap on a closeAble "0" entry does nothing.
                if (UserData.getInstance().isVip || !puzzleData.getJSONObject(position).getString("closeAble").equals("0")){
                    // Flips the flag: an entry with isClosed true becomes false and the reverse.
                    if (puzzleData.getJSONObject(position).getBoolean("isClosed")){
                        puzzleData.getJSONObject(position).put("isClosed",false)
                        editAdapter.notifyDataSetChanged()
                        puzzleActivity.updatePuzzle()
                    }else{
                        puzzleData.getJSONObject(position).put("isClosed",true)
                        editAdapter.notifyDataSetChanged()
                        puzzleActivity.updatePuzzle()
                    }
                }

            }

            override fun onItem(position: Int) {
                val content = puzzleData.getJSONObject(position).getString("content")
                // Only "enter" and "time" entries open an editor; taps on any other content type
                // are ignored.
                if (content == "enter" || content == "time"){
                    val name = puzzleData.getJSONObject(position).getString("name")
                    val mValue = puzzleData.getJSONObject(position).getString("text")
                    // The entry's name and current text seed the editor, and its callback stores
                    // the result back into "text".
                    EditFragment(name!!,mValue!!
                    ) { value ->
                        puzzleData.getJSONObject(position).put("text",value)
                        editAdapter.notifyDataSetChanged()
                        puzzleActivity.updatePuzzle()
                    }.show(requireActivity().supportFragmentManager, "EditFragment")

                }
            }
        })

    }



    fun updateColor(){
        // The colour choice lives only on element 0; its "color" integer indexes
        // DataConfig.puzzleColorArray, so a value of 2 tints the swatch with puzzleColorArray[2].
        binding.viewColor.backgroundTintList = ColorStateList.valueOf(resources.getColor(DataConfig.puzzleColorArray[puzzleData.getJSONObject(0).getInteger("color")]))
    }

    override fun onClick(v:View){
        // Drops taps that FastClickUtil reports as too close together, so a double tap cannot open
        // two dialogs.
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            // Save needs no extra work because every edit is applied to puzzleData as soon as it
            // is made.
            R.id.btnHide, R.id.btnSave-> {
                dismiss()
            }
            R.id.btnColor->{
                // The swatch is recoloured before the puzzle is redrawn, and both happen only
                // after a colour is picked.
                PuzzleColorFragment{
                    updateColor()
                    puzzleActivity.updatePuzzle()
                }.show(requireActivity().supportFragmentManager,"PuzzleColorFragment")
            }

            else -> {}
        }
    }
}
