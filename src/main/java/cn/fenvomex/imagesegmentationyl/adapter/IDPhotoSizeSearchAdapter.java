/*
 * Lists the size presets matched by a search, showing each IDPhotoUtilsBean's name and size in its
 * own row layout, and hands the tapped bean to the listener set through setOnClickListening. Rows
 * are not recycled and each position has its own view type, so every row keeps the bean captured
 * when it was bound.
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
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoSizeSearchLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoSizeSearchAdapter extends RecyclerView.Adapter<IDPhotoSizeSearchAdapter.ViewHolder> {

    /**
     * Holds the row inflated last; onBindViewHolder fills name, size and listener through it, so
     * each bind relies on following the create of the same row.
     */
    IdphotoSizeSearchLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    /**
     * The constructor replaces this with the caller's list by reference, so a new search result
     * needs a new list or a notify call from the caller.
     */
    private List<IDPhotoUtilsBean> list = new ArrayList<>();

    public IDPhotoSizeSearchAdapter(Context context, List<IDPhotoUtilsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public IDPhotoSizeSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idphoto_size_search_layout, parent, false);
        return new IDPhotoSizeSearchAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull IDPhotoSizeSearchAdapter.ViewHolder holder, int position) {
        // Stops the holder from being reused for another position, keeping the captured bean
        // correct.
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            IDPhotoUtilsBean bean = list.get(position);
            binding.name.setText(bean.name);
            binding.size.setText(bean.size);
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set.
                    if (onClickListening != null) {
                        // Delivers the bean bound to this row, not an index, so the receiver does
                        // not depend on the list's order.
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
        // Each position is its own view type, so holders never match across rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setOnClickListening(IDPhotoSizeSearchAdapter.OnClickListening listening) {
        this.onClickListening = listening;
    }

    /**
     * Receives the tapped search result.
     */
    public interface OnClickListening {
        void onClick(IDPhotoUtilsBean bean);
    }
}
