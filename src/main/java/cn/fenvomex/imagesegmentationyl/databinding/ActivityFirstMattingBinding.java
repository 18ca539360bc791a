/*
 * Abstract binding holding a BifacialView, three TextViews, an ImageView and the included title
 * binding. Each is final and assigned once, in the constructor that
 * ActivityFirstMattingBindingImpl calls.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ebr163.bifacialview.view.BifacialView;

public abstract class ActivityFirstMattingBinding extends ViewDataBinding {
  @NonNull
  public final BifacialView bifacialView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView tiankongIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Arguments come in field order, so the subclass must pick slots out of sequence. For example,
   * bifacialView comes from slot 4 and title from slot 2.
   */
  protected ActivityFirstMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BifacialView bifacialView, TextView content, TextView goTv, ImageView tiankongIv,
      TextView title, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bifacialView = bifacialView;
    this.content = content;
    this.goTv = goTv;
    this.tiankongIv = tiankongIv;
    this.title = title;
    this.titles = titles;
  }
}
