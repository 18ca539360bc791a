/*
 * Builds the parent binding from views found by id in the inflated root. Pending work is tracked
 * with one dirty flag guarded by this object's lock; no variables exist, so a rebind changes no
 * view.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.fenvomex.imagesegmentationyl.R;

public class PrivacyLayoutBindingImpl extends PrivacyLayoutBinding {
    /**
     * Slot numbers follow the order in which the ids are put, with title first at 1 and agreeTv
     * last at 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.yonghu, 3);
        sViewsWithIds.put(R.id.yingsi, 4);
        sViewsWithIds.put(R.id.refuseTv, 5);
        sViewsWithIds.put(R.id.agreeTv, 6);
    }
    private long mDirtyFlags = -1L;

    public PrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for yonghu: R.id.yonghu maps to 3, so bindings[3] is the last argument, matching
        // yonghu's place at the end of the parent's parameter list.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2],
            (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4],
            (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1L.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
