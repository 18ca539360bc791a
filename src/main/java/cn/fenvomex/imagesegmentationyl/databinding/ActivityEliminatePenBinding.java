/*
 * Holds the eliminate pen screen's views: an ImageView named img, the TextViews left and right,
 * and the included titles binding. The Impl subclass fills them from mapBindings slots 2, 3, 4 and
 * 1 respectively.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEliminatePenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityEliminatePenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView left, TextView right, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.left = left;
    this.right = right;
    this.titles = titles;
  }
}
