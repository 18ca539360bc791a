/*
 * Holds final references to six text views of one layout: title, content, agreeTv, refuseTv,
 * yingsi and yonghu. The constructor takes them in alphabetical order, which differs from the slot
 * order the generated subclass reads them from.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yingsi;

  @NonNull
  public final TextView yonghu;

  protected PrivacyFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTv, TextView content, TextView refuseTv, TextView title, TextView yingsi,
      TextView yonghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.content = content;
    this.refuseTv = refuseTv;
    this.title = title;
    this.yingsi = yingsi;
    this.yonghu = yonghu;
  }
}
