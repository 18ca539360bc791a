/*
 * Gives callers final handles to a LinearLayout container and two text views of one layout. The
 * generated subclass supplies them, and no field is reassigned after construction.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupwindowMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView readTv;

  protected PopupwindowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView deleteTv, TextView readTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.deleteTv = deleteTv;
    this.readTv = readTv;
  }
}
