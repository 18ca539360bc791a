/*
 * Holds final references to six views of an item layout, including the item's LinearLayout root. A
 * subclass constructor assigns them once, so callers use fields rather than id lookups.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TucengAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View colorV;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView text;

  protected TucengAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorV, ImageView deleteIv, ImageView img, LinearLayout itemLl, ImageView leftIv,
      TextView text) {
    // ViewDataBinding receives the binding component, root and number of observed fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorV = colorV;
    this.deleteIv = deleteIv;
    this.img = img;
    this.itemLl = itemLl;
    this.leftIv = leftIv;
    this.text = text;
  }
}
