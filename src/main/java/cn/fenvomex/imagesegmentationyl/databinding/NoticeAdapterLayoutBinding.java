/*
 * Holds typed references to five views of a layout: content and title as TextViews, img as an
 * ImageView, itemLl as a LinearLayout and pot as a plain View. The constructor assigns each once.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final View pot;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field order (content, img, itemLl, pot, title), which differs from the slot
   * order used in the subclass.
   */
  protected NoticeAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, LinearLayout itemLl, View pot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.itemLl = itemLl;
    this.pot = pot;
    this.title = title;
  }
}
