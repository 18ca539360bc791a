/*
 * Shows sky replacement templates as a grid of images loaded from each TemplateBean's
 * pictureTemplateSkyReplaceImage, and reports the tapped template's image address to
 * OnClickListening. The row count follows the list size, and each position has its own view type
 * and an unrecyclable holder. onBindViewHolder writes into the binding field set by the latest
 * onCreateViewHolder.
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

public class SkyMoudleImgAdapter extends RecyclerView.Adapter<SkyMoudleImgAdapter.ViewHolder> {

    MoreMoudleImgLayoutBinding binding;

    private List<TemplateBean> list = new ArrayList<>();

    private Context context;

    public SkyMoudleImgAdapter(@NonNull Context context, @NonNull List<TemplateBean> list){
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public SkyMoudleImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_moudle_img_layout, parent, false);
        return new SkyMoudleImgAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SkyMoudleImgAdapter.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);

        if (list.size()>0){

           TemplateBean bean=list.get(position);
           // The same address is used both for display and as the value passed to the listener on
           // tap.
           ImageLoad.loadImage(context,bean.pictureTemplateSkyReplaceImage,binding.icon);

            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening!=null)
                        onClickListening.onClick(bean.pictureTemplateSkyReplaceImage);
                }
            });

        }

    }

    /**
     * Set through setOnClickListening; while it is null, taps do nothing.
     */
    public  OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so onCreateViewHolder inflates a layout for each row.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    /**
     * Receives the image address, not the bean or its position.
     */
    public interface OnClickListening{
        void onClick(String url);
    }

}
