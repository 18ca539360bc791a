/*
 * A profile settings screen that shows the current user's avatar, nickname and phone, and lets the
 * user change the avatar or the nickname. A new avatar goes through a permission request, a
 * single-image gallery pick, an OSS upload and ossSucceed, then handler message 1. A nickname edit
 * goes through the editor action and handler message 2. Both paths end in pictureUser, which sends
 * only the changed field and, on code 200, posts a RefurbishEvent so other screens can reload the
 * user. ossPresenter must exist before a photo is picked, and initView creates it.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySettingBinding;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.event.RefurbishEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.OssPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.OssView;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.utls.ImageLoad;
import cn.fenvomex.imagesegmentationyl.utls.UITools;
import cn.fenvomex.imagesegmentationyl.view.ImageSelector;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends ActivityWhiteBase implements View.OnClickListener, OssView {

    ActivitySettingBinding binding;
     /**
      * 获取图片
      */
     private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
         @Override
         public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                String path = resultList.get(0).getPhotoPath();
                File file = new File(path);
                try {
                    // The upload uses the file's own name as the object name and its local path as
                    // the source. Any exception is only printed, so a failed start shows the user
                    // no message.
                    ossPresenter.asyncMultipartUpload(file.getName(), path);
                }catch (Exception e){
                    e.printStackTrace();
               }
            } else {
                Toast.makeText(SettingActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
            }
         }
         @Override
         public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(SettingActivity.this, "获取图片失败", Toast.LENGTH_LONG).show();
         }
      };

    private OssPresenter ossPresenter;
    private LoadingDialog dialog;

    /**
     * Holds the last time isFastClick returned false, in milliseconds; it starts at 0, so the
     * first call is never counted as fast.
     */
    private long lastClickTime = 0;
    private final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * 防快速点击
     *
     * @return 距上次调用不足间隔时为 true
     */
    private boolean isFastClick() {
        // For example, with lastClickTime at 10,000, a call at 10,600 gives 600 < 1000 and returns
        // true without moving the stamp. A call at 11,200 returns false and stores 11,200.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.titles.backIv.setOnClickListener(this);
        binding.nichengLl.setOnClickListener(this);
        binding.phoneLl.setOnClickListener(this);
        binding.head.setOnClickListener(this);
        binding.zhuxiao.setOnClickListener(this);
        binding.titles.title.setText("设置");
        // getOss is called at once, presumably so the OSS client settings are ready before the
        // user picks an image.
        ossPresenter = new OssPresenter(this, this);
        ossPresenter.getOss();

        // The profile fields are filled only when a user is logged in; otherwise the layout
        // defaults stay.
        if(App.user!=null){
            ImageLoad.loadImage(context, App.user.pictureUserHeadPortrait, binding.head, R.mipmap.touxiang_default);
            binding.name.setText(App.user.pictureUserNickname);
            binding.phone.setText(App.user.pictureUserPhone);
        }
        binding.name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Surrounding spaces are trimmed, so a name made only of spaces counts as empty
                // and only shows the prompt.
                String data = v.getText().toString().trim();
                if (!TextUtils.isEmpty(data)) {
                    pictureUserNickname = data;
                    // The name is kept in a field and the request goes through the handler, the
                    // same route the avatar upload uses.
                    mHandler.sendEmptyMessage(2);
                } else {
                    UITools.showToast("请输入昵称");
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of the IME action still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.head://头像
                requestPermissions();
                break;
            case R.id.zhuxiao://注销
                startActivity(new Intent(context, ZhuXiaoActivity.class));
                break;
        }
    }

    /**
     * 权限
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ImageSelector imageSelector = new ImageSelector();
                            imageSelector.initConfigSelcetHead1(SettingActivity.this);
                            // The gallery is opened in single-select mode with request code 1001,
                            // and results come back through mOnHanlderResultCallback.
                            GalleryFinal.openGallerySingle(1001, imageSelector.getFunctionConfig(), mOnHanlderResultCallback);
                        }
                    }
                });
    }

    private String paths = "";
    private String pictureUserNickname = "";

    @Override
    public void ossSucceed(String paths) {
        // The uploaded address is stored before the message is sent, so the handler reads the new
        // value.
        this.paths = paths;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * A Handler created with no Looper uses the looper of the thread that builds the activity, the
     * main thread, so the image load and request start on the UI thread whichever thread
     * ossSucceed runs on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://图片
                    // The new avatar is shown straight away from the uploaded address, before the
                    // server confirms the change.
                    ImageLoad.loadImage(context, paths, binding.head);
                    pictureUser(paths,"");
                    break;
                case 2:
                    pictureUser("",pictureUserNickname);
                    break;
            }
        }
    };
    /**
     * 修改信息
     */
    public void pictureUser(String pictureUserHeadPortrait,String pictureUserNickname) {
        // Records the call time when at least 1000 ms have passed since the last recorded one.
        isFastClick();
        // getRetrofitToken is used because changing the profile needs the logged-in user's token.
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // Empty arguments are left out of the body, so message 1 sends only the avatar and message
        // 2 sends only the nickname.
        if(!TextUtils.isEmpty(pictureUserHeadPortrait)){
            paramsMap.put("pictureUserHeadPortrait", pictureUserHeadPortrait);
        }
        if(!TextUtils.isEmpty(pictureUserNickname)){
            paramsMap.put("pictureUserNickname", pictureUserNickname);
        }
        iService.pictureUser(RetrofitUtil.getRetrofitUtil().getTypeToBody(paramsMap)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        if (response != null) {
                            if (response.getCode() == 200) {
                                // Any EventBus subscriber to RefurbishEvent is told to refresh;
                                // nothing on this screen changes on success.
                                EventBus.getDefault().post(new RefurbishEvent());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
