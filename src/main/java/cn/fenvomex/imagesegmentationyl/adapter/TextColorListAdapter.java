/*
 * Shows colour swatches from a list of colour strings, painting each row's background with the
 * parsed colour and reporting the row's position and string on tap. Each position gets its own
 * view type and holder. Binding writes go to the binding field from the latest onCreateViewHolder.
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
import cn.fenvomex.imagesegmentationyl.databinding.TextColorListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TextColorListAdapter extends RecyclerView.Adapter<TextColorListAdapter.ViewHolder> {

    TextColorListLayoutBinding binding;

    /**
     * Each entry must be a string that Color.parseColor accepts, such as "#222222" or "#AARRGGBB";
     * otherwise bind throws IllegalArgumentException.
     */
    private List<String> list = new ArrayList<>();

    private Context context;

    public TextColorListAdapter(@NonNull Context context, @NonNull List<String> list){
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public TextColorListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_color_list_layout, parent, false);
        return new TextColorListAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull TextColorListAdapter.ViewHolder holder, int position) {

        holder.setIsRecyclable(false);

        if (list.size()>0){

           // Example: an entry "#FF0000" paints the row pure red.
           binding.itemRl.setBackgroundColor(Color.parseColor(list.get(position)));

            binding.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The string is read from the list again at tap time, not captured at bind.
                    if (onClickListening!=null)
                        onClickListening.onClick(position,list.get(position));
                }
            });

        }

    }

    public  OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening){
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
        /**
         * Receives the index and the colour string exactly as stored in the list.
         */
        void onClick(int position,String color);
    }

}
