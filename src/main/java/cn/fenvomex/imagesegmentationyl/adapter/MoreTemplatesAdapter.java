/*
 * Shows a fixed list of TemplateBean.Template images and reports a tapped one through
 * OnClickListening. The list comes from the constructor and is held by reference, with no setter
 * to replace it. Rows are inflated with data binding. They are filled through the binding field,
 * which always points at the most recently inflated row. A tap hands back the bean captured when
 * the row was bound.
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
import cn.fenvomex.imagesegmentationyl.databinding.MoreTemplatesLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class MoreTemplatesAdapter extends RecyclerView.Adapter<MoreTemplatesAdapter.ViewHolder> {

    /**
     * Always replaced by the constructor's list; the empty default is never read.
     */
    private List<TemplateBean.Template> list = new ArrayList<>();
    /**
     * Binding of the last inflated row; onBindViewHolder writes to it, not to the holder.
     */
    MoreTemplatesLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;

    public MoreTemplatesAdapter(Context context, List<TemplateBean.Template> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_templates_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are not recycled, so each keeps the image and listener set here.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            final TemplateBean.Template bean = list.get(position);

            ImageLoad.loadImage(context, bean.pictureTemplateImage, binding.icon);
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bean captured at bind time, so a later change to list does not
                    // alter what this row reports.
                    if (onClickListening != null)
                        onClickListening.onClick(bean);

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
        // Position as view type gives every row a distinct type and keeps holders from being
        // shared.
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
