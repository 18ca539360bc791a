/*
 * Holds typed references to three views of a layout: itemLl, a LinearLayout, and the TextViews
 * name and size. The constructor assigns each exactly once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IdphotoSizeSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Receives the views in field order: itemLl, then name, then size.
   */
  protected IdphotoSizeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.name = name;
    this.size = size;
  }
}
