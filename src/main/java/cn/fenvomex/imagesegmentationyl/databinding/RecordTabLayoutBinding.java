/*
 * Holds final references to a RecyclerView and a text view named time from one layout. The
 * generated subclass supplies both to the protected constructor, which stores them unchanged.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecordTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  protected RecordTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.time = time;
  }
}
