/*
 * Holds typed references to the views of the fenleilist layout: the root LinearLayout as itemLl
 * and a name TextView. FenleilistLayoutBindingImpl finds both views and passes them to the
 * constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FenleilistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount is passed on to the base class as the number of observed fields; the Impl
   * passes 0.
   */
  protected FenleilistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.name = name;
  }
}
