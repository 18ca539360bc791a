/*
 * Holds typed references to itemRl, a RelativeLayout, and name, a TextView, in a layout. The
 * constructor assigns both once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LishiSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView name;

  /**
   * Takes the views in field order, itemRl then name, matching slots 0 and 1 in the subclass.
   */
  protected LishiSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
    this.name = name;
  }
}
