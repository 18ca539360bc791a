/*
 * Abstract binding exposing a TextView, a RecyclerView and the nested title binding. Each field is
 * final and set once by the constructor, which ActivityFeedbackMyBindingImpl calls with views
 * taken from its binding array.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView fankui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Parameters follow field order, not slot order. fankui comes from slot 3, recyclerView from
   * slot 2 and titles from slot 1.
   */
  protected ActivityFeedbackMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fankui, RecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankui = fankui;
    this.recyclerView = recyclerView;
    this.titles = titles;
  }
}
