/*
 * Holds final, non-null references to two ImageViews of one layout, passed in once by a subclass
 * constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon;

  /**
   * Base setup runs before the two fields are assigned.
   */
  protected AddCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.icon = icon;
  }
}
