/*
 * Builds the member center binding from an inflated root. mapBindings fills nine slots, with the
 * root at 0 and the eight id-bearing views at 1 to 8 in table order, and the private constructor
 * casts them into the base fields. Without includes or observed fields, the class tracks a single
 * refresh flag, and executing bindings just clears it.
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

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.rightTv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.zhifubaoRl, 4);
        sViewsWithIds.put(R.id.zfbIv, 5);
        sViewsWithIds.put(R.id.wxRl, 6);
        sViewsWithIds.put(R.id.wxIv, 7);
        sViewsWithIds.put(R.id.kaitong, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so backIv takes slot 1 but kaitong takes slot
        // 8.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[8],
            (RecyclerView) bindings[3], (TextView) bindings[2], (ImageView) bindings[7],
            (RelativeLayout) bindings[6], (ImageView) bindings[5], (RelativeLayout) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the refresh-all flag, since there are no local fields below it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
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
