/*
 * Turns touches on a RecyclerView into row callbacks. Each event it sees goes through one
 * GestureDetector, and a tap-up or long press is mapped to the view holder of the child under the
 * finger before onItemClick or onLongClick runs. Subclasses supply both callbacks, and touches
 * outside any child are ignored.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.helper;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns taps and long presses on a RecyclerView's rows into onItemClick / onLongClick with the
 * row's view holder.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector mGestureDetector;
    private final RecyclerView mRecyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // No callback fires when the tap lands between or beyond rows. The true return is
                // never read, since onInterceptTouchEvent drops the detector's result.
                RecyclerView.ViewHolder vh = holderAt(e);
                if (vh != null) {
                    onItemClick(vh);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderAt(e);
                if (vh != null) {
                    onLongClick(vh);
                }
            }
        });
    }

    /**
     * Event coordinates are relative to the RecyclerView, which is what findChildViewUnder
     * expects.
     */
    private RecyclerView.ViewHolder holderAt(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : mRecyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false only watches the event stream, so scrolling and the rows' own clicks
        // keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    /**
     * Nothing to do here, because this listener never takes over the event stream.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onLongClick(RecyclerView.ViewHolder vh);
}
