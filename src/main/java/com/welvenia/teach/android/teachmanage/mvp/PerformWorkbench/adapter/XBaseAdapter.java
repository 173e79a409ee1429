/*
 * Minimal list adapter contract: subclasses supply an item count and a view per position. The base
 * class keeps a DataSetObservable, so registered observers are told about changes when
 * notifyDataSetChanged is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

abstract public class XBaseAdapter {
    private DataSetObservable mObservable = new DataSetObservable();

    abstract public int getCount();

    abstract public View getView(int position, ViewGroup parent);

    /**
     * Any exception from registering, such as for a null or already registered observer, is caught
     * and dropped, so the call then has no effect.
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
}
