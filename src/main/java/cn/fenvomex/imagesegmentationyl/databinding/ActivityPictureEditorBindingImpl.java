/*
 * Builds the picture editor binding. The constructor has mapBindings fill a 40-slot array from the
 * inflated tree, casts each slot into the parent's fields and wires the three included layouts as
 * contained child bindings. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to titles, tuceng and textstyle, so a rebind of the screen also
 * rebinds them. Four dirty bits, held under this object's lock, track one included binding each
 * plus a whole refresh; no view of this layout is set from data.
 */
package cn.fenvomex.imagesegmentationyl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.imagesegmentationyl.BR;
import cn.fenvomex.imagesegmentationyl.R;

public class ActivityPictureEditorBindingImpl extends ActivityPictureEditorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the slot count: 0 to 2 hold tagged containers, 3 to 5 the includes, and 6 to 39
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Each setIncludes names the slot of the view holding the include, then the include's tag,
        // its target slot and its layout. Here the title layout sits in the root (slot 0) and
        // lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {R.layout.title_layout});
        // The tuceng_layout include sits in slot 1, the RelativeLayout kept as mboundView1, and
        // becomes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"tuceng_layout"},
            new int[] {4},
            new int[] {R.layout.tuceng_layout});
        // The text_style_layout include sits in slot 2, textLl, and becomes slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"text_style_layout"},
            new int[] {5},
            new int[] {R.layout.text_style_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 6, right after the include slots. For example, R.id.image_canvas maps
        // to 10, which the constructor casts to IMGView.
        sViewsWithIds.put(R.id.pictureFl, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.imgMoudle, 9);
        sViewsWithIds.put(R.id.image_canvas, 10);
        sViewsWithIds.put(R.id.mainLayout, 11);
        sViewsWithIds.put(R.id.xiangpicaIv, 12);
        sViewsWithIds.put(R.id.downloadIv, 13);
        sViewsWithIds.put(R.id.fanhuiIv, 14);
        sViewsWithIds.put(R.id.nextIv, 15);
        sViewsWithIds.put(R.id.deleteTv, 16);
        sViewsWithIds.put(R.id.resetTv, 17);
        sViewsWithIds.put(R.id.backgroundTv, 18);
        sViewsWithIds.put(R.id.textTv, 19);
        sViewsWithIds.put(R.id.moudleTv, 20);
        sViewsWithIds.put(R.id.customTv, 21);
        sViewsWithIds.put(R.id.backgroundLl, 22);
        sViewsWithIds.put(R.id.moreColor, 23);
        sViewsWithIds.put(R.id.color1, 24);
        sViewsWithIds.put(R.id.color2, 25);
        sViewsWithIds.put(R.id.color3, 26);
        sViewsWithIds.put(R.id.color4, 27);
        sViewsWithIds.put(R.id.color5, 28);
        sViewsWithIds.put(R.id.textEt, 29);
        sViewsWithIds.put(R.id.textOk, 30);
        sViewsWithIds.put(R.id.styleTv, 31);
        sViewsWithIds.put(R.id.moudleLl, 32);
        sViewsWithIds.put(R.id.recyclerMoudle, 33);
        sViewsWithIds.put(R.id.moreMoudle, 34);
        sViewsWithIds.put(R.id.recyclerImg, 35);
        sViewsWithIds.put(R.id.customLl, 36);
        sViewsWithIds.put(R.id.addCustom, 37);
        sViewsWithIds.put(R.id.recyclerCustom, 38);
        sViewsWithIds.put(R.id.okTv, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPictureEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the IncludedLayouts size and the highest slot plus one: 39 + 1 =
        // 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPictureEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed fields 0 to 2 for the included bindings. Arguments follow the
        // parent's parameter order, not slot order, so addCustom comes first from slot 37 and
        // xiangpicaIv last from slot 12.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (me.minetsh.imaging.view.IMGView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (cn.fenvomex.imagesegmentationyl.databinding.TextStyleLayoutBinding) bindings[5]
            , (cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding) bindings[3]
            , (cn.fenvomex.imagesegmentationyl.databinding.TucengLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[12]
            );
        // Slots 0 to 2 have no id entry and were located by tag, which is cleared here after
        // mapping. Slot 1 has no public field, so it is kept privately as mboundView1.
        this.contentLl.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textLl.setTag(null);
        // Registers each included binding as a child of this one, so their rebinds are coordinated
        // with this binding's.
        setContainedBinding(this.textstyle);
        setContainedBinding(this.titles);
        setContainedBinding(this.tuceng);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-binding flag. Each included binding is invalidated
                // separately before one rebind is scheduled.
                mDirtyFlags = 0x8L;
        }
        titles.invalidateAll();
        tuceng.invalidateAll();
        textstyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn, returning at the first one with
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titles.hasPendingBindings()) {
            return true;
        }
        if (tuceng.hasPendingBindings()) {
            return true;
        }
        if (textstyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that lifecycle-aware data in every included layout follows the
        // same lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        titles.setLifecycleOwner(lifecycleOwner);
        tuceng.setLifecycleOwner(lifecycleOwner);
        textstyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not the include order: 0 is titles, 1 is
        // textstyle and 2 is tuceng. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitles((cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTextstyle((cn.fenvomex.imagesegmentationyl.databinding.TextStyleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTuceng((cn.fenvomex.imagesegmentationyl.databinding.TucengLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitles(cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBinding Titles, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any property change of the title binding (BR._all) sets bit 0x1. Other
                        // property ids are ignored and report no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextstyle(cn.fenvomex.imagesegmentationyl.databinding.TextStyleLayoutBinding Textstyle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule for textstyle, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTuceng(cn.fenvomex.imagesegmentationyl.databinding.TucengLayoutBinding Tuceng, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same rule for tuceng, using bit 0x4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children execute synchronously in the order titles, tuceng, textstyle. For example,
        // after invalidateAll the flags go from 0x8 to 0 and all three run in this one pass.
        executeBindingsOn(titles);
        executeBindingsOn(tuceng);
        executeBindingsOn(textstyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titles
        flag 1 (0x2L): textstyle
        flag 2 (0x4L): tuceng
        flag 3 (0x8L): null
    flag mapping end*/
}
