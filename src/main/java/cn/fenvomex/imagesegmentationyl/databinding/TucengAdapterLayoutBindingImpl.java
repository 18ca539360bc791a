/*
 * Finds the item layout's views in an inflated root and passes them, with the root itself, to
 * TucengAdapterLayoutBinding. There are no variables or observable fields, so a single dirty flag
 * tracks whether a bind pass is still due. invalidateAll sets it and executeBindings clears it.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.fenvomex.imagesegmentationyl.R;

public class TucengAdapterLayoutBindingImpl extends TucengAdapterLayoutBinding {
    /**
     * Only five ids are listed; slot 0 holds the root, which the constructor casts to LinearLayout
     * as itemLl.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftIv, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.colorV, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.deleteIv, 5);
    }
    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll sets it to 1;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TucengAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TucengAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[5],
            (ImageView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[1],
            (TextView) bindings[4]);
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value, since this layout declares nothing to bind.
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
