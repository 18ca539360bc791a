/*
 * Offers typed access to the second login screen: two EditTexts (phoneEt and codeEt), four
 * TextViews and the included title binding. Each field is final and is set once through the
 * protected constructor, which the concrete subclass calls after locating the views.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView register;

  /**
   * This is the binding of the included title layout, not a View, so its views are reached through
   * it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityLoginOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView forget, TextView getCodeTv, TextView loginTv, EditText phoneEt,
      TextView register, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.forget = forget;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phoneEt = phoneEt;
    this.register = register;
    this.titles = titles;
  }
}
