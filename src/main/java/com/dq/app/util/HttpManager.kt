/*
 * Runs network requests on background threads. queryNextPage does a blocking GET through
 * DataConfig.okClient, appends the response's res.vertical array to a JSONArray, and advances
 * pageIndex only when that array is the shared data list. isLoadMore is raised while that request
 * runs. queryPhotoType and queryTemplateByPage call HXCurrencySDK with a callback, drop the result
 * once the activity is finishing or destroyed, and show toasts and run callbacks on the UI thread.
 * queryPhotoType also keeps its category list in photoTypeList, so read that field only after a
 * successful call.
 */
package com.dq.app.util

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.hx.common.ui.utils.toast
import com.hx.currency.HXCurrencySDK
import com.hx.currency.data.beauty.api.PhotoTemplateResp
import com.hx.currency.data.beauty.api.PhotoTypeResp
import com.hx.currency.data.beauty.model.PhotoTemplate
import com.hx.currency.data.beauty.model.PhotoType
import com.qq.e.o.data.HttpUtil
import com.qq.e.o.utils.ILog
import com.qq.e.o.utils.JsonUtil
import okhttp3.Request
import java.io.IOException

object HttpManager {

    /**
     * Shared list that pageIndex belongs to; reading it before it is assigned, including through
     * queryNextPage's default argument, throws UninitializedPropertyAccessException.
     */
    lateinit var data: JSONArray
    /**
     * Page size: sent as limit and multiplied by the page number to get skip.
     */
    val pageNum = 30

    /**
     * Set to true when a queryNextPage thread starts and back to false just before onSelected
     * runs.
     */
    var isLoadMore = false
    /**
     * Next page of data to request; each finished download into data sets it to the fetched page
     * plus one.
     */
    var pageIndex = 1



    /**
     * Blocks the calling thread until the body is read, so call it only off the main thread; a
     * null body throws at the !! assertion.
     */
    @Throws(IOException::class)
    fun run(url: String): String {
        val request: Request = Request.Builder()
            .url(url)
            .build()
        DataConfig.okClient.newCall(request).execute().use { response -> return response.body!!.string() }
    }

    /**
     * The offset is pageNum * pageIndex, so pageIndex 1 gives skip=30, which fetches items 31–60.
     * Without a list, `data` must already be initialized, and onSelected runs on this worker
     * thread rather than the UI thread.
     */
    fun queryNextPage(id: String, list: JSONArray = data, page: Int = pageIndex, onSelected: () -> Unit = {}) {
        // The list and page of the caller: another category page may take over `data` meanwhile.
        Thread {
            isLoadMore = true
            val url =
                "http://service.aibizhi.adesk.com/v1/vertical/category/$id/vertical?limit=$pageNum&adult=false&first=1&order=hot&skip=${(pageNum * page)}"
            val run = try {
                run(url)
            } catch (e: IOException) {
                ILog.i("queryNextPage-failed:$e")
                isLoadMore = false
                onSelected()
                return@Thread
            }
            // Counted even when msg is not success, as long as the download finished; for example,
            // fetching page 3 into data leaves pageIndex at 4.
            if (list === data) pageIndex = page + 1
            val jsonObject = try {
                JSON.parseObject(run)
            } catch (e: Exception) {
                null
            }
            if (jsonObject?.getString("msg") == "success") {
                val vertical = jsonObject.getJSONObject("res").getJSONArray("vertical")
               list.addAll(vertical)
            }
            isLoadMore = false
            onSelected()
        }.start()
    }

    lateinit var photoTypeList: List<PhotoType>

    fun queryPhotoType(activity:Activity,callback:(data:List<PhotoType>)->Unit){
        ILog.i("queryPhotoType-start")

        Thread {
            HXCurrencySDK.getInstance().getPhotoType(object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(p0: Int, p1: String) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    ILog.i("requestTemple-response:$p1")
                    // An unparseable response ends here with neither a toast nor a callback.
                    val resp = JsonUtil.parseObject(p1, PhotoTypeResp::class.java) ?: return
                    activity.runOnUiThread {
                        if (resp.errorCode == 0) {
                            // errorCode 0 with a null or empty rl counts as failure: a toast is
                            // shown and the callback is skipped.
                            if (resp.rl == null || resp.rl.isEmpty()) {
                                activity.toast("请求失败")
                                return@runOnUiThread
                            }
                            photoTypeList = resp.rl
                            callback(resp.rl)
                        } else {
                            activity.toast(resp.errorMessage)
                        }
                    }
                }
                override fun onFailed(p0: Int, p1: Throwable) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    activity.runOnUiThread { activity.toast("网络请求失败,请稍后再试") }
                }
            })
        }.start()
    }

    /**
     * Same flow as queryPhotoType, but the pageIndex and pageNum parameters hide the object's
     * fields and go straight to the SDK, and nothing is cached.
     */
    fun queryTemplateByPage(activity:Activity,tyid:Int,pageIndex:Int,pageNum:Int,callback:(data:List<PhotoTemplate>)->Unit){
        Thread {
            HXCurrencySDK.getInstance().getPhotoTemplate(tyid,pageIndex,pageNum,object : HttpUtil.HttpUtilCallback {
                override fun onSuccess(p0: Int, p1: String) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    ILog.i("queryNextPage-response:$p1")
                    val resp = JsonUtil.parseObject(p1, PhotoTemplateResp::class.java) ?: return
                    activity.runOnUiThread {
                        if (resp.errorCode == 0) {
                            if (resp.rl == null || resp.rl.isEmpty()) {
                                activity.toast("请求失败")
                                return@runOnUiThread
                            }
                            callback(resp.rl)
                        } else {
                            activity.toast(resp.errorMessage)
                        }
                    }
                }

                override fun onFailed(p0: Int, p1: Throwable) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    activity.runOnUiThread { activity.toast("请求失败,请稍后再试") }
                }
            })
        }.start()
    }

}
