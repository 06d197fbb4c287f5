/*
 * Loads the image at the path passed in the "path" extra, shows it, and lists filters in a
 * horizontal row built by an adapter from that bitmap. Picking a filter hands back a filtered
 * bitmap and its position, which replace the shown image and the bitmap to be saved. Save writes
 * that bitmap to storage on a worker thread. It then returns 200 with the saved path and a flag
 * telling whether a filter other than position 0 was chosen. Exit returns 404.
 */
package com.dq.beauty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.dq.app.R;
import com.dq.beauty.ui.adapter.PhotoEditFilterModeListAdapter;
import com.dq.beauty.util.LoadingUtil;
import com.dq.beauty.util.UtilApp;

public class FilterActivity extends AppCompatActivity {
    
    private String path;
    
    private ImageView filterImage, exitImage, saveImage;
    
    private RecyclerView recyclerView;
    
    /**
     * Last selected filter position; being static, it is shared across instances of this screen.
     */
    public static int filterPosition = 0;
    
    private PhotoEditFilterModeListAdapter adapter;
    
    private Bitmap editBitmap;
    
    /**
     * True when the last selected position is not 0; being static, it keeps its value between
     * launches until the next selection.
     */
    private static boolean bol = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilApp.setStatusBarBackground(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        init();
        // Runs after init because the listeners are attached to views that init looks up.
        initListener();
    }
    
    private void init() {
        path = getIntent().getStringExtra("path");
        filterImage = findViewById(R.id.filter_image);
        recyclerView = findViewById(R.id.module_activity_filter_rl_list);
        exitImage = findViewById(R.id.exit_filter_image);
        saveImage = findViewById(R.id.save_filter_image);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A signature built from the current time gives every load a new cache key, so Glide
        // decodes the file again instead of reusing a cached bitmap for the same path.
        Glide.with(this).asBitmap().load(path).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                editBitmap = resource;
                filterImage.setImageBitmap(editBitmap);
                // The adapter is built only once the bitmap exists, since it is given that bitmap
                // to produce the filtered versions.
                adapter = new PhotoEditFilterModeListAdapter(
                        
                        getApplicationContext(),
                        
                        editBitmap,
                        
                        (bitmap, position) -> {
                            //滤镜选择器
                            //替换图片 获取对应滤镜的位图 进行切换
                            filterImage.setImageBitmap(bitmap);
                            // Keeping the filtered bitmap here makes save write the filtered
                            // version rather than the original.
                            editBitmap = bitmap;
                            filterPosition = position;
                            // Position 0 gives false and any other position gives true; for
                            // example, position 3 sets it to true.
                            bol = position == 0 ? false : true;
                        });
                recyclerView.setAdapter(adapter);
            }
        });
    }
    
    //初始化监听
    private void initListener() {
        //退出页面
        exitImage.setOnClickListener(v -> {
            setResult(404);
            finish();
        });
        
        //设置图片点击保存按钮事件
        saveImage.setOnClickListener(v -> saveImage());
    }
    
    //将当前图片保存
    public void saveImage() {
        LoadingUtil.showLoading(this, "保存中...");
        // Writing the image happens off the main thread; the loading dialog stays up until it
        // ends.
        new Thread(() -> {
            String path = UtilApp.saveSystemImagePath(FilterActivity.this, null, editBitmap);
            // Dismissing the dialog, setting the result and finishing are switched back to the UI
            // thread.
            runOnUiThread(() -> {
                LoadingUtil.dismissLoading();
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("bol", bol);
                setResult(200, intent);
                finish();
            });
        }).start();
    }
    
    //字体大小修复
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults, font scale 1 included, so the system font size
        // does not change this screen's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    
}
