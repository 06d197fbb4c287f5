/*
 * Describes one crop preset: a normal and a second drawable id, an aspect ratio, a label, a
 * rotation and a checked flag. getList builds the nine presets in display order, with only the
 * free-form entry checked.
 */
package com.dq.beauty.ui.bean;

import com.dq.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 截图数据
 */
public class CropDataBean {
    private int idRes;
    private int idResH;
    /**
     * Stored as a boxed Float, so it can be null. The preset list uses -1 for free editing, apart
     * from the positive real ratios.
     */
    private Float ratio;
    private String title;
    /**
     * In getList this is 90 only for the presets whose ratio is below 1 (3:4, 9:16, 2:3), and 0
     * elsewhere.
     */
    private float rotate;
    private boolean isCheck;

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public CropDataBean(int idRes, int idResH, Float ratio, String title, float rotate, boolean isCheck) {
        this.idRes = idRes;
        this.idResH = idResH;
        this.ratio = ratio;
        this.title = title;
        this.rotate = rotate;
        this.isCheck = isCheck;
    }

    public int getIdRes() {
        return idRes;
    }

    public int getIdResH() {
        return idResH;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public Float getRatio() {
        return ratio;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new list on each call. Each label matches its ratio, for example "4:3" goes with
     * 4f/3f ≈ 1.333.
     */
    public static List<CropDataBean> getList() {
        List<CropDataBean> list=new ArrayList<>();
        list.add(new CropDataBean(R.drawable.icon_crop1,R.drawable.icon_crop1h,-1.f,"自由编辑",0,true));
        list.add(new CropDataBean(R.drawable.icon_crop2,R.drawable.icon_crop2h,1f,"1:1",0,false));
        list.add(new CropDataBean(R.drawable.icon_crop3,R.drawable.icon_crop3h,4f/3f,"4:3",0,false));
        list.add(new CropDataBean(R.drawable.icon_crop4,R.drawable.icon_crop4h,3f/4f,"3:4",90,false));
        list.add(new CropDataBean(R.drawable.icon_crop5,R.drawable.icon_crop5h,16f/9f,"16:9",0,false));
        list.add(new CropDataBean(R.drawable.icon_crop6,R.drawable.icon_crop6h,9f/16f,"9:16",90,false));
        list.add(new CropDataBean(R.drawable.icon_crop7,R.drawable.icon_crop7h,3f/2f,"3:2",0,false));
        list.add(new CropDataBean(R.drawable.icon_crop8,R.drawable.icon_crop8h,2f/3f,"2:3",90,false));
        list.add(new CropDataBean(R.drawable.icon_crop9,R.drawable.icon_crop9h,7f/5f,"7:5",0,false));
        return list;
    }
}
