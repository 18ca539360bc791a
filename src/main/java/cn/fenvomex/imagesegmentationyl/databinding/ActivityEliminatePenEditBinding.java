/*
 * Holds the eleven view references of the eliminate pen edit screen. Among them are two
 * PhotoEditorView instances, a CircleView, a SeekBar, a RecyclerView and the included titles
 * binding. Every field is final and annotated @NonNull, and the values come from mapBindings slots
 * chosen by ActivityEliminatePenEditBindingImpl.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.view.CircleView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class ActivityEliminatePenEditBinding extends ViewDataBinding {
  @NonNull
  public final CircleView animation;

  @NonNull
  public final ImageView fanhuiIv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView oldIv;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final PhotoEditorView photoEditorViewOld;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TitleLayoutBinding titles;

  /**
   * Parameters follow field-name order, so the subclass passes slots 5, 6, 7, 11, 2, 3, 4, 9, 10,
   * 8 and 1 in that sequence. Keeping this pairing is what makes, for example, sbSize the view
   * with id R.id.sbSize.
   */
  protected ActivityEliminatePenEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView animation, ImageView fanhuiIv, ImageView nextIv, TextView okTv, ImageView oldIv,
      PhotoEditorView photoEditorView, PhotoEditorView photoEditorViewOld, TextView progressTv,
      RecyclerView recyclerView, SeekBar sbSize, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.fanhuiIv = fanhuiIv;
    this.nextIv = nextIv;
    this.okTv = okTv;
    this.oldIv = oldIv;
    this.photoEditorView = photoEditorView;
    this.photoEditorViewOld = photoEditorViewOld;
    this.progressTv = progressTv;
    this.recyclerView = recyclerView;
    this.sbSize = sbSize;
    this.titles = titles;
  }
}
