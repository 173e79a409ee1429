package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder of the course's RecyclerView adapters: keeps the row view, the layout it was
 * inflated from and the row position, and caches the child views found by id.
 */
public class ViewHolderHelper extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. SparseArray.get returns null both for a missing key and for a stored null,
     * so an id absent from the row is looked up again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final int mLayoutId;
    private int mPosition;

    private ViewHolderHelper(View itemView, int layoutId, int position) {
        super(itemView);
        mConvertView = itemView;
        mLayoutId = layoutId;
        mPosition = position;
    }

    /**
     * Reuses convertView's holder when there is one, else inflates layoutId into parent.
     */
    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A null convertView, or one whose tag is something else, falls through to a fresh
        // inflate.
        if (convertView != null && convertView.getTag() instanceof ViewHolderHelper) {
            ViewHolderHelper holder = (ViewHolderHelper) convertView.getTag();
            // The reused holder gets the new row position.
            holder.mPosition = position;
            return holder;
        }
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolderHelper holder = new ViewHolderHelper(itemView, layoutId, position);
        // The tag lets the next get call with this view return the same holder.
        itemView.setTag(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }
}
