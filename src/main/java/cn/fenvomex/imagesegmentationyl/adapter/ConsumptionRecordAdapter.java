/*
 * Renders each VideoOrderList order as a row and, on tap, opens ConsumptionDetailActivity from the
 * held context with the order put in the intent under the key bean. Nothing is reported back to
 * the owner; the navigation happens inside the adapter.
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
import cn.fenvomex.imagesegmentationyl.bean.VideoOrderList;
import cn.fenvomex.imagesegmentationyl.databinding.ConsumptionRecordLayoutBinding;
import cn.fenvomex.imagesegmentationyl.ui.my.ConsumptionDetailActivity;

import java.util.List;

/**
 * Orders: plan, amount, time and pay mode; a tap opens the order's details.
 */
public class ConsumptionRecordAdapter extends RecyclerView.Adapter<ConsumptionRecordAdapter.ViewHolder> {
    /**
     * Binding of the row inflated last, overwritten by each onCreateViewHolder and written to by
     * onBindViewHolder.
     */
    ConsumptionRecordLayoutBinding binding;
    private Context context;
    private List<VideoOrderList> list;

    public ConsumptionRecordAdapter(Context context, List<VideoOrderList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.consumption_record_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        VideoOrderList bean = list.get(position);
        // The nested member's title wins when that object is present; without it the order's own
        // title is shown.
        binding.title.setText(bean.getPictureMember != null ? bean.getPictureMember.pictureMemberTitle : bean.pictureMemberTitle);
        // The amount is prefixed with the yuan sign, e.g. 19.9 shows as ￥19.9; a null amount turns
        // into the text ￥null by string concatenation.
        binding.price.setText("￥" + bean.pictureOrderPayAmount);
        binding.time.setText(bean.pictureOrderUpdateTime);
        // Pay mode "2" shows the WeChat label; any other value, null included because the literal
        // is the receiver of equals, shows the Alipay label.
        binding.payType.setText("2".equals(bean.pictureOrderPayMode) ? "微信支付" : "支付宝支付");
        binding.itemLl.setOnClickListener(v -> {
            Intent intent = new Intent(context, ConsumptionDetailActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
