/*
 * Shows a string list on a row layout chosen at construction and highlights the index held in
 * positions. Rows are reached through the holder's own view, not through a shared binding, so the
 * same code serves any layout with a TextView of id name. Taps report the index and name; the
 * owner moves the highlight with setPosition.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;

import java.util.List;

/**
 * Text style rows of the picture editor by name; the chosen one is highlighted, a tap reports the
 * index and the name. TypefaceAdapter is the same list on its own row layout.
 */
public class FontTypeAdapter extends RecyclerView.Adapter<FontTypeAdapter.ViewHolder> {
    public OnClickListening onClickListening;
    private Context context;
    private List<String> list;
    /**
     * The row layout resource must contain a TextView with id name; otherwise findViewById returns
     * null and onBindViewHolder fails on setText.
     */
    private final int layout;
    private int positions = 0;

    public FontTypeAdapter(Context context, List<String> list) {
        this(context, list, R.layout.font_type_layout);
    }

    /**
     * Package-private so that subclasses in this package, such as TypefaceAdapter, can supply
     * their own row layout.
     */
    FontTypeAdapter(Context context, List<String> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public void setPosition(int position) {
        positions = position;
        // Rebinds every row so the old highlight clears and the new one is drawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the root view is kept; the binding object itself is not stored.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        TextView name = holder.itemView.findViewById(R.id.name);
        name.setText(list.get(position));
        name.setTextColor(Color.parseColor(position == positions ? "#F03958" : "#333333"));
        holder.itemView.setOnClickListener(v -> {
            // The name is read from the list at tap time, at the index captured at bind time.
            if (onClickListening != null) onClickListening.onClick(position, list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never reused for another position.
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
        void onClick(int position, String name);
    }
}
