package cn.fenvomex.imagesegmentationyl.network.convert;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.fenvomex.imagesegmentationyl.App;
import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.bean.CodeBean;
import cn.fenvomex.imagesegmentationyl.network.GsonUtils;
import cn.fenvomex.imagesegmentationyl.ui.LoginActivity;
import cn.fenvomex.imagesegmentationyl.ui.my.MemberCenterActivity;
import cn.fenvomex.imagesegmentationyl.utls.ToastUtils;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Retrofit converter that reads the body's code field before handing the same text to the Gson
 * adapter. Error codes trigger toasts or navigation, but conversion always goes on.
 */
final class CustomResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  private final TypeAdapter<T> adapter;

  CustomResponseBodyConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    try {
      // A ResponseBody can be read only once, so the text is kept and reused for both the code
      // check and the final parse.
      mResult = value.string().replaceAll("\n","");
      try {
        Log.e("TAGjson", "================" + mResult);
        // An empty body skips the code check, but the adapter still gets the empty string.
        if (!TextUtils.isEmpty(mResult)) {
          CodeBean modelNoT = GsonUtils.getGson().fromJson(mResult, CodeBean.class);
          if (modelNoT != null) {
            String code = modelNoT.getCode();
            // Codes 0, 200 and 204 count as success. A null code falls through to the last branch.
            if (!"0".equals(code) && !"200".equals(code) && !"204".equals(code)) {
              if ("401".equals(code)) {
                handler.sendEmptyMessage(2);
              }else if ("201".equals(code)){
                  Message message = handler.obtainMessage();
                  Bundle bundle = new Bundle();
                  bundle.putString("msg", modelNoT.getMsg());
                  message.setData(bundle);
                  message.what = 1;
                  handler.sendMessage(message);
              }else {
                Message message = handler.obtainMessage();
                handler.sendEmptyMessage(0);
                Bundle bundle = new Bundle();
                bundle.putString("msg", modelNoT.getMsg());
                message.setData(bundle);
                message.what = 0;
                handler.sendMessage(message);
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Returns the parsed object even for error codes, so callers still receive the response.
      return adapter.fromJson(mResult);
    } finally {
      // Closes the body on every path, including when the adapter throws.
      value.close();
    }
  }

  /**
   * True only for non-empty text that JsonParser accepts.
   */
  public static boolean isGoodJson(String json) {
    if (TextUtils.isEmpty(json)) {
      return false;
    }
    try {
      new JsonParser().parse(json);
      return true;
    } catch (JsonParseException e) {
      return false;
    }
  }

  /**
   * Messages move toasts and activity starts out of convert() onto the Looper that was current
   * when this converter was built.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 0) {
        String msg1 = msg.getData().getString("msg");
        ToastUtils.showMsg(App.getInstance(), msg1);
      } else if (msg.what == 1) {
        String msg1 = msg.getData().getString("msg");
        ToastUtils.showMsg(App.getInstance(), msg1);
        Intent intent = new Intent(App.getInstance().getApplicationContext(), MemberCenterActivity.class);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
      } else if (msg.what == 2) {//登录过期
        UITools.showToast("登录过期,请重新登录");
        // Clears the login flag before the login screen opens.
        AppData.setifLogin(App.getInstance().getApplicationContext(), 0);
        Intent intent = new Intent(App.getInstance().getApplicationContext(), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空我们之前的activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().getApplicationContext().startActivity(intent);
      }
      super.handleMessage(msg);
    }
  };

  private String mResult;
}
