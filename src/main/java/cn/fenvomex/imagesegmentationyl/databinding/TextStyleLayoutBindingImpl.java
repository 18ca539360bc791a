/*
 * Resolves eight views from the inflated root into the parent binding through a static id-to-slot
 * table. It keeps one dirty flag under this object's lock; since no variables exist,
 * executeBindings only clears the flag.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;

public class TextStyleLayoutBindingImpl extends TextStyleLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the put order: textstyleLl 1, the three lists 2 to 4, zitiLl 5, and ziti1
        // to ziti3 6 to 8.
        sViewsWithIds.put(R.id.textstyleLl, 1);
        sViewsWithIds.put(R.id.recyclerView1, 2);
        sViewsWithIds.put(R.id.recyclerView3, 3);
        sViewsWithIds.put(R.id.recyclerView4, 4);
        sViewsWithIds.put(R.id.zitiLl, 5);
        sViewsWithIds.put(R.id.ziti1, 6);
        sViewsWithIds.put(R.id.ziti2, 7);
        sViewsWithIds.put(R.id.ziti3, 8);
    }
    private long mDirtyFlags = -1L;

    public TextStyleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TextStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: textstyleLl is the fourth parameter and reads slot 1, while zitiLl, the last
        // parameter, reads slot 5. The lists and the text views keep their relative order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[3],
            (RecyclerView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[6],
            (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[5]);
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

    /**
     * No variable is declared, so every id is ignored and true is returned.
     */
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
