/*
 * Builds the login binding from an inflated root that has no includes. mapBindings places the root
 * at slot 0 and the seven id-bearing views at slots 1 to 7, for 8 slots, and the constructor casts
 * them into the base fields. With no local fields or expressions, the flag methods only record
 * whether a pass is due, and a pass simply clears them.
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

import cn.fenvomex.imagesegmentationyl.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.phoneRl, 1);
        sViewsWithIds.put(R.id.loginOther, 2);
        sViewsWithIds.put(R.id.weixinRl, 3);
        sViewsWithIds.put(R.id.qqRl, 4);
        sViewsWithIds.put(R.id.agreeIv, 5);
        sViewsWithIds.put(R.id.yonghu, 6);
        sViewsWithIds.put(R.id.yingsi, 7);
    }
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2],
            (RelativeLayout) bindings[1], (RelativeLayout) bindings[4],
            (RelativeLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 serves as the refresh-everything flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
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
