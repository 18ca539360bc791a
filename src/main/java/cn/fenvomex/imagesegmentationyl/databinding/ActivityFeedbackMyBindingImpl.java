/*
 * Creates the binding for a layout with a title include, a RecyclerView and a TextView.
 * mapBindings sorts the inflated views into a four-slot array, and the private constructor casts
 * those slots into the base fields. A dirty-bit long guarded by the object's lock tracks
 * rebinding, and each step is also passed on to titles.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class ActivityFeedbackMyBindingImpl extends ActivityFeedbackMyBinding {
    /**
     * Slot 0 is the root, and its one title_layout include is placed in slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        // recyclerView goes to slot 2 and fankui to slot 3, which together with the root and the
        // include fills the 4 slots that mapBindings allocates.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.fankui, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityFeedbackMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the field types, so a view under that id with another class fails here
        // with ClassCastException. The argument order follows the base constructor, not the slot
        // numbers.
        super(bindingComponent, root, 1, (TextView) bindings[3], (RecyclerView) bindings[2],
            (TitleLayoutBinding) bindings[1]);
        root.setTag(null);
        setContainedBinding(titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 1 alone, then invalidates titles and schedules a rebind through
            // requestRebind.
            mDirtyFlags = 2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This object's own bits are checked under the lock. Only when they are all zero does
            // titles decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Sets bit localFieldId. A long shift uses only the low six bits of its count, so 64
            // would land on bit 0 again.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroed before executeBindingsOn, so changes that arrive while titles executes are
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
}
