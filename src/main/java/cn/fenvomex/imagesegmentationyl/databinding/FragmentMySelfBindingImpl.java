/*
 * Binds the my-self fragment layout, which includes a title layout. mapBindings fills twenty
 * slots, using sIncludes to put the included TitleLayoutBinding into slot 2 and sViewsWithIds for
 * the other views. The constructor registers titles as a contained child. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both this
 * binding and titles. mDirtyFlags uses bit 1 for invalidate-all and bit 0 for changes reported for
 * titles.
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

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class FragmentMySelfBindingImpl extends FragmentMySelfBinding {
    /**
     * Sized to the same twenty slots as the mapBindings call; it records which slots hold included
     * layouts rather than plain views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Inside the view in slot 1, the include tagged title_layout is inflated from
        // R.layout.title_layout and its binding is placed in slot 2, which the constructor casts
        // to TitleLayoutBinding.
        sIncludes.setIncludes(1, new String[] {"title_layout"}, new int[] {2},
            new int[] {R.layout.title_layout});
        sViewsWithIds.put(R.id.personalLl, 3);
        sViewsWithIds.put(R.id.touxiang, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.noVipLl, 7);
        sViewsWithIds.put(R.id.goMember, 8);
        sViewsWithIds.put(R.id.vipLl, 9);
        sViewsWithIds.put(R.id.vipTime, 10);
        sViewsWithIds.put(R.id.consumptionRecordLl, 11);
        sViewsWithIds.put(R.id.feedbackLl, 12);
        sViewsWithIds.put(R.id.shareLl, 13);
        sViewsWithIds.put(R.id.otherLl, 14);
        sViewsWithIds.put(R.id.settingLl, 15);
        sViewsWithIds.put(R.id.aboutLl, 16);
        sViewsWithIds.put(R.id.advertRl, 17);
        sViewsWithIds.put(R.id.img1, 18);
        sViewsWithIds.put(R.id.img2, 19);
    }
    private long mDirtyFlags = -1L;

    public FragmentMySelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMySelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for titles; all the other slots are plain views.
        super(bindingComponent, root, 1, (LinearLayout) bindings[16],
            (RelativeLayout) bindings[17], (LinearLayout) bindings[11], (TextView) bindings[6],
            (LinearLayout) bindings[12], (TextView) bindings[8], (ImageView) bindings[18],
            (ImageView) bindings[19], (TextView) bindings[5], (LinearLayout) bindings[7],
            (LinearLayout) bindings[14], (LinearLayout) bindings[3], (LinearLayout) bindings[15],
            (LinearLayout) bindings[13], (TitleLayoutBinding) bindings[2], (ImageView) bindings[4],
            (LinearLayout) bindings[9], (TextView) bindings[10]);
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes this binding the parent of titles, so a rebind that titles requests is routed
        // through this binding.
        setContainedBinding(titles);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks everything stale; bit 0 is left for titles changes, which onFieldChange
            // sets.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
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
        // Checked outside this lock, since titles guards its own flags. The result is true if
        // either this binding or titles has work pending.
        return titles.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same owner as this binding.
        titles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) counts; any specific property id returns false and
        // causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Sets the bit of the changed field. For titles, local id 0 gives 1L << 0 = 1, so bit
            // 0 is set alongside any existing bits.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before titles is bound, so a change that arrives during executeBindingsOn
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titles);
    }
}
