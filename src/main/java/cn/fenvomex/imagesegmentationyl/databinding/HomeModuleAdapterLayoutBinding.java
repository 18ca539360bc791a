/*
 * Holds the icon ImageView, the root LinearLayout itemLl and the name TextView of the home module
 * adapter item layout. HomeModuleAdapterLayoutBindingImpl fills them through the constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeModuleAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  /**
   * The parameter order icon, itemLl, name differs from slot order, where itemLl is slot 0 in the
   * Impl.
   */
  protected HomeModuleAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout itemLl, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemLl = itemLl;
    this.name = name;
  }
}
