/*
 * Holds final, non-null references to five parts of one layout: two image views, a text view, a
 * RelativeLayout and the included title layout's binding. The values come from a subclass
 * constructor and never change afterwards.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadPicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final RelativeLayout uploadRl;

  /**
   * Base setup runs before the fields are assigned.
   */
  protected ActivityUploadPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, TextView goTv, ImageView img, TitleLayoutBinding titles,
      RelativeLayout uploadRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.goTv = goTv;
    this.img = img;
    this.titles = titles;
    this.uploadRl = uploadRl;
  }
}
