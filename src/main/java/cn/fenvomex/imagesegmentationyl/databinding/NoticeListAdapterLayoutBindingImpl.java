/*
 * Binds that layout. The public constructor gathers the root and seven inner views in one
 * mapBindings pass, and the private constructor rearranges them into the base constructor's
 * parameter order. The dirty-flag methods then run a rebind with nothing to apply.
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

import cn.fenvomex.imagesegmentationyl.R;

public class NoticeListAdapterLayoutBindingImpl extends NoticeListAdapterLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the seven ids to slots 1 to 7 in the order listed. Slot 0 is read as the root, so
        // mapBindings is asked for 8 slots, one more than the highest index 7.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.types, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.moreRl, 4);
        sViewsWithIds.put(R.id.potV, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    /**
     * -1 sets all bits, so hasPendingBindings returns true until executeBindings first clears the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public NoticeListAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoticeListAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to fields. For example, slot 7 (content) is the first argument, slot 0 (the
        // root, itemLl) is the third, and slot 2 (types) is the last. A wrong index passes a view
        // to the wrong field, or fails the cast when the types differ, as with a TextView in the
        // RelativeLayout position.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[1],
            (LinearLayout) bindings[0], (RelativeLayout) bindings[4], (View) bindings[5],
            (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        // Drops the root's plain tag and then stores this binding on the root so the binding can
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes one dirty bit under the lock, then asks the base class to schedule
            // executeBindings.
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
        // Accepts any variable id without storing anything, always returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire bind step.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
