/*
 * Holds final, non-null references to a plain View and a RelativeLayout, assigned once from a
 * subclass constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ColorAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View colorV;

  @NonNull
  public final RelativeLayout itemRl;

  /**
   * Base setup completes before either field is set.
   */
  protected ColorAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorV, RelativeLayout itemRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorV = colorV;
    this.itemRl = itemRl;
  }
}
