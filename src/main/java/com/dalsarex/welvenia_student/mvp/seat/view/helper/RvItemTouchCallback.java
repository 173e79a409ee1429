/*
 * Keeps the state of one drag between ItemTouchHelper callbacks. mFromPosition and mToPosition are
 * -1 when idle; onMove fills them and forwards each step. clearView reports the whole move once,
 * resets both positions and then notifies the drag listener, while onChildDraw passes the dragged
 * view's position on every active drag frame. Long-press drag is off, so a drag begins only when
 * code calls startDrag on the helper.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Drag callback for the seat grid: rows are dragged in any direction (no swipe); the adapter hears each move and,
 * when the finger lifts, the whole move (first start, last target); listeners hear the dragged view's position
 * while it moves (to scroll the surrounding view along) and the end of the drag.
 */
public class RvItemTouchCallback extends ItemTouchHelper.Callback {
    private final Context mContext;
    private final ItemTouchAdapter mAdapter;
    private OnDragListener mOnDragListener;
    private AutomaticRollingListener mRollingListener;
    /**
     * -1 marks that no drag is in progress; both positions return to -1 in clearView.
     */
    private int mFromPosition = -1;
    private int mToPosition = -1;

    public RvItemTouchCallback(Context context, ItemTouchAdapter adapter) {
        mContext = context;
        mAdapter = adapter;
    }

    public RvItemTouchCallback setOnDragListener(OnDragListener listener) {
        mOnDragListener = listener;
        return this;
    }

    public RvItemTouchCallback setAutomaticRollingListener(AutomaticRollingListener listener) {
        mRollingListener = listener;
        return this;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid lists drag in four directions and other layouts only vertically; the zero swipe
        // flags turn swiping off.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Only the first step sets the start. For example, dragging row 2 over 3 and then 4 gives
        // onMove(2,3), onMove(3,4) and, on release, onMoveEnd(2,4), provided the adapter's onMove
        // notifies the move so the holder's position follows it.
        if (mFromPosition < 0) {
            mFromPosition = viewHolder.getAdapterPosition();
        }
        mToPosition = target.getAdapterPosition();
        mAdapter.onMove(viewHolder.getAdapterPosition(), mToPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it continues from the new
        // position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Reports only while the finger is down; the settle animation after release has
        // isCurrentlyActive false. Before the first onMove, both positions passed on are still -1.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive && mRollingListener != null) {
            View v = viewHolder.itemView;
            // getX already includes the dX translation that super just applied.
            mRollingListener.onAutomaticRollingX(v, v.getX(), dX, mFromPosition, mToPosition);
            mRollingListener.onAutomaticRollingY(v, v.getY(), dY);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A drag dropped where it began made no onMove, so it produces no onMoveEnd, but the drag
        // listener is still told.
        if (mFromPosition >= 0) {
            mAdapter.onMoveEnd(mFromPosition, mToPosition);
        }
        mFromPosition = -1;
        mToPosition = -1;
        // Positions are reset before this call, so the listener sees no drag in progress.
        if (mOnDragListener != null) {
            mOnDragListener.onFinishDrag();
        }
    }

    /** What the adapter does with a drag. */
    public interface ItemTouchAdapter {
        /**
         * Called on every step with the dragged holder's current position and the target's
         * position.
         */
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int adapterPosition);

        /**
         * Called once per drag, with the first start and the last target.
         */
        void onMoveEnd(int fromPosition, int toPosition);
    }

    public interface OnDragListener {
        void onFinishDrag();
    }

    public interface AutomaticRollingListener {
        void onAutomaticRollingX(View targetView, float x, float dragViewMoveX, int fromPosition, int toPosition);

        void onAutomaticRollingY(View targetView, float y, float dragViewMoveY);
    }
}
