/*
 * Holds final references to a plain view and a RecyclerView from one layout. The generated
 * subclass locates both and passes them in through the protected constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupwindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View content;

  @NonNull
  public final RecyclerView flowLayout;

  protected PopupwindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content, RecyclerView flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.flowLayout = flowLayout;
  }
}
