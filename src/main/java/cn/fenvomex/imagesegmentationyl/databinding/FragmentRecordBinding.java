/*
 * Holds the record fragment's views: a downIv ImageView, a TabLayout, a NoScrollViewPager, and
 * titles, the binding of an included title layout. FragmentRecordBindingImpl passes them in.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downIv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding rather than a view; the title layout's views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * The Impl passes 1 for _localFieldCount because titles is the one observed field; the rest are
   * plain views.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downIv, TabLayout tabLayout, TitleLayoutBinding titles,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downIv = downIv;
    this.tabLayout = tabLayout;
    this.titles = titles;
    this.viewpager = viewpager;
  }
}
