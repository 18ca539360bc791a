/*
 * Holds final, non-null references to six parts of one layout: a text view, three image views, a
 * RecyclerView and the binding of an included title layout.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySkyEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView goTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView skyAdd;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Fields are assigned only after the base constructor has set up the binding with its root and
   * observed-field count.
   */
  protected ActivitySkyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goTv, ImageView img, ImageView img2, RecyclerView recyclerView, ImageView skyAdd,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTv = goTv;
    this.img = img;
    this.img2 = img2;
    this.recyclerView = recyclerView;
    this.skyAdd = skyAdd;
    this.titles = titles;
  }
}
