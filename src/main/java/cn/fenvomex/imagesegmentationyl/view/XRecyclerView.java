/*
 * A RecyclerView that shows or hides an optional empty view. An observer is moved from the old
 * adapter to the new one in setAdapter, and it rechecks the item count on full changes, inserts
 * and removals. setEmptyView and setAdapter also recheck at once. The empty view is VISIBLE when
 * there is no adapter or zero items, otherwise GONE; the list itself is left as it is.
 */
package cn.fenvomex.imagesegmentationyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows an empty view while it has no adapter or its adapter has no items.
 */
public class XRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Moves and item-range changes keep the count the same, so only these three events need a
     * recheck.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregistering the old adapter first stops its later changes from toggling this list's
        // empty view.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Checking after the swap makes a null or empty new adapter show the empty view straight
        // away.
        checkEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        // Until setEmptyView is called this does nothing, so adapter events that arrive earlier
        // are harmless.
        if (emptyView != null) {
            Adapter adapter = getAdapter();
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
