/*
 * Binds the eliminate pen edit layout, ten id-mapped views plus an included title_layout, to
 * ActivityEliminatePenEditBinding. mapBindings fills a twelve-slot array. The private constructor
 * casts each slot to its declared view type and schedules the first pass. Each pass clears
 * mDirtyFlags and executes the pending bindings of titles; the editor views, seek bar and list are
 * only referenced here, never configured.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;
import cn.fenvomex.imagesegmentationyl.view.CircleView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ActivityEliminatePenEditBindingImpl extends ActivityEliminatePenEditBinding {
    /**
     * Twelve slots: the root, the title include, and the ten ids below in slots 2 to 11.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1},
            new int[] {R.layout.title_layout});
        // Each slot number must agree with the cast in the private constructor. A view whose type
        // differs from its cast, such as a non-SeekBar under R.id.sbSize, would fail with
        // ClassCastException at construction.
        sViewsWithIds.put(R.id.oldIv, 2);
        sViewsWithIds.put(R.id.photoEditorView, 3);
        sViewsWithIds.put(R.id.photoEditorViewOld, 4);
        sViewsWithIds.put(R.id.animation, 5);
        sViewsWithIds.put(R.id.fanhuiIv, 6);
        sViewsWithIds.put(R.id.nextIv, 7);
        sViewsWithIds.put(R.id.sbSize, 8);
        sViewsWithIds.put(R.id.progressTv, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.okTv, 11);
    }
    private long mDirtyFlags = -1L;

    public ActivityEliminatePenEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityEliminatePenEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's name-ordered parameters; for example, okTv is
        // bindings[11] even though it is the fourth argument.
        super(bindingComponent, root, 1, (CircleView) bindings[5], (ImageView) bindings[6],
            (ImageView) bindings[7], (TextView) bindings[11], (ImageView) bindings[2],
            (PhotoEditorView) bindings[3], (PhotoEditorView) bindings[4], (TextView) bindings[9],
            (RecyclerView) bindings[10], (SeekBar) bindings[8], (TitleLayoutBinding) bindings[1]);
        root.setTag(null);
        setContainedBinding(titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit; requestRebind then schedules a single pass for both
        // this binding and titles.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks local bits first, then titles, so a change inside the title layout alone still
        // counts as pending.
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
}
