/*
 * Shows one date's log items as image cells with a checkbox, a download button, a preview on image
 * tap and an edit button. Selection is tracked two ways: each item's type (1 checked, 0 not)
 * together with count, which drives onAll; and the static RecordTabAdapter.selectChildMap keyed by
 * uId, which a checkbox click toggles before a CountEvent is posted on EventBus. Editing posts a
 * RecordTabEvent with the item and pictureFunctionClassify. Downloading opens SavePicturesActivity
 * with the image address under "photoPath".
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.databinding.RecordTabChildLayoutBinding;
import cn.fenvomex.imagesegmentationyl.dialog.ImgDialog;
import cn.fenvomex.imagesegmentationyl.event.CountEvent;
import cn.fenvomex.imagesegmentationyl.event.RecordTabEvent;
import cn.fenvomex.imagesegmentationyl.ui.matting.SavePicturesActivity;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordTabChildAdapter extends RecyclerView.Adapter<RecordTabChildAdapter.ViewHolder> implements View.OnClickListener {

    RecordTabChildLayoutBinding binding;

    private List<RecordBean.PictureFunctionLogList> list = new ArrayList<>();

    private Context context;

    /**
     * Shows or hides every checkbox; it stays fixed for the adapter's life, since RecordTabAdapter
     * builds a new child adapter on each bind.
     */
    private boolean isShow=false;

    /**
     * Counts the checked items: those already checked when the adapter is built, then checks made
     * through this adapter's checkboxes plus selectAll and removeAll.
     */
    private int count=0;

    /**
     * Forwarded with each RecordTabEvent; it stays 0 when the three-argument constructor is used.
     */
    private int pictureFunctionClassify;

    public  OnClickListening onClickListening;

    public RecordTabChildAdapter(@NonNull Context context, @NonNull List<RecordBean.PictureFunctionLogList> list,boolean isShow){
        this.context = context;
        this.list = list;
        this.isShow=isShow;
        // Example: three items with types 1, 0 and 1 start count at 2.
        for (RecordBean.PictureFunctionLogList bean:list) if (bean.getType()==1) count++;
    }

    public RecordTabChildAdapter(@NonNull Context context, @NonNull List<RecordBean.PictureFunctionLogList> list,boolean isShow,int pictureFunctionClassify){
        this.context = context;
        this.list = list;
        this.isShow=isShow;
        this.pictureFunctionClassify=pictureFunctionClassify;
        for (RecordBean.PictureFunctionLogList bean:list) if (bean.getType()==1) count++;
    }

    @NonNull
    @Override
    public RecordTabChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_tab_child_layout, parent, false);
        return new RecordTabChildAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecordTabChildAdapter.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);

        if (list.size()>0){

          RecordBean.PictureFunctionLogList bean=list.get(position);

            ImageLoad.loadImage(context,bean.pictureFunctionLogFinalAddress,binding.img);

            if (isShow){
                binding.groupBox.setVisibility(View.VISIBLE);
            }else{
                binding.groupBox.setVisibility(View.GONE);
            }

            // The tag holds the position so that the shared onClick(View) can find the item in
            // list.
            binding.groupBox.setTag(position);
            binding.groupBox.setOnClickListener(this);

            // Type 1 shows the box checked; any other value shows it unchecked.
            if (bean.getType()==1){
                binding.groupBox.setChecked(true);
            }else
                binding.groupBox.setChecked(false);

            // On each toggle the type follows the box and count moves by one. Example: with 4
            // items and 3 checked, checking the fourth makes count 4, equal to the size, so
            // onAll(0) fires; unchecking one gives 3 and onAll(1). A tap runs this listener before
            // the OnClickListener, so the CountEvent from selectOne carries the updated count.
            binding.groupBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        bean.setType(1);
                    }else
                        bean.setType(0);

                    if (bean.getType()==1){
                        count++;
                    }else
                        count--;

                    if (count==list.size()){
                        if (onClickListening!=null)
                            onClickListening.onAll(0);
                    }else{
                        if (onClickListening!=null)
                            onClickListening.onAll(1);
                    }
                }
            });




            binding.downloadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty address shows a toast instead of opening the save screen.
                    if (TextUtils.isEmpty(bean.pictureFunctionLogFinalAddress)){
                        UITools.showToast("图片地址为空");
                        return;
                    }

                    Intent intent=new Intent(context,SavePicturesActivity.class);
                    intent.putExtra("photoPath",bean.pictureFunctionLogFinalAddress);
                    context.startActivity(intent);
                }
            });

            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same empty-address check guards the preview dialog.
                    if (TextUtils.isEmpty(bean.pictureFunctionLogFinalAddress)){
                        UITools.showToast("图片地址为空");
                        return;
                    }

                    new ImgDialog(context,bean.pictureFunctionLogFinalAddress).show();
                }
            });

            binding.editTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted without an address check, so edit works even for an item
                    // whose address is empty.
                    EventBus.getDefault().post(new RecordTabEvent(bean,pictureFunctionClassify));
                }
            });

        }

    }

    /**
     * Registered on every checkbox; the tag set at bind time gives the index into list.
     */
    @Override
    public void onClick(View view) {
        CheckBox checkBox = (CheckBox) view;
        Integer tag = (Integer) checkBox.getTag();
        selectOne(list.get(tag));
    }

    /**
     * 选中单个条目
     * @param item
     */
    private void selectOne(RecordBean.PictureFunctionLogList item){
        // Toggles membership in the shared map by uId: an item that is present is removed, and one
        // that is absent is added.
        if (RecordTabAdapter.selectChildMap.containsKey(item.pictureFunctionLogUId)){
            RecordTabAdapter.selectChildMap.remove(item.pictureFunctionLogUId);
        }else{
            //添加到map集合  选中
            RecordTabAdapter.selectChildMap.put(item.pictureFunctionLogUId,item);
        }
        EventBus.getDefault().post(new CountEvent(count));
    }

    /**
     * 全部选择
     */
    public void selectAll() {
        // Only items not yet of type 1 are put into the map and marked; count is then set to the
        // full list size.
        for (RecordBean.PictureFunctionLogList item:list){
            if(item.getType()!=1){
                //添加到map集合  选中
                RecordTabAdapter.selectChildMap.put(item.pictureFunctionLogUId,item);
                item.setType(1);
            }
        }
        count=list.size();
        notifyDataSetChanged();
        // Listeners receive the new count, which equals the list size.
        EventBus.getDefault().post(new CountEvent(count));
    }

    /**
     * 全不选择
     */
    public void removeAll() {
        // Every item's map entry is removed and its type set to 0, including items that were never
        // selected, and count restarts at 0.
        count=0;
        for (RecordBean.PictureFunctionLogList item:list){
                RecordTabAdapter.selectChildMap.remove(item.pictureFunctionLogUId);
                item.setType(0);
        }
        notifyDataSetChanged();
        EventBus.getDefault().post(new CountEvent(count));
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

    /**
     * State 0 means every item is checked; 1 means at least one is not.
     */
    public interface OnClickListening{
        void onAll(int state);
    }

}
