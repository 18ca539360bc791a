/*
 * Abstract binding for a large editing layout. It holds twenty-seven child views of several widget
 * types plus the included title binding. Every field is final and filled once by the constructor,
 * whose 28 view arguments ActivityIdphotoEditBindingImpl takes from slots 1 to 28 of its binding
 * array. The fields hold no state beyond these references.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIdphotoEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout beautyRl;

  @NonNull
  public final TextView beautyTab;

  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final RelativeLayout bgRl;

  @NonNull
  public final TextView bgTab;

  /**
   * Typed only as View, so no widget-specific cast is needed. It comes from slot 9.
   */
  @NonNull
  public final View bgV;

  @NonNull
  public final TextView bottomlineTv;

  @NonNull
  public final TextView childTv;

  @NonNull
  public final TextView goBeauty;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final RelativeLayout imgRlAll;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView leftlineTv;

  @NonNull
  public final TextView manTv;

  @NonNull
  public final TextView noBeauty;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RecyclerView reloadingRecycler;

  @NonNull
  public final RelativeLayout reloadingRl;

  @NonNull
  public final TextView reloadingTab;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView rightlineTv;

  /**
   * Included binding taken from slot 1. Rebinds, pending checks and lifecycle owner changes on the
   * subclass are also passed to it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView toplineTv;

  @NonNull
  public final TextView womanTv;

  /**
   * Arguments arrive in alphabetical field order, not slot order. For example, beautyRl comes from
   * slot 20 and womanTv from slot 25. Adding or removing a field changes this signature and the
   * subclass call together, since any shift in position would assign views to the wrong fields.
   * titles sits between rightlineTv and toplineTv, following the same ordering.
   */
  protected ActivityIdphotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout beautyRl, TextView beautyTab, RecyclerView bgRecycler, RelativeLayout bgRl,
      TextView bgTab, View bgV, TextView bottomlineTv, TextView childTv, TextView goBeauty,
      ImageView img, RelativeLayout imgRl, RelativeLayout imgRlAll, LinearLayout leftLl,
      TextView leftTv, TextView leftlineTv, TextView manTv, TextView noBeauty, TextView okTv,
      RecyclerView reloadingRecycler, RelativeLayout reloadingRl, TextView reloadingTab,
      ImageView rightIv, LinearLayout rightLl, TextView rightTv, TextView rightlineTv,
      TitleLayoutBinding titles, TextView toplineTv, TextView womanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyRl = beautyRl;
    this.beautyTab = beautyTab;
    this.bgRecycler = bgRecycler;
    this.bgRl = bgRl;
    this.bgTab = bgTab;
    this.bgV = bgV;
    this.bottomlineTv = bottomlineTv;
    this.childTv = childTv;
    this.goBeauty = goBeauty;
    this.img = img;
    this.imgRl = imgRl;
    this.imgRlAll = imgRlAll;
    this.leftLl = leftLl;
    this.leftTv = leftTv;
    this.leftlineTv = leftlineTv;
    this.manTv = manTv;
    this.noBeauty = noBeauty;
    this.okTv = okTv;
    this.reloadingRecycler = reloadingRecycler;
    this.reloadingRl = reloadingRl;
    this.reloadingTab = reloadingTab;
    this.rightIv = rightIv;
    this.rightLl = rightLl;
    this.rightTv = rightTv;
    this.rightlineTv = rightlineTv;
    this.titles = titles;
    this.toplineTv = toplineTv;
    this.womanTv = womanTv;
  }
}
