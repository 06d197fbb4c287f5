/*
 * Describes one image-adjustment option: a title key, two mipmap ids, a checked flag, a slider
 * position and a float strength. setPosition turns the slider position into a strength whose scale
 * depends on the title. getFilter then wraps that strength in a new GPUImage filter. getList
 * builds the default set of six options. Both switches run on the title, so it must be non-null
 * and should be one of the constants for the option to have any effect.
 */
package com.dq.beauty.ui.bean;

import android.util.Log;

import com.dq.app.R;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public class AdjustDataBean {
    private String title;
    private int idRes;
    private int idResSet;
    private boolean isCheck;
    /**
     * These constants are the only keys the switches and getList recognise. Any other title gets
     * no filter, and its value only changes through setValue.
     */
    private static final String BAO_GUANG="曝光";
    private static final String LIANG_DU="亮度";
    private static final String DUI_BI_DU="对比度";
    private static final String BAO_HE_DU="饱和度";
    private static final String RI_GUANG_YU="日光浴";
    private static final String RUI_DU="锐度";
    private static final String YIN_YING="阴影";
    private static final String DAN_SE="单色";
    private static final String SE_DIAO="色调";

    /**
     * The default of 50 is the slider middle, where setPosition gives each handled title its
     * neutral strength.
     */
    private int position=50;
    /**
     * This strength is passed to the filter. setPosition keeps it in step with position, but
     * setValue writes it without touching position.
     */
    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Creates a new filter on every call. It returns null for DAN_SE, RI_GUANG_YU, SE_DIAO or any
     * unknown title.
     */
    public GPUImageFilter getFilter(){
        switch (title){
            case LIANG_DU:
                return new GPUImageBrightnessFilter(getValue());
            case BAO_HE_DU:
                return new GPUImageSaturationFilter(getValue());
            case DUI_BI_DU:
                return new GPUImageContrastFilter(getValue());
            case BAO_GUANG:
                return new GPUImageExposureFilter(getValue());
            case RUI_DU:
                return new GPUImageSharpenFilter(getValue());
            case YIN_YING:
                // The value is the shadows argument, and highlights are fixed at 1.0.
                return new GPUImageHighlightShadowFilter(getValue(),1.0F);
        }
        return null;
    }

    public int getIdResSet() {
        return idResSet;
    }

    public void setIdResSet(int idResSet) {
        this.idResSet = idResSet;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Seeds value with the same neutral strength setPosition(50) would give: 1.0 for saturation
     * and contrast, 0.0 otherwise. Titles not listed keep the float default of 0.
     */
    public AdjustDataBean(String title, int idRes, int idResSet, boolean isCheck) {
        this.title = title;
        this.idRes = idRes;
        this.isCheck = isCheck;
        this.idResSet = idResSet;
        switch (title){
            case LIANG_DU:
            case BAO_GUANG:
            case RUI_DU:
            case YIN_YING:
            case DAN_SE:
                Log.d("Tag","1111111111");
                value=0.0f;
                break;
            case BAO_HE_DU:
            case DUI_BI_DU:
                Log.d("Tag","22222");
                value=1.0f;
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdRes() {
        return idRes;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Position is not clamped, so values past 0 or 100 push tmp above 1 and the strength beyond
     * the ends shown in each case.
     */
    public void setPosition(int position) {
        this.position = position;
        // distance from the neutral middle position, scaled to 0..1
        float tmp = Math.abs(position - 50) / 50.0f;
        switch (title){
            // 1.0 at the middle leaves the picture as it is; left lowers toward 0, right raises
            // toward 4.0 (contrast) or 2.0 (saturation).
            case DUI_BI_DU:
                if(position - 50==0){
                    setValue(1.0f);
                }else if(position - 50 > 0){
                    // For example, position 75 gives tmp 0.5 and a value of 2.5, while position 25
                    // gives 0.5.
                    setValue(1.0f+3.0f*tmp);
                }else{
                    setValue(1.0f-tmp);
                }
                break;
            case BAO_HE_DU:
                if(position - 50==0){
                    setValue(1.0f);
                }else if(position - 50 > 0){
                    // For example, position 100 gives 2.0 and position 0 gives 0.0.
                    setValue(1.0f+tmp);
                }else{
                    setValue(1.0f-tmp);
                }
                break;
            case LIANG_DU:
                if(position - 50==0){
                    setValue(0.0f);
                }else if(position - 50 > 0){
                    // For example, position 80 gives 0.6 and position 20 gives -0.6.
                    setValue(1.0f*tmp);
                }else{
                    setValue(-1.0f*tmp);
                }
                break;
            case YIN_YING:
                // Only the distance from the middle counts here, so positions 20 and 80 both give
                // 0.6 and position 50 gives 0.
                setValue(1.0f*tmp);
                break;
            case RUI_DU:
                if(position - 50==0){
                    setValue(0.0f*tmp);
                }else if(position - 50 > 0){
                    // The ends give ±4. For example, position 30 gives tmp 0.4 and a value of
                    // -1.6.
                    setValue(4.0f*tmp);
                }else{
                    setValue(-4.0f*tmp);
                }
                break;
            case BAO_GUANG:
                if(position - 50==0){
                    setValue(0.0f);
                }else if(position - 50 > 0){
                    // The ends give ±10. For example, position 80 gives 6.0.
                    setValue(10.0f*tmp);
                }else{
                    setValue(-10.0f*tmp);
                }

                break;
        }
    }

    /**
     * Returns a new list on each call in a fixed order, with only the first entry checked. DAN_SE,
     * RI_GUANG_YU and SE_DIAO are not included.
     */
    public static List<AdjustDataBean> getList(){
        List<AdjustDataBean> list=new ArrayList<>();
        list.add(new AdjustDataBean(BAO_GUANG, R.mipmap.baoguang, R.mipmap.baoguang_set,true));
        list.add(new AdjustDataBean(LIANG_DU, R.mipmap.liangdi, R.mipmap.liangdu_set,false));
        list.add(new AdjustDataBean(DUI_BI_DU, R.mipmap.duibidu, R.mipmap.duibidu_set,false));
        list.add(new AdjustDataBean(BAO_HE_DU, R.mipmap.baohedu, R.mipmap.baohedu_set,false));
        list.add(new AdjustDataBean(YIN_YING, R.mipmap.yinying, R.mipmap.yinying_set,false));
        list.add(new AdjustDataBean(RUI_DU, R.mipmap.ruidu, R.mipmap.ruidu_set,false));
        return list;
    }
}
