/*
 * Builds the crop screen binding from an inflated root view. mapBindings walks the tree into a
 * nine-slot array using the static include and id tables, and the private constructor casts each
 * slot into a base class field. This binding has no expressions, so the dirty-flag methods only
 * track whether a pass is due. Each pass clears the flags and forwards to the included title
 * binding.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;
import cn.jarlen.photoedit.crop.CropImageView;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding {
    /**
     * The size is 9 because slot 0 is the root, slot 1 is the included title layout, and slots 2
     * to 8 are the seven views with ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds.put(R.id.cropImage, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.ll3, 5);
        sViewsWithIds.put(R.id.ll4, 6);
        sViewsWithIds.put(R.id.ll5, 7);
        sViewsWithIds.put(R.id.ll6, 8);
    }
    /**
     * The -1 value (every bit set) lasts only until invalidateAll() replaces it at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so
        // bindings[1] goes last as titles.
        super(bindingComponent, root, 1, (CropImageView) bindings[2], (LinearLayout) bindings[3],
            (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
            (LinearLayout) bindings[7], (LinearLayout) bindings[8],
            (TitleLayoutBinding) bindings[1]);
        root.setTag(null);
        // Registers titles as a child of this binding. This must run after super has assigned
        // titles.
        setContainedBinding(titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means refresh everything, which leaves value 1 free for onFieldChange to
            // set for local field 0.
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
