/*
 * Shows the intro screen for one matting feature. It reads a HomeBean from the intent extra
 * "homeBean" and uses its pictureFunctionClassify code to choose a before/after image pair, a
 * title bar text, a heading and a description. Tapping the go button passes the same HomeBean on
 * to UploadPicturesActivity. initView sets up the binding, the click listeners and homeBean, all
 * of which onClick relies on.
 */
package cn.fenvomex.imagesegmentationyl.ui.picedit;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.base.ActivityWhiteBase;
import cn.fenvomex.imagesegmentationyl.bean.HomeBean;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFirstMattingBinding;

public class FirstMattingActivity extends ActivityWhiteBase implements View.OnClickListener {

    /**
     * Assigned in initView. It is null before then, so every view access must come after initView.
     */
    ActivityFirstMattingBinding binding;
    /**
     * Comes from the launching intent and is forwarded unchanged to UploadPicturesActivity, which
     * reads it under the same "homeBean" key.
     */
    private HomeBean homeBean;

    @Override
    public void initView() {
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding, so later code reaches views through binding fields instead of
        // findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_matting);

        // The back and right icons live in the included title bar layout, which is why they are
        // reached through binding.titles.
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.rightIv.setOnClickListener(this);
        binding.goTv.setOnClickListener(this);
        // The launching screen must supply this extra. If getSerializableExtra returns null,
        // reading pictureFunctionClassify in the switch below throws a NullPointerException.
        homeBean = (HomeBean) getIntent().getSerializableExtra("homeBean");
        // Codes that have no case of their own, such as 2 or 3, fall into default, which shares
        // the body of case 0. For example, a code of 3 shows the tongyong image pair and the
        // general description.
        switch (homeBean.pictureFunctionClassify) {
            case 0://通用
            default:
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.tongyong_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.tongyong_right));
                binding.titles.title.setText("通用抠图");
                binding.title.setText("分割方法:");
                binding.content.setText("自动识别输入图像中的视觉中心主体轮廓，将主体作为前 景擦除背景，返回分割后的前景主体图，适用于人、动物 、食物、物品等抠图场景。");
                break;
            case 1://天空更换
                // Only this case hides bifacialView and shows tiankongIv instead. GONE also
                // removes bifacialView from the layout, so it sets no drawables.
                binding.tiankongIv.setVisibility(View.VISIBLE);
                binding.bifacialView.setVisibility(View.GONE);
                binding.titles.title.setText("天空替换");
                binding.title.setText("替换方法:");
                binding.content.setText("输入两张天空图:天空图A，天空图B;用图B中的天空部分来提替换图A中的天空，实现换天功能。");
                break;
            case 4://人像抠图
                // Cases 4 to 11 repeat the default pattern: a left/right mipmap pair for the
                // comparison view, then the title bar text, the heading and the description.
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.renwu_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.renwu_right));
                binding.titles.title.setText("人像抠图");
                binding.title.setText("抠图方法:");
                binding.content.setText("识别输入图像中的人体轮廓，与背景进行分割，返回前景人像图适用于单人/多人、复杂背景、各类人体姿态等场景。");
                break;
            case 5://商品抠图
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.shangping_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.shangping_right));
                binding.titles.title.setText("商品抠图");
                binding.title.setText("抠图方法:");
                binding.content.setText("识别输入图像中的商品轮廓，与背景进行分割，返回前景商品图适用于各类商品等场景。");
                break;
            case 6://头像分割
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.touxiang_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.touxiang_right));
                binding.titles.title.setText("头像分割");
                binding.title.setText("抠图方法:");
                binding.content.setText("识别输入图像中的人体轮廓，与背景进行分割，返回前景人像图适用于单人/多人、复杂背景、各类人体姿态等场景。");
                break;
            case 7://服饰抠图
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.fushi_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.fushi_right));
                binding.titles.title.setText("服饰抠图");
                binding.title.setText("分割方法:");
                binding.content.setText("识别输入图像中的服饰区域，对图像中的服饰进行像素级抠图。");
                break;
            case 8://天空高清分割
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.tiankong_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.tiankong_right));
                binding.titles.title.setText("天空高清分割");
                binding.title.setText("分割方法:");
                binding.content.setText("输入一张图片对图片中天空进行像素级抠图。");
                break;
            case 9://logo抠图
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.logo_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.logo_right));
                binding.titles.title.setText("logo抠图");
                binding.title.setText("分割方法:");
                binding.content.setText("识别输入图像中的logo区域，对图像中的logo进行分割，输出pns透明图。");
                break;
            case 10://动物抠图
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.dongwu_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.dongwu_right));
                binding.titles.title.setText("动物抠图");
                binding.title.setText("分割方法:");
                binding.content.setText("识别输入图像中的动物轮廓，与背景进行分离，返回分割后的前景动物图。");
                break;
            case 11://车辆抠图
                binding.bifacialView.setDrawableLeft(getResources().getDrawable(R.mipmap.car_left));
                binding.bifacialView.setDrawableRight(getResources().getDrawable(R.mipmap.car_right));
                binding.titles.title.setText("车辆抠图");
                binding.title.setText("分割方法:");
                binding.content.setText("识别输入图像中的汽车轮廓，对汽车进行像素分割，输出结果为透明图。");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both the back icon and the right icon just finish this screen and return to the previous
        // one. Only goTv moves forward, and it does not finish this activity, so it stays on the
        // back stack.
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.rightIv:
                finish();
                break;
            case R.id.goTv:
                Intent intent = new Intent(this, UploadPicturesActivity.class);
                intent.putExtra("homeBean", homeBean);
                startActivity(intent);
                break;
        }
    }
}
