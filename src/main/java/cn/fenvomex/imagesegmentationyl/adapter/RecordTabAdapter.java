/*
 * Shows saved records grouped by date: each row prints the bean's yearMonthDate and hosts a
 * four-column grid built by RecordTabChildAdapter from that date's log items. Selection lives in
 * the static selectChildMap, keyed by pictureFunctionLogUId and also written by the child
 * adapters, so it is shared across all instances and survives rebinding. selectAll and removeAll
 * set every item's type and update the map, then rebind so that new child adapters pick up the
 * change. getSelected copies the map's values out.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.databinding.RecordTabLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTabAdapter extends RecyclerView.Adapter<RecordTabAdapter.ViewHolder> {

    RecordTabLayoutBinding binding;

    private List<RecordBean> list = new ArrayList<>();

    /**
     * Whether the child grids show their checkboxes; it is handed to each child adapter at bind
     * time, so a change takes effect only at the next bind.
     */
    private boolean isShow=false;

    private Context context;

    private RecordTabChildAdapter adapter;

    public  OnClickListening onClickListening;

    /**
     * Passed unchanged to every child adapter, which sends it with edit events; it stays 0 when
     * the two-argument constructor is used.
     */
    private int pictureFunctionClassify;

    public RecordTabAdapter(@NonNull Context context, @NonNull List<RecordBean> list){
        this.context = context;
        this.list = list;
    }

    public RecordTabAdapter(@NonNull Context context, @NonNull List<RecordBean> list,int pictureFunctionClassify){
        this.context = context;
        this.list = list;
        this.pictureFunctionClassify=pictureFunctionClassify;
    }

    /**
     * Does not redraw; notifyDataSetChanged must follow for the checkboxes to appear or hide.
     */
    public  void setShow(boolean isShow){
        this.isShow=isShow;
    }

    @NonNull
    @Override
    public RecordTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_tab_layout, parent, false);
        return new RecordTabAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecordTabAdapter.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);

        if (list.size()>0){

          RecordBean bean=list.get(position);

            binding.time.setText(bean.yearMonthDate);

            // A new child adapter is built on every bind, with the current isShow value. Children
            // start their selection count from the items already checked.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
            adapter=new RecordTabChildAdapter(context,bean.pictureFunctionLogList,isShow,pictureFunctionClassify);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 全不选择
     */
    public void removeAll() {
        // Entries are removed by uId, so an item selected through any adapter instance is dropped
        // from the shared map, and every item's type becomes 0.
        for (RecordBean bean:list){
            for (RecordBean.PictureFunctionLogList item:bean.pictureFunctionLogList){
                selectChildMap.remove(item.pictureFunctionLogUId);
                item.setType(0);
            }
        }
       notifyDataSetChanged();
    }

    /**
     * 全部选择
     */
    public void selectAll() {
        // Putting by uId replaces an item already in the map rather than adding a second entry, so
        // the map holds one entry per distinct uId.
        for (RecordBean bean:list){
            for (RecordBean.PictureFunctionLogList item:bean.pictureFunctionLogList){
                selectChildMap.put(item.pictureFunctionLogUId,item);
                item.setType(1);
            }
        }
       notifyDataSetChanged();
    }

    /**
     * Shared selection store for every RecordTabAdapter and RecordTabChildAdapter instance, keyed
     * by pictureFunctionLogUId; being static, it keeps its entries until they are removed.
     */
    public static Map<String, RecordBean.PictureFunctionLogList> selectChildMap = new HashMap<>();

    /**
     * Static list that is refilled on each getSelected call. A list returned earlier changes
     * with later calls.
     */
    public static List<RecordBean.PictureFunctionLogList> selectlist = new ArrayList<>();

    //获取选中的条目
    public List<RecordBean.PictureFunctionLogList> getSelected(){
        // The order of the result follows HashMap iteration, not the order of the list.
        selectlist.clear();
        selectlist.addAll(selectChildMap.values());
        return selectlist;
    }

    public  void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public interface OnClickListening{
        void onClick(String id);
    }

}
