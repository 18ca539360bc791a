/*
 * Holds the two views of the ID photo tab fragment: an emptyView TextView and an XRecyclerView.
 * FragmentIdphotoTabBindingImpl supplies them through the constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public abstract class FragmentIdphotoTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * The parameter order puts emptyView before recyclerView, which is the reverse of their slot
   * order in the Impl.
   */
  protected FragmentIdphotoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
