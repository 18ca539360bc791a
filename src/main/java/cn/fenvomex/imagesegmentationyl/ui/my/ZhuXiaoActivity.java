/*
 * An account-cancellation screen: the button opens a confirmation dialog, and confirming calls
 * getZhuXiao. getZhuXiao shows a loading dialog and sends the cancel request with the token. On
 * code 200 it marks the app as logged out, opens the login screen with cleared history and closes
 * itself. The loading dialog is dismissed on both the success and error paths.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.IService;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityZhuxiaoBinding;
import cn.fenvomex.imagesegmentationyl.dialog.LoadingDialog;
import cn.fenvomex.imagesegmentationyl.dialog.QuitDialog;
import cn.fenvomex.imagesegmentationyl.network.MyObserver;
import cn.fenvomex.imagesegmentationyl.network.RetrofitUtil;
import cn.fenvomex.imagesegmentationyl.network.XResponse;
import cn.fenvomex.imagesegmentationyl.ui.LoginActivity;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZhuXiaoActivity extends ActivityWhiteBase implements View.OnClickListener {

    ActivityZhuxiaoBinding binding;
    /**
     * A new loading dialog is created each time getZhuXiao runs, and the callbacks dismiss
     * whichever one this field holds.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuxiao);
        binding.titles.backIv.setOnClickListener(this);
        binding.zhuxiao.setOnClickListener(this);
        binding.titles.title.setText("账号注销");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.zhuxiao:
                QuitDialog dialog=new QuitDialog(this,"确认注销账号吗?");
                dialog.show();
                // The listener is attached after show(), so it only handles the confirm button,
                // and nothing is sent until the user confirms.
                dialog.setOnClickListening(new QuitDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        getZhuXiao();
                    }
                });
                break;
        }
    }
    /**
     * 注销
     */
    public void getZhuXiao() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        // The token-bearing Retrofit instance is needed so the server knows which account to
        // cancel.
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);

        iService.getZhuXiao().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        // The dialog is dismissed before the code is checked, so a non-200 reply
                        // closes it too and leaves the user on this screen with no message here.
                        loadingDialog.dismiss();
                        if (response != null) {
                            if (response.getCode() == 200) {
                                UITools.showToast("注销成功");
                                // Setting the login flag to 0 records the logged-out state, so
                                // later launches treat the user as signed out.
                                AppData.setifLogin(context, 0);
                                /**跳转登陆*/
                                Intent intent = new Intent(context, LoginActivity.class);
                                // CLEAR_TOP removes the activities above an existing LoginActivity
                                // in the task, and NEW_TASK lets the start run from the context
                                // field; setFlags goes first because it replaces any earlier
                                // flags.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                // finish also removes this screen, so back from the login screen
                                // cannot return to the cancelled account.
                                finish();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the spinner is closed and the screen stays, so the user can
                        // try again.
                        loadingDialog.dismiss();
                    }
                });
    }

}
