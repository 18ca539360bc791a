/*
 * Exposes the image view and two text views of one layout as final fields, so callers reach them
 * without lookups. The generated subclass finds the views and passes them to the protected
 * constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtherSoftwareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView installTv;

  @NonNull
  public final TextView name;

  protected OtherSoftwareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView installTv, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.installTv = installTv;
    this.name = name;
  }
}
