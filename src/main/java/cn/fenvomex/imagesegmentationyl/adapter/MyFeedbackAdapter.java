/*
 * Lists feedback titles given as strings. Tapping any row opens MsgFeedbackChatActivity with no
 * extras, so every row leads to the same screen. Rows are inflated with data binding and filled
 * through the binding field, which points at the most recently inflated row. The title list is the
 * caller's, held by reference.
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
import cn.fenvomex.imagesegmentationyl.ui.my.MsgFeedbackChatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackAdapter extends RecyclerView.Adapter<MyFeedbackAdapter.ViewHolder> {

    private List<String> list = new ArrayList<>();
    /**
     * Binding of the last inflated row; onBindViewHolder sets the title through it, not through
     * the holder.
     */
    FeedbackAdapterLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;

    public MyFeedbackAdapter(Context context, List<String> list) {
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
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are not recycled, so each keeps its own title and click handler.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {


            binding.title.setText(list.get(position));

            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Starts from the adapter's stored context; neither the row's position nor its
                    // title is passed to the chat screen.
                    Intent intent = new Intent(context, MsgFeedbackChatActivity.class);
                    context.startActivity(intent);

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
        // Position as view type keeps each row's holder to that row alone.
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
        void onClick(String item);
    }
}
