/*
 * Shows template images and reports the tapped TemplateBean.Template through OnClickListening.
 * This adapter owns its list: setList copies the given entries into it and redraws every row. The
 * constructor only takes the context, so no rows appear before setList is called. Each image is
 * loaded through ImageLoad into the binding of the most recently inflated row.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.databinding.MoreMoudleImgLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class MoreMoudleImgAdapter extends RecyclerView.Adapter<MoreMoudleImgAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setList changes its contents in place, so the caller's list is never
     * kept.
     */
    private List<TemplateBean.Template> list = new ArrayList<>();
    /**
     * Holds the binding of the last inflated row, which onBindViewHolder fills instead of the
     * holder.
     */
    MoreMoudleImgLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;

    public MoreMoudleImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing before adding means an empty list empties the adapter; a null list makes addAll
     * throw.
     */
    public void setList(List<TemplateBean.Template> list) {
        this.list.clear();
        this.list.addAll(list);
        // Rebinds all rows because no finer change range is known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_moudle_img_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps bound rows out of the recycle pool, so each row keeps its own image view.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final TemplateBean.Template bean = list.get(position);

            ImageLoad.loadImage(context, bean.pictureTemplateImage, binding.icon);
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the entry at the bound position when tapped, not the bean captured
                    // above, so after setList the tap reports whatever now sits at that position.
                    if (onClickListening != null)
                        onClickListening.onClick(list.get(position));

                }
            });

        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }


    public interface OnClickListening {
        void onClick(TemplateBean.Template item);
    }
}
