/*
 * Keeps typed references to the member center screen: three ImageViews, two TextViews, a
 * RecyclerView and two RelativeLayouts, with no included title layout. The subclass locates each
 * view and passes it to the protected constructor, which assigns every final field exactly once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView kaitong;

  /**
   * Only the view is held here; any adapter or layout manager is left to the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView zfbIv;

  @NonNull
  public final RelativeLayout zhifubaoRl;

  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView kaitong, RecyclerView recyclerView, TextView rightTv,
      ImageView wxIv, RelativeLayout wxRl, ImageView zfbIv, RelativeLayout zhifubaoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.kaitong = kaitong;
    this.recyclerView = recyclerView;
    this.rightTv = rightTv;
    this.wxIv = wxIv;
    this.wxRl = wxRl;
    this.zfbIv = zfbIv;
    this.zhifubaoRl = zhifubaoRl;
  }
}
