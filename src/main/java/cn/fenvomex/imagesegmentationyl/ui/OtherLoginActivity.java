/*
 * Phone-number login screen that checks its inputs locally before handing requests to
 * LoginPresenter, which answers through the LoginView callbacks below. The same screen opens
 * RegisterActivity, either for sign-up or for a password reset. A successful login replaces the
 * whole task with MainActivity.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityLoginOtherBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.LoginPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.LoginView;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

/**
 * Login by phone number and SMS code, the way in when one-tap login is not available.
 */
public class OtherLoginActivity extends ActivityWhiteBase implements View.OnClickListener, LoginView {
    ActivityLoginOtherBinding binding;
    private LoginPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_other);
        binding.titles.title.setText("手机号登录");
        binding.titles.backIv.setOnClickListener(this);
        binding.getCodeTv.setOnClickListener(this);
        binding.loginTv.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click, even for back, because two branches need it; a value of spaces
        // alone trims to empty and is rejected.
        String phone = binding.phoneEt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.getCodeTv:
                if (TextUtils.isEmpty(phone)) UITools.showToast("请输入手机号");
                else presenter.verificationcode(phone, 1);
                break;
            case R.id.loginTv:
                String code = binding.codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) UITools.showToast("请输入手机号和验证码");
                else presenter.login(phone, code);
                break;
            case R.id.register:
            case R.id.forget:
                Intent intent = new Intent(context, RegisterActivity.class);
                // One target serves both links; RegisterActivity treats any value other than
                // "register" as a password reset.
                intent.putExtra("types", v.getId() == R.id.register ? "register" : "forget");
                startActivity(intent);
                break;
        }
    }

    /**
     * Required by LoginView; nothing registers from this screen.
     */
    @Override
    public void registerSucceed() {
    }

    @Override
    public void loginSucceed(String token) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this screen
        // included, so back from MainActivity leaves the app instead of returning here. The token
        // is not used here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
