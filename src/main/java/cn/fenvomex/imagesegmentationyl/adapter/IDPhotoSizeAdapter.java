/*
 * Lists ID photo size presets from IDPhotoUtilsBean entries, showing each one's name and size
 * text, and passes the tapped bean to the listener set through setOnClickListening. Rows are not
 * recycled and each position gets its own view type, so the listener attached at bind time stays
 * with its row.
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
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoSizeLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoSizeAdapter extends RecyclerView.Adapter<IDPhotoSizeAdapter.ViewHolder> {

    /**
     * Points at the most recently inflated row; the bind writes name, size and listener through
     * it, so it relies on bind following the create of the same row.
     */
    IdphotoSizeLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    /**
     * Replaced by the caller's list in the constructor and kept by reference.
     */
    private List<IDPhotoUtilsBean> list = new ArrayList<>();

    public IDPhotoSizeAdapter(Context context, List<IDPhotoUtilsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public IDPhotoSizeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idphoto_size_layout, parent, false);
        return new IDPhotoSizeAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull IDPhotoSizeAdapter.ViewHolder holder, int position) {
        // Keeps this holder out of the pool so the bean captured below stays attached to its row.
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            IDPhotoUtilsBean bean = list.get(position);
            binding.name.setText(bean.name);
            binding.size.setText(bean.size);
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener set, taps do nothing.
                    if (onClickListening != null) {
                        // Passes the bean itself rather than its position, so the receiver needs
                        // no index lookup into its own list.
                        onClickListening.onClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means no two positions share a holder type.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setOnClickListening(IDPhotoSizeAdapter.OnClickListening listening) {
        this.onClickListening = listening;
    }

    /**
     * Called with the tapped size preset.
     */
    public interface OnClickListening {
        void onClick(IDPhotoUtilsBean bean);
    }

}
