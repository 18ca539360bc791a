/*
 * Ties the other-software screen's views and its included title layout into one binding. The
 * constructor fills a four-slot array, wraps the include in slot 1 as a TitleLayoutBinding and
 * registers it as a contained binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, so the title rebinds together
 * with this screen. Two dirty bits track the title binding and a whole-binding refresh.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class ActivityOtherSoftwareBindingImpl extends ActivityOtherSoftwareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0, the root. Its tag title_layout lets
        // mapBindings wrap it as a TitleLayoutBinding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start after the include's slot, so recyclerView and emptyView take 2 and 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtherSoftwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOtherSoftwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange maps to titles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (cn.fenvomex.imagesegmentationyl.view.XRecyclerView) bindings[2]
            , (cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titles as a child of this binding, so its rebinds are coordinated with this
        // one.
        setContainedBinding(this.titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag. The title binding is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (titles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as the screen.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding Titles, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to any property (BR._all) of titles sets bit 0x1. Returning
                        // true asks for a rebind, while other property ids report none.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work at once, after this binding's own flags are
        // cleared. For example, after invalidateAll the flags go from 0x2 to 0 and titles executes
        // in the same pass.
        executeBindingsOn(titles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): null
    flag mapping end*/
}
