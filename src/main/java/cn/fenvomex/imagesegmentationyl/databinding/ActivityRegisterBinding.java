/*
 * Keeps typed references to a registration layout's views: three EditText fields, two TextViews
 * and the included title binding, all final and filled once through the protected constructor.
 * Parameters follow alphabetical field order, and codeEt, passwordEt and phoneEt share a type, so
 * mixing them up compiles but binds the wrong view.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, TextView getCodeTv, TextView okTv, EditText passwordEt, EditText phoneEt,
      TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.okTv = okTv;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.titles = titles;
  }
}
