/*
 * Hosts six category tabs of ID-photo sizes, each backed by its own IDPhotoFragment that receives
 * its tab index and the function id from the intent, plus a search row that opens SearchActivity
 * with that id. initView reads the id before calling initTabViewPager, because every fragment's
 * arguments are built from it. The selected tab is drawn with a bold, dark custom TextView, and
 * unselected tabs fall back to the default tab view.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdPhotoBinding;
import cn.fenvomex.imagesegmentationyl.fragment.home.IDPhotoFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//证件照
public class IDPhotoHomeActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityIdPhotoBinding binding;

    private String pictureFunctionUId;
    /* 页面 */
    private List<String> tabList = new ArrayList<>();
    /**
     * Fragments in tab order; entry i belongs to tab i and carries tpyes i.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_id_photo);
        binding.titles.backIv.setOnClickListener(this);
        binding.searchRl.setOnClickListener(this);
        binding.titles.title.setText("最美证件照");

        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");

        initTabViewPager();
    }

    /**
     * 初始化Tab和Viewpager
     */
    private void initTabViewPager() {

        tabList.add("常规");
        tabList.add("学生证");
        tabList.add("考试证");
        tabList.add("证件照");
        tabList.add("签证照");
        tabList.add("其他");

        // The tabs added here are replaced later, because setupWithViewPager removes every tab and
        // adds one per adapter page.
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabList.get(i)));
            IDPhotoFragment fragment = new IDPhotoFragment();
            fragmentList.add(fragment);
            Bundle bundle = new Bundle();
            // Tab index from 0 to 5 in tabList order, passed under the key tpyes.
            bundle.putInt("tpyes", i);
            bundle.putString("pictureFunctionUId", pictureFunctionUId);
            fragment.setArguments(bundle);
        }

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        // Rebuilds the tabs from the adapter; TabFragmentAdapter supplies no page titles, so the
        // new tabs have no text until the loop below copies it from tabList.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
        // Tab 0 is selected before the listener is attached below, so onTabSelected never fires
        // for it and its custom view is built by hand in the try block.
        binding.tabLayout.getTabAt(0).select();
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.getTabAt(i).setText(tabList.get(i));
        }

        //初始化头部
        try {
            // If building the first tab's view fails, the error is only logged and the tab keeps
            // its default look.
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(0);
            TextView textView = new TextView(this);
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setText(tabAt.getText());
            tabAt.setCustomView(textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView textView = new TextView(IDPhotoHomeActivity.this);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Null restores the stock tab view, so only the selected tab shows the bold custom
                // text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * tab适配器
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {

        /**
         * The same list instance as the activity's fragmentList, not a copy.
         */
        private List<Fragment> fragmentList;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Does not call the superclass, so the adapter never detaches a fragment that scrolls out
         * of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            // Forwards the function id so a size picked in search reaches IDPhotoSizeActivity with
            // it.
            case R.id.searchRl:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("pictureFunctionUId", pictureFunctionUId);
                startActivity(intent);
                break;
        }
    }
}
