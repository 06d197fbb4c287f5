/*
 * Binds a fastjson JSONArray of objects to rows, each showing a name, a text, a radio image and a
 * go view. A row's look depends on three things: whether the user may toggle it (closeAble is not
 * "0", or UserData reports VIP), its isClosed flag, and whether its content is "map". Taps on the
 * radio and on the whole row are passed to the listener by position. The adapter never changes
 * data itself.
 */
package com.dq.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.ItemEditBinding
import com.dq.vip.UserData

class EditAdapter : RecyclerView.Adapter<EditAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: ItemEditBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var data: JSONArray
    private var mContext: Context? = null
    private var clickLister: OnItemClickLister? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        val binding = ItemEditBinding.inflate( LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each element is cast to JSONObject, and an element of any other type makes the cast
        // throw.
        val item = data[position] as JSONObject
        val binding = holder.binding
        binding.text.text = item.getString("name")
        binding.content.text = item.getString("text")
        // This is the locked branch: closeAble is exactly "0" and the user is not VIP. A closed
        // item shows radio_unselect, an open one shows radio_unable, and go is hidden in both
        // cases. For example, closeAble "0" with isClosed false gives radio_unable and a hidden go
        // for a non-VIP user. For a VIP user the same item falls to the else branch and shows
        // radio_select, with go visible unless content is "map".
        if (item.getString("closeAble").equals("0") && !UserData.getInstance().isVip) {
            if (item.getBoolean("isClosed")) {
                binding.radio.setImageResource(R.drawable.radio_unselect)
            } else {
                binding.radio.setImageResource(R.drawable.radio_unable)
            }
            binding.go.visibility = View.INVISIBLE
        } else {
            if (item.getBoolean("isClosed")) {
                binding.radio.setImageResource(R.drawable.radio_unselect)
                if (item.getString("content") == "map") {
                    binding.go.visibility = View.INVISIBLE
                } else {
                    binding.go.visibility = View.VISIBLE
                }
            } else {
                binding.radio.setImageResource(R.drawable.radio_select)
                if (item.getString("content") == "map") {
                    binding.go.visibility = View.INVISIBLE
                } else {
                    binding.go.visibility = View.VISIBLE
                }
            }
        }
        // clickLister is read when the tap happens, not when the row is bound, so a listener set
        // after binding still receives onRadio and onItem.
        binding.radio.setOnClickListener {
            clickLister?.onRadio(position)
        }
        binding.root.setOnClickListener{
            clickLister?.onItem(position)
        }
    }


    interface OnItemClickLister {
        fun onItem(position: Int)
        fun onRadio(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickLister) {
        clickLister = listener
    }
}
