/*
 * Holds final references to eight views of one layout: three RecyclerViews, the LinearLayouts
 * textstyleLl and zitiLl, and three text views named ziti1 to ziti3. The protected constructor
 * stores them in alphabetical parameter order, and the generated subclass must follow that order
 * when casting its slots. A swapped argument of the same type would still compile but point a
 * field at the wrong view.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final LinearLayout textstyleLl;

  @NonNull
  public final TextView ziti1;

  @NonNull
  public final TextView ziti2;

  @NonNull
  public final TextView ziti3;

  @NonNull
  public final LinearLayout zitiLl;

  protected TextStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView1, RecyclerView recyclerView3, RecyclerView recyclerView4,
      LinearLayout textstyleLl, TextView ziti1, TextView ziti2, TextView ziti3,
      LinearLayout zitiLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.textstyleLl = textstyleLl;
    this.ziti1 = ziti1;
    this.ziti2 = ziti2;
    this.ziti3 = ziti3;
    this.zitiLl = zitiLl;
  }
}
