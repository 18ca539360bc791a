/*
 * Holds final references to eleven views of the home fragment layout: three RelativeLayouts, four
 * ImageViews, one TextView and three RecyclerViews. FragmentHomeBindingImpl locates them and
 * passes them to the constructor. The constructor takes its parameters in field-name order, not in
 * slot order.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout advertRl;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView otherIv;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Each parameter is stored in the field of the same name. The fields are final, so the same view
   * objects are held for the life of the binding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout advertRl, RelativeLayout bannerRl, ImageView img1, ImageView img2,
      ImageView noticeIv, RelativeLayout numRl, TextView numTv, ImageView otherIv,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertRl = advertRl;
    this.bannerRl = bannerRl;
    this.img1 = img1;
    this.img2 = img2;
    this.noticeIv = noticeIv;
    this.numRl = numRl;
    this.numTv = numTv;
    this.otherIv = otherIv;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }
}
