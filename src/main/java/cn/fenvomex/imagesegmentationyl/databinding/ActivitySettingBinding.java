/*
 * Holds final, non-null references to seven parts of one layout: an image, an editable text field,
 * two LinearLayout rows, two text views and the binding of an included title layout. A subclass
 * looks the views up and passes them in once through the constructor, and the fields never change
 * afterwards.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView head;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nichengLl;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView zhuxiao;

  /**
   * The base constructor runs first, so the binding is set up before any field is stored.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView head, EditText name, LinearLayout nichengLl, TextView phone, LinearLayout phoneLl,
      TitleLayoutBinding titles, TextView zhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.name = name;
    this.nichengLl = nichengLl;
    this.phone = phone;
    this.phoneLl = phoneLl;
    this.titles = titles;
    this.zhuxiao = zhuxiao;
  }
}
