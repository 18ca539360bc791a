/*
 * Serves both sign-up and password reset. The mode is "register" only when the extra equals it
 * exactly; any other value, null included, gives the reset title, code type and toast. The screen
 * checks its inputs locally, asks LoginPresenter for an SMS code, submits the form, and closes
 * when registerSucceed reports success.
 */
package cn.fenvomex.imagesegmentationyl.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityRegisterBinding;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.LoginPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.LoginView;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

/**
 * Registration ("types" = "register") or a new password ("forget"): phone, SMS code, password.
 */
public class RegisterActivity extends ActivityWhiteBase implements View.OnClickListener, LoginView {
    ActivityRegisterBinding binding;
    private LoginPresenter presenter;
    /**
     * Read once from the intent and passed on unchanged to the presenter, which tells the two
     * modes apart by it.
     */
    private String types;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        types = getIntent().getStringExtra("types");
        binding.titles.title.setText("register".equals(types) ? "注册" : "忘记密码");
        binding.titles.backIv.setOnClickListener(this);
        binding.getCodeTv.setOnClickListener(this);
        binding.okTv.setOnClickListener(this);
        presenter = new LoginPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        String phone = binding.phoneEt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.getCodeTv:
                if (TextUtils.isEmpty(phone)) UITools.showToast("请输入手机号");
                else presenter.verificationcode(phone, "register".equals(types) ? 2 : 3);
                break;
            case R.id.okTv:
                String code = binding.codeEt.getText().toString().trim();
                String password = binding.passwordEt.getText().toString().trim();
                // All three fields must be non-empty after trimming before anything is sent.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
                    UITools.showToast("请输入手机号、验证码和密码");
                } else {
                    presenter.register(phone, password, code, types);
                }
                break;
        }
    }

    @Override
    public void registerSucceed() {
        UITools.showToast("register".equals(types) ? "注册成功" : "密码已重置");
        finish();
    }

    /**
     * Required by LoginView; no login starts from this screen.
     */
    @Override
    public void loginSucceed(String token) {
    }
}
