/*
 * Holds typed references to four ImageViews (img, moreIv, pyqIv, wxIv) and the included title
 * binding, set once by a subclass through the protected constructor. The parameters run in
 * alphabetical field order, so titles sits between pyqIv and wxIv rather than last.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySavePicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView pyqIv;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ImageView wxIv;

  protected ActivitySavePicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView moreIv, ImageView pyqIv, TitleLayoutBinding titles, ImageView wxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.moreIv = moreIv;
    this.pyqIv = pyqIv;
    this.titles = titles;
    this.wxIv = wxIv;
  }
}
