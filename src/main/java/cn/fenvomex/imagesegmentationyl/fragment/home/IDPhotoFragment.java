/*
 * Shows one tab of ID photo size presets and opens IDPhotoSizeActivity for the preset the user
 * taps. The host passes two arguments. "tpyes" is an int from 0 to 5 that picks which
 * IDPhotoUtilsBean preset list fills the tab. "pictureFunctionUId" is sent on unchanged together
 * with the tapped bean. onViewCreated builds the adapter first and only then fills the list, so
 * the adapter exists whenever it is notified.
 */
package cn.fenvomex.imagesegmentationyl.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.IDPhotoSizeAdapter;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentIdphotoTabBinding;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoSizeActivity;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoFragment extends Fragment {

    FragmentIdphotoTabBinding binding;
    private IDPhotoSizeAdapter adapter;
    private String pictureFunctionUId;
    /**
     * Handed to the adapter once in initRecyclerView; each load then clears and refills this same
     * instance rather than replacing it, and notifies the adapter afterwards.
     */
    private List<IDPhotoUtilsBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idphoto_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initRecyclerView();

        // getArguments() must be non-null here, since both values are read with no fallback.
        // Reading the UId after initRecyclerView still works, because the click listener reads the
        // field only when a row is tapped.
        pictureFunctionUId = getArguments().getString("pictureFunctionUId");
        int type = getArguments().getInt("tpyes");
        // A type outside 0 to 5 matches no case, so the list stays empty and no adapter
        // notification is sent.
        switch (type){
            case 0:
                //标准证件
                list.clear();
                list.addAll(IDPhotoUtilsBean.ruleList());
                adapter.notifyDataSetChanged();
                break;
            case 1:
                //学生证件
                list.clear();
                list.addAll(IDPhotoUtilsBean.studentIDList());
                adapter.notifyDataSetChanged();
                break;
            case 2:
                //考试报名
                list.clear();
                list.addAll(IDPhotoUtilsBean.examinationList());
                adapter.notifyDataSetChanged();
                break;
            case 3:
                //各类证件
                list.clear();
                list.addAll(IDPhotoUtilsBean.certificatesList());
                adapter.notifyDataSetChanged();
                break;
            case 4:
                //签证照片
                list.clear();
                list.addAll(IDPhotoUtilsBean.visaList());
                adapter.notifyDataSetChanged();
                break;
            case 5:
                //其它
                list.clear();
                list.addAll(IDPhotoUtilsBean.otherList());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new IDPhotoSizeAdapter(getContext(), list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new IDPhotoSizeAdapter.OnClickListening() {
            @Override
            public void onClick(IDPhotoUtilsBean bean) {
                // The bean goes into the Intent as an extra, so IDPhotoUtilsBean must be
                // Serializable or Parcelable for putExtra to accept it.
                Intent intent = new Intent(getContext(), IDPhotoSizeActivity.class);
                intent.putExtra("pictureFunctionUId", pictureFunctionUId);
                intent.putExtra("iDPhotoUtilsBean", bean);
                startActivity(intent);
            }
        });
    }
}
