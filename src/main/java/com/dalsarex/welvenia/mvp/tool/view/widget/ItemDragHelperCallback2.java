/*
 * Drives drag-to-reorder and drag-to-delete for a RecyclerView through ItemTouchHelper. Long-press
 * drag and swipe are both off, so a drag must be started from outside this class. Moves are passed
 * to an adapter that implements OnItemMoveListener, except moves into or out of fixedPosition.
 * While a drag lasts, onChildDraw tells the DragListener whether the item has reached the delete
 * zone near the list's bottom. After release, a drop inside that zone hides the item and asks the
 * listener to remove it. resert clears the listener's states and up at the end of every drag.
 */
package com.dalsarex.welvenia.mvp.tool.view.widget;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import com.dalsarex.welvenia.R;

public class ItemDragHelperCallback2 extends ItemTouchHelper.Callback {
    /**
     * -1 matches no real position, although a holder that reports no adapter position (-1) is
     * refused too.
     */
    private int fixedPosition = -1;

    /**
     * True from the moment ItemTouchHelper asks for the release animation's duration, which comes
     * after the finger lifts; resert sets it false.
     */
    private boolean up;
    public void setFixedPosition(int fixedPosition) {
        this.fixedPosition = fixedPosition;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int dragFlags;
        // Grids allow dragging in all four directions; other layouts only up and down.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
        }
        // Swipe flags are 0, matching isItemViewSwipeEnabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        if (srcHolder.getAdapterPosition() == fixedPosition || targetHolder.getAdapterPosition() == fixedPosition){
            return false;
        }
        // Returns true even when the adapter does not listen, so ItemTouchHelper counts the move
        // as done.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            OnItemMoveListener onItemMoveListener = (OnItemMoveListener) recyclerView.getAdapter();
            onItemMoveListener.onItemMove(srcHolder, targetHolder);
        }
        return true;
    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Log.d("DragHelper","onSwiped");
    }
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The IDLE state, sent when the drag ends, is left to clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener itemTouchHelperViewHolder = (OnDragVHListener) viewHolder;
                itemTouchHelperViewHolder.onItemSelected();
            }
             {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState &&
                        dragListener != null) {
                    dragListener.dragState(true);
                }
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            OnDragVHListener itemTouchHelperViewHolder = (OnDragVHListener) viewHolder;
            itemTouchHelperViewHolder.onItemFinish();
        }
        // Every drag end clears both listener states and up, whether or not the item was removed.
        resert();
        super.clearView(recyclerView, viewHolder);
    }
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Without a dragListener, only the default child drawing is done.
        if (null == dragListener) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        // The item's bottom must come within the dp50 size of the list's bottom. Example: height
        // 1000, item bottom 300 and dp50 at 150px give 1000 - 300 - 150 = 550, so a downward drag
        // of 550px or more counts as over the delete zone.
        if(dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom() - recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.dp50)) {
            dragListener.deleteState(true);
            if (up) {
                // A drop in the zone hides the item, removes it at its adapter position and clears
                // state. super is skipped, so this frame draws nothing for the item.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
                dragListener.remove(viewHolder.getAdapterPosition());
                resert();
                return;
            }
        } else {
            // An item hidden earlier but now outside the zone ends the drag state for the
            // listener.
            if (viewHolder.itemView.getVisibility() == View.INVISIBLE) {
                dragListener.dragState(false);
            }
            dragListener.deleteState(false);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        //动画完毕
        up = true;
        // Only the side effect on up matters; the default duration is kept.
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    private void resert() {
        if (null != dragListener ){
            dragListener.deleteState(false);
            dragListener.dragState(false);
        }
        up = false;
    }
    /**
     * Null means no delete zone: onChildDraw only draws, and resert skips the callbacks.
     */
    private DragListener dragListener;

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * deleteState reports entering or leaving the delete zone, dragState a drag starting or
     * ending, and remove the adapter position to delete.
     */
    public interface DragListener {

        void deleteState(boolean isDelete);
        void dragState(boolean isStart);
        void remove(int position);
    }
}
