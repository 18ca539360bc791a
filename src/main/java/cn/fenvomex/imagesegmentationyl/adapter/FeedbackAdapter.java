/*
 * Lists question strings and opens FeedbackInfoActivity from the held context on any tap. The
 * tapped row is not passed along, so every row opens the same screen with no extras.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.databinding.FeedbackAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.ui.my.FeedbackInfoActivity;

import java.util.List;

/**
 * Common questions; a tap opens the solution screen.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
    /**
     * Binding of the most recently inflated row; each onCreateViewHolder replaces it and
     * onBindViewHolder writes into it.
     */
    FeedbackAdapterLayoutBinding binding;
    private Context context;
    private List<String> list;

    public FeedbackAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feedback_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // The list string is shown as is; a null entry shows an empty title.
        binding.title.setText(list.get(position));
        binding.itemLl.setOnClickListener(v -> context.startActivity(new Intent(context, FeedbackInfoActivity.class)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only ever used for its own position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
