/*
 * Builds the binding for a layout with twenty-seven id-mapped views and a title include.
 * mapBindings fills a 29-slot array: slot 0 is the root, slot 1 is titles, and sViewsWithIds sends
 * each view id to a slot from 2 to 28. The private constructor casts each slot to the base field
 * type in alphabetical order. The dirty-bit methods keep one long under the object's lock, and
 * each one also calls through to titles.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class ActivityIdphotoEditBindingImpl extends ActivityIdphotoEditBinding {
    /**
     * The size 29 must match the count passed to mapBindings: one root, one include and
     * twenty-seven mapped ids.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(29);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        // Slots are given in layout order from leftTv at 2 to okTv at 28. Each slot number must be
        // unique, since a repeated number would make one view overwrite another in the array.
        sViewsWithIds.put(R.id.leftTv, 2);
        sViewsWithIds.put(R.id.rightTv, 3);
        sViewsWithIds.put(R.id.leftLl, 4);
        sViewsWithIds.put(R.id.imgRlAll, 5);
        sViewsWithIds.put(R.id.toplineTv, 6);
        sViewsWithIds.put(R.id.leftlineTv, 7);
        sViewsWithIds.put(R.id.imgRl, 8);
        sViewsWithIds.put(R.id.bgV, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.rightlineTv, 11);
        sViewsWithIds.put(R.id.bottomlineTv, 12);
        sViewsWithIds.put(R.id.rightLl, 13);
        sViewsWithIds.put(R.id.rightIv, 14);
        sViewsWithIds.put(R.id.bgTab, 15);
        sViewsWithIds.put(R.id.beautyTab, 16);
        sViewsWithIds.put(R.id.reloadingTab, 17);
        sViewsWithIds.put(R.id.bgRl, 18);
        sViewsWithIds.put(R.id.bgRecycler, 19);
        sViewsWithIds.put(R.id.beautyRl, 20);
        sViewsWithIds.put(R.id.noBeauty, 21);
        sViewsWithIds.put(R.id.goBeauty, 22);
        sViewsWithIds.put(R.id.reloadingRl, 23);
        sViewsWithIds.put(R.id.manTv, 24);
        sViewsWithIds.put(R.id.womanTv, 25);
        sViewsWithIds.put(R.id.childTv, 26);
        sViewsWithIds.put(R.id.reloadingRecycler, 27);
        sViewsWithIds.put(R.id.okTv, 28);
    }
    private long mDirtyFlags = -1L;

    public ActivityIdphotoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityIdphotoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the base constructor's alphabetical order, so slot numbers
        // jump around. For example, 20, 16, 19, 18 and 15 come first for beautyRl, beautyTab,
        // bgRecycler, bgRl and bgTab. Every cast must match the view's real class, or a
        // ClassCastException is thrown here. Slot 9 is cast only to View for bgV.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[20], (TextView) bindings[16],
            (RecyclerView) bindings[19], (RelativeLayout) bindings[18], (TextView) bindings[15],
            (View) bindings[9], (TextView) bindings[12], (TextView) bindings[26],
            (TextView) bindings[22], (ImageView) bindings[10], (RelativeLayout) bindings[8],
            (RelativeLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2],
            (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[21],
            (TextView) bindings[28], (RecyclerView) bindings[27], (RelativeLayout) bindings[23],
            (TextView) bindings[17], (ImageView) bindings[14], (LinearLayout) bindings[13],
            (TextView) bindings[3], (TextView) bindings[11], (TitleLayoutBinding) bindings[1],
            (TextView) bindings[6], (TextView) bindings[25]);
        root.setTag(null);
        setContainedBinding(titles);
        setRootTag(root);
        // Called last, after setContainedBinding and setRootTag, so titles is registered and the
        // root is tagged before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L replaces the initial -1L and any field bits. A nonzero value stays until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this object's flags under the lock first. Only when they are 0 does the answer
        // come from titles.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titles is given the same owner after the base class records it.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORs in 1L shifted by localFieldId. For example, field 0 turns 2L into 3L.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroed before titles executes, so a change arriving during that call sets a bit
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
}
