/*
 * Exposes one RelativeLayout named itemRl from its layout as a final field, set once by the
 * protected constructor that the generated subclass calls.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextColorListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  protected TextColorListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
  }
}
