/*
 * Hosts three tab fragments in one container. tabs and fragments are parallel arrays indexed 0 to
 * 2. Each added fragment is tagged "tab" plus its index, so that after a recreation the activity
 * reuses the instances the fragment manager restored rather than creating and adding duplicates.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMainBinding;
import cn.fenvomex.imagesegmentationyl.fragment.HomeFragment;
import cn.fenvomex.imagesegmentationyl.fragment.MySelfFragment;
import cn.fenvomex.imagesegmentationyl.fragment.RecordFragment;

import java.util.Arrays;

/**
 * The three tabs: home, records and my page. A tab's fragment is added on its first visit and
 * then only shown or hidden.
 */
public class MainActivity extends ActivityWhiteBase implements View.OnClickListener {
    ActivityMainBinding binding;
    /**
     * Same order as tabs: index i of one array belongs to index i of the other.
     */
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        tabs = new TextView[]{binding.homeTv, binding.recordTv, binding.myTv};
        // The lookup runs before any transaction, so restored fragments already report isAdded and
        // are shown or hidden instead of being added again.
        fragments = new Fragment[]{tab(0, new HomeFragment()), tab(1, new RecordFragment()), tab(2, new MySelfFragment())};
        for (TextView tab : tabs) tab.setOnClickListener(this);
        select(0);
    }

    /** The fragment the manager restored for this tab after a recreation, else the new one. */
    private Fragment tab(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + index);
        return restored != null ? restored : created;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's position in tabs is the tab index, since only these three views get
        // this listener.
        select(Arrays.asList(tabs).indexOf(v));
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Every tab's colour is set on each switch, so exactly one tab shows red.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.red_img : R.color.gray2));
            if (i == index) {
                if (fragments[i].isAdded()) transaction.show(fragments[i]);
                else transaction.add(R.id.frameLayout, fragments[i], "tab" + i);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change at once, so isAdded is already correct when the next click
        // arrives.
        transaction.commitNow();
    }
}
