package com.dq.beauty

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.FragmentPageBinding
import com.dq.app.ui.view.GuideView
import com.dq.app.util.DataConfig
import com.dq.app.util.HttpManager
import com.hx.common.ui.base.BaseBindingFragment
import com.qq.e.o.utils.DisplayUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Grid of images for one category. setParam must run before initData, or reading the lateinit
 * dataJson throws.
 */
class PageFragment  : BaseBindingFragment<FragmentPageBinding>(FragmentPageBinding::inflate),
    View.OnClickListener {
    lateinit var dataJson: JSONObject
    lateinit var adapter: ImageAdapter
    private var guideView: GuideView? = null;

    /**
     * Returns this so it can be chained right after construction.
     */
    fun setParam(data: JSONObject) :PageFragment{
        dataJson = data
        return this;
    }

    override fun initData() {
        adapter = ImageAdapter();
        // Each category gets its own list and starts from the first page; the shared
        // HttpManager.data and pageIndex follow the page on screen (onResume), not a neighbouring
        // page the pager builds meanwhile.
        adapter.setList(JSONArray())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView.adapter = adapter;
        // Only load-more is enabled, so pulling down does nothing.
        binding.smartRefreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(object :ImageAdapter.OnItemClickLister{
            override fun onItem(pos: Int) {
                // The first item tap while the guide is up hides it and sets isGuideWall, so the
                // guide is not shown again.
                if(!DataConfig.isGuideWall && guideView != null) {
                    guideView!!.hide()
                    DataConfig.isGuideWall = true
                }
                WallpaperActivity.startAct(requireActivity(),pos,dataJson.getString("id"))
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryNextPage();
            }
        });
        queryNextPage(0);
    }

    override fun onResume() {
        super.onResume()
        HttpManager.data = adapter.data
        HttpManager.pageIndex = (adapter.data.size + HttpManager.pageNum - 1) / HttpManager.pageNum
    }

    // Always into this page's own list; load-more, from the page on screen, goes on from the shared
    // pageIndex that onResume set.
    private fun queryNextPage(page: Int = HttpManager.pageIndex) {
        HttpManager.queryNextPage(dataJson.getString("id"), adapter.data, page) {
            // The callback can arrive after the activity is closing. It returns without touching
            // views in that case.
            val act = activity
            if (act == null || act.isFinishing || act.isDestroyed) {
                return@queryNextPage;
            }
            // Adapter and refresh-layout updates are moved onto the UI thread.
            act.runOnUiThread {
                adapter.notifyDataSetChanged()
                binding.smartRefreshLayout.finishLoadMore()
                if(!DataConfig.isGuideWall) {
                    // The 300 ms delay lets the grid lay out new rows before showGuide looks for
                    // adapter.guideTarget.
                    Handler().postDelayed({ if (isAdded) showGuide() },300)
                }
            }
        }
    }

    internal fun showGuide(){
        // With no target there is no guide. It is tried again after the next page while isGuideWall
        // stays false.
        if(adapter.guideTarget == null) {
            return;
       }
        var imageView: ImageView? = ImageView(requireActivity())
        imageView?.setImageResource(R.drawable.guide_tip2);
        val lp: ViewGroup.LayoutParams? = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView?.setLayoutParams(lp)
        guideView = GuideView.Builder.newInstance(requireActivity())
            .setTargetView(adapter.guideTarget)
            .setCustomGuideView(imageView)
            .setDirction(GuideView.Direction.TOP)
            .setOffset(DisplayUtil.dp2px(requireActivity(),20f),DisplayUtil.dp2px(requireActivity(),-130f))
            .setShape(GuideView.MyShape.RECTANGULAR1)
            .setRadius(18)
            .setBgColor(resources.getColor(R.color.shadow))
            .build()
        guideView!!.show();
    }


    override fun onClick(v: View) {
    }

    companion object {

    }
}
