/*
 * Holds final, non-null references to the included title layout's binding and one TextView, set
 * once by a subclass constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityZhuxiaoBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView zhuxiao;

  /**
   * Fields are stored only after the base constructor returns.
   */
  protected ActivityZhuxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, TextView zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.zhuxiao = zhuxiao;
  }
}
