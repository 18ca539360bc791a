/*
 * Holds the icon ImageView and the root LinearLayout itemLl of the home adapter item layout, both
 * supplied by HomeAdapterLayoutBindingImpl.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLl;

  /**
   * icon comes before itemLl here, although icon is slot 1 and itemLl is slot 0 in the Impl.
   */
  protected HomeAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout itemLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemLl = itemLl;
  }
}
