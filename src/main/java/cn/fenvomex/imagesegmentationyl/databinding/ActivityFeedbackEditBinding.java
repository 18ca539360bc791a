/*
 * Holds the feedback edit screen's views, a TextView named fankui and the included titles binding,
 * which the Impl subclass passes from mapBindings slots 2 and 1.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView fankui;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityFeedbackEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fankui, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankui = fankui;
    this.titles = titles;
  }
}
