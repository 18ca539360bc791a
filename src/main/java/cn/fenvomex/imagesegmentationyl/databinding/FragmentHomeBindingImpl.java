/*
 * Binds the home fragment layout. A static id-to-slot table lets mapBindings gather eleven views
 * plus the root into a twelve-slot array, and the private constructor casts the slots into the
 * base class's fields. The dirty flag follows the same simple cycle as in the list-item bindings:
 * set by invalidateAll, cleared by executeBindings. No variables or observed fields exist, so a
 * binding pass changes no view.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Eleven ids map to slots 1 through 11. mapBindings is asked for 12 slots so that slot 0 can
     * hold the root, which no field keeps.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.otherIv, 1);
        sViewsWithIds.put(R.id.noticeIv, 2);
        sViewsWithIds.put(R.id.numRl, 3);
        sViewsWithIds.put(R.id.numTv, 4);
        sViewsWithIds.put(R.id.bannerRl, 5);
        sViewsWithIds.put(R.id.recyclerView1, 6);
        sViewsWithIds.put(R.id.recyclerView2, 7);
        sViewsWithIds.put(R.id.recyclerView3, 8);
        sViewsWithIds.put(R.id.advertRl, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.img2, 11);
    }
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not in slot order. For
        // example, advertRl comes from slot 9 and bannerRl from slot 5, so editing either the id
        // table or this argument list alone would put the wrong view, or a ClassCastException, in
        // a field.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[9],
            (RelativeLayout) bindings[5], (ImageView) bindings[10], (ImageView) bindings[11],
            (ImageView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4],
            (ImageView) bindings[1], (RecyclerView) bindings[6], (RecyclerView) bindings[7],
            (RecyclerView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Runs after the tags are set, so the first rebind request sees a fully wired binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
