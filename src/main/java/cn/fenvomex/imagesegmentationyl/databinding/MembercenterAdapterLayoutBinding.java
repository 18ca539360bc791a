/*
 * Holds typed references to the views of a layout: itemLl, a LinearLayout, and the three TextViews
 * tv1, tv2 and tv3. The constructor assigns each once, and callers read them as public final
 * fields.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MembercenterAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Receives itemLl first, then tv1, tv2 and tv3 in that order, matching slots 0 to 3 in the
   * subclass.
   */
  protected MembercenterAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
