/*
 * Two-pane template picker: a vertical list of categories on the left and a three-column grid of
 * the chosen category's templates on the right. initView builds both adapters first, then asks
 * TemplaterPresenter for the templates of the "pictureFunctionUId" extra; the presenter answers
 * through templaterView, which fills the category list and shows the first category's templates.
 * Tapping a category swaps the grid contents, and tapping a template posts a TemplateEvent
 * carrying its pictureTemplateImage on the default EventBus and closes the screen.
 */
package cn.fenvomex.imagesegmentationyl.ui.matting;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.FenLeiListAdapter;
import cn.fenvomex.imagesegmentationyl.adapter.MoreTemplatesAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.TemplateBean;
import cn.fenvomex.imagesegmentationyl.bean.TemplateCertificates;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMoreTemplatesBinding;
import cn.fenvomex.imagesegmentationyl.event.TemplateEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.TemplaterPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.TemplaterView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择模板
public class MoreTemplatesActivity extends ActivityWhiteBase implements View.OnClickListener, TemplaterView {

    ActivityMoreTemplatesBinding binding;
    private MoreTemplatesAdapter adapter;
    private FenLeiListAdapter listAdapter;
    /**
     * Backing data for listAdapter and adapter below; both lists are only cleared and refilled in
     * place, never reassigned, so the adapters keep the same instances they were built with.
     */
    private List<TemplateBean> list = new ArrayList<>();
    private int posion = 0;
    private List<TemplateBean.Template> templateList = new ArrayList<>();
    private TemplaterPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_templates);

        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("更多模板");
        // Must run before the presenter request, because templaterView touches listAdapter and
        // adapter.
        initRecyclerView();
        String pictureFunctionUId = getIntent().getStringExtra("pictureFunctionUId");
        presenter = new TemplaterPresenter(this, this);
        presenter.pictureTemplate(pictureFunctionUId);
    }

    private void initRecyclerView() {
        binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new FenLeiListAdapter(this, list);
        binding.leftRecyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        // This listener reads adapter, which is assigned further down in this method; that works
        // because it only runs on a tap, after initRecyclerView has returned.
        listAdapter.setOnClickListening(new FenLeiListAdapter.OnClickListening() {
            @Override
            public void onClick(int posions) {
                posion = posions;
                listAdapter.setPosition(posions);
                if (list.size() > 0) {
                    List<TemplateBean.Template> template = list.get(posions).template;
                    templateList.clear();
                    templateList.addAll(template);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Three columns, so for example seven templates fill rows of 3, 3 and 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MoreTemplatesAdapter(this, templateList);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnClickListening(new MoreTemplatesAdapter.OnClickListening() {
            @Override
            public void onClick(TemplateBean.Template template) {
                EventBus.getDefault().post(new TemplateEvent(template.pictureTemplateImage));
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }

    @Override
    public void templaterView(List<TemplateBean> template) {
        // An empty result leaves whatever categories and templates are already shown.
        if (template.size() > 0) {
            list.clear();
            list.addAll(template);
            listAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                // Shows category 0's templates until the user taps another category.
                List<TemplateBean.Template> firstTemplates = list.get(0).template;
                templateList.clear();
                templateList.addAll(firstTemplates);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void pictureTemplateCertificates(List<TemplateCertificates> template) {

    }
}
