package cn.fenvomex.imagesegmentationyl;

import android.app.Application;
import android.text.TextUtils;

import cn.fenvomex.imagesegmentationyl.bean.User;
import cn.fenvomex.imagesegmentationyl.network.GsonUtils;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

/**
 * The application: the shared instance, the server addresses from res/values/config.xml and the
 * cached user.
 */
public class App extends Application {
    private static App instance;
    public static String BaseUrl;
    public static User user;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseUrl = getString(R.string.base_url);
        AppData.MoKaUrl = getString(R.string.moka_url);
        // MySelfFragment keeps the last user as JSON so it can be drawn before the network answers.
        String json = AppData.getIsUser();
        if (!TextUtils.isEmpty(json)) user = GsonUtils.getGson().fromJson(json, User.class);
        new UmInitConfig().UMinit(this);
        FeedbackAPI.init(this);
    }
}
