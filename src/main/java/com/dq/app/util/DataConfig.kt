/*
 * Holds the app's shared state in one singleton: Preference-delegated settings, in-memory
 * location, weather and map values, resource tables, and the JSON row lists for each watermark
 * template and puzzle layout. getOrCreateCurWatermarkData and getOrCreatePuzzle turn template rows
 * or SPUtil-saved strings into working arrays and fill each row's "text" from the current time,
 * position, weather and device fields. saveWatermark and savePuzzleData write the edited arrays
 * back under the same SPUtil keys. updatePos and updateWeather refresh curWatermarkData in place,
 * while watermarkFragment and the update helpers map the selection indices and data rows onto
 * fragments and views. watermarkJson and puzzleJson are lateinit and must be assigned before a
 * builder falls back to template rows.
 */
package com.dq.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dq.app.R
import com.dq.app.databinding.LayoutFootRightBinding
import com.dq.app.ui.watermark.WatermarkLayer10To1
import com.dq.app.ui.watermark.WatermarkLayer11To1
import com.dq.app.ui.watermark.WatermarkLayer11To5
import com.dq.app.ui.watermark.WatermarkLayer11To7
import com.dq.app.ui.watermark.WatermarkLayer11To8
import com.dq.app.ui.watermark.WatermarkLayer12To1
import com.dq.app.ui.watermark.WatermarkLayer13To1
import com.dq.app.ui.watermark.WatermarkLayer14To1
import com.dq.app.ui.watermark.WatermarkLayer14To3
import com.dq.app.ui.watermark.WatermarkLayer1To1
import com.dq.app.ui.watermark.WatermarkLayer1To11
import com.dq.app.ui.watermark.WatermarkLayer1To12
import com.dq.app.ui.watermark.WatermarkLayer1To4
import com.dq.app.ui.watermark.WatermarkLayer1To7
import com.dq.app.ui.watermark.WatermarkLayer1To8
import com.dq.app.ui.watermark.WatermarkLayer2To1
import com.dq.app.ui.watermark.WatermarkLayer2To2
import com.dq.app.ui.watermark.WatermarkLayer2To3
import com.dq.app.ui.watermark.WatermarkLayer2To4
import com.dq.app.ui.watermark.WatermarkLayer2To5
import com.dq.app.ui.watermark.WatermarkLayer2To6
import com.dq.app.ui.watermark.WatermarkLayer2To7
import com.dq.app.ui.watermark.WatermarkLayer2To8
import com.dq.app.ui.watermark.WatermarkLayer3To12
import com.dq.app.ui.watermark.WatermarkLayer3To13
import com.dq.app.ui.watermark.WatermarkLayer4To1
import com.dq.app.ui.watermark.WatermarkLayer5To1
import com.dq.app.ui.watermark.WatermarkLayer5To3
import com.dq.app.ui.watermark.WatermarkLayer5To4
import com.dq.app.ui.watermark.WatermarkLayer5To5
import com.dq.app.ui.watermark.WatermarkLayer6To1
import com.dq.app.ui.watermark.WatermarkLayer6To3
import com.dq.app.ui.watermark.WatermarkLayer7To1
import com.dq.app.ui.watermark.WatermarkLayer7To2
import com.dq.app.ui.watermark.WatermarkLayer8To1
import com.dq.vip.UserData
import com.hx.common.ui.utils.SPUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import okhttp3.OkHttpClient

object DataConfig {

    var isAgree by Preference("is_agree", false) // 用户是否已经同意协议的状态
    var isGuideActivity by Preference("isGuideActivity", false)
    var isGuide by Preference("isGuide", false)
    var isGuideTab3 by Preference("isGuideTab3", false)
    var isGuideWall by Preference("isGuideWall", false)
    var logoIndex by Preference("logoIndex", 0)
    var leftBtmWordString by Preference("leftBtmWordString", "")
    /**
     * Builds the weather line from the weather object's text, temp, wind_dir, wind_class and rh
     * fields, but checks only that "text" is present. For text 晴, temp 25 and rh 40, format 1
     * gives "晴 25°C  湿度40%", with two spaces before 湿度. An index outside 0..2 returns "没有format",
     * and a weather object without "text" returns "没有获取到天气信息".
     */
    fun getFormatWeather(formatIndex: Int): String {
        return if (weather.containsKey("text")) {
            when (formatIndex) {
                // text
                // temp
                // wind_dir
                // wind_class
                // rh
                0 -> weather.getString("text")+" "+weather.getString("temp")+"°C"
                1 -> weather.getString("text")+" "+weather.getString("temp")+"°C  湿度"+weather.getString("rh")+"%"
                2 -> weather.getString("text")+" "+weather.getString("temp")+"°C "+weather.getString("wind_dir")+weather.getString("wind_class")+" 湿度"+weather.getString("rh")+"%"
                else -> {
                    "没有format"
                }
            }
        }else{
            "没有获取到天气信息"
        }
    }



    //---------------------获取水印文本模板---------------------

    lateinit var okClient: OkHttpClient
    /**
     * Template catalogue indexed first by selectTypeIndex and then, through its "data" list, by
     * selectSubIndex; each entry carries a "subData" row list. Because it is lateinit, reading it
     * before assignment throws.
     */
    lateinit var watermarkJson : JSONArray
    /**
     * Working row list for the selected template; each row is keyed by "content" and carries
     * "text" and "isClosed". updateLogo reads row 0 and needs this assigned unless a temporary
     * logo is set, while updatePos and updateWeather build it on first use.
     */
    lateinit var curWatermarkData : JSONArray
    var puzzleIndex by Preference("puzzleIndex", 0) // 用户选择的模板的索引
    var paibanIndex by Preference("paibanIndex", 0)
    var filterIndex by Preference("filterIndex", 0)
    /**
     * Puzzle catalogue; getOrCreatePuzzle reads only its first element's "data" list, indexed by
     * puzzle position.
     */
    lateinit var puzzleJson : JSONArray
    var templeUrl = ""
    var puzzleColorArray =  arrayOf(R.color.white,R.color.blue2,R.color.red,R.color.yellow,
        R.color.zi,R.color.orange,R.color.green2)
    /**
     * mobanArray has three entries, and its size sets how many puzzle keys savePuzzleData scans.
     */
    var mobanArray = arrayOf(R.drawable.moban1,R.drawable.moban2,R.drawable.moban3)
    var paibanArray = arrayOf(R.drawable.paiban1,R.drawable.paiban2,R.drawable.paiban3,R.drawable.paiban4)
    /**
     * One-based logo numbers for the type 3 subtemplates. getOrCreateCurWatermarkData subtracts 1,
     * so selectSubIndex 2 gives 13 - 1 = 12, which is logo_13 in logoArray.
     */
    var logoArr  = arrayOf(11,12,13,14,6,7,8,9,16,17,18,19,1,2,3,4)
    var filterIconArr  = arrayOf(R.drawable.filter_icon0,R.drawable.filter_icon1,R.drawable.filter_icon2,R.drawable.filter_icon3,
        R.drawable.filter_icon4,R.drawable.filter_icon5,R.drawable.filter_icon6,R.drawable.filter_icon7)
    var filterEffectArr  = arrayOf(R.drawable.filter0,R.drawable.filter1,R.drawable.filter2,R.drawable.filter3,
        R.drawable.filter4,R.drawable.filter5,R.drawable.filter6,R.drawable.filter7)
    /**
     * filterIconArr, filterEffectArr and filterNameArr each hold eight entries in the same order,
     * so a single index in 0..7 selects matching entries from all three.
     */
    var filterNameArr  = arrayOf("原图","粉嫩","质感","自然","个性","清新","经典","华丽")
    var logoArray = arrayOf(
        R.drawable.logo_1,R.drawable.logo_2,R.drawable.logo_3,R.drawable.logo_4,R.drawable.logo_5,
        R.drawable.logo_6,R.drawable.logo_7,R.drawable.logo_8,R.drawable.logo_9,R.drawable.logo_10,
        R.drawable.logo_11,R.drawable.logo_12,R.drawable.logo_13,R.drawable.logo_14,R.drawable.logo_15,
        R.drawable.logo_16,R.drawable.logo_17,R.drawable.logo_18,R.drawable.logo_19)
    /**
     * In-memory cache of puzzle row arrays under keys "puzzle0", "puzzle1" and so on;
     * getOrCreatePuzzle fills it, and savePuzzleData writes out only the keys present here.
     */
    var puzzleTempJson = JSONObject()
    /**
     * -1 means no temporary choice; any other value is an index into logoArray that updateLogo
     * prefers over the logo stored in curWatermarkData.
     */
    var tempLogoIndex = -1
    /**
     * A bitmap here outranks both tempLogoIndex and the stored logo in updateLogo.
     */
    var tempLogoBitmap :  Bitmap?=  null


    // 获取或创建拼图的数据data
    fun getOrCreatePuzzle(index: Int): JSONArray{
        // Returns the cached array for key "puzzle"+index first, then an SPUtil-saved copy, then
        // the template rows; index 1 uses key "puzzle1". Each path caches what it returns, so
        // later edits to the returned array are what savePuzzleData writes. dayWeek here holds
        // today's date as yyyy.MM.dd, not a weekday name.
        val date = Date()
        val format = SimpleDateFormat("yyyy.MM.dd")
        val calendar = Calendar.getInstance()
        val dayWeek = format.format(date)
        val key = "puzzle"+index
        if (puzzleTempJson.containsKey(key)){
            return puzzleTempJson.getJSONArray(key)
        }else{
            val puzzleStr = SPUtil.getString(key, "")
            if (puzzleStr!=""){
                val puzzleJson =JSON.parseArray(puzzleStr)
                // On a saved copy only "time" rows are refreshed; every other text, isClosed and
                // color value keeps what was saved. An empty array makes the range 0..-1, so the
                // loop runs zero times.
                for (i in 0..puzzleJson.size-1){
                    val jd = puzzleJson.getJSONObject(i)
                    if (jd.getString("content") =="time"){
                        jd.put("text",dayWeek)
                    }
                }
                puzzleTempJson.put(key,puzzleJson)
                return puzzleJson
            }else{
                // The template path fills text for time and enter rows, closes logo rows and opens
                // all others. It then sets row 0's color to 6 for puzzle 2 and to 2 for any other
                // puzzle, so subData needs at least one row.
                val subData = puzzleJson.getJSONObject(0).getJSONArray("data").getJSONObject(index).getJSONArray("subData")
                for (i in 0..subData.size-1){
                    val jd = subData.getJSONObject(i)
                    if (jd.getString("content") =="time"){
                        jd.put("text",dayWeek)
                    }else if(jd.getString("content") =="enter"){
                        // An enter row shows its "default" when one is present, otherwise its own
                        // "name".
                        if (jd.containsKey("default")){
                            jd.put("text",jd.getString("default"))
                        }else{
                            jd.put("text",jd.getString("name"))
                        }
                    }
                    if (jd.getString("content")=="logo"){
                        jd.put("isClosed",true)
                    }else{
                        jd.put("isClosed",false)
                    }
                }
                if (index==2){
                    subData.getJSONObject(0).put("color",6)
                }else{
                    subData.getJSONObject(0).put("color",2)
                }
                puzzleTempJson.put(key,subData)
                return subData
            }
        }
    }


    // 用户更改拼图后要对数据进行本地保存
    fun savePuzzleData(){
        // Walks positions 0 to mobanArray.size-1, which is puzzle0 to puzzle2 for three entries. A
        // position never opened through getOrCreatePuzzle is skipped and keeps its older saved
        // string.
        for (position in 0..mobanArray.size-1){
            val key = "puzzle"+position
            if (puzzleTempJson.containsKey(key)){
                SPUtil.setString(key,puzzleTempJson.get(key).toString())
            }
        }
    }

    //获取当前显示的水印的fragment
    val watermarkFragment: Fragment get() {
        // Creates a new fragment on each read from selectTypeIndex and selectSubIndex. Several
        // pairs share a layer: type 1 with sub 9 or 10 gives WatermarkLayer2To4, type 3 ignores
        // the sub index, and any type outside 0..13 falls back to WatermarkLayer1To1.
        if (selectTypeIndex == 0){
            return  when(selectSubIndex){
                0-> WatermarkLayer1To1()
                3-> WatermarkLayer1To4()
                6-> WatermarkLayer1To7()
                7-> WatermarkLayer1To8()
                10-> WatermarkLayer1To11()
                11-> WatermarkLayer1To12()
                else -> {
                    WatermarkLayer1To1()
                }
            }
        }else if (selectTypeIndex == 1){
            return  when(selectSubIndex){
                0-> WatermarkLayer2To1()
                1-> WatermarkLayer2To2()
                2-> WatermarkLayer2To3()
                3-> WatermarkLayer2To4()
                4-> WatermarkLayer2To5()
                5-> WatermarkLayer2To6()
                6-> WatermarkLayer2To7()
                7-> WatermarkLayer2To8()
                11-> WatermarkLayer2To8()
                9-> WatermarkLayer2To4()
                10-> WatermarkLayer2To4()
                else -> {
                    WatermarkLayer2To1()
                }
            }
        }else if (selectTypeIndex == 2){
            return  when(selectSubIndex){
                0-> WatermarkLayer2To1()
                3-> WatermarkLayer2To4()
                11-> WatermarkLayer3To12()
                12-> WatermarkLayer3To13()
                else -> {
                    WatermarkLayer2To1()
                }
            }
        }else if (selectTypeIndex == 3){
            return  WatermarkLayer4To1()
        }else if (selectTypeIndex == 4){
            return  when(selectSubIndex){
                0-> WatermarkLayer5To1()
                1-> WatermarkLayer5To3()
                2-> WatermarkLayer5To4()
                3-> WatermarkLayer5To5()
                else -> {
                    WatermarkLayer5To1()
                }
            }
        }else if (selectTypeIndex == 5){
            return  when(selectSubIndex){
                0-> WatermarkLayer6To1()
                1-> WatermarkLayer6To1()
                else -> {
                    WatermarkLayer6To3()
                }
            }
        }else if (selectTypeIndex == 6){
            return  if (selectSubIndex ==0){ WatermarkLayer7To1() }else{ WatermarkLayer7To2() }
        }else if (selectTypeIndex == 7){
            return  when(selectSubIndex){
                else -> {
                    WatermarkLayer8To1()
                }
            }
        }else if (selectTypeIndex == 8){
            // For type 8, sub indices 4 through 11 use WatermarkLayer6To1 and every other sub
            // index uses WatermarkLayer8To1.
            return  when(selectSubIndex){
                4-> WatermarkLayer6To1()
                5-> WatermarkLayer6To1()
                6-> WatermarkLayer6To1()
                7-> WatermarkLayer6To1()
                8-> WatermarkLayer6To1()
                9-> WatermarkLayer6To1()
                10-> WatermarkLayer6To1()
                11-> WatermarkLayer6To1()
                else -> {
                    WatermarkLayer8To1()
                }
            }
        }else if (selectTypeIndex == 9){
            return  WatermarkLayer10To1()
        }else if (selectTypeIndex == 10){
            // Type 10 mixes layer families; sub 5 reuses WatermarkLayer2To1.
            return  when(selectSubIndex){
                4-> WatermarkLayer11To5()
                5-> WatermarkLayer2To1()
                6-> WatermarkLayer11To7()
                7-> WatermarkLayer11To8()
                else -> {
                    WatermarkLayer11To1()
                }
            }
        }else if (selectTypeIndex == 11){
            return  WatermarkLayer12To1()
        }else if (selectTypeIndex == 12){
            return  WatermarkLayer13To1()
        }else if (selectTypeIndex == 13){
            return  when(selectSubIndex){
                0-> WatermarkLayer14To1()
                2-> WatermarkLayer14To3()
                else -> {
                    WatermarkLayer2To1()
                }
            }
        }else{
            return  WatermarkLayer1To1()
        }
    }


    // 更新右下角RightBtmStyleIndex
    var rightBtmStyleIndex by Preference("rightBtmStyleIndex", 4)
    /**
     * Each style index 0..5 sets the visibility of all five views text1, text2, text3, textTip and
     * textNum, and any other index leaves them unchanged. Styles 2 to 5 also put appWaterCode into
     * textNum, and only style 4 sets text3's text.
     */
    fun updateRightBtmStyle(layoutFootRight: LayoutFootRightBinding, index : Int){
        when(index){
            0->{
                layoutFootRight.text1.visibility = View.VISIBLE
                layoutFootRight.text2.visibility = View.GONE
                layoutFootRight.text3.visibility = View.GONE
                layoutFootRight.textTip.visibility = View.GONE
                layoutFootRight.textNum.visibility = View.GONE
            }
            1->{
                layoutFootRight.text1.visibility = View.GONE
                layoutFootRight.text2.visibility = View.VISIBLE
                layoutFootRight.text3.visibility = View.GONE
                layoutFootRight.textTip.visibility = View.GONE
                layoutFootRight.textNum.visibility = View.GONE
            }
            2->{
                layoutFootRight.text1.visibility = View.GONE
                layoutFootRight.text2.visibility = View.VISIBLE
                layoutFootRight.text3.visibility = View.GONE
                layoutFootRight.textNum.visibility = View.VISIBLE
                layoutFootRight.textTip.visibility = View.GONE
                layoutFootRight.textNum.text = appWaterCode
            }
            3->{
                layoutFootRight.text1.visibility = View.GONE
                layoutFootRight.text2.visibility = View.GONE
                layoutFootRight.text3.visibility = View.VISIBLE
                layoutFootRight.textNum.visibility = View.VISIBLE
                layoutFootRight.textTip.visibility = View.GONE
                layoutFootRight.textNum.text = appWaterCode
            }
            4->{
                layoutFootRight.text1.visibility = View.VISIBLE
                layoutFootRight.text2.visibility = View.GONE
                layoutFootRight.text3.visibility = View.VISIBLE
                layoutFootRight.text3.text = "相机真实可验"
                layoutFootRight.textNum.visibility = View.VISIBLE
                layoutFootRight.textTip.visibility = View.GONE
                layoutFootRight.textNum.text = appWaterCode
            }
            5->{
                layoutFootRight.text1.visibility = View.VISIBLE
                layoutFootRight.text2.visibility = View.GONE
                layoutFootRight.text3.visibility = View.GONE
                layoutFootRight.textNum.visibility = View.VISIBLE
                layoutFootRight.textTip.visibility = View.VISIBLE
                layoutFootRight.textNum.text = appWaterCode
            }
        }

    }


    // 更新水印logo图片
    fun updateLogo(logoView: ImageView):Boolean{
        // Picks the logo source in order: tempLogoBitmap, then tempLogoIndex, then row 0 of
        // curWatermarkData. It hides the view and returns false only when row 0 is not a logo row
        // or is closed; the first two paths return true without changing visibility.
        if (tempLogoBitmap!=null){
            logoView.setImageBitmap(tempLogoBitmap)
            return true
        }else if (tempLogoIndex!=-1){
            logoView.setImageResource(logoArray[tempLogoIndex])
            return true
        }else{
            // 获取到初始的数据判断
            if (curWatermarkData.getJSONObject(0).getString("content") != "logo" || curWatermarkData.getJSONObject(0).getBoolean("isClosed")){
                logoView.visibility = View.GONE
                return  false
            }else{
                logoView.visibility = View.VISIBLE
                // A logoPath is decoded from file and wins over a logoIndex; a logo row with
                // neither shows logo_1.
                if (curWatermarkData.getJSONObject(0).containsKey("logoPath")){
                    logoView.setImageBitmap(BitmapFactory.decodeFile(curWatermarkData.getJSONObject(0).getString("logoPath")))
                }else if ( curWatermarkData.getJSONObject(0).containsKey("logoIndex")){
                    logoView.setImageResource(logoArray[curWatermarkData.getJSONObject(0).getInteger("logoIndex")])
                }else{
                    logoView.setImageResource(logoArray[0])
                }

                return true
            }
        }
    }


    // -----------------------各种单选框的选中状态的保存-----------------------
    var isSetRadioOn1 by Preference("isSetRadioOn1", false)
    var isSetRadioOn2 by Preference("isSetRadioOn2", false)
    var isSetRadioOn3 by Preference("isSetRadioOn3", false)
    var isSetRadioOn4 by Preference("isSetRadioOn4", false)
    var isSetRadioOn5 by Preference("isSetRadioOn5", false)

    //----------------------------------------编辑Activity的相关参数-------------------------------------------------------
    var isEditActivityOpen = false // 是否已经打开过编辑界面，默认值
    var editBitmap : Bitmap? = null // 传递给编辑界面的图片


    //---------选择的模板和每个模板所属的二级选项-----------
    var selectTypeIndex  by Preference("selectTypeIndex", 0)
    /**
     * Together with selectTypeIndex, this chooses the fragment in watermarkFragment and forms the
     * SPUtil key "watermarkJson<type>_<sub>". Changing either value moves loads and saves to
     * another template's data.
     */
    var selectSubIndex by Preference("selectSubIndex", 0)

    //---------------------位置与天气的相关参数-------------------------------
    var isGetLocationPermission = false
    var latitude = 0.0 // 纬度
    var longitude = 0.0// 经度
    var posName = "没有获取到位置信息"// 位置信息 显示到 中国北京朝阳区01街道
    var cityCode = ""
    /**
     * Source fields for getFormatWeather; while this object is empty, every weather row reads
     * "没有获取到天气信息".
     */
    var weather  = JSONObject()
    var isRequestCameraPermission by Preference("isRequestCameraPermission", false)

    //---------------------关于app的信息--------------------
    var appName = "" // app名称
    /**
     * Copied into textNum by styles 2 to 5 of updateRightBtmStyle.
     */
    var appWaterCode by Preference("appWaterCode", "") // app生成的识别码


    // 按当前经纬度拼出静态地图图片地址
    val webMapUrl: String get() {
        // Builds a 100 by 100 static map image address at zoom 16 with a red marker. Longitude
        // comes before latitude in both center and markers, so longitude 116.4 and latitude 39.9
        // give center=116.4,39.9; before a location arrives, both are 0.0.
        var webMapUrl = ""
        webMapUrl = "https://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&" +
                "center="+longitude+","+latitude+"&width=100&height=100&" +
                "zoom=16&markers="+longitude+","+latitude+"&" +
                "markerStyles=-1,https://api.map.baidu.com/images/marker_red.png,-1,23,25"
        return webMapUrl
    }



    var gaoDeMapWeatherKey = ""//高德地图天气API的key

    //----------------------当前用户选择的水印模板水印pos信息----
    var userSelectAddress by Preference("userSelectAddress", "") // 选中的位置，
    /**
     * The chosen address applies only while userSelectArea matches the current posName; after
     * posName changes to another area, pos rows show posName instead.
     */
    var userSelectArea by Preference("userSelectArea", "") // 用户选中的城市，
    var addressName = "" // 位置名称
    var posHeight = "" // 高度
    var posAngle= "" // 角度


    /**
     * Four stored counts, one for each pingIndex 0..3, read and written through pingNum below,
     * with defaults 10, 10, 9 and 16.
     */
    var pingNum1 by Preference("pingNum1", 10)
    var pingNum2 by Preference("pingNum2", 10)
    var pingNum3 by Preference("pingNum3", 9)
    var pingNum4 by Preference("pingNum4", 16)
    var pingIndex by Preference("pingIndex", 0)
    var isShowPingTitle by Preference("isShowPingTitle", true)
    var weatherFormatIndex by Preference("weatherFormatIndex", 0)
    var delayIndex by Preference("delayIndex", 0)
    var isAutoSave by Preference("isAutoSave", false)
    var screenSizeIndex by Preference("screenSizeIndex", 0)

    // 根据pingIndex读写对应的pingNum
    var pingNum: Int
        get() {
            // A pingIndex outside 0..3 reads as 1.
            return  when(pingIndex){
                0-> pingNum1
                1-> pingNum2
                2-> pingNum3
                3-> pingNum4
                else -> {
                    1
                }
            }
        }
        set(num) {
            // With pingIndex 2, pingNum = 12 stores into pingNum3; for a pingIndex outside 0..3
            // the write is dropped.
            when(pingIndex){
                0->  pingNum1 = num
                1-> pingNum2 = num
                2-> pingNum3 = num
                3-> pingNum4 = num
            }
        }


    // 根据会员状态显示或隐藏顶部vip图标
    fun updateTopVipIcon(topVipView: View){
        // Shows the icon only when UserData reports the user as not VIP.
        if (UserData.getInstance().isVip){
            topVipView.visibility=View.GONE
        }else{
            topVipView.visibility=View.VISIBLE
        }
    }



    //------------------获取或创建当前水印模板的数据--------------------
    fun getOrCreateCurWatermarkData(): JSONArray{
        // Loads the row list saved for the current selectTypeIndex and selectSubIndex, or builds
        // one from watermarkJson when nothing is saved under that key. It returns the array
        // without assigning curWatermarkData. timeString is the date as yyyy/MM/dd, a space, then
        // a weekday name from 星期天 to 星期六.
        val date = Date()
        val format = SimpleDateFormat("yyyy/MM/dd")
        val format2 = SimpleDateFormat("HH:mm")
        val calendar = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK yields SUNDAY through SATURDAY, so the else branch only completes
        // the when.
        val dayWeek = when(calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期天" // 1
            Calendar.MONDAY -> "星期一" // 2
            Calendar.TUESDAY -> "星期二" // 3
            Calendar.WEDNESDAY -> "星期三" // 4
            Calendar.THURSDAY -> "星期四" // 5
            Calendar.FRIDAY -> "星期五" // 6
            Calendar.SATURDAY -> "星期六" // 7
            else -> "Unknown"
        }

        val timeString = format.format(date)+" "+dayWeek
        // Type 2 with sub 11 gives "watermarkJson2_11", the same key that saveWatermark writes.
        val key = "watermarkJson"+selectTypeIndex+"_"+selectSubIndex
        val watermarkStr = SPUtil.getString(key, "")
        // A saved copy refreshes only time, pos, weather and lon rows; phone, enter, imei, height
        // and angle text and every isClosed and logo field keep their saved values.
        if (watermarkStr!=""){
            val arrayData =JSON.parseArray(watermarkStr)
            for (i in 0..arrayData.size-1){
                val jd = arrayData.getJSONObject(i)
                if (jd.getString("content") =="time"){
                    jd.put("text",timeString)
                }else if (jd.getString("content") =="pos"){
                    if (userSelectArea == posName){ // 选择的位置城市相同，就显示用户选择的具体位置信息
                        jd.put("text", userSelectAddress)
                    }else{
                        jd.put("text", posName)
                    }
                }else if (jd.getString("content") =="weather"){
                    jd.put("text", getFormatWeather(weatherFormatIndex))
                }else if (jd.getString("content") =="lon"){
                    // Rounds each coordinate half up to two places and appends a fixed N or E
                    // suffix: latitude 39.9163 and longitude 116.4039 give "39.92°N 116.40°E", and
                    // the 0.0 defaults give "0.00°N 0.00°E".
                    val la = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
                    val lo = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
                    jd.put("text",la.toString()+"°N "+lo.toString()+"°E")
                }
            }
            return arrayData
        }else{
            // subData is a copy of the template rows, filled here before the caller sees it, so the
            // template itself never collects the auth rows or the user's edits.
            val subData = JSON.parseArray(watermarkJson.getJSONObject(selectTypeIndex).getJSONArray("data").getJSONObject(selectSubIndex).getJSONArray("subData").toJSONString())
            val authLB = JSONObject().apply {
                put("name","左下角认证")
                put("closeAble",0)
                put("content","auth")
            }
            // The two auth rows are appended after the template rows, so in a fresh list they are
            // the last two. Their content "auth" matches no text branch, so they get isClosed
            // false and no text.
            subData.add(authLB)
            val authBR = JSONObject().apply {
                put("name","右下角防伪")
                put("closeAble",0)
                put("content","auth")
            }
            subData.add(authBR)
            for (i in 0..subData.size-1){
                val jd = subData.getJSONObject(i)
                if (jd.getString("content") =="time"){
                    jd.put("text",timeString)
                }else if (jd.getString("content") =="pos"){
                    if (userSelectArea == posName){ // 选择的位置城市相同，就显示用户选择的具体位置信息
                        jd.put("text", userSelectAddress)
                    }else{
                        jd.put("text", posName)
                    }
                }else if (jd.getString("content") =="weather"){
                    jd.put("text", getFormatWeather(weatherFormatIndex))
                }else if (jd.getString("content") =="lon"){
                    val la = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
                    val lo = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
                    jd.put("text",la.toString()+"°N "+lo.toString()+"°E")
                }else if (jd.getString("content") =="phone"){
                    jd.put("text",Build.MANUFACTURER +" "+Build.MODEL)   // 用户手机信息
                }else if(jd.getString("content") =="enter"){
                    if (jd.containsKey("default")){
                        jd.put("text",jd.getString("default"))
                    }else{
                        jd.put("text",jd.getString("name"))
                    }
                } else if(jd.getString("content") =="imei"){
                    // Fills imei, height and angle rows from the current values of imei, posHeight
                    // and posAngle at build time.
                    jd.put("text",imei)
                } else if(jd.getString("content") =="height"){
                    jd.put("text",posHeight)
                } else if(jd.getString("content") =="angle"){
                    jd.put("text",posAngle)
                }
                // Logo rows start open only for type 3, where logoIndex comes from logoArr, so
                // selectSubIndex must fall within logoArr's 16 entries. For any other type they
                // start closed, and updateLogo hides the logo until a row is reopened.
                if (jd.getString("content")=="logo"){
                    // 根据模板的不同，
                    if (selectTypeIndex == 3){
                        jd.put("isClosed",false)
                        jd.put("logoIndex",logoArr.get(selectSubIndex)-1)
                    }else{
                        jd.put("isClosed",true)
                    }
                }else{
                    jd.put("isClosed",false)
                }
            }
            return subData
        }
    }

    // 用户编辑后保存信息在本地，各模板独立
    fun saveWatermark(){
        // Writes curWatermarkData under the key of the current selection, so it must run before
        // selectTypeIndex or selectSubIndex change; otherwise the edits land on the newly selected
        // template.
        val key = "watermarkJson"+selectTypeIndex+"_"+selectSubIndex
        SPUtil.setString(key,curWatermarkData.toString())
    }


    // 用户选择地址后会更新界面中的位置信息
    fun updatePos() {
        // If the data already exists it is changed in place. Otherwise it is built fresh, and
        // building already fills pos and lon (and height and angle, unless a saved copy keeps its
        // own).
        if (this::curWatermarkData.isInitialized){
            // Rewrites pos, lon, height and angle rows in place; time, weather and every other row
            // keep their current text.
            for (i in 0..curWatermarkData.size-1){
                val jd = curWatermarkData.getJSONObject(i)
                if (jd.getString("content") =="pos"){
                    if (userSelectArea == posName){
                        jd.put("text", userSelectAddress)}else{
                        jd.put("text", posName)}}else if (jd.getString("content") =="lon"){
                    val la = BigDecimal(latitude).setScale(2, RoundingMode.HALF_UP)
                    val lo = BigDecimal(longitude).setScale(2, RoundingMode.HALF_UP)
                    jd.put("text",la.toString()+"°N "+lo.toString()+"°E")
                }else if (jd.getString("content") =="height"){
                    jd.put("text", posHeight)
                } else if (jd.getString("content") =="angle"){
                    jd.put("text", posAngle)
                } }}else{
            curWatermarkData = getOrCreateCurWatermarkData()
        }}


    // 切换天气的样式时，更新界面中的天气状态
    fun updateWeather() {
        // Changes only weather rows, using weatherFormatIndex at call time; when nothing has been
        // built yet, the full build reads the current format as well.
        if (this::curWatermarkData.isInitialized){
            for (i in 0..curWatermarkData.size-1){
                val jd = curWatermarkData.getJSONObject(i)
                if (jd.getString("content") =="weather"){
                    jd.put("text", getFormatWeather(weatherFormatIndex))
                }
            }
        }else{
            curWatermarkData = getOrCreateCurWatermarkData()
        }}

    /**
     * Text placed into imei rows when a fresh list is built; rows loaded from a saved list keep
     * their stored text.
     */
    var imei = "未获得IMEI"


}
