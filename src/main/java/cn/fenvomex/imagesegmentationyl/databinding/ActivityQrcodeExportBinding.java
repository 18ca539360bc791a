/*
 * Holds typed references to a TextView okTv, an ImageView qrCodeIv and the included title layout's
 * binding. A subclass assigns each once through the protected constructor, along with the local
 * field count for ViewDataBinding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQrcodeExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityQrcodeExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv, ImageView qrCodeIv, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
    this.qrCodeIv = qrCodeIv;
    this.titles = titles;
  }
}
