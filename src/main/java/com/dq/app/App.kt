/*
 * Sets up process-wide state at start-up. It stores the Application in a static slot, prepares
 * SPUtil and, in the main process, copies four string resources into AppConfig. On Android P and
 * later, a process whose name differs from the package only gets its own WebView data directory.
 * Every process parses the two asset JSON arrays into DataConfig.
 */
package com.dq.app

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.dq.app.util.DataConfig
import com.dq.app.util.ToolUtil
import com.dq.vip.AppConfig
import com.hx.common.ui.utils.SPUtil

class App : Application() {

    companion object {
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        SPUtil.getInstance(this)
        // 非主进程只为 WebView 设置独立数据目录，主进程才初始化配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                // WebView on Android P and later does not allow two processes to share one data
                // directory, so each secondary process gets its own suffix.
                WebView.setDataDirectorySuffix(processName)
            }else{
                initData()
            }
        }else{
            initData()
        }


        DataConfig.watermarkJson = JSON.parseArray(ToolUtil.readJsonFromAssets(this, "watermark.json"))
        DataConfig.puzzleJson = JSON.parseArray(ToolUtil.readJsonFromAssets(this, "puzzle.json"))
    }

    private fun initData(){
        AppConfig.UMENG_KEY = getString(R.string.UMENG_KEY)
        AppConfig.HX_APP_ID = getString(R.string.HX_APP_ID)
        AppConfig.CP_ID = getString(R.string.CP_ID)
        AppConfig.APP_CODE = getString(R.string.APP_CODE)
    }
}
