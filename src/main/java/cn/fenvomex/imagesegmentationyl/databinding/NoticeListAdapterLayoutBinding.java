/*
 * Holds typed references to eight views of a layout: the TextViews content, time, title and types,
 * img as an ImageView, itemLl as a LinearLayout, moreRl as a RelativeLayout and potV as a plain
 * View. The constructor assigns each once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeListAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final RelativeLayout moreRl;

  @NonNull
  public final View potV;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView types;

  /**
   * Parameters come in field order, which differs from the slot indices the subclass reads them
   * from.
   */
  protected NoticeListAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, LinearLayout itemLl, RelativeLayout moreRl, View potV,
      TextView time, TextView title, TextView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.itemLl = itemLl;
    this.moreRl = moreRl;
    this.potV = potV;
    this.time = time;
    this.title = title;
    this.types = types;
  }
}
