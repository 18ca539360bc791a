/*
 * Holds the main screen's FrameLayout and its three TextViews (homeTv, recordTv and myTv) as
 * public final fields. The protected constructor sets them once from views the subclass has
 * located.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final TextView recordTv;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView homeTv, TextView myTv, TextView recordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.homeTv = homeTv;
    this.myTv = myTv;
    this.recordTv = recordTv;
  }
}
