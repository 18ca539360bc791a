/*
 * Lets the user pick an ID-photo size from a row of common sizes or by searching all sizes, then
 * opens IDPhotoSizeActivity with the chosen IDPhotoUtilsBean and the function id from the intent.
 * The common row is filled from ruleList. A search filters allList into list, which the adapter
 * shows, and switches the view from the common row to the results. Clicks on row entries and on
 * adapter items launch the same intent.
 */
package cn.fenvomex.imagesegmentationyl.ui.idphoto;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.IDPhotoSizeSearchAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.IDPhotoUtilsBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySearchBinding;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivitySearchBinding binding;
    private LayoutInflater inflater;
    /**
     * Shared with the adapter by reference; each search clears and refills this list in place and
     * then notifies the adapter, so assigning a new list would cut it off from the display.
     */
    private List<IDPhotoUtilsBean> list = new ArrayList<>();
    private IDPhotoSizeSearchAdapter adapter;
    /**
     * Full set of sizes to search, loaded last in initView; the editor listener reads it only when
     * a search runs, after initView has returned.
     */
    List<IDPhotoUtilsBean> allList;
    private List<IDPhotoUtilsBean> listSet = new ArrayList<>();
    private String keywords = "";

    private String pictureFunctionUId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        DensityUtil.statusBarHide(SearchActivity.this);

        binding.backIv.setOnClickListener(this);

        pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");

        inflater = LayoutInflater.from(this);

        initSearch();
        flowLayout();
        initRecyclerView();
        allList = IDPhotoUtilsBean.allList();
    }


    //常用尺寸
    private void flowLayout() {
        // Clears both the data and the old chips, so calling this again does not duplicate them.
        listSet.clear();
        listSet.addAll(IDPhotoUtilsBean.ruleList());
        binding.flow.removeAllViews();
        for (int i = 0; i < listSet.size(); i++) {
            View inflate = inflater.inflate(R.layout.lishi_search_layout, null);
            TextView nameTv = inflate.findViewById(R.id.name);
            RelativeLayout item = inflate.findViewById(R.id.itemRl);
            IDPhotoUtilsBean bean = listSet.get(i);
            nameTv.setText(bean.name);

            // The listener is on the name text, not the whole item; bean is the local for this
            // iteration, so each chip opens its own size.
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, IDPhotoSizeActivity.class);
                    intent.putExtra("pictureFunctionUId", pictureFunctionUId);
                    intent.putExtra("iDPhotoUtilsBean", bean);
                    startActivity(intent);
                }
            });
            binding.flow.addView(inflate);
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new IDPhotoSizeSearchAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickListening(new IDPhotoSizeSearchAdapter.OnClickListening() {
            @Override
            public void onClick(IDPhotoUtilsBean bean) {
                Intent intent = new Intent(context, IDPhotoSizeActivity.class);
                intent.putExtra("pictureFunctionUId", pictureFunctionUId);
                intent.putExtra("iDPhotoUtilsBean", bean);
                startActivity(intent);
            }
        });
    }


    private void initSearch() {
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Returns true only for the search action, which consumes it; any other action
                // returns false and keeps its default handling.
                boolean doit = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doit = true;
                    try {
                        hideKeyboard();
                        String keys = binding.searchEt.getText().toString().trim();//搜索关键字
                        // Blank or space-only text shows a hint toast and leaves the current
                        // panels and results unchanged.
                        if (!TextUtils.isEmpty(keys)) {
                            binding.flowRl.setVisibility(View.GONE); //推荐内容
                            binding.listRl.setVisibility(View.VISIBLE); //搜索内容

                            keywords = keys;
                            list.clear();
                            for (int i = 0; i < allList.size(); i++) {
                                IDPhotoUtilsBean item = allList.get(i);
                                // Plain case-sensitive substring match on the name or size text;
                                // for example, the key 35 matches a size of 25*35mm.
                                if (item.name.contains(keys) || item.size.contains(keys)) {
                                    list.add(item);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            UITools.showToast("搜索名称、尺寸");
                        }
                    } catch (Exception e) {
                        // Any exception while hiding the keyboard or filtering is only logged, and
                        // the action still returns true.
                        e.printStackTrace();
                    }
                }
                return doit;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                // The keyboard is hidden first, while this window still holds focus.
                hideKeyboard();
                finish();
                break;
        }
    }

    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard only when a view has focus and a window token; otherwise nothing
            // happens, and any exception is only logged.
            if (imm.isActive()) {
                if (getCurrentFocus() != null && null != (getCurrentFocus().getWindowToken())) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
