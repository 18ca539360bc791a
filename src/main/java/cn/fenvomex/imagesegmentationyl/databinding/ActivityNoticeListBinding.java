/*
 * Holds typed handles to one layout's views: a back icon, a title and a right-hand text, a
 * pull-to-refresh layout with a classic header and footer around an XRecyclerView, and an
 * empty-state text. The class is abstract with a protected constructor, so only a subclass creates
 * it, passing in each view, which is then stored once in a final field.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ClassicsFooter classicsFooter, ClassicsHeader classicsHeader,
      TextView emptyView, XRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView rightTv, TextView title) {
    // ViewDataBinding is set up first with the root view, and the local field count tells it how
    // many observable variables this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightTv = rightTv;
    this.title = title;
  }
}
