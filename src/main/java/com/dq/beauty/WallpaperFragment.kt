/*
 * Shows a horizontal strip of category tabs above a ViewPager2, with one page per category fetched
 * as JSON over HTTP. initData wires both directions of selection: a tab click moves the pager, and
 * a page change moves the tab highlight. It then calls queryTabData, which fetches on a background
 * thread and, on the UI thread, appends the categories to the tab data. For each tab entry it then
 * appends a PageFragment to the list the PageAdapter holds.
 */
package com.dq.beauty

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.FragmentWallpaperBinding
import com.dq.app.ui.adapter.PageAdapter
import com.dq.app.util.DataConfig
import com.hx.common.ui.base.BaseBindingFragment
import okhttp3.Request
import java.io.IOException

class WallpaperFragment : BaseBindingFragment<FragmentWallpaperBinding>(FragmentWallpaperBinding::inflate) {
    /**
     * The PageAdapter is given this same list instance, so queryTabData adds pages by appending to
     * it; replacing the list would disconnect the adapter.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    lateinit var tabAdapter: TabWallpaperAdapter
    lateinit var adapter: PageAdapter

    override fun initData() {
        tabAdapter = TabWallpaperAdapter()
        binding.recyclerViewTab.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTab.adapter = tabAdapter
        // Starts empty, so the tab strip shows nothing until the fetch finishes and addAll fills
        // this same array.
        tabAdapter.data = JSONArray()
        tabAdapter.setOnItemClickListener(object : TabWallpaperAdapter.OnItemClickLister {
            override fun onItem(position: Int) {
                binding.viewPager.currentItem = position
            }
        })

        adapter = PageAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = adapter
        // A swipe, or a tab click that sets currentItem, ends up here, so the highlighted tab
        // follows the visible page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabAdapter.curSelectIndex = position
                tabAdapter.notifyDataSetChanged()
            }
        })
        queryTabData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun queryTabData() {
        // run blocks on the network, so the call runs off the main thread; an IOException returns
        // quietly and leaves the tabs and pages empty.
        Thread {
            val o = try {
                JSON.parseObject(run("http://service.aibizhi.adesk.com/v1/vertical/category?adult=false&first=1"))
            } catch (e: IOException) {
                return@Thread
            }
            // If the fragment is no longer attached, activity is null and the UI update is
            // skipped.
            activity?.runOnUiThread {
                if (o.getString("msg") == "success") tabAdapter.data.addAll(o.getJSONObject("res").getJSONArray("category"))
                tabAdapter.notifyDataSetChanged()
                var fragment: PageFragment
                // One page is built per tab entry in order, so tab index i and page index i refer
                // to the same category.
                for (obj in tabAdapter.data) {
                    fragment = PageFragment()
                    fragments.add(fragment.setParam((obj as JSONObject)))
                }
                adapter.notifyDataSetChanged()
            }
        }.start();
    }

    @Throws(IOException::class)
    fun run(url: String): String {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        // use closes the response after the whole body is read into a string.
        DataConfig.okClient.newCall(request).execute().use { response -> return response.body!!.string() }
    }

    companion object {
        fun newInstance(): WallpaperFragment = WallpaperFragment()
    }
}
