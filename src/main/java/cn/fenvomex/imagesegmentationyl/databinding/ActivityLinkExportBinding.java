/*
 * Gives typed access to the link export screen: two TextViews, okTv and urlTv, plus the included
 * title binding. The protected constructor stores each of them once in a public final field.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView urlTv;

  protected ActivityLinkExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv, TitleLayoutBinding titles, TextView urlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
    this.titles = titles;
    this.urlTv = urlTv;
  }
}
