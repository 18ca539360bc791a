/*
 * Holds the consumption record screen's views: emptyView, an XRecyclerView, a TextView named text
 * and the included titles binding. The fields appear in name order, so the subclass passes slots
 * 4, 3, 2 and then 1 to this constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public abstract class ActivityConsumptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityConsumptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, XRecyclerView recyclerView, TextView text, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.text = text;
    this.titles = titles;
  }
}
