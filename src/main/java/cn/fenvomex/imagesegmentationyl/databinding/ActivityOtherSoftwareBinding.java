/*
 * Exposes typed references to the views of the activity_other_software layout and builds the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. The non-deprecated overloads pass the component set
 * through DataBindingUtil.setDefaultComponent, and the concrete subclass supplies the field
 * values.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public abstract class ActivityOtherSoftwareBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Binding of the included title layout, so that layout's views are reached through this nested
   * object rather than as direct fields.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Only stores the references. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields the subclass tracks.
   */
  protected ActivityOtherSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, XRecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titles = titles;
  }

  @NonNull
  public static ActivityOtherSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherSoftwareBinding>inflateInternal(inflater, R.layout.activity_other_software, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityOtherSoftwareBinding>inflateInternal(inflater, R.layout.activity_other_software, null, false, component);
  }

  public static ActivityOtherSoftwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherSoftwareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_other_software. The result is cast to
    // this type.
    return (ActivityOtherSoftwareBinding)bind(component, view, R.layout.activity_other_software);
  }
}
