/*
 * Typed references to the About row's views, set once by the generated subclass constructor; each
 * is final and non-null.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView title;

  /**
   * Passes the binding component, the root and the count of watched fields up to ViewDataBinding.
   */
  protected AboutAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, LinearLayout itemLl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemLl = itemLl;
    this.title = title;
  }
}
