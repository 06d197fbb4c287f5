/*
 * Shows a grid of image files the user has picked, each decoded from its file path and drawn with
 * a delete button. The paths live in a list owned by the adapter. addData, removeData and
 * removeAll change that list and then redraw the whole grid. Tapping an item's delete button drops
 * that entry and passes its path to the GetImageSelectData callback, so the caller can update its
 * own state to match.
 */
package com.dq.beauty.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;

import java.util.ArrayList;

public class GridViewSelectImageAdapter extends RecyclerView.Adapter<GridViewSelectImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty in the constructor, and its order is the display order; getItemCount still
     * guards against null.
     */
    private ArrayList<String> pathList;
    private GetImageSelectData getImageSelectData;

    public GridViewSelectImageAdapter(Context context,GetImageSelectData getImageSelectData) {
        this.pathList = new ArrayList<>();
        this.context = context;
        this.getImageSelectData=getImageSelectData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_image_grid_view_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = pathList.get(position);
        // Decodes the full file at each bind on the main thread; if decoding fails the bitmap is
        // null and the image view is left blank.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        holder.imageView.setImageBitmap(bitmap);
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the index captured when this item was bound, reports the removed
                // path, then redraws every item so the remaining entries rebind at their new
                // positions.
                pathList.remove(position);
                getImageSelectData.getRemoveImagePath(path);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        if (pathList==null){
            return 0;
        }
        return pathList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView deleteImage;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.setect_grid_view_item_img);
            deleteImage = itemView.findViewById(R.id.selector_image_delete);

        }
    }

    /**
     * 清除所有
     */
    public void removeAll() {
        pathList.clear();
        notifyDataSetChanged();
    }

    public void addData(String path) {
        pathList.add(path);
        notifyDataSetChanged();
    }

    public void removeData(String path) {
        // Removes only the first entry equal to path; if there is none, the list is unchanged but
        // the grid still redraws.
        pathList.remove(path);
        notifyDataSetChanged();
    }

    public ArrayList<String> getPathList() {
        // Returns the adapter's own list, so a caller's changes alter the grid's data without a
        // redraw.
        return pathList;
    }

    public interface GetImageSelectData {
        void getRemoveImagePath(String path);
    }

}
