/*
 * Shows the history page: a tab strip and pager with one RecordTabFragment per function classify,
 * a manage toggle that switches every tab into or out of selection mode, and a grid popup that
 * jumps to a tab. positions follows the selected page, and onRecordTabEvent uses it to pick the
 * editor activity for a record chosen in a tab. The static RecordTabAdapter.selectChildMap is
 * cleared whenever the page changes or a popup entry is picked. The EventBus registration made in
 * onCreateView is removed in onDestroy.
 */
package cn.fenvomex.imagesegmentationyl.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.FlowAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.RecordTabAdapter;
import cn.fenvomex.imagesegmentationyl.bean.ImageSegmentationBean;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentRecordBinding;
import cn.fenvomex.imagesegmentationyl.databinding.PopupwindowLayoutBinding;
import cn.fenvomex.imagesegmentationyl.event.RecordTabEvent;
import cn.fenvomex.imagesegmentationyl.fragment.record.RecordTabFragment;
import cn.fenvomex.imagesegmentationyl.ui.eliminatepen.EliminatePenEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.idphoto.IDPhotoEditActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.PictureEditorActivity;
import cn.fenvomex.imagesegmentationyl.ui.picedit.SkyEditActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordFragment extends Fragment implements View.OnClickListener {
    FragmentRecordBinding binding;
    private PopupWindow popupWindow;
    private PopupwindowLayoutBinding popwindBinding;
    /**
     * Tab titles in classify order; fragmentList holds the matching page fragments at the same
     * indexes.
     */
    private List<String> tabList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected page, which is also its classify code; onRecordTabEvent switches on
     * it.
     */
    private int positions = 0;
    /**
     * True while manage mode is on; every tab fragment is told its value.
     */
    private boolean isShow = false;
    private List<String> flowList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        // Registered here, in onCreateView, and removed in onDestroy.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The manage toggle flips isShow and its label, then pushes the new state to every page:
        // from off, one tap shows "取消" and calls setShow(true) on all twelve tab fragments. The
        // loop relies on fragmentList being as long as tabList.
        switch (view.getId()) {
            case R.id.rightTv:
                if (isShow) {
                    isShow = false;
                    binding.titles.rightTv.setText("管理");
                } else {
                    isShow = true;
                    binding.titles.rightTv.setText("取消");
                }
                for (int i = 0; i < tabList.size(); i++) {
                    ((RecordTabFragment) fragmentList.get(i)).setShow(isShow);
                }
                break;
            case R.id.downIv:
                popupWindow();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titles.title.setText("历史记录");
        binding.titles.rightTv.setVisibility(View.VISIBLE);
        binding.titles.rightTv.setText("管理");
        binding.titles.rightTv.setOnClickListener(this);
        binding.downIv.setOnClickListener(this);
        initTabViewPager();
    }


    /**
     * Tab i gets pictureFunctionClassify = i, so list order is the classify code. It must match
     * flowList in popupWindow and the cases in onRecordTabEvent.
     */
    private void initTabViewPager() {
        tabList.add("通用分割");
        tabList.add("天空替换");
        tabList.add("最美证件照");
        tabList.add("超级消除笔");
        tabList.add("人像抠图");
        tabList.add("商品抠图分割");
        tabList.add("头像分割");
        tabList.add("服饰分割");
        tabList.add("天空高清分割");
        tabList.add("logo分割");
        tabList.add("动物分割");
        tabList.add("车辆分割");
        // Adds one tab and one page fragment per title, with the index as its classify, so "天空替换"
        // at index 1 gets pictureFunctionClassify 1.
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabList.get(i)));
            RecordTabFragment fragment = new RecordTabFragment();
            fragmentList.add(fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("pictureFunctionClassify", i);
            fragment.setArguments(bundle);
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setNoScroll(true);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
        binding.tabLayout.getTabAt(0).select();
        // setupWithViewPager rebuilds the tabs from the adapter, which supplies no page titles, so
        // the titles are set again here.
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.getTabAt(i).setText(tabList.get(i));
        }
        // The first tab gets its bold, coloured custom view by hand because the selection listener
        // is added only after tab 0 is selected and so never sees that selection.
        try {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
            TextView tv = new TextView(getContext());
            tv.setTextSize(14);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#F03958"));
            tv.setText(tab.getText());
            tab.setCustomView(tv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A selected tab is drawn with a bold, coloured custom view; unselecting removes it so the
        // tab falls back to its plain text.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(getContext());
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#F03958"));
                tv.setText(tab.getText());
                tab.setCustomView(tv);//设置点击时的选中的tab
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps positions in step with the pager, whether the change came from a tab tap
                // or from the popup grid.
                positions = position;
                RecordTabAdapter.selectChildMap.clear();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the prebuilt list of tab fragments in order; the page count is the list size.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        //Fragment集合
        private List<Fragment> fragmentList;

        public TabFragmentAdapter(FragmentManager manager, List<Fragment> fragmentList) {
            super(manager);
            this.fragmentList = fragmentList;
        }

        //返回对应的Fragment
        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty so the base class never detaches a page that scrolls away, and each tab keeps
         * its fragment and view once created.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    /**
     * Opens a focusable popup under the title bar with a three-column grid of the same titles as
     * the tabs, in the same order, so a grid position is a page index.
     */
    public void popupWindow() {
        // Cleared first because the list is rebuilt on every open, which would otherwise add the
        // titles again.
        flowList.clear();
        flowList.add("通用分割");
        flowList.add("天空替换");
        flowList.add("最美证件照");
        flowList.add("超级消除笔");
        flowList.add("人像抠图");
        flowList.add("商品抠图分割");
        flowList.add("头像分割");
        flowList.add("服饰分割");
        flowList.add("天空高清分割");
        flowList.add("logo分割");
        flowList.add("动物分割");
        flowList.add("车辆分割");

        popwindBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_layout, null, false);
        popupWindow = new PopupWindow(popwindBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popwindBinding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        FlowAdapter flowAdapter = new FlowAdapter(getContext(), flowList);
        popwindBinding.flowLayout.setLayoutManager(new GridLayoutManager(getContext(), 3));
        popwindBinding.flowLayout.setAdapter(flowAdapter);
        // Passes the current page index to the adapter before the grid is drawn.
        flowAdapter.setPosition(positions);
        flowAdapter.notifyDataSetChanged();
        // Avoids showing a window over an activity that is already finishing.
        if (!getActivity().isFinishing()) {
            popupWindow.showAsDropDown(binding.titles.line);
        }

        flowAdapter.setOnClickListening(new FlowAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // Clearing the selection first and then moving the pager also fires
                // onPageSelected, which updates positions.
                RecordTabAdapter.selectChildMap.clear();
                binding.viewpager.setCurrentItem(position);
                popupWindow.dismiss();
            }
        });

    }

    @Subscribe
    public void onRecordTabEvent(RecordTabEvent event) {
        // The editor is chosen by the current tab, not by anything in the event: tab 1 opens the
        // sky editor, 2 the ID-photo editor, 3 the eraser, and every other tab, for example "人像抠图"
        // at index 4, opens the general picture editor.
        RecordBean.PictureFunctionLogList bean = event.getBean();
        switch (positions) {
            case 1:
                //天空替换
                Intent intent = new Intent(getContext(), SkyEditActivity.class);
                intent.putExtra("photoPath", bean.pictureFunctionLogFinalAddress);
                intent.putExtra("pictureFunctionUId", bean.pictureFunctionUId);
                startActivity(intent);
                break;
            case 2:
                //证件照
                Intent idPhotoIntent = new Intent(getContext(), IDPhotoEditActivity.class);
                idPhotoIntent.putExtra("photoPath", bean.pictureFunctionLogFinalAddress);
                idPhotoIntent.putExtra("pictureFunctionLogUId", bean.pictureFunctionLogUId);
                startActivity(idPhotoIntent);
                break;
            case 3:
                //去除笔
                Intent eliminatePenIntent = new Intent(getContext(), EliminatePenEditActivity.class);
                // The final address is sent as the original, and its image, fetched into a local
                // file (the editor decodes and repairs a file), as the working photo.
                eliminatePenIntent.putExtra("pictureFunctionLogOriginalAddress", bean.pictureFunctionLogFinalAddress);
                eliminatePenIntent.putExtra("pictureFunctionUId", bean.pictureFunctionUId);
                // The eraser editor starts only once Glide has downloaded the image to a file; if
                // the download fails nothing is started.
                Glide.with(this).downloadOnly().load(bean.pictureFunctionLogFinalAddress).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, Transition<? super File> transition) {
                        startActivity(eliminatePenIntent.putExtra("photoPath", file.getPath()));
                    }
                });
                break;
            default:
                //默认抠图
                ImageSegmentationBean imgBean = new ImageSegmentationBean();
                imgBean.pictureFunctionUId = bean.pictureFunctionUId;
                imgBean.pictureFunctionLogUId = bean.pictureFunctionLogUId;
                imgBean.pictureFunctionLogAddress = bean.pictureFunctionLogFinalAddress;
                Intent editorIntent = new Intent(getContext(), PictureEditorActivity.class);
                editorIntent.putExtra("bean", imgBean);
                startActivity(editorIntent);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
