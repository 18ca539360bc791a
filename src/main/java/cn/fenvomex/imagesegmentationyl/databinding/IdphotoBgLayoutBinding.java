/*
 * Holds typed references to two views of a layout: itemRl, a RelativeLayout, and view, a plain
 * View. The constructor assigns both once, and callers read them directly as public final fields.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IdphotoBgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final View view;

  protected IdphotoBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
    this.view = view;
  }
}
