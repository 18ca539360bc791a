/*
 * Keeps final, non-null references to the included title layout's binding and a WebView, both set
 * once by a subclass constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final WebView webView;

  /**
   * The base class is initialised before either field is stored.
   */
  protected ActivityWebHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titles, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titles = titles;
    this.webView = webView;
  }
}
