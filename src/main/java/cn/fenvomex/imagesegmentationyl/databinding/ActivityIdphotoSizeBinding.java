/*
 * Abstract binding holding two TextViews, paizhao and size, plus the included title binding. Each
 * is final and set once in the constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdphotoSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView paizhao;

  @NonNull
  public final TextView size;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Order follows the fields, not the slots. paizhao comes from slot 3, size from slot 2 and
   * titles from slot 1.
   */
  protected ActivityIdphotoSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paizhao, TextView size, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paizhao = paizhao;
    this.size = size;
    this.titles = titles;
  }
}
