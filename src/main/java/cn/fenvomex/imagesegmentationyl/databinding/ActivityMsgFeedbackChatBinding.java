/*
 * Gives typed access to the feedback chat screen: a LinearLayout (chatLl), a TextView (fankui), a
 * RecyclerView and the included title binding. Each is a public final field that the protected
 * constructor sets once from views the subclass found.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMsgFeedbackChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatLl;

  @NonNull
  public final TextView fankui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayoutBinding titles;

  protected ActivityMsgFeedbackChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatLl, TextView fankui, RecyclerView recyclerView, TitleLayoutBinding titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLl = chatLl;
    this.fankui = fankui;
    this.recyclerView = recyclerView;
    this.titles = titles;
  }
}
