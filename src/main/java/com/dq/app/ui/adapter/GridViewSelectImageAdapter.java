/*
 * Shows chosen image file paths as a grid, decoding each file into a bitmap and giving every cell
 * a delete button. The adapter owns the path list. Callers change it through addData, removeData
 * and removeAll, and each of these redraws the whole grid. A tap on delete removes the entry here
 * and then passes its path to the GetImageSelectData callback, so the owner can update any state
 * of its own.
 */
package com.dq.app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;

import java.util.ArrayList;

public class GridViewSelectImageAdapter extends RecyclerView.Adapter<GridViewSelectImageAdapter.ViewHolder> {
    private ArrayList<String> pathList = new ArrayList<>();
    private Context context;
    private GetImageSelectData getImageSelectData;

    public GridViewSelectImageAdapter(Context context, GetImageSelectData getImageSelectData) {
        this.context = context;
        this.getImageSelectData = getImageSelectData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteImage;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.setect_grid_view_item_img);
            deleteImage = view.findViewById(R.id.selector_image_delete);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_image_grid_view_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final String path = pathList.get(position);
        // The file is decoded each time the cell is bound; nothing is cached, so a rebind reads
        // the file again.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        holder.imageView.setImageBitmap(bitmap);
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes by the index captured at bind time. The full notifyDataSetChanged
                // that follows rebinds every cell, so each listener picks up its shifted position.
                pathList.remove(position);
                getImageSelectData.getRemoveImagePath(path);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return pathList == null ? 0 : pathList.size();
    }

    public interface GetImageSelectData {
        void getRemoveImagePath(String path);
    }

    public void removeAll() {
        pathList.clear();
        notifyDataSetChanged();
    }

    public void addData(String path) {
        pathList.add(path);
        notifyDataSetChanged();
    }

    public void removeData(String path) {
        // This removes the first equal path string. If the path is absent, nothing is removed but
        // the grid still refreshes.
        pathList.remove(path);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the refresh calls.
     */
    public ArrayList<String> getPathList() {
        return pathList;
    }
}
