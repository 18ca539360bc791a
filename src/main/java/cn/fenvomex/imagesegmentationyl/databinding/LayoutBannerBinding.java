/*
 * Holds a typed reference to vpBranner, a ComplexImageBannerView in a layout, assigned once by the
 * constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.banner.ComplexImageBannerView;

public abstract class LayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final ComplexImageBannerView vpBranner;

  protected LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComplexImageBannerView vpBranner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBranner = vpBranner;
  }
}
