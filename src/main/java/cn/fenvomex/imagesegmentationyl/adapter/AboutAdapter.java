/*
 * Binds a list of ContactBean rows into About entries and hands taps back to whoever set the
 * listener. The list is held by reference, not copied, so changes to it show only after the owner
 * notifies the adapter.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.ContactBean;
import cn.fenvomex.imagesegmentationyl.databinding.AboutAdapterLayoutBinding;

import java.util.List;

/**
 * About entries: the title, with the version beside the first and the content beside contacts. A
 * tap reports the index.
 */
public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.ViewHolder> {
    /**
     * Binding of the row inflated most recently, replaced on every onCreateViewHolder;
     * onBindViewHolder writes through this field rather than through the holder it is given.
     */
    AboutAdapterLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    private List<ContactBean> list;

    public AboutAdapter(Context context, List<ContactBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.about_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder is kept out of the recycle pool, so it is not handed to another position
        // while it is shown.
        holder.setIsRecyclable(false);
        ContactBean bean = list.get(position);
        binding.title.setText(bean.pictureContactTitle);
        // Row 0 ignores its content and shows the app version with a v prefix, e.g. version 2.1.0
        // shows as v2.1.0; every other row shows its own content.
        binding.content.setText(position == 0 ? "v" + AppData.getVersion() : bean.pictureContactContent);
        binding.itemLl.setOnClickListener(v -> {
            // The index captured at bind time is reported; with no listener set, a tap does
            // nothing.
            if (onClickListening != null) onClickListening.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so no row is handed a holder built for another
        // position.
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
