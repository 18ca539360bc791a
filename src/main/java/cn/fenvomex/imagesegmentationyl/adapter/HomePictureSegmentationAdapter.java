/*
 * Shows picture segmentation entries as icon-only tiles from a list of HomeBean, and a tap on any
 * tile opens FirstMattingActivity with that tile's bean in the "homeBean" extra. There is no
 * branching on the function classify and no text label. Rows are kept unrecycled with a
 * per-position view type, and each bind fills the layout held in the shared binding field.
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
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.databinding.HomeAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.ui.picedit.FirstMattingActivity;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class HomePictureSegmentationAdapter extends RecyclerView.Adapter<HomePictureSegmentationAdapter.ViewHolder> {

    /**
     * Reassigned on every onCreateViewHolder; onBindViewHolder sets the icon and listener through
     * it, relying on bind following the create of the same row.
     */
    HomeAdapterLayoutBinding binding;
    private Context context;
    /**
     * The constructor swaps this empty list for the caller's list, kept by reference.
     */
    private List<HomeBean> list = new ArrayList<>();

    public HomePictureSegmentationAdapter(Context context, List<HomeBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public HomePictureSegmentationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_adapter_layout, parent, false);
        return new HomePictureSegmentationAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HomePictureSegmentationAdapter.ViewHolder holder, int position) {
        // Keeps the holder out of the recycle pool, so its captured bean and listener stay on this
        // row.
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            HomeBean bean = list.get(position);
            // Only the icon is loaded; pictureFunctionName is not shown on this tile.
            ImageLoad.loadImage(context, bean.pictureFunctionIconAddress, binding.icon);
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole bean goes in the extra, so FirstMattingActivity receives every
                    // field without a lookup by position.
                    Intent intent = new Intent(context, FirstMattingActivity.class);
                    intent.putExtra("homeBean", bean);
                    context.startActivity(intent);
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
        // A distinct view type per position keeps holders from moving between rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    private String url = "http://viapi-cn-shanghai-dha-segmenter.oss-cn-shanghai.aliyuncs.com/upload/result_humansegmenter/2022-9-2/invi_humansegmenter_016620979692711006578_FjxUoF.png?Expires=1662099769&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE";
}
