/*
 * Holds final, non-null references to a LinearLayout and four TextViews of one layout, given once
 * through the subclass constructor and fixed afterwards.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The base class is initialised with the root and observed-field count before the five fields
   * are stored.
   */
  protected ConsumptionRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView payType, TextView price, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.payType = payType;
    this.price = price;
    this.time = time;
    this.title = title;
  }
}
