/*
 * Creates the search binding from an inflated root that has no includes. mapBindings fills eight
 * slots, the root plus seven id views, and the private constructor casts slots 1 to 7 into the
 * base fields. With no variables, no included binding and zero local fields, the object's only
 * state is mDirtyFlags. invalidateAll sets it to 1L, executeBindings clears it and
 * hasPendingBindings reads it, all under synchronized(this).
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.view.FlowLayout;
import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.searchEt, 2);
        sViewsWithIds.put(R.id.flowRl, 3);
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.listRl, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for the include table since nothing is included; 8 is the slot count,
        // with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots; the casts map backIv 1, searchEt 2, flowRl 3, flow 4, listRl 5,
        // recyclerView 6, emptyView 7.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[7],
            (FlowLayout) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5],
            (XRecyclerView) bindings[6], (EditText) bindings[2]);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding has no local fields whose changes could call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
