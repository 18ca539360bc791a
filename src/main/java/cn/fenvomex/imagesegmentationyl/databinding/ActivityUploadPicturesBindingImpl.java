/*
 * Turns an inflated layout into typed fields. mapBindings walks the tree once using an include
 * table and an id table, and the private constructor casts the resulting slots. The included title
 * layout is a child binding, so invalidation, the lifecycle owner and pending checks are all
 * passed on to it. executeBindings does nothing beyond clearing its mask and running the child.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class ActivityUploadPicturesBindingImpl extends ActivityUploadPicturesBinding {
    /**
     * Six slots: the root at 0, the title include at 1, and four id-mapped views at 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        // For example, R.id.uploadRl maps to slot 2, which the constructor casts to
        // RelativeLayout.
        sViewsWithIds.put(R.id.uploadRl, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.addIv, 4);
        sViewsWithIds.put(R.id.goTv, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityUploadPicturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUploadPicturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: slot 4 feeds addIv, the first parameter, and slot 1
        // feeds the titles binding.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (TextView) bindings[5],
            (ImageView) bindings[3], (TitleLayoutBinding) bindings[1],
            (RelativeLayout) bindings[2]);
        root.setTag(null);
        setContainedBinding(titles);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which clears the mask and binds the
        // title layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
}
