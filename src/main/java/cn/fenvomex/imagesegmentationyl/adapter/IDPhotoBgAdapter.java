/*
 * Lists background color swatches for ID photos, one row per color string, and reports a tap to
 * the listener set through setOnClickListening with the row's index and its color string. Rows are
 * not recycled and each position has its own view type.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoBgLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoBgAdapter extends RecyclerView.Adapter<IDPhotoBgAdapter.ViewHolder> {

    IdphotoBgLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    private List<String> list = new ArrayList<>();
    /**
     * Index stored by setPosition; starts at 0.
     */
    private int positions = 0;

    public IDPhotoBgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the index and redraws every row with notifyDataSetChanged.
     */
    public void setPosition(int position) {
        positions = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IDPhotoBgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idphoto_bg_layout, parent, false);
        return new IDPhotoBgAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull IDPhotoBgAdapter.ViewHolder holder, int position) {
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            // Each entry must be a string Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; anything else throws IllegalArgumentException during the bind.
            binding.view.setBackgroundColor(Color.parseColor(list.get(position)));
            binding.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (onClickListening != null) {
                        // Index and color come from this bind's position: a tap on row 1 of
                        // ["#ffffff", "#0000ff"] reports (1, "#0000ff").
                        onClickListening.onClick(position, list.get(position));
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
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setOnClickListening(IDPhotoBgAdapter.OnClickListening listening) {
        this.onClickListening = listening;
    }

    /**
     * Receives a swatch tap; the color is the raw list string, not a parsed int.
     */
    public interface OnClickListening {
        void onClick(int position, String color);
    }
}
