/*
 * Gives typed access to a TextView and the included title layout's binding; a subclass sets both
 * once through the protected constructor, which hands the local field count to ViewDataBinding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titles = titles;
  }
}
