/*
 * Lists page names with one highlighted index held in positions. Taps report the index, and the
 * owner moves the highlight with setPosition. Only the text colour changes; the background stays
 * as the layout sets it.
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
import cn.fenvomex.imagesegmentationyl.databinding.FlowLayoutBinding;

import java.util.List;

/**
 * The record pages by name; the current page is highlighted, a tap reports the index.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {
    /**
     * Binding of the row inflated last, overwritten by each onCreateViewHolder and written to by
     * onBindViewHolder.
     */
    FlowLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    private List<String> list;
    /**
     * The highlighted index starts at 0; an index outside the list leaves every row dark grey.
     */
    private int positions = 0;

    public FlowAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setPosition(int position) {
        positions = position;
        // A full rebind repaints both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flow_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        binding.name.setText(list.get(position));
        // Red #F03958 marks the current page; every other name is dark grey #333333.
        binding.name.setTextColor(Color.parseColor(position == positions ? "#F03958" : "#333333"));
        // Only the name view takes taps, not the whole row.
        binding.name.setOnClickListener(v -> {
            if (onClickListening != null) onClickListening.onClick(position);
        });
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
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(int position);
    }
}
