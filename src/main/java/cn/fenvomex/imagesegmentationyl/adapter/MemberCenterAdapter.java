/*
 * Lists membership plans from MemberCenterBean entries with title, price and validity text, and
 * highlights the plan at the selected index. A tap only reports its position to the listener; the
 * highlight moves when the caller passes that index to setPositions, which stores it and rebinds
 * every row. The index starts at 0, so the first plan is highlighted before any selection is made.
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
import cn.fenvomex.imagesegmentationyl.bean.MemberCenterBean;
import cn.fenvomex.imagesegmentationyl.databinding.MembercenterAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterAdapter extends RecyclerView.Adapter<MemberCenterAdapter.ViewHolder> {

    /**
     * Reassigned per created row; bind writes all labels, styles and the listener through it,
     * relying on bind following the create of the same row.
     */
    MembercenterAdapterLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    private List<MemberCenterBean> list = new ArrayList<>();
    /**
     * Selected row index; a value outside the list's range highlights no row.
     */
    private int positions = 0;

    public MemberCenterAdapter(Context context, List<MemberCenterBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Triggers a full rebind so the old row loses its highlight and the new one gains it.
     */
    public void setPositions(int position) {
        this.positions = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberCenterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = (MembercenterAdapterLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.membercenter_adapter_layout, parent, false);
        return new MemberCenterAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MemberCenterAdapter.ViewHolder holder, int position) {
        // Keeps the holder from being reused for another position, so its styling and listener
        // stay with this plan.
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            MemberCenterBean bean = list.get(position);
            binding.tv1.setText(bean.pictureMemberTitle);
            // Prefixes the price with a full-width currency sign; the price value is appended as
            // it is, with no formatting.
            binding.tv3.setText("\uffe5" + bean.pictureMemberPrice);
            // Permanent plans (flag 1) show a fixed label and skip the validity fields entirely.
            if (bean.pictureMemberIsPermanent == 1) {
                binding.tv2.setText("永久");
            } else {
                // A validity of 1 makes the number count months and any other value years: with
                // pictureMemberValidityMonthYear 6 this gives "有效期6个月" or "有效期6年".
                if (bean.pictureMemberValidity == 1) {
                    binding.tv2.setText("有效期" + bean.pictureMemberValidityMonthYear + "个月");
                } else {
                    binding.tv2.setText("有效期" + bean.pictureMemberValidityMonthYear + "年");
                }
            }
            // The selected row gets the vip_yes background and one shared text color on all three
            // labels; every other row gets vip_no and black, so both branches set all four to undo
            // an earlier highlight on rebind.
            if (position == positions) {
                binding.itemLl.setBackgroundResource(R.drawable.radius12_vip_yes);
                binding.tv1.setTextColor(Color.parseColor("#714c1b"));
                binding.tv2.setTextColor(Color.parseColor("#714c1b"));
                binding.tv3.setTextColor(Color.parseColor("#714c1b"));
            } else {
                binding.itemLl.setBackgroundResource(R.drawable.radius12_vip_no);
                binding.tv1.setTextColor(Color.parseColor("#000000"));
                binding.tv2.setTextColor(Color.parseColor("#000000"));
                binding.tv3.setTextColor(Color.parseColor("#000000"));
            }
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        // Only reports the position; the listener must call setPositions to move
                        // the highlight.
                        onClickListening.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives each row its own holder type.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setOnClickListening(MemberCenterAdapter.OnClickListening listening) {
        this.onClickListening = listening;
    }

    /**
     * Receives the tapped plan's index in the list.
     */
    public interface OnClickListening {
        void onClick(int position);
    }
}
