/*
 * Binds the record fragment layout. The title layout is included directly under the root, and its
 * binding is placed in slot 1 of a five-slot array; tabLayout, downIv and viewpager fill slots 2
 * to 4. titles is registered as a contained child, and invalidation, pending checks, lifecycle
 * owner and executeBindings all reach it. mDirtyFlags uses bit 1 for invalidate-all and bit 0 for
 * titles changes.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.view.NoScrollViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Include index 0 is the root itself, so the title_layout binding goes to slot 1. No
        // separate container tag has to be cleared here, because root.setTag(null) already covers
        // that view.
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.downIv, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order: downIv comes from slot 3, tabLayout from slot 2,
        // titles from slot 1 and viewpager from slot 4.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TabLayout) bindings[2],
            (TitleLayoutBinding) bindings[1], (NoScrollViewPager) bindings[4]);
        root.setTag(null);
        // Makes this binding the parent of titles, so rebinds that titles requests go through this
        // binding.
        setContainedBinding(titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1 for a full refresh; bit 0 is kept for titles changes.
            mDirtyFlags = 2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the answer then depends on whether
        // titles has pending work.
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is only taken into account when the whole object (BR._all) changed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // For titles, local id 0 gives 1L << 0 = 1, which adds bit 0 without clearing a
            // pending bit 1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Binds titles in the same pass, after this binding's flags were reset under the lock.
        executeBindingsOn(titles);
    }
}
