/*
 * Shows the notice categories, one row per NoticeReadBean, with a row's position setting its icon
 * and where a tap leads. Rows 0 and 1 open NoticeListActivity with the position as the "types"
 * extra. Row 2 opens the feedback screen of the Alibaba feedback SDK through FeedbackAPI and also
 * gets fixed content text. A dot on each row follows the bean's pictureNoticeLogIsRead flag.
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
import cn.fenvomex.imagesegmentationyl.bean.NoticeReadBean;
import cn.fenvomex.imagesegmentationyl.databinding.NoticeAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.ui.home.NoticeListActivity;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private List<NoticeReadBean> list = new ArrayList<>();
    /**
     * Binding of the last inflated row, filled by onBindViewHolder in place of the holder.
     */
    NoticeAdapterLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;

    public NoticeAdapter(Context context, List<NoticeReadBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notice_adapter_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows are not recycled, so a row keeps the icon and dot state set for its position.
        holder.setIsRecyclable(false);
        if (list.size() > 0) {


            NoticeReadBean bean = list.get(position);

            binding.title.setText(bean.name);
            // The dot is shown when the flag is true and hidden when it is false.
            if (bean.pictureNoticeLogIsRead) {
                binding.pot.setVisibility(View.VISIBLE);
            } else {
                binding.pot.setVisibility(View.GONE);
            }
            // Positions past 2 match no case and keep the layout's default icon and content.
            switch (position) {
                case 0:
                    binding.img.setBackgroundResource(R.mipmap.xitong_msg);
                    break;
                case 1:
                    binding.img.setBackgroundResource(R.mipmap.vip_msg);
                    break;
                case 2:
                    binding.img.setBackgroundResource(R.mipmap.fankui_msg);
                    binding.content.setText("系统回复:点击“设置-xx-xx--0”即可");
                    break;
            }

            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time decides the target: position 2 never
                    // starts NoticeListActivity, while position 1 starts it with types = 1.
                    if (position == 2) {
                        FeedbackAPI.openFeedbackActivity();
                    } else {
                        Intent intent = new Intent(context, NoticeListActivity.class);
                        intent.putExtra("types", position);
                        context.startActivity(intent);
                    }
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
        // Position as view type keeps each row's holder to that position, which matters because
        // icons depend on position.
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
