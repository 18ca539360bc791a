package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedbackMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityFeedbackMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titles = titles;
  }
}
