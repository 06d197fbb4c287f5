/*
 * Shows one thumbnail per filter, each being the source bitmap run through that filter's mode by
 * PhotoProcessing, and reports which one the user picks. The constructor and updateBitmap each
 * start an ImageBitampAsync task. The task fills every entry's bitmap in the background, then
 * redraws on the main thread. pendingRenders counts tasks that have started but not finished.
 * While it is above zero, a tap renders the chosen filter from the latest input instead of using a
 * thumbnail that may come from an older input. The entry list is static, so every instance of this
 * adapter shares it.
 */
package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dq.app.R;
import com.dq.beauty.ui.bean.FilterDataBean;
import com.example.beautycameraproject.filterapi.PhotoProcessing;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditFilterModeListAdapter extends RecyclerView.Adapter<PhotoEditFilterModeListAdapter.ViewHolder> {
    private Context context;
    /**
     * Static, so building a new adapter replaces the list seen by all instances, and the
     * background task reads and writes this same list.
     */
    public static List<FilterDataBean> filterDataBeans;
    private Bitmap bitmap;
    private MyStateUIHandler myStateUIHandler;
    /**
     * Raised when a task starts and lowered in onPostExecute, both on the main thread. Example:
     * two quick updateBitmap calls make it 2; after the first task ends it is 1, and taps still
     * render live.
     */
    private int pendingRenders;

    /**
     * Renders a filtered preview of the bitmap for every filter entry; the first entry keeps the original.
     */
    private class ImageBitampAsync extends AsyncTask<Bitmap, String, List<FilterDataBean>> {


        @Override
        protected List<FilterDataBean> doInBackground(Bitmap... bitmaps) {
            // Entry 0 receives the input unchanged, and every other entry receives the filter
            // output for its mode. Example: with three entries, entries 1 and 2 hold filtered
            // results and entry 0 holds the input.
            for (int i = 0; i < filterDataBeans.size(); i++) {
                if (i != 0) {
                    Bitmap bitmap = Bitmap.createBitmap(bitmaps[0]);
                    Bitmap filterPhoto = PhotoProcessing.filterPhoto(bitmap, filterDataBeans.get(i).getMode());
                    filterDataBeans.get(i).setBitmap(filterPhoto);
                } else {
                    filterDataBeans.get(0).setBitmap(bitmaps[0]);
                }
            }
            return filterDataBeans;
        }

        @Override
        protected void onPostExecute(List<FilterDataBean> filterDataBeans) {
            super.onPostExecute(PhotoEditFilterModeListAdapter.filterDataBeans);
            // Stores the list the task returned, which is the same static list it filled.
            PhotoEditFilterModeListAdapter.filterDataBeans = filterDataBeans;
            pendingRenders--;
            notifyDataSetChanged();
        }
    }

    public PhotoEditFilterModeListAdapter(Context context, Bitmap bitmap, MyStateUIHandler myStateUIHandler) {

        this.context = context;
        filterDataBeans = new ArrayList<>();
        // The empty list created on the line above is replaced at once.
        filterDataBeans = FilterDataBean.getList();
        this.bitmap = bitmap;
        this.myStateUIHandler = myStateUIHandler;
        // The task is given a bitmap made by createBitmap from the input rather than the field,
        // which updateBitmap may reassign while the task is still running.
        Bitmap bm1 = Bitmap.createBitmap(bitmap);
        pendingRenders++;
        new ImageBitampAsync().execute(bm1);
    }

    public void updateBitmap(Bitmap bitmap) {
        // Keeps the newest input for taps made while previews render; the old thumbnails stay on
        // screen until the new task finishes.
        this.bitmap = bitmap;
        Bitmap bm1 = Bitmap.createBitmap(bitmap);
        pendingRenders++;
        new ImageBitampAsync().execute(bm1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_old, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterDataBean filterDataBean = filterDataBeans.get(position);
        if (filterDataBean.isCheck()) {
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item);
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.bg_filter_item_uncheck);
        }
        // Loads the entry's in-memory bitmap, center-cropped and with a 100 ms cross-fade.
        Glide.with(context)
                .load(filterDataBean.getBitmap())
                .apply(new RequestOptions()).centerCrop()
                .placeholder(R.mipmap.pgh_image)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(holder.imageView);
        holder.textView.setText(filterDataBean.getTitle());
        holder.linearLayout.setOnClickListener(view -> {
            for (int i = 0; i < filterDataBeans.size(); i++) {
                filterDataBeans.get(i).setCheck(false);
            }
            filterDataBeans.get(position).setCheck(true);
            // Hands over the entry's rendered bitmap, or one rendered now from the current input
            // while previews are pending, and its index. Index 0 carries the unfiltered input.
            Bitmap selected = filterDataBean.getBitmap();
            // Example: right after updateBitmap, pendingRenders is 1. Tapping entry 3 filters the
            // new input with entry 3's mode on the main thread. Tapping entry 0 passes the new
            // input unfiltered.
            if (pendingRenders > 0) {
                selected = position == 0 ? bitmap
                        : PhotoProcessing.filterPhoto(Bitmap.createBitmap(bitmap), filterDataBean.getMode());
            }
            myStateUIHandler.getSelectBitmap(selected, position);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return filterDataBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout linearLayout;
        public TextView textView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.filter_item_image_parent);
            textView = itemView.findViewById(R.id.filtger_item_title);
            imageView = itemView.findViewById(R.id.filter_item_image);
        }
    }

    public interface MyStateUIHandler {
        void getSelectBitmap(Bitmap bitmap, int pos);
    }
}
