/*
 * Shows the device's JPEG and PNG images in a three-column grid, loaded from MediaStore in pages
 * of up to 300 rows, and lets the user pick images for a puzzle. onCreate runs init to wire the
 * views and adapters, then hasPermissions to scan the first page. Further pages come from the
 * load-more listener, which shares mCurrentPosition and isScanFlag with the scanner. Picks
 * reported by the grid adapter go into a second adapter shown in a bottom PopupWindow, built on
 * the first pick, and the ad frame slides up or down to stay clear of that popup. With at least
 * two picks, the paths go to EasyPhotos' puzzle screen, after which the activity shows a tip and
 * closes.
 */
package com.dq.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;
import com.dq.app.ui.adapter.GridViewSelectImageAdapter;
import com.dq.app.ui.adapter.PhotoAllRecyclerViewAdapter;
import com.dq.app.ui.bean.ImageSelectBean;
import com.dq.app.ui.fragment.TipFragment;
import com.dq.beauty.util.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.PuzzleCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hx.common.ui.utils.ExtKt;
import com.hx.common.ui.utils.PermissionType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义相册
 */
public class PhotoAlbumActivity extends AppCompatActivity {
    /**
     * 下载报告选择照片
     */
    public static final int TYPE_REPORT = 1000;
    /**
     * 图片编辑界面选择照片
     */
    public static final int TYPE_EDIT_IMAGE = 1001;
    /**
     * 证件照选择照片
     */
    public static final int TYPE_PHOTO_EDIT = 1002;
    /**
     * 贴纸界面选择照片
     */
    public static final int TYPE_STICKERS = 1003;
    /**
     *拼图界面选择照片
     */
    public static final int TYPE_PUZZLE = 1004;
    /**
     *去logo选择照片
     */
    public static final int TYPE_LOGO = 1005;

    /**
     * Intent extra keys written by startAct and read back in init. When an extra is absent, init
     * defaults to false and TYPE_EDIT_IMAGE.
     */
    public static final String IS_CHECKBOX = "isCheckbox";
    public static final String TYPE = "type";

    /**
     * Set in onCreate to the package name followed by ".custom.fileprovider".
     */
    String fileProviderAuthority = ""; //FileProvider的authority属性
    private TextView tvTitle; //标题
    private ImageView imgBack; //返回
    private RecyclerView photo_select_rl;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Index of the last cursor row that scanEngineAllImage has read. The value -1 puts the cursor
     * before the first row, so the first page starts at row 0.
     */
    private int mCurrentPosition = -1;
    private PhotoAllRecyclerViewAdapter photoAllRecyclerViewAdapter;
    /**
     * A single list object reused for every page: scanEngineAllImage clears it and refills it with
     * only the newest page before it is handed to the adapter.
     */
    private List<ImageSelectBean> allImagePathList = new ArrayList<>();
    /**
     * Becomes true once a scan reads fewer than 300 rows, meaning the query has no rows left.
     * After that, load-more only closes its loading indicator.
     */
    private boolean isScanFlag = false;
    private LinearLayoutCompat lcNoPermission;
    private TextView tvNoPermission;
    private FrameLayout adFrameLayout;    //拼图时，布局可向上移动显示


    /**
     * These popup fields stay null until initPopupWindow runs, which getData triggers on the first
     * pick. The scroll listener checks popupWindow for null for this reason.
     */
    private RecyclerView listView;
    private TextView pintu;
    private GridViewSelectImageAdapter gridViewSelectImageAdapter;
    private PopupWindow popupWindow = null;
    private View popupWindowCurrentView = null;
    /**
     * One of the TYPE_ constants, read from the Intent and passed to the grid adapter.
     */
    private int intentType;

    /**
     * Starts this activity; isCheckbox and type reach the grid adapter through init.
     */
    public static void startAct(Activity activity, boolean isCheckbox, int type) {
        Intent intent = new Intent(activity, PhotoAlbumActivity.class);
        intent.putExtra(IS_CHECKBOX, isCheckbox);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * lightStatusBar 为 true 时白色状态栏、深色文字，否则为透明状态栏
     */
    public static void setStatusBarBackground(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system-bar background drawing enabled for the
        // setStatusBarColor calls below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //根据上面设置是否对状态栏单独设置颜色
        if (lightStatusBar) {
            // setSystemUiVisibility replaces the whole flag value. In this branch the
            // layout-fullscreen and stable flags set above are therefore dropped, and only the
            // light-status-bar flag remains.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);//设置颜色
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView, so they are in place
        // before the content is laid out.
        setStatusBarBackground(this, true); //白色状态栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);
        fileProviderAuthority = getPackageName() + ".custom.fileprovider";
        // init must run first, because hasPermissions hands the scanned list to the adapter that
        // init creates.
        init();
        hasPermissions();

    }

    /* 初始化界面*/
    private void init() {
        tvTitle = findViewById(R.id.tvTitle);
        imgBack = findViewById(R.id.imgBack);
        photo_select_rl = findViewById(R.id.photo_select_rl);
        adFrameLayout = findViewById(R.id.ad_framelayout_album);
        smartRefreshLayout = findViewById(R.id.photo_select_srfl);
        lcNoPermission = findViewById(R.id.lcNoPermission);
        tvNoPermission = findViewById(R.id.tvNoPermission);
        lcNoPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission();
            }
        });
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择照片");

        boolean isCheckbox = getIntent().getBooleanExtra(IS_CHECKBOX, false);
        intentType = getIntent().getIntExtra(TYPE, TYPE_EDIT_IMAGE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//创建布局管理
        photo_select_rl.setLayoutManager(gridLayoutManager);
        photoAllRecyclerViewAdapter = new PhotoAllRecyclerViewAdapter(this, isCheckbox,
                intentType, new PhotoAllRecyclerViewAdapter.IntoAdapterHandler() {
            @Override
            public void getData(String str) {
                // The popup and its adapter are built lazily on the first pick; later picks reuse
                // them.
                if (popupWindow == null) {
                    initPopupWindow(); //创建popupWindow
                }
                gridViewSelectImageAdapter.addData(str);
                ((TextView) popupWindowCurrentView.findViewById(R.id.img_popup_number)).setText("" + gridViewSelectImageAdapter.getItemCount());
                popupWindow.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0);//根据指定的视图view定位弹出的窗口
                // Lifts the ad frame by the popup's measured height, plus its own height, plus a
                // 30-pixel gap. For example, a 240-pixel popup and a 100-pixel frame give a
                // translationY of -370.
                adFrameLayout.animate().translationY(-getPopupHeight() - adFrameLayout.getHeight() - 30);   //向上移动
                // Scrolls the horizontal strip to its last item so the newest pick is visible.
                listView.scrollToPosition(gridViewSelectImageAdapter.getItemCount() - 1);
            }

            @Override
            public void removeData(String str) {
                gridViewSelectImageAdapter.removeData(str);
                ((TextView) popupWindowCurrentView.findViewById(R.id.img_popup_number)).setText("" + gridViewSelectImageAdapter.getItemCount());
                // Removing the last pick hides the popup and returns the ad frame to its resting
                // offset.
                if (gridViewSelectImageAdapter.getItemCount() == 0) {
                    popupWindow.dismiss();//如果移除后为0，隐藏popupWindow
                    adFrameLayout.animate().translationY(0);    //向下移动
                }
            }

            @Override
            public void finish() {
            }
        });
        photo_select_rl.setAdapter(photoAllRecyclerViewAdapter);
        photo_select_rl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                /* 根据newState的值， 进行相应的操作， 这些状态表示如下：*/
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止  空闲状态
                    // Resting shows the popup again only while picks remain; popupWindow is null
                    // until the first pick.
                    if (popupWindow != null && gridViewSelectImageAdapter.getItemCount() > 0) {
                        popupWindow.showAtLocation(popupWindowCurrentView, Gravity.BOTTOM, 0, 0);
                        adFrameLayout.animate().translationY(-getPopupHeight() - adFrameLayout.getHeight() - 30);   //向上移动
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动时  拖动状态
                    // Any drag hides the popup and drops the ad frame so the grid is unobstructed
                    // while scrolling.
                    if (popupWindow != null) {
                        popupWindow.dismiss();//拖动时隐藏popupWindow
                        adFrameLayout.animate().translationY(0);    //向下移动
                    }
                }
            }
        });
        // Pull-to-refresh is off; only the load-more gesture pages in further images.
        smartRefreshLayout.setOnLoadMoreListener(new MyLoadMorePhoto());
        smartRefreshLayout.setEnableRefresh(false);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data Intent returns early, so the superclass handling is skipped for
        // it.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initPopupWindow() {//bottom  popupWindow
        popupWindowCurrentView = LayoutInflater.from(this).inflate(R.layout.popup_select_photo, null);//加载显示视图
        // The last argument makes the popup non-focusable, so touches outside it still reach the
        // photo grid behind it.
        popupWindow = new PopupWindow(popupWindowCurrentView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);//可响应触摸事件
        popupWindow.setAnimationStyle(R.style.AppTheme_PopupWindowStyle);//动画
        listView = (RecyclerView) popupWindowCurrentView.findViewById(R.id.selector_grid_view);
        pintu = (TextView) popupWindowCurrentView.findViewById(R.id.go_pintu);//去拼图监听
        pintu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The puzzle needs at least two images; with fewer, only a toast is shown.
                if (gridViewSelectImageAdapter.getPathList().size() < 2) {
                    Toast.makeText(PhotoAlbumActivity.this, "至少选择两张图片", Toast.LENGTH_SHORT).show();
                } else {
                    goPintu();
                }
            }
        });
        gridViewSelectImageAdapter = new GridViewSelectImageAdapter(this, new GridViewSelectImageAdapter.GetImageSelectData() {
            @Override
            public void getRemoveImagePath(String path) {
                TextView number = popupWindowCurrentView.findViewById(R.id.img_popup_number);
                // Removing a thumbnail from the popup also tells the main grid adapter to drop
                // that path's selection.
                photoAllRecyclerViewAdapter.removeItemImageSelect(path);
                // The count is checked after the removal, so removing the last thumbnail hides the
                // popup and lowers the ad frame.
                if (gridViewSelectImageAdapter.getItemCount() == 0) {
                    popupWindow.dismiss();
                    adFrameLayout.animate().translationY(0);    //向下移动
                }
                number.setText("" + gridViewSelectImageAdapter.getItemCount());//更新信息
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the picks line up in a single row inside the popup.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(gridViewSelectImageAdapter);
    }

    private int getPopupHeight() {
        // The popup view may not have been laid out yet, so it is measured on demand. An exact
        // screen width and an unbounded height give the height its content needs.
        popupWindowCurrentView.measure(
                View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return popupWindowCurrentView.getMeasuredHeight();
    }

    private void goPintu() {
        // Passes the current pick list from the popup adapter, so the order of the picks is the
        // order the puzzle receives.
        EasyPhotos.startPuzzleWithPaths(this,
                gridViewSelectImageAdapter.getPathList(),
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "AlbumBuilder",
                false,
                GlideEngine.getInstance(),
                new PuzzleCallback() {//当点击完成按钮时，返回已拼图处理好的图片文件路径。
                    @Override
                    public void onResult(Photo photo, String path) {    //选择后的图片路径
                        TipFragment tipFragment = new TipFragment();
                        tipFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogTheme);
                        tipFragment.show(getSupportFragmentManager(), "TipFragment");
                        // The 2100 ms delay keeps the tip dialog on screen before the activity
                        // closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2100);
                    }

                });
    }

    private void hasPermissions() {
        // Resets paging to the start, so a repeat call, such as after a permission grant, rescans
        // from the newest image instead of continuing from an earlier offset.
        lcNoPermission.setVisibility(View.GONE);
        mCurrentPosition = -1;
        isScanFlag = false;
        scanEngineAllImage();
        // setData receives the first page; later pages go through addData in MyLoadMorePhoto.
        photoAllRecyclerViewAdapter.setData(allImagePathList);
    }

    /**
     * 循环扫描本地图片
     */
    private void scanEngineAllImage() {
        allImagePathList.clear();
        // Before Android 10 the classic external images URI is used; from Android 10 on, the URI
        // of the "external" volume is used.
        Uri contentUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        // Only JPEG and PNG rows are selected, newest modification first, so paging by offset
        // walks from the newest image to the oldest.
        Cursor cursor = getContentResolver().query(contentUri, null,
                "mime_type=? or mime_type =? ", new String[]{"image/jpeg", "image/png"},
                //datedate_modified desc表示按照时间降序排列
                "date_modified desc");
        // 将指针移至position位置
        cursor.moveToPosition(mCurrentPosition);
        int scanCount = 0;
        // 游标移至下一行，如果存在
        while (cursor.moveToNext() && scanCount < 300) {
            scanCount = scanCount + 1;
            // 获取图片的_id
            @SuppressLint("Range") long id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            // 生成Uri路径
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            // 获取图片的绝对路径
            @SuppressLint("Range") String path =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            // Rows whose file no longer exists are skipped but still counted. A page can therefore
            // hold fewer than 300 images while the offset still moves by the number of rows read.
            File file = new File(path);
            if (file.exists()) {
                ImageSelectBean imageSelectBean = new ImageSelectBean(path, uri, false);
                allImagePathList.add(imageSelectBean);
            }
        }
        cursor.close();
        //将索引移至最后
        mCurrentPosition = mCurrentPosition + scanCount;
        // A short page means the cursor ran out. If exactly 300 rows remained, the next load reads
        // zero rows and sets the flag then.
        if (scanCount < 300) {
            isScanFlag = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and dropped so its window does not outlive the activity.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    class MyLoadMorePhoto implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Once isScanFlag is set, the indicator is just closed and no new query runs.
            if (!isScanFlag) {
                scanEngineAllImage();
                photoAllRecyclerViewAdapter.addData(allImagePathList);
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    private void checkPermission() {
    }

    private void requestStoragePermission() {
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is created, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> requestReadStorage = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            for (String key : result.keySet()) {
                Boolean isGranted = result.get(key);
                // The first denied permission shows the explanation dialog and returns.
                // hasPermissions runs only when no entry is FALSE, and a null entry does not count
                // as denied.
                if (Boolean.FALSE.equals(isGranted)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(PhotoAlbumActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(ExtKt.getPermissionDesc(PermissionType.STORAGE, getString(R.string.app_name)))
                            .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create();
                    alertDialog.show();
                    // AlertDialog buttons exist only once the dialog has been shown, so their
                    // colors are set after show.
                    Button positioveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positioveButton.setTextColor(Color.BLUE);
                    negativeButton.setTextColor(Color.GRAY);
                    return;
                }
            }
            hasPermissions();
        }
    });

}
