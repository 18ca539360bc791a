/*
 * Shows one image per string entry, loaded through ImageLoad, and reports two separate taps: the
 * image with its string, and the delete icon with its index. The list itself is never changed
 * here; removing an entry and notifying the adapter are left to the listener.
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
import cn.fenvomex.imagesegmentationyl.databinding.AddCustomLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.List;

/**
 * The user's own images in the picture editor: a tap uses one, the corner icon deletes it.
 */
public class AddCustomAdapter extends RecyclerView.Adapter<AddCustomAdapter.ViewHolder> {
    /**
     * Binding of the row inflated most recently, replaced on every onCreateViewHolder;
     * onBindViewHolder writes into it rather than into the holder passed in.
     */
    AddCustomLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    private List<String> list;

    public AddCustomAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_custom_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        String img = list.get(position);
        // The entry string is passed straight to ImageLoad as the image source.
        ImageLoad.loadImage(context, img, binding.icon);
        binding.icon.setOnClickListener(v -> {
            // The image string captured at bind time is reported, not the index, so the caller
            // gets the value even if the list shifts later.
            if (onClickListening != null) onClickListening.onClick(img);
        });
        binding.delete.setOnClickListener(v -> {
            // Delete reports the index captured at bind time; nothing is removed from the list
            // here.
            if (onClickListening != null) onClickListening.onDeleteClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being shared between positions.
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
        void onClick(String img);

        void onDeleteClick(int position);
    }
}
