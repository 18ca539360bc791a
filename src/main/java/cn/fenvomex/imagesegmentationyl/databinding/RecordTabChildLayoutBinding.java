/*
 * Keeps final references to two text views, a check box and an image view of one layout. The
 * generated subclass passes them in alphabetical order: downloadTv, editTv, groupBox, img. The
 * fields are assigned only here, so they cannot change after construction.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordTabChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final CheckBox groupBox;

  @NonNull
  public final ImageView img;

  protected RecordTabChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadTv, TextView editTv, CheckBox groupBox, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTv = downloadTv;
    this.editTv = editTv;
    this.groupBox = groupBox;
    this.img = img;
  }
}
