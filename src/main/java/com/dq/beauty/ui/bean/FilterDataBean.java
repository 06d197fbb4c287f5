/*
 * Describes one filter choice: an integer mode, a label, a checked flag and an optional bitmap.
 * getList builds thirteen choices with only the first checked.
 */
package com.dq.beauty.ui.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FilterDataBean {
    private int mode;
    private String title;
    private boolean isCheck;
    /**
     * This stays null until setBitmap is called, because neither the constructor nor getList sets
     * it.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public FilterDataBean(int mode, String title, boolean isCheck) {
        this.mode = mode;
        this.title = title;
        this.isCheck = isCheck;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns a new list on each call. The modes run from 0 to 12 in list order, so each entry's
     * mode equals its index in the list.
     */
    public static List<FilterDataBean> getList(){
        List<FilterDataBean> list=new ArrayList<>();
        list.add(new FilterDataBean(0,"原始",true));
        list.add(new FilterDataBean(1,"软化",false));
        list.add(new FilterDataBean(2,"黑白",false));
        list.add(new FilterDataBean(3,"经典",false));
        list.add(new FilterDataBean(4,"华丽",false));
        list.add(new FilterDataBean(5,"复古",false));
        list.add(new FilterDataBean(6,"优雅",false));
        list.add(new FilterDataBean(7,"电影",false));
        list.add(new FilterDataBean(8,"回忆",false));
        list.add(new FilterDataBean(9,"优格",false));
        list.add(new FilterDataBean(10,"流年",false));
        list.add(new FilterDataBean(11,"发光",false));
        list.add(new FilterDataBean(12,"马赛克",false));
        return list;
    }
}
