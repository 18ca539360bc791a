/*
 * Lists usage records for one pictureFunctionClassify and lets the user select and delete them.
 * Records are requested through RecordPresenter on every onResume and come back through
 * onRecordView, which refills the list shared with RecordTabAdapter. setShow toggles an edit mode
 * that shows the bottom bar (select-all and delete) and passes the flag to the adapter. Selections
 * sit in the adapter's static selectChildMap, which is cleared when the view is created and after
 * a delete. The delete button joins the selected log UIds into one comma-separated string for the
 * presenter.
 */
package cn.fenvomex.imagesegmentationyl.fragment.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.RecordTabAdapter;
import cn.fenvomex.imagesegmentationyl.bean.RecordBean;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentRecordTabBinding;
import cn.fenvomex.imagesegmentationyl.dialog.DoubleDialog;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.RecordPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.RecordView;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import java.util.ArrayList;
import java.util.List;

public class RecordTabFragment extends Fragment implements RecordView, View.OnClickListener{

    FragmentRecordTabBinding binding;
    private RecordTabAdapter adapter;
    private RecordPresenter presenter;
    private int pictureFunctionClassify;
    private List<RecordBean> list = new ArrayList<>();
    /**
     * Edit-mode flag. It may be set through setShow before the view exists, and is then applied in
     * onViewCreated and initRecyclerView.
     */
    private boolean isShow = false;
    /**
     * Remembers the select-all toggle, so the same button alternates between selecting and
     * clearing every row.
     */
    private boolean isChecked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // selectChildMap is static, so this clears selections held for every RecordTabAdapter, not
        // only this tab's.
        RecordTabAdapter.selectChildMap.clear();

        binding.selectIv.setOnClickListener(RecordTabFragment.this);
        binding.deleteTv.setOnClickListener(RecordTabFragment.this);
        if(isShow){
            binding.bottomCl.setVisibility(View.VISIBLE);
        }else{
            binding.bottomCl.setVisibility(View.GONE);
        }

        // Read before initRecyclerView, which hands it to the adapter.
        pictureFunctionClassify = getArguments().getInt("pictureFunctionClassify");
        initRecyclerView();

        // The presenter is created last; the null check in onResume covers any call that comes
        // before this has run.
        presenter = new RecordPresenter(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is refreshed each time the tab comes back to the
        // foreground.
        if(presenter != null)presenter.usageRecord(pictureFunctionClassify);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter = new RecordTabAdapter(getContext(), list, pictureFunctionClassify);
        adapter.setShow(isShow);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Can be called before or after the view exists. With no binding it only stores the flag,
     * which onViewCreated applies later. With a binding it updates the bottom bar and the adapter
     * at once and redraws every row.
     */
    public void setShow(boolean isShow){
        this.isShow = isShow;
        if(binding != null){
            if(binding.bottomCl == null)return;
            if(this.isShow){
                binding.bottomCl.setVisibility(View.VISIBLE);
            }else{
                binding.bottomCl.setVisibility(View.GONE);
            }
            if(adapter != null){
                adapter.setShow(this.isShow);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteTv:
                DoubleDialog dialog = new DoubleDialog(getActivity(), "删除历史记录将不可回复 确定删除?");
                dialog.show();
                dialog.setOnClickListening(new DoubleDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        List<RecordBean.PictureFunctionLogList> selected = adapter.getSelected();
                        if (selected != null && selected.size() > 0) {
                            // For UIds a and b the loop builds "a,b," and the substring drops the
                            // final comma to give "a,b". The size check above keeps this from
                            // running on an empty buffer, where length minus one would be -1.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < selected.size(); i++) {
                                sb.append(selected.get(i).pictureFunctionLogUId);
                                sb.append(",");
                            }
                            presenter.deleteLog(sb.toString().substring(0, sb.length() - 1));
                        } else {
                            UITools.showToast("请选择");
                        }
                    }
                });
                break;
            case R.id.selectIv:
                if(isChecked){
                    isChecked = false;
                    binding.selectTv.setText("全选");
                    adapter.removeAll();
                    binding.selectIv.setBackgroundResource(R.mipmap.select_login_n);
                }else{
                    isChecked = true;
                    binding.selectTv.setText("全不选");
                    adapter.selectAll();
                    binding.selectIv.setBackgroundResource(R.mipmap.select_login_y);
                }
                break;
        }
    }

    @Override
    public void onRecordView(List<RecordBean> list) {
        // An empty result clears the list (the last records deleted), so the empty view shows.
        if(list != null){
            // A null result skips the update and keeps the rows already shown.
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delete() {
        UITools.showToast("删除成功");
        // Selections for the deleted rows are dropped before the records are requested again for
        // the same classify.
        RecordTabAdapter.selectChildMap.clear();
        presenter.usageRecord(pictureFunctionClassify);
    }

}
