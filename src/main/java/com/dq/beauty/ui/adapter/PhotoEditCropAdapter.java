/*
 * Lists crop ratio presets and keeps one of them highlighted. The entries come from
 * CropDataBean.getList(). A tap on an unchecked entry passes its ratio to CropChangeData, then
 * marks that entry as the only checked one and redraws. Tapping the entry that is already checked
 * fires no callback and changes nothing visible.
 */
package com.dq.beauty.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dq.app.R;
import com.dq.beauty.ui.bean.CropDataBean;

import java.util.List;

public class PhotoEditCropAdapter extends RecyclerView.Adapter<PhotoEditCropAdapter.ViewHolder> {
    private Context context;
    private List<CropDataBean> dataBeanList;
    private CropChangeData changeData;

    public PhotoEditCropAdapter(Context context, CropChangeData changeData) {
        // The adapter sets no check flag here, so whatever starts highlighted comes from the flags
        // in the list itself.
        this.dataBeanList = CropDataBean.getList();
        this.context = context;
        this.changeData = changeData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_crop, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CropDataBean dataBean = dataBeanList.get(position);
        holder.textView.setText(dataBean.getTitle());
        if (dataBean.isCheck()) {
            holder.imageView.setImageResource(dataBean.getIdResH());
            holder.textView.setTextColor(Color.rgb(245, 137, 197));
        } else {
            holder.imageView.setImageResource(dataBean.getIdRes());
            holder.textView.setTextColor(Color.rgb(102, 102, 102));
        }
        holder.linearLayout.setOnClickListener(view -> {
            // The ratio is reported before the flags change. Re-tapping the current preset skips
            // the callback, so the caller is not asked to apply the same ratio again.
            if (!dataBean.isCheck()) {
                changeData.getData(dataBean.getRatio());
            }
            // Clearing every flag and then setting one leaves exactly one checked entry after any
            // tap.
            for (int j = 0; j < dataBeanList.size(); j++) {
                dataBeanList.get(j).setCheck(false);
            }
            dataBeanList.get(position).setCheck(true);

            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.crop_edit_item_image);
            textView = itemView.findViewById(R.id.crop_edit_item_text);
            linearLayout = itemView.findViewById(R.id.crop_edit_item_linearlayout);
        }
    }

    public interface CropChangeData {
        void getData(float ratio);
    }
}
