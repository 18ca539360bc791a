/*
 * Gives typed access to a BifacialView, two TextViews named chakanTv and downloadTv, and the
 * included title binding. All are final and assigned once through the protected constructor, which
 * also passes the binding component, root and local field count to ViewDataBinding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ebr163.bifacialview.view.BifacialView;

public abstract class ActivitySaveSkyBinding extends ViewDataBinding {
  @NonNull
  public final BifacialView bifacialView;

  @NonNull
  public final TextView chakanTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivitySaveSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BifacialView bifacialView, TextView chakanTv, TextView downloadTv, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bifacialView = bifacialView;
    this.chakanTv = chakanTv;
    this.downloadTv = downloadTv;
    this.titles = titles;
  }
}
