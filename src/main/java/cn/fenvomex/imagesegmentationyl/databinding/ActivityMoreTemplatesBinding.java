/*
 * Exposes the templates screen's two RecyclerViews, leftRecyclerView and recyclerView, and the
 * included title binding as final fields. The subclass fills them once through the protected
 * constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoreTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a View, for the included title layout.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityMoreTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftRecyclerView, RecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRecyclerView = leftRecyclerView;
    this.recyclerView = recyclerView;
    this.titles = titles;
  }
}
