/*
 * Shows a list of TemplateBean entries as tappable names and hands the tapped entry back through
 * OnClickListening. The caller's list is held by reference, so the adapter sees later changes to
 * it once it is notified. Each row is inflated with data binding in onCreateViewHolder.
 * onBindViewHolder then fills the row through the shared binding field.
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
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.databinding.MoreMoudleLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class MoreMoudleAdapter extends RecyclerView.Adapter<MoreMoudleAdapter.ViewHolder> {

    /**
     * The empty default is always replaced by the list passed to the constructor.
     */
    private List<TemplateBean> list = new ArrayList<>();
    /**
     * Holds the binding of the most recently inflated row; onBindViewHolder writes into this field
     * rather than into the holder it is given.
     */
    MoreMoudleLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;

    public MoreMoudleAdapter(Context context, List<TemplateBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_moudle_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Keeps bound rows out of the recycle pool, so a row's view is not handed to another
        // position.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {
            TemplateBean bean = list.get(position);
            binding.name.setText(bean.siteName);
            binding.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the tap happens, so a listener set after binding
                    // still gets the tap; the entry is read from list again at the bound position.
                    if (onClickListening != null)
                        onClickListening.onClick(list.get(position));

                }
            });

        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder created for one position is never
        // reused at another.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }


    public interface OnClickListening {
        void onClick(TemplateBean item);
    }
}
