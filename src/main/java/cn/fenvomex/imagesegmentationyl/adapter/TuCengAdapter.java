/*
 * Binds EditorBean layers to rows through each holder's own binding and lets the owner react to
 * hide, delete and reorder. The held list is the caller's list: onItemMove reorders it in place
 * and getContentList returns that same list, so the owner sees the new order without copying.
 * Clicks report the holder's current adapter position, which follows the row after it moves.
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
import cn.fenvomex.imagesegmentationyl.bean.EditorBean;
import cn.fenvomex.imagesegmentationyl.databinding.TucengAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.Collections;
import java.util.List;

/**
 * The layer panel of the picture editor: a row per layer (image, colour or text) with a show/hide
 * eye and a delete icon; rows are reordered by dragging (SimpleItemTouchHelperCallback).
 */
public class TuCengAdapter extends RecyclerView.Adapter<TuCengAdapter.ViewHolder> {
    public OnClickListening onClickListening;
    private Context context;
    private List<EditorBean> list;

    public TuCengAdapter(Context context, List<EditorBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the live list in its current drag order, not a copy.
     */
    public List<EditorBean> getContentList() {
        return list;
    }

    /** Drag step: swaps the two layers in the held list, then tells the listener. */
    public void onItemMove(int fromPosition, int toPosition) {
        // Swap exchanges only these two entries, so moving a row from 0 to 2 in one call would
        // exchange rows 0 and 2 and leave row 1 in place; step-by-step moves (0 to 1, then 1 to 2)
        // shift the row correctly.
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // The listener is told only after both the list and the view show the new order.
        if (onClickListening != null) onClickListening.onItemMove();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tuceng_adapter_layout, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // Bound through the holder's own binding: a dragged row keeps its holder at its new place.
        TucengAdapterLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        EditorBean bean = list.get(position);
        // Type 1 shows the colour swatch and type 2 the text; every other type loads imgMoudle
        // into the image view.
        binding.colorV.setVisibility(bean.types == 1 ? View.VISIBLE : View.GONE);
        binding.text.setVisibility(bean.types == 2 ? View.VISIBLE : View.GONE);
        if (bean.types == 1) {
            // bgcolor must be a string that Color.parseColor accepts, such as #FF0000, or it
            // throws IllegalArgumentException.
            binding.colorV.setBackgroundColor(Color.parseColor(bean.bgcolor));
        } else if (bean.types == 2) {
            binding.text.setText(bean.text);
        } else {
            ImageLoad.loadImage(context, bean.imgMoudle, binding.img);
        }
        // Visible layers (isShow 0) show the eye at full opacity; hidden ones show it at 0.3.
        binding.leftIv.setAlpha(bean.getIsShow() == 0 ? 1f : 0.3f);
        binding.leftIv.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time so it stays correct after drags; it is -1
            // (NO_POSITION) while the row has no current position, such as during its removal.
            if (onClickListening != null) onClickListening.onLeftTuCeng(bean, holder.getAdapterPosition());
        });
        binding.deleteIv.setOnClickListener(v -> {
            if (onClickListening != null) onClickListening.onClickDelete(bean, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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
        void onClickDelete(EditorBean bean, int position);

        void onItemMove();

        void onLeftTuCeng(EditorBean bean, int position);
    }
}
