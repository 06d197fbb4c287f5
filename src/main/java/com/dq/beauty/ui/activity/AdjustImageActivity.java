/*
 * Loads the bitmap held in DataConfig with Glide, shows it, and lets the user tune one adjustment
 * option at a time, picked from a horizontal list and set with a seek bar. The adapter and every
 * listener are set up only after the bitmap has loaded. The adapter callback stores the selected
 * bean, its index and the full bean list. Each seek bar change writes its progress into that bean
 * and rebuilds the image. Every rebuild stacks the non-null filters of all beans into one group
 * and applies it to the loaded image. Save hands the result back through DataConfig with code 200,
 * and exit returns 404.
 */
package com.dq.beauty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dq.app.R;
import com.dq.app.util.DataConfig;
import com.dq.beauty.ui.adapter.PhotoEditAjustAdapter;
import com.dq.beauty.ui.bean.AdjustDataBean;
import com.dq.beauty.util.UtilApp;
import com.qq.e.o.utils.ILog;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * 编辑图片调节界面
 */
public class AdjustImageActivity extends AppCompatActivity {
    
    private ImageView saveImage, exitImage, gpuImageView;
    
    private TextView textView;
    
    private SeekBar seekBar;
    
    /**
     * Holds the image as first loaded, so each filter pass starts from that original and not from
     * the last filtered result.
     */
    private GPUImage gpuImage;
    
    private void saveImage() {
    
    }
    
    private RecyclerView recyclerView;
    
    /**
     * Starts as the loaded image and is replaced after each filter pass; this is the bitmap that
     * save stores.
     */
    private Bitmap resultBitmap;
    
    private PhotoEditAjustAdapter adapter;
    
    /**
     * The bean most recently selected in the list, set by the adapter callback; progress changes
     * are written into it.
     */
    private AdjustDataBean adjustDataBean = null;
    
    /**
     * The full option list passed in by the adapter callback; setGPUOptions reads every entry of
     * it.
     */
    private List<AdjustDataBean> adjustDataBeanList;
    
    //当前选择的数据的索引下标 通过索引 获取对应数据
    private int selectAdjustBeanIndex = 0;
    
    private static boolean bol;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_image);
        init();
    }
    
    private void init() {
        gpuImage = new GPUImage(this);
        textView = findViewById(R.id.textaaaaa);
        exitImage = findViewById(R.id.exit_adjust_image);
        saveImage = findViewById(R.id.save_adjust_image);
        seekBar = findViewById(R.id.adjust_seekbar);
        recyclerView = findViewById(R.id.module_activity_adjust_rl_list);
        gpuImageView = findViewById(R.id.adjust_gui_image);
        //调节按钮数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        //从编辑界面获取上一个页面返回的图片 并进行编辑操作
        Glide.with(this).asBitmap().load(DataConfig.INSTANCE.getEditBitmap()).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        resultBitmap = resource;
                        // gpuImage keeps this original for the rest of the screen's life, even as
                        // resultBitmap changes.
                        gpuImage.setImage(resultBitmap);
                        //将上个界面传递来的图片设置给调节界面缓存下来
                        adapter = new PhotoEditAjustAdapter(AdjustImageActivity.this, new AdjustInterfaceIO());
                        recyclerView.setAdapter(adapter);
                        //将上个界面传递来的图片展示到当前活动中
                        gpuImageView.setImageBitmap(resultBitmap);
                        // Registered here rather than in init because onProgressChanged reads from
                        // the adapter, which exists only from this point.
                        initListener();
                    }
                });
    }
    
    private void initListener() {
        //注册监听滚动条监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //滑动时触发
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //进度未变化时 不进行无效操作
                if (adapter.adjustDataBeans.get(selectAdjustBeanIndex).getPosition() == progress) {
                    return;
                }
                ILog.e("滑动监听:" + progress);
                //记录当前选项的进度
                adjustDataBean.setPosition(progress);
                // The adapter is told the new progress for the item at the selected index.
                adapter.setProgress(adjustDataBean.getPosition(), selectAdjustBeanIndex);
                textView.setText(String.valueOf(progress));
                //将调节完成的图片显示出来
                resultBitmap = setGPUOptions();
                gpuImageView.setImageBitmap(resultBitmap);
            }
            
            //滑动开始时触发
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            
            }
            
            //滑动停止时触发
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                bol = true;
            }
        });
        //退出页面
        exitImage.setOnClickListener(v -> {
            // Result code 404 tells the caller the adjustment was abandoned.
            setResult(404);
            finish();
        });
        //保存图片 当前编辑的图片缓存到DataConfig 返回给编辑页面
        saveImage.setOnClickListener(v -> {
            // The image goes back through DataConfig rather than the intent, which carries no
            // extras.
            DataConfig.INSTANCE.setEditBitmap(resultBitmap);
            Intent intent = new Intent();
            setResult(200, intent);
            finish();
        });
    }
    
    
    //滤镜选项调节策略
    private Bitmap setGPUOptions() {
        // A new group is built on each call; beans with no filter are skipped, so with three beans
        // of which two have filters, the group holds two.
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        //获取list 添加到filter中
        for (int i = 0; i < adjustDataBeanList.size(); i++) {
            if (adjustDataBeanList.get(i).getFilter() != null) {
                group.addFilter(adjustDataBeanList.get(i).getFilter());
            }
        }
        gpuImage.setFilter(group);
        // Renders the group over the original image given to gpuImage in the Glide callback.
        return gpuImage.getBitmapWithFilterApplied();
    }
    
    //字体大小修复
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults, which includes a font scale of 1, so the system
        // font size setting does not enlarge text on this screen.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    
    //实现AjustAdapterIO接口 接收回调
    private class AdjustInterfaceIO implements PhotoEditAjustAdapter.AjustAdapterIO {
        @Override
        public void getData(AdjustDataBean adjustDataBean, int position, List<AdjustDataBean> dataBeanList) {
            AdjustImageActivity.this.adjustDataBean = adjustDataBean;
            adjustDataBeanList = dataBeanList;
            //获取当前选择的Item的角标
            selectAdjustBeanIndex = position;
            //设置当前选项的进度
            seekBar.setProgress(AdjustImageActivity.this.adjustDataBean.getPosition());
            int pos = AdjustImageActivity.this.adjustDataBean.getPosition();
            textView.setText(String.valueOf(pos));
            // Re-renders immediately, so switching items shows the image with all current
            // settings.
            resultBitmap = setGPUOptions();
            gpuImageView.setImageBitmap(resultBitmap);
        }
    }
    
}
