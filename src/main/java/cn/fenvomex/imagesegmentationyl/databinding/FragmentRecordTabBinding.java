/*
 * Holds the record tab fragment's views: an XRecyclerView, an emptyView TextView, and a bottomCl
 * ConstraintLayout that contains selectIv, selectTv and deleteTv. FragmentRecordTabBindingImpl
 * supplies all six.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public abstract class FragmentRecordTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView selectTv;

  /**
   * The parameters follow field-name order, which differs from the slot order used in the Impl.
   */
  protected FragmentRecordTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, TextView deleteTv, TextView emptyView, XRecyclerView recyclerView,
      ImageView selectIv, TextView selectTv) {
    // The base class takes the root and field count; each view is then stored once in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCl = bottomCl;
    this.deleteTv = deleteTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.selectIv = selectIv;
    this.selectTv = selectTv;
  }
}
