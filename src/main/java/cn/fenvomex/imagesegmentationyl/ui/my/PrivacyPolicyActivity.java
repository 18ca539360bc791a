/*
 * A screen that shows either the user agreement or the privacy policy as HTML fetched from the
 * server. The caller picks which one with the int extra "position": 0, or no extra, means the user
 * agreement, and any other value means the privacy policy. The same number sets the title and is
 * sent to the server as pictureAgreeType. pictureAgree then renders the first returned entry into
 * the content view.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.AgreeBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityPrivacyPolicyBinding;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivacyPolicyActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityPrivacyPolicyBinding binding;
    private int position;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.titles.backIv.setOnClickListener(this);
        // With no extra the value falls back to 0, so the screen opens as the user agreement.
        position = getIntent().getIntExtra("position", 0);
        if (position == 0) {//用户协议
            binding.titles.title.setText("用户协议");
        } else {//隐私政策
            binding.titles.title.setText("隐私政策");
        }
        pictureAgree();
    }

    /**
     * 协议
     */
    public void pictureAgree() {
        // This uses the plain Retrofit instance, not getRetrofitToken, so the request is sent
        // without the token variant.
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl).create(IService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // The screen index goes straight to the server: 0 asks for the user agreement and 1 for
        // the privacy policy.
        paramsMap.put("pictureAgreeType", position);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) moves
        // onNext back to the UI thread so binding.content can be changed.
        iService.pictureAgree(RetrofitUtil.getRetrofitUtil().getTypeToBody(paramsMap)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<AgreeBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<AgreeBean>> listXResponse) {
                        // MyObserver's own onNext runs first, before the response is checked.
                        super.onNext(listXResponse);
                        if (listXResponse != null) {
                            if (listXResponse.getCode() == 200) {
                                List<AgreeBean> agreeBeanList = listXResponse.getData();
                                // Only code 200 with a non-empty list changes the view, and only
                                // the first entry is shown; otherwise the content view keeps
                                // whatever it had.
                                if (agreeBeanList != null && agreeBeanList.size() > 0) {
                                    // Html.fromHtml turns the server's HTML markup into styled
                                    // text for the TextView.
                                    binding.content.setText(Html.fromHtml(agreeBeanList.get(0).pictureAgreeContent));
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }
}
