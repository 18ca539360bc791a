/*
 * Shows clothing templates for ID photos as images loaded from each Template's
 * pictureTemplateCertificatesImages, and passes the tapped Template to the listener set through
 * setOnClickListening. The adapter starts empty and owns its list; setList replaces the contents
 * and refreshes every row. Taps are caught on the image view itself, and rows are not recycled
 * with a per-position view type.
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
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoWearLayoutBinding;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoWearAdapter extends RecyclerView.Adapter<IDPhotoWearAdapter.ViewHolder> {

    /**
     * Reassigned per created row; bind loads the image and sets the listener through it, relying
     * on bind following the create of the same row.
     */
    IdphotoWearLayoutBinding binding;
    public OnClickListening onClickListening;
    private Context context;
    /**
     * Owned by the adapter and only cleared and refilled, so lists handed to setList are copied in
     * and later changes to them are not seen.
     */
    private List<TemplateCertificates.Template> list = new ArrayList<>();

    public IDPhotoWearAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears, copies every element, then redraws all rows; a null argument makes addAll throw
     * NullPointerException after the old contents are already gone.
     */
    public void setList(List<TemplateCertificates.Template> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IDPhotoWearAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.idphoto_wear_layout, parent, false);
        return new IDPhotoWearAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull IDPhotoWearAdapter.ViewHolder holder, int position) {
        // Keeps the holder tied to this position so its image and listener are not moved to
        // another row.
        holder.setIsRecyclable(false);//不复用
        if (list.size() > 0) {
            TemplateCertificates.Template template = list.get(position);
            ImageLoad.loadImage(context, template.pictureTemplateCertificatesImages, binding.icon);
            // Only the image is clickable, not the rest of the row layout.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListening != null) {
                        // Reads the list at tap time using the bound position, so it returns
                        // whatever template sits at that index when tapped.
                        onClickListening.onClick(list.get(position));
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
        // Position as view type keeps each row's holder separate.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public void setOnClickListening(IDPhotoWearAdapter.OnClickListening listening) {
        this.onClickListening = listening;
    }

    /**
     * Receives the tapped template object.
     */
    public interface OnClickListening {
        void onClick(TemplateCertificates.Template template);
    }

}
