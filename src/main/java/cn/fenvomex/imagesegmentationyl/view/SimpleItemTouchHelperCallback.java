/*
 * An ItemTouchHelper callback that allows only vertical drags. It forwards each drag's from and to
 * adapter positions to TuCengAdapter.onItemMove, which does the reordering. Swiping is turned off
 * through the movement flags.
 */
package cn.fenvomex.imagesegmentationyl.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.imagesegmentationyl.adapter.TuCengAdapter;

/**
 * Drag to reorder the layer panel, up or down; no swipe.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final TuCengAdapter adapter;

    public SimpleItemTouchHelperCallback(TuCengAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so the helper offers no swipe directions and the empty onSwiped
        // has nothing to handle.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as done, so the helper carries on dragging the holder
        // from its new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
