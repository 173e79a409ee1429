/*
 * Minimal adapter base that keeps its own DataSetObservable; subclasses give a count and a view
 * per position, and notifyDataSetChanged calls onChanged on every registered observer.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class XBaseAdapter {

    private DataSetObservable mObservable = new DataSetObservable();

    /**
     * Any Throwable is swallowed, so registering null or the same observer twice quietly does
     * nothing.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        try {
            mObservable.registerObserver(observer);
        } catch (Throwable e) {
        }

    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        try {
            mObservable.unregisterObserver(observer);
        } catch (Throwable e) {
        }

    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }


    public abstract int getCount();

    /**
     * There is no convertView argument, so each call has to supply a view itself.
     */
    public abstract View getView(int pos, ViewGroup parent);

}
