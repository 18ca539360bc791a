/*
 * Holds references to the my-self fragment's views: a set of LinearLayout rows, TextViews such as
 * name, count and vipTime, the touxiang and img ImageViews, and one nested binding, titles, for an
 * included title layout. FragmentMySelfBindingImpl supplies all eighteen values through the
 * constructor, in field-name order.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMySelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final RelativeLayout advertRl;

  @NonNull
  public final LinearLayout consumptionRecordLl;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final TextView goMember;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noVipLl;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final LinearLayout shareLl;

  /**
   * Unlike the other fields, this is a binding object rather than a view; the title layout's views
   * are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipTime;

  /**
   * _localFieldCount is 1 when called from the Impl, which counts titles as an observed field;
   * each other argument is simply stored.
   */
  protected FragmentMySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, RelativeLayout advertRl, LinearLayout consumptionRecordLl,
      TextView count, LinearLayout feedbackLl, TextView goMember, ImageView img1, ImageView img2,
      TextView name, LinearLayout noVipLl, LinearLayout otherLl, LinearLayout personalLl,
      LinearLayout settingLl, LinearLayout shareLl, TitleLayoutBinding titles, ImageView touxiang,
      LinearLayout vipLl, TextView vipTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.advertRl = advertRl;
    this.consumptionRecordLl = consumptionRecordLl;
    this.count = count;
    this.feedbackLl = feedbackLl;
    this.goMember = goMember;
    this.img1 = img1;
    this.img2 = img2;
    this.name = name;
    this.noVipLl = noVipLl;
    this.otherLl = otherLl;
    this.personalLl = personalLl;
    this.settingLl = settingLl;
    this.shareLl = shareLl;
    this.titles = titles;
    this.touxiang = touxiang;
    this.vipLl = vipLl;
    this.vipTime = vipTime;
  }
}
