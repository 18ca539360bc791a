/*
 * Holds typed references to the crop screen's views, so callers need no findViewById: a
 * CropImageView, six LinearLayouts and the binding of an included title layout. The concrete
 * subclass locates each view and hands it to the protected constructor, which stores it once in a
 * final field.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jarlen.photoedit.crop.CropImageView;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  /**
   * This is the binding object of the included title layout, not a View, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.titles = titles;
  }
}
