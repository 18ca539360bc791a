/*
 * Exposes the image screen's ImageView and the included title binding as final fields, which the
 * subclass fills once through the protected constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.titles = titles;
  }
}
