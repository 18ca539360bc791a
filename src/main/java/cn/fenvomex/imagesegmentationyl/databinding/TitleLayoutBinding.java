/*
 * Holds final references to the views of one layout: the image views backIv and rightIv, the text
 * views title, rightTv and rightSave, and a plain View named line. The protected constructor takes
 * them alphabetically and stores each one unchanged, so the fields never change after
 * construction.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightSave;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View line, ImageView rightIv, TextView rightSave, TextView rightTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.line = line;
    this.rightIv = rightIv;
    this.rightSave = rightSave;
    this.rightTv = rightTv;
    this.title = title;
  }
}
