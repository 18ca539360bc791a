/*
 * Holds the consumption detail screen's view references: the included title binding and seven
 * TextViews, tv1 to tv7, which the Impl subclass passes in from mapBindings slots 1 through 8.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConsumptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * The subclass passes tv1 from slot 2 through tv7 from slot 8. Swapping these casts would leave
   * the fields pointing at other TextViews.
   */
  protected ActivityConsumptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }
}
