/*
 * Abstract binding whose sole field is the included title binding, assigned once by the
 * constructor that ActivityFeedbackOkBindingImpl calls with slot 1 of its array.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackOkBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityFeedbackOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
  }
}
