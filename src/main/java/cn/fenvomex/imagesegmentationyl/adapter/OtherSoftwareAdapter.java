/*
 * Lists other software entries, each showing a name and an image loaded through ImageLoad from the
 * bean's picture address, with an install button that hands the bean to the registered
 * OnClickListening. As in the other adapters here, each position has its own view type and an
 * unrecyclable holder. Binding writes go to the binding field set by the latest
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
import cn.fenvomex.imagesegmentationyl.bean.SoftwareBean;
import cn.fenvomex.imagesegmentationyl.databinding.OtherSoftwareLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class OtherSoftwareAdapter extends RecyclerView.Adapter<OtherSoftwareAdapter.ViewHolder> {

    OtherSoftwareLayoutBinding binding;

    private List<SoftwareBean> list = new ArrayList<>();

    private Context context;

    public  OnClickListening onClickListening;

    public OtherSoftwareAdapter(@NonNull Context context, @NonNull List<SoftwareBean> list){
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public OtherSoftwareAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_software_layout, parent, false);
        return new OtherSoftwareAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull OtherSoftwareAdapter.ViewHolder holder, int position) {

        // Marking holders unrecyclable keeps a row from being reused to show another row's image
        // or listener.
        holder.setIsRecyclable(false);

        if (list.size()>0){

            SoftwareBean bean=list.get(position);
            binding.name.setText(bean.pictureApplyIconName);
            ImageLoad.loadImage(context,bean.pictureApplyImage,binding.img);

            // Only the install text reacts to taps; the rest of the row has no listener, and
            // without a registered listener the tap does nothing.
            binding.installTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening!=null)
                        onClickListening.onClick(bean);
                }
            });
        }

    }

    public void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being shared between rows.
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
     * Receives the whole SoftwareBean of the row whose install button was tapped.
     */
    public interface OnClickListening{
        void onClick(SoftwareBean bean);
    }

}
