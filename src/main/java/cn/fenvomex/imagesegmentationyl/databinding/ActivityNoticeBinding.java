/*
 * Holds final, typed references to a layout's views: three LinearLayout rows, two plain View items
 * and the included title layout's binding. Code can reach them without lookups by id; a subclass
 * fills every field once through the protected constructor, which also passes the local field
 * count to ViewDataBinding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLl1;

  @NonNull
  public final LinearLayout itemLl2;

  @NonNull
  public final LinearLayout itemLl3;

  @NonNull
  public final View pot1;

  @NonNull
  public final View pot2;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl1, LinearLayout itemLl2, LinearLayout itemLl3, View pot1, View pot2,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl1 = itemLl1;
    this.itemLl2 = itemLl2;
    this.itemLl3 = itemLl3;
    this.pot1 = pot1;
    this.pot2 = pot2;
    this.titles = titles;
  }
}
