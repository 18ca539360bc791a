/*
 * Binds the record tab fragment layout. mapBindings places six views in slots 1 to 6 of a
 * seven-slot array, with the root in slot 0 and no field for it. The constructor reorders the
 * slots to match the base class's parameters. The dirty flag goes from 1L after invalidateAll to 0
 * after executeBindings, and nothing else is bound.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.view.XRecyclerView;

public class FragmentRecordTabBindingImpl extends FragmentRecordTabBinding {
    /**
     * Slots follow this put order: recyclerView 1, emptyView 2, bottomCl 3, selectIv 4, selectTv
     * 5, deleteTv 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.bottomCl, 3);
        sViewsWithIds.put(R.id.selectIv, 4);
        sViewsWithIds.put(R.id.selectTv, 5);
        sViewsWithIds.put(R.id.deleteTv, 6);
    }
    private long mDirtyFlags = -1L;

    public FragmentRecordTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRecordTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bottomCl is slot 3 but comes first, and deleteTv is slot 6 but comes
        // second, matching the base constructor's order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[6],
            (TextView) bindings[2], (XRecyclerView) bindings[1], (ImageView) bindings[4],
            (TextView) bindings[5]);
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
            // Nonzero only between an invalidateAll and the next executeBindings.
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
