/*
 * Holds final references to four views of one layout, a RecyclerView, two ImageViews and a
 * RelativeLayout. A subclass constructor sets them once, so callers use fields instead of id
 * lookups.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TucengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tucengClose;

  @NonNull
  public final ImageView tucengOpen;

  @NonNull
  public final RelativeLayout tucengRl;

  protected TucengLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView tucengClose, ImageView tucengOpen,
      RelativeLayout tucengRl) {
    // The base class is built first with the binding component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tucengClose = tucengClose;
    this.tucengOpen = tucengOpen;
    this.tucengRl = tucengRl;
  }
}
