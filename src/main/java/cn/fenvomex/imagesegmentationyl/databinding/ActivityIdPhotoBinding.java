/*
 * Abstract binding holding a RelativeLayout, a TabLayout, a ViewPager and the included title
 * binding, all final and set once in the constructor.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIdPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow field order. ActivityIdPhotoBindingImpl supplies searchRl from slot 2,
   * tabLayout from slot 3, titles from slot 1 and viewpager from slot 4.
   */
  protected ActivityIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchRl, TabLayout tabLayout, TitleLayoutBinding titles, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRl = searchRl;
    this.tabLayout = tabLayout;
    this.titles = titles;
    this.viewpager = viewpager;
  }
}
