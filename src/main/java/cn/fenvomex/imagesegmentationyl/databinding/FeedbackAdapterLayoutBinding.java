/*
 * Holds final, non-null references to a LinearLayout and a TextView of one layout, assigned once
 * through a subclass constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView title;

  /**
   * Fields are set only after the base constructor has run.
   */
  protected FeedbackAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.title = title;
  }
}
