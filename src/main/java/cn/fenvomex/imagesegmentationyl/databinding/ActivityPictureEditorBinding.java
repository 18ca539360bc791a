/*
 * Declares typed, non-null references to the picture editor layout's views and offers the inflate
 * and bind entry points for that layout. The views include an IMGView canvas, three RecyclerViews,
 * an EditText and the nested bindings of three included layouts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_picture_editor, and bind wraps a view
 * already inflated from it. The subclass finds each view and hands all of them to the single
 * constructor, which stores them; nothing here reads or changes the views.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;

import me.minetsh.imaging.view.IMGView;

public abstract class ActivityPictureEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCustom;

  @NonNull
  public final LinearLayout backgroundLl;

  @NonNull
  public final TextView backgroundTv;

  /**
   * Typed only as View, like color3 to color5, so only View methods apply without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final View color5;

  /**
   * Per the subclass, this is the layout's root view, found in slot 0 of the binding array.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout customLl;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final ImageView deleteTv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ImageView fanhuiIv;

  /**
   * Editing canvas from the me.minetsh.imaging library. The subclass takes it from the view with
   * id image_canvas.
   */
  @NonNull
  public final IMGView imageCanvas;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMoudle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView moreColor;

  @NonNull
  public final TextView moreMoudle;

  @NonNull
  public final LinearLayout moudleLl;

  @NonNull
  public final TextView moudleTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final FrameLayout pictureFl;

  /**
   * All three lists are plain RecyclerViews. This class sets no adapter or layout manager on them,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView recyclerCustom;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerMoudle;

  @NonNull
  public final ImageView resetTv;

  @NonNull
  public final TextView styleTv;

  @NonNull
  public final EditText textEt;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final ImageView textOk;

  @NonNull
  public final TextView textTv;

  /**
   * textstyle, titles and tuceng are bindings of included layouts, and their own views are reached
   * through them.
   */
  @NonNull
  public final TextStyleLayoutBinding textstyle;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TucengLayoutBinding tuceng;

  @NonNull
  public final ImageView xiangpicaIv;

  /**
   * Parameters are ordered by field name, with uppercase sorting first (textTv comes before
   * textstyle). Callers must pass the views in exactly this order, since many share a type and a
   * swap would still compile. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected ActivityPictureEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addCustom, LinearLayout backgroundLl, TextView backgroundTv,
      View bg, ImageView color1, ImageView color2, View color3, View color4, View color5,
      LinearLayout contentLl, LinearLayout customLl, TextView customTv, ImageView deleteTv,
      ImageView downloadIv, ImageView fanhuiIv, IMGView imageCanvas, ImageView img,
      ImageView imgMoudle, LinearLayout mainLayout, TextView moreColor, TextView moreMoudle,
      LinearLayout moudleLl, TextView moudleTv, ImageView nextIv, TextView okTv,
      FrameLayout pictureFl, RecyclerView recyclerCustom, RecyclerView recyclerImg,
      RecyclerView recyclerMoudle, ImageView resetTv, TextView styleTv, EditText textEt,
      LinearLayout textLl, ImageView textOk, TextView textTv, TextStyleLayoutBinding textstyle,
      TitleLayoutBinding titles, TucengLayoutBinding tuceng, ImageView xiangpicaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustom = addCustom;
    this.backgroundLl = backgroundLl;
    this.backgroundTv = backgroundTv;
    this.bg = bg;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.contentLl = contentLl;
    this.customLl = customLl;
    this.customTv = customTv;
    this.deleteTv = deleteTv;
    this.downloadIv = downloadIv;
    this.fanhuiIv = fanhuiIv;
    this.imageCanvas = imageCanvas;
    this.img = img;
    this.imgMoudle = imgMoudle;
    this.mainLayout = mainLayout;
    this.moreColor = moreColor;
    this.moreMoudle = moreMoudle;
    this.moudleLl = moudleLl;
    this.moudleTv = moudleTv;
    this.nextIv = nextIv;
    this.okTv = okTv;
    this.pictureFl = pictureFl;
    this.recyclerCustom = recyclerCustom;
    this.recyclerImg = recyclerImg;
    this.recyclerMoudle = recyclerMoudle;
    this.resetTv = resetTv;
    this.styleTv = styleTv;
    this.textEt = textEt;
    this.textLl = textLl;
    this.textOk = textOk;
    this.textTv = textTv;
    this.textstyle = textstyle;
    this.titles = titles;
    this.tuceng = tuceng;
    this.xiangpicaIv = xiangpicaIv;
  }

  @NonNull
  public static ActivityPictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent. With
    // attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_picture_editor and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityPictureEditorBinding>inflateInternal(inflater, R.layout.activity_picture_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityPictureEditorBinding>inflateInternal(inflater, R.layout.activity_picture_editor, null, false, component);
  }

  public static ActivityPictureEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_picture_editor. The result is cast to
    // this type.
    return (ActivityPictureEditorBinding)bind(component, view, R.layout.activity_picture_editor);
  }
}
