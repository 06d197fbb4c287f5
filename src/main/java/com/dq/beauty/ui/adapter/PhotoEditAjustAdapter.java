/*
 * Lists photo adjustment tools, each with a title and an icon that switches to a highlighted
 * version when its entry is checked. The entries come from AdjustDataBean.getList(). The
 * constructor reports the first entry to AjustAdapterIO at once, so the caller starts with a tool
 * to work on. Each tap clears every check flag, checks the tapped entry and reports it with its
 * index and the whole list. setProgress stores a value into one entry by index and redraws.
 */
package com.dq.beauty.ui.adapter;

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
import com.dq.beauty.ui.bean.AdjustDataBean;

import java.util.List;

public class PhotoEditAjustAdapter extends RecyclerView.Adapter<PhotoEditAjustAdapter.ViewHolder> {
    public Context context;
    public List<AdjustDataBean> adjustDataBeans;
    public AjustAdapterIO io;

    public PhotoEditAjustAdapter(Context context, AjustAdapterIO io) {
        this.context = context;
        adjustDataBeans = AdjustDataBean.getList();
        this.io = io;
        // Runs during construction, before any view exists, and needs a non-empty list and a
        // non-null io. It does not set entry 0's check flag, so the highlight depends on the flags
        // the list already holds.
        io.getData(adjustDataBeans.get(0), 0, adjustDataBeans);
    }

    public void setProgress(int progress, int position) {
        // position must be a valid list index; the value is kept through setPosition and the whole
        // list is rebound.
        adjustDataBeans.get(position).setPosition(progress);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adjust, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final AdjustDataBean adjustDataBean = adjustDataBeans.get(i);
        holder.textView.setText(adjustDataBean.getTitle());
        if (adjustDataBean.isCheck()) {
            // Pink text and the alternate icon mark the checked entry; grey text and the plain
            // icon mark the others.
            holder.textView.setTextColor(Color.rgb(245, 137, 197));
            holder.imageView.setImageResource(adjustDataBean.getIdResSet());
        } else {
            holder.textView.setTextColor(Color.rgb(102, 102, 102));
            holder.imageView.setImageResource(adjustDataBean.getIdRes());
        }
        holder.linearLayout.setOnClickListener(view -> {
            // Clearing every flag before setting the tapped one leaves exactly one entry checked
            // after any tap, whatever the list held before.
            for (int j = 0; j < adjustDataBeans.size(); j++) {
                adjustDataBeans.get(j).setCheck(false);
            }
            adjustDataBeans.get(i).setCheck(true);
            io.getData(adjustDataBeans.get(i), i, adjustDataBeans);
            notifyDataSetChanged();


        });


    }

    @Override
    public int getItemCount() {
        return adjustDataBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout linearLayout;
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.adjust_item_image);
            linearLayout = itemView.findViewById(R.id.adjust_item_image_parent);
            textView = itemView.findViewById(R.id.adjust_item_title);

        }
    }

    public interface AjustAdapterIO {
        void getData(AdjustDataBean adjustDataBean, int position, List<AdjustDataBean> adjustDataBeans);
    }
}
