/*
 * Shows the home screen's function tiles in a RecyclerView, each built from a HomeBean's name and
 * icon, and routes a tap by the bean's pictureFunctionClassify. Values 0 and 1 open
 * FirstMattingActivity with the whole bean, and 2 opens IDPhotoHomeActivity with only the function
 * UId. Value 3 first asks for storage and camera permission, then opens a single-image gallery
 * picker whose result callback starts EliminatePenActivity. Rows are not recycled and every
 * position gets its own view type, so each row keeps the content and listener set when it was
 * bound.
 */
package cn.fenvomex.imagesegmentationyl.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.databinding.HomeModuleAdapterLayoutBinding;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.EliminatePenActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoHomeActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.FirstMattingActivity;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.view.ImageSelector;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeModuleAdapter extends RecyclerView.Adapter<HomeModuleAdapter.ViewHolder> {

    /**
     * Reassigned by every onCreateViewHolder; onBindViewHolder writes text, icon and listener
     * through this field rather than through the holder, so it relies on each bind following the
     * create of the same row.
     */
    HomeModuleAdapterLayoutBinding binding;
    /**
     * Used to inflate rows, load icons, start activities, and build both RxPermissions and the
     * picker config.
     */
    private Activity context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes to it show only after the caller notifies the adapter.
     */
    private List<HomeBean> list = new ArrayList<>();

    public HomeModuleAdapter(Activity context, List<HomeBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public HomeModuleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_module_adapter_layout, parent, false);
        return new HomeModuleAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HomeModuleAdapter.ViewHolder holder, int position) {
        // Together with getItemViewType returning the position, this keeps a holder from being
        // handed to a different position, so a row's listener stays with its own bean.
        holder.setIsRecyclable(false);//不复用
        // An empty list reports zero items, so this guard only matters if the list is emptied
        // between counting and binding.
        if (list.size() > 0) {
            HomeBean bean = list.get(position);
            // Classify 3 tiles show a fixed label instead of the server-given name; every other
            // classify uses pictureFunctionName.
            if (bean.pictureFunctionClassify == 3) {
                binding.name.setText("超级消除笔");
            } else {
                binding.name.setText(bean.pictureFunctionName);
            }
            ImageLoad.loadImage(context, bean.pictureFunctionIconAddress, binding.icon);
            // The anonymous listener captures this row's bean, so a tap acts on the bean bound
            // here.
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A classify value outside 0 to 3 matches no case, and the tap does nothing.
                    switch (bean.pictureFunctionClassify) {
                        case 0://0、图片分割 1、图片模块 2、证件照拍照 3、消除笔
                            Intent intent = new Intent(context, FirstMattingActivity.class);
                            intent.putExtra("homeBean", bean);
                            context.startActivity(intent);
                            break;
                        case 1://0、图片分割 1、图片模块 2、证件照拍照 3、消除笔
                            Intent moduleIntent = new Intent(context, FirstMattingActivity.class);
                            moduleIntent.putExtra("homeBean", bean);
                            context.startActivity(moduleIntent);
                            break;
                        case 2://0、图片分割 1、图片模块 2、证件照拍照 3、消除笔
                            Intent idPhotoIntent = new Intent(context, IDPhotoHomeActivity.class);
                            idPhotoIntent.putExtra("pictureFunctionUId", bean.pictureFunctionUId);
                            context.startActivity(idPhotoIntent);
                            break;
                        case 3://0、图片分割 1、图片模块 2、证件照拍照 3、消除笔
                            // The tapped bean is not passed on; the picker callback finds the
                            // eraser UId again by scanning the list.
                            requestPermissions();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Asks for both permissions in one call; RxPermissions emits a single Boolean that is true
     * only when all were granted. On denial nothing happens and no message is shown.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions
                // 申请多个权限
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限
                            ImageSelector imageSelector = new ImageSelector();
                            // The selector has to be configured with the Activity before
                            // getFunctionConfig is read for the picker.
                            imageSelector.initConfigSelcet(context);
                            // 1001 is the request code echoed back to the callback, which does not
                            // check it.
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    /**
     * Takes the first picked photo's path and starts EliminatePenActivity with it; a null or empty
     * result, or a picker failure, starts nothing.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo photoInfo = resultList.get(0);
                String photo_path = photoInfo.getPhotoPath();//这里拿到第一张图片类的地址
                Intent intent = new Intent(context, EliminatePenActivity.class);
                intent.putExtra("photoPath", photo_path);
                // Scans the whole list for classify 3: if several beans match, the last one's UId
                // is sent, and if none match the extra is left out.
                for (HomeBean bean : list) {
                    if (bean.pictureFunctionClassify == 3) {
                        intent.putExtra("pictureFunctionUId", bean.pictureFunctionUId);
                    }
                }
                context.startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a pooled holder can only
        // match the position it was made for.
        return position;
    }

    /**
     * Wraps the inflated row root; the row's views are reached through the adapter's binding
     * field, not through this holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }


}
