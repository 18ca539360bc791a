/*
 * Holds typed references to a search layout's views: a back ImageView, a search EditText, a
 * FlowLayout, two RelativeLayouts (flowRl and listRl), an XRecyclerView and an emptyView TextView.
 * Unlike the other bindings here, it carries no included title binding. Every field is final and
 * set once through the protected constructor, whose parameters follow alphabetical field order.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.FlowLayout;
import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final RelativeLayout flowRl;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView emptyView, FlowLayout flow, RelativeLayout flowRl,
      RelativeLayout listRl, XRecyclerView recyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.emptyView = emptyView;
    this.flow = flow;
    this.flowRl = flowRl;
    this.listRl = listRl;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }
}
