/*
 * Shows a row of tool entries from a list of OpenBean, each with a name and an icon chosen by its
 * types value, and marks one entry as selected with a red name and an alternate icon. setPositions
 * picks the selected index and redraws every row. Taps go to a single OnClickListening: an entry
 * with types 2 reports press and release through onTouch, and every other entry reports its bean
 * and position through onClick. getItemViewType returns the position, so each row has its own view
 * type and its own holder.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.OpenBean;
import cn.fenvomex.imagesegmentationyl.databinding.OpenSettingAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class OpenSettingAdapter extends RecyclerView.Adapter<OpenSettingAdapter.ViewHolder> {

    /**
     * Holds the layout inflated by the latest onCreateViewHolder call; onBindViewHolder writes
     * into this binding rather than reading one from the holder.
     */
    OpenSettingAdapterLayoutBinding binding;

    private List<OpenBean> list = new ArrayList<>();

    /**
     * Index of the highlighted entry; it starts at 0, so the first entry is highlighted until
     * setPositions is called, and a value outside 0..size-1 highlights nothing.
     */
    private int positions=0;

    private Context context;

    public  OnClickListening onClickListening;

    public OpenSettingAdapter(@NonNull Context context, @NonNull List<OpenBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Redraws all rows because both the previously selected row and the new one change colour and
     * icon.
     */
    public  void setPositions(int positions){
        this.positions=positions;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public OpenSettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.open_setting_adapter_layout, parent, false);
        return new OpenSettingAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull OpenSettingAdapter.ViewHolder holder, int position) {

        // Together with the per-position view type, this keeps a bound row from being reused for
        // another position.
        holder.setIsRecyclable(false);

        // An empty list binds nothing, so list.get is never reached with no entries.
        if (list.size()>0){

           OpenBean bean=list.get(position);
           binding.name.setText(bean.name);

            // Example: after setPositions(2), row 2 gets text colour #F03958 and the highlighted
            // icon set, and every other row gets #222222 and the plain set. A types value outside
            // 0..4 leaves the icon background as it was.
            if(position==positions){
                binding.name.setTextColor(Color.parseColor("#F03958"));
                switch (bean.types){
                    case 0:
                        binding.icon.setBackgroundResource(R.mipmap.huabi_icon);
                        break;
                    case 1:
                        binding.icon.setBackgroundResource(R.mipmap.yidong_openy);
                        break;
                    case 2:
                        binding.icon.setBackgroundResource(R.mipmap.duibi_openy);
                        break;
                    case 3:
                        binding.icon.setBackgroundResource(R.mipmap.caijie_openy);
                        break;
                    case 4:
                        binding.icon.setBackgroundResource(R.mipmap.reset_openy);
                        break;
                }
            }else{
                binding.name.setTextColor(Color.parseColor("#222222"));
                switch (bean.types){
                    case 0:
                        binding.icon.setBackgroundResource(R.mipmap.huabi_iconn);
                        break;
                    case 1:
                        binding.icon.setBackgroundResource(R.mipmap.yidong_open);
                        break;
                    case 2:
                        binding.icon.setBackgroundResource(R.mipmap.duibi_open);
                        break;
                    case 3:
                        binding.icon.setBackgroundResource(R.mipmap.caijie_open);
                        break;
                    case 4:
                        binding.icon.setBackgroundResource(R.mipmap.reset_open);
                        break;
                }
            }

            // Returning true consumes the whole gesture, so an entry with types 2 never reaches
            // onClick. The listener gets onTouch(0) on press and onTouch(2) on release or cancel;
            // moves are ignored.
            if(bean.types==2){
                binding.itemLl.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                            if (onClickListening!=null)
                                onClickListening.onTouch(0);
                        }else if(motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                            if (onClickListening!=null)
                                onClickListening.onTouch(2);
                        }
                        return true;
                    }
                });
            }else{
                // The position captured here is the index at bind time and is passed back
                // unchanged to onClick; with no listener registered the tap does nothing.
                binding.itemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListening!=null)
                            onClickListening.onClick(bean,position);
                    }
                });
            }



        }

    }

    public void setOnClickListening(OnClickListening onClickListening){
        this.onClickListening=onClickListening;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position makes every row its own view type, so onCreateViewHolder runs once
     * for each row.
     */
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
     * Callback for taps: onClick carries the tapped bean and its index, and onTouch receives 0 on
     * press and 2 on release or cancel, only for entries with types 2.
     */
    public interface OnClickListening{
        void onClick(OpenBean bean,int position);

        void onTouch(int types);
    }

}
