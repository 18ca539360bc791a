/*
 * Membership purchase screen. initView registers with EventBus, wires the package list and payment
 * toggles, and asks MemberCenterPresenter for packages; pictureMemberView fills the list and
 * preselects the first. Pressing kaitong orders the selected package in the chosen mode, and
 * succeed asks the presenter for payment data by mode. wxView then either runs Alipay's PayTask on
 * a worker thread that reports through mHandler, or sends a WeChat PayReq whose outcome arrives as
 * a WXPayOkEvent. Both success paths post a RefurbishEvent, show a toast and close the screen.
 */
package cn.fenvomex.imagesegmentationyl.ui.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.adapter.MemberCenterAdapter;
import cn.fenvomex.imagesegmentationyl.base.ActivityBase;
import cn.fenvomex.imagesegmentationyl.bean.MemberCenterBean;
import cn.fenvomex.imagesegmentationyl.bean.OrderBean;
import cn.fenvomex.imagesegmentationyl.bean.PayResult;
import cn.fenvomex.imagesegmentationyl.bean.WeiXinBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMemberCenterBinding;
import cn.fenvomex.imagesegmentationyl.event.RefurbishEvent;
import cn.fenvomex.imagesegmentationyl.event.WXPayOkEvent;
import cn.fenvomex.imagesegmentationyl.mvp.presenter.MemberCenterPresenter;
import cn.fenvomex.imagesegmentationyl.mvp.view.MemberCenterView;
import cn.fenvomex.imagesegmentationyl.utls.DensityUtil;
import cn.fenvomex.imagesegmentationyl.utls.UITools;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//会员中心
public class MemberCenterActivity extends ActivityBase implements View.OnClickListener, MemberCenterView {
    ActivityMemberCenterBinding binding;
    private MemberCenterAdapter adapter;
    /**
     * Shared with MemberCenterAdapter and only changed in place, so the adapter always shows the
     * current packages.
     */
    private List<MemberCenterBean> list = new ArrayList<>();

    private MemberCenterPresenter presenter;
    /**
     * The package kaitong will order. It stays null until pictureMemberView gets a non-empty list
     * or a row is tapped, and kaitong refuses to order while it is null.
     */
    private MemberCenterBean memberCenterBean;

    /**
     * Both succeed and wxView branch on this value, so it must hold the same value from the
     * kaitong press until wxView runs.
     */
    private int pictureOrderPayMode = 1;//支付模式    1, "支付宝" 2, "微信"
    private IWXAPI api;


    /**
     * Value the Alipay worker thread puts in Message.what so handleMessage can recognise the
     * payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built with no Looper argument binds to the creating thread's looper, here the main
     * thread. That lets handleMessage touch views and call finish although payV2 ran on a
     * background thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new RefurbishEvent());
                        UITools.showToast("支付成功");
                        // Success posts RefurbishEvent before finishing so subscribers elsewhere
                        // can refresh. Any status other than 9000 only shows the failure toast and
                        // leaves the screen open.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        UITools.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        DensityUtil.statusBarHide(MemberCenterActivity.this);
        // Paired with the unregister in onDestroy; without it onWXPayOkEvent is never delivered.
        EventBus.getDefault().register(MemberCenterActivity.this);

        binding.rightTv.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.wxRl.setOnClickListener(this);
        binding.zhifubaoRl.setOnClickListener(this);

        binding.kaitong.setOnClickListener(this);
        presenter = new MemberCenterPresenter(MemberCenterActivity.this, this);
        // pictureMemberView calls adapter.notifyDataSetChanged, so adapter must exist by the time
        // the reply is delivered.
        presenter.pictureMember();
        initRecyclerView();

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(MemberCenterActivity.this);
        // Horizontal orientation lays the package cards side by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new MemberCenterAdapter(MemberCenterActivity.this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnClickListening(new MemberCenterAdapter.OnClickListening() {
            @Override
            public void onClick(int i) {
                // The chosen package is kept for ordering, while setPositions lets the adapter
                // mark the chosen row; tapping the third card sets memberCenterBean to
                // list.get(2).
                memberCenterBean = list.get(i);
                adapter.setPositions(i);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.wxRl:
                // Each toggle sets the mode and swaps the two indicator images, so only the chosen
                // method shows the selected icon.
                pictureOrderPayMode = 2;
                binding.wxIv.setBackgroundResource(R.mipmap.select_login_y);
                binding.zfbIv.setBackgroundResource(R.mipmap.select_login_n);
                break;
            case R.id.zhifubaoRl:
                pictureOrderPayMode = 1;
                binding.zfbIv.setBackgroundResource(R.mipmap.select_login_y);
                binding.wxIv.setBackgroundResource(R.mipmap.select_login_n);
                break;
            case R.id.kaitong:
                if (memberCenterBean != null) {
                    // The order is keyed by the package UId and the current mode; the created
                    // order comes back through succeed.
                    presenter.pictureOrder(memberCenterBean.pictureMemberUId, pictureOrderPayMode);
                } else {
                    UITools.showToast("请选择套餐");
                }
                break;

            case R.id.rightTv:
                startActivity(new Intent(context, ConsumptionRecordActivity.class));
                break;
        }
    }

    @Override
    public void pictureMemberView(List<MemberCenterBean> memberCenterBeanList) {
        // A null or empty reply leaves the current list and selection untouched. Otherwise the
        // first package is preselected, so kaitong works without a tap; three returned packages
        // make memberCenterBean list.get(0).
        if (memberCenterBeanList != null && memberCenterBeanList.size() > 0) {
            list.clear();
            list.addAll(memberCenterBeanList);
            memberCenterBean = list.get(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void succeed(OrderBean orderBean) {
        // Any mode other than 1 takes the WeChat request.
        if (pictureOrderPayMode == 1) {
            presenter.pictureAli(orderBean.pictureOrderUId);
        } else {
            presenter.pictureWX(orderBean.pictureOrderUId);
        }
    }


    @Override
    public void wxView(WeiXinBean weiXinBean) {
        // In Alipay mode the reply's getOrderString value is passed unchanged to payV2.
        if (pictureOrderPayMode == 1) {
            //支付宝
            final String payInfo = weiXinBean.getOrderString();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(MemberCenterActivity.this.context);
                    // payV2 blocks until the payment flow ends, which is why it runs on payThread
                    // and not the main thread; true asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // Hands the result map to mHandler so it is handled back on the main thread.
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            //微信
            api = WXAPIFactory.createWXAPI(this, weiXinBean.getAppid(), false);
            PayReq request = new PayReq();
            request.appId = weiXinBean.getAppid();
            request.partnerId = weiXinBean.getPartnerid();
            request.prepayId = weiXinBean.getPrepayid();
            // "Sign=WXPay" is the fixed package value for app payments; the other fields are
            // copied exactly as returned along with sign.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = weiXinBean.getNoncestr();
            request.timeStamp = weiXinBean.getTimestamp();
            request.sign = weiXinBean.getSign();
            // sendReq only starts the payment in WeChat; completion is reported later as the
            // WXPayOkEvent handled below.
            api.sendReq(request);
        }
    }

    //微信支付
    @Subscribe
    public void onWXPayOkEvent(WXPayOkEvent wxPayOkEvent) {
        // Mirrors the Alipay success path in mHandler: refresh event, toast, then finish.
        EventBus.getDefault().post(new RefurbishEvent());
        UITools.showToast("支付成功");
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity or delivering
        // WXPayOkEvent to it.
        EventBus.getDefault().unregister(MemberCenterActivity.this);
    }
}
