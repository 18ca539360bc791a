/*
 * Holds typed references to two ImageViews (downloadIv and img), a TextView editTv and the
 * included title binding. A subclass sets each once through the protected constructor, which
 * passes the local field count to ViewDataBinding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecondMattingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivitySecondMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIv, TextView editTv, ImageView img, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIv = downloadIv;
    this.editTv = editTv;
    this.img = img;
    this.titles = titles;
  }
}
