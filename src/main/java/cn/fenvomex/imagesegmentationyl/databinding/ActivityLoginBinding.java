/*
 * Holds the login screen's views as public final fields: one ImageView, three RelativeLayouts and
 * three TextViews, with no included title layout. The subclass finds each view and passes it to
 * the protected constructor, which stores it once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreeIv;

  @NonNull
  public final TextView loginOther;

  @NonNull
  public final RelativeLayout phoneRl;

  @NonNull
  public final RelativeLayout qqRl;

  @NonNull
  public final RelativeLayout weixinRl;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeIv, TextView loginOther, RelativeLayout phoneRl, RelativeLayout qqRl,
      RelativeLayout weixinRl, TextView yingsi, TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeIv = agreeIv;
    this.loginOther = loginOther;
    this.phoneRl = phoneRl;
    this.qqRl = qqRl;
    this.weixinRl = weixinRl;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }
}
