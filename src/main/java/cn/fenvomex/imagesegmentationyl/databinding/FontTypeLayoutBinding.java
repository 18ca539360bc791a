/*
 * Exposes the name TextView of the font type layout, filled in by FontTypeLayoutBindingImpl
 * through the constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FontTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The root and field count go to the base class; only name is kept here.
   */
  protected FontTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}
