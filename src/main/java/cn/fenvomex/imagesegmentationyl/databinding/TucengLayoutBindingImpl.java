/*
 * Locates four views by id in an inflated root and hands them to TucengLayoutBinding, then marks
 * the binding dirty and requests a rebind. With nothing to bind, a bind pass only clears the dirty
 * flag.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;

public class TucengLayoutBindingImpl extends TucengLayoutBinding {
    /**
     * Ids map to slots 1 to 4, and the constructor reads those slots in its own argument order;
     * for example, slot 4 becomes recyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tucengOpen, 1);
        sViewsWithIds.put(R.id.tucengRl, 2);
        sViewsWithIds.put(R.id.tucengClose, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private long mDirtyFlags = -1L;

    public TucengLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four listed plus slot 0, which this binding never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TucengLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ImageView) bindings[3],
            (ImageView) bindings[1], (RelativeLayout) bindings[2]);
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
        // Returns false because no observable field is ever registered; the count passed to the
        // base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
