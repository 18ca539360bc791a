/*
 * An activity with no layout that is opened with the pay result intent. It passes that intent to
 * the WeChat SDK's handleIntent with itself as the handler, then finishes at once. Only onResp
 * acts: a pay response with errCode 0 is posted on the default EventBus. Other results, such as
 * failures or cancels, post nothing.
 */
package cn.fenvomex.imagesegmentationyl.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.fenvomex.imagesegmentationyl.event.WXPayOkEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The WeChat client returns the pay result here; a paid result is posted as WXPayOkEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 0 is the SDK's success code, so listeners hear only about completed payments; responses
        // of other types are ignored too.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            EventBus.getDefault().post(new WXPayOkEvent());
        }
    }
}
