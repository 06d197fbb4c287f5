/*
 * Shows album thumbnails loaded with Glide and runs in one of two modes. In multi-select mode a
 * tap toggles a bean's selector flag, keeps imageSelectPathList in step with those flags up to
 * selectNumber entries, and reports each add or remove to IntoAdapterHandler. In single-pick mode
 * the type code decides which screen receives the tapped path, and the hosting activity is then
 * finished, so mContext must be an Activity. removeItemImageSelect clears a selection from
 * outside. setData replaces the items and resets the selection list, while addData only appends.
 */
package com.dq.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.app.R;
import com.dq.app.ui.activity.ImageActivity;
import com.dq.app.ui.activity.ReportActivity;
import com.dq.app.ui.activity.SelectLogoActivity;
import com.dq.app.ui.bean.ImageSelectBean;
import com.dq.app.ui.fragment.TipFragment;
import com.dq.beauty.PhotoBeautyActivity;
import com.dq.beauty.ToolFinishImageActivity;
import com.dq.vip.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PhotoAllRecyclerViewAdapter extends RecyclerView.Adapter<PhotoAllRecyclerViewAdapter.ViewHolder> {
    private List<ImageSelectBean> list;
    private List<ImageSelectBean> imageSelectPathList;
    private Context mContext;
    private boolean isCheckbox;
    /**
     * The cap is checked as (size + 1) <= 9: with 8 selected a ninth is accepted, and with 9
     * selected the next tap only shows a toast.
     */
    private int selectNumber = 9;
    private IntoAdapterHandler intoAdapterHandler;
    private int type;

    /**
     * This constructor leaves the handler unset and type at 0, so a single-pick tap falls through
     * to the final else branch.
     */
    public PhotoAllRecyclerViewAdapter(Context context, boolean isCheckbox) {
        mContext = context;
        list = new ArrayList<>();
        imageSelectPathList = new ArrayList<>();
        this.isCheckbox = isCheckbox;
    }

    public PhotoAllRecyclerViewAdapter(Context context, boolean isCheckbox, int type, IntoAdapterHandler intoAdapterHandler) {
        mContext = context;
        list = new ArrayList<>();
        imageSelectPathList = new ArrayList<>();
        this.isCheckbox = isCheckbox;
        this.intoAdapterHandler = intoAdapterHandler;
        this.type = type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public FrameLayout layout;
        public RelativeLayout childView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.photo_select_all_rl_img);
            layout = view.findViewById(R.id.photo_selector_linearlayout);
            childView = view.findViewById(R.id.boll_selector);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type puts each position in its own pool, so a holder
        // is only reused for the same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_album, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // The layout position, not i, is captured for the click listener and used to index list.
        final int layoutPosition = holder.getLayoutPosition();
        final ImageSelectBean ib = list.get(layoutPosition);
        Glide.with(mContext)
                .load(ib.getPath())
                .apply(new RequestOptions())
                .centerCrop()
                .placeholder(R.drawable.icon_image_error)
                .error(R.drawable.icon_image_error)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(holder.imageView);

        // The overlay visibility is only set in multi-select mode; otherwise it stays as inflated.
        if (isCheckbox) {
            if (ib.isSelector()) {
                holder.childView.setVisibility(View.VISIBLE);
            } else {
                holder.childView.setVisibility(View.GONE);
            }
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckbox) {
                    //说明只需要多选
                    if (ib.isSelector()) {
                        // The match is by path rather than by object. The first match clears the
                        // flag, drops the entry, hides the overlay and notifies the handler. If no
                        // entry matches, nothing changes.
                        for (int index = 0; index < imageSelectPathList.size(); index++) {
                            if (Objects.equals(imageSelectPathList.get(index).getPath(), ib.getPath())) {
                                list.get(layoutPosition).setSelector(false);
                                imageSelectPathList.remove(index);
                                holder.childView.setVisibility(View.GONE);
                                intoAdapterHandler.removeData(ib.getPath());
                                return;
                            }
                        }
                    } else {
                        if ((imageSelectPathList.size() + 1) <= selectNumber) {
                            list.get(layoutPosition).setSelector(true);
                            imageSelectPathList.add(ib);
                            holder.childView.setVisibility(View.VISIBLE);
                            intoAdapterHandler.getData(ib.getPath());
                        } else {
                            // A short toast is shown and the selection stays as it is.
                            Toast.makeText(mContext, "不能添加更多图片", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Type 1001 opens ImageActivity, 1000 and 1005 hand the path to a callback on
                    // an existing activity instance, 1002 opens the editor, and any other value
                    // opens ToolFinishImageActivity with the type passed on.
                    if (type == 1001){
                        ImageActivity.startAct((android.app.Activity) mContext,ib.getPath());
                        ((android.app.Activity) mContext).finish();
                    }else if (type == 1000){
                        ReportActivity.Companion.getReportActivity().selectCB(ib.getPath());
                        ((android.app.Activity) mContext).finish();
                    }else if (type == 1002){
                        // When judgeShowRecharge returns true, the method returns before launching
                        // anything, so the picker stays open.
                        if(AppConfig.judgeShowRecharge(mContext,type)) return;
                        PhotoBeautyActivity.startAct((android.app.Activity) mContext,ib.getPath(),new PhotoBeautyActivity.OnEditLister() {
                            @Override
                            public void onSuccess(Activity activity, String path) {
                                // On a successful edit, a TipFragment dialog is shown on the
                                // editing activity, which must be an AppCompatActivity for this
                                // cast. That activity is finished 2100 ms later.
                                TipFragment tipFragment = new TipFragment();
                                tipFragment.setStyle(0, R.style.CustomDialogTheme);
                                tipFragment.show(((AppCompatActivity)activity).getSupportFragmentManager(),"TipFragment");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        activity.finish();
                                    }
                                }, 2100);
                            }
                        });
                        ((android.app.Activity) mContext).finish();
                    }else if (type == 1005){
                        SelectLogoActivity.Companion.getSelectLogoActivity().selectCB(ib.getPath());
                        ((android.app.Activity) mContext).finish();
                    }else {
                        if(AppConfig.judgeShowRecharge(mContext,type)) return;
                        String path = ib.getPath();
                        ToolFinishImageActivity.startAct((Activity) mContext,path ,type);
                        ((Activity)mContext).finish();
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void removeItemImageSelect(String path) {
        Log.d("Tag", "removeItemImageSelect");
        // The first list item with the same path loses its flag, and the first matching selection
        // entry is removed. The full refresh then redraws the overlays.
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).getPath(), path)) {
                list.get(i).setSelector(false);
                break;
            }
        }
        for (int j = 0; j < imageSelectPathList.size(); j++) {
            if (Objects.equals(imageSelectPathList.get(j).getPath(), path)) {
                imageSelectPathList.remove(j);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public interface IntoAdapterHandler {
        void getData(String path);

        void removeData(String path);

        void finish();
    }

    /**
     * Appends items without touching the selection list.
     */
    public void addData(List<ImageSelectBean> photoBean) {
        list.addAll(photoBean);
        notifyDataSetChanged();
    }

    /**
     * The selection list is emptied. Flags on the incoming beans are kept as given.
     */
    public void setData(List<ImageSelectBean> photoBean) {
        if (list != null && list.size() > 0) {
            list.clear();
        }
        list.addAll(photoBean);
        imageSelectPathList.clear();
        notifyDataSetChanged();
    }
}
