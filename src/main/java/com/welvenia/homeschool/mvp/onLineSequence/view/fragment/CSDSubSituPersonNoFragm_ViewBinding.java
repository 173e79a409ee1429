/*
 * Connects the fragment's two view fields to views in its inflated layout by id, and releases them
 * again. The constructor looks up each required view and casts it to the field's type, failing
 * when the id is absent. unbind nulls the fields and may run only once.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CSDSubSituPersonNoFragm_ViewBinding implements Unbinder {
    private CSDSubSituPersonNoFragm target;

    @UiThread
    public CSDSubSituPersonNoFragm_ViewBinding(CSDSubSituPersonNoFragm target, View source) {
        this.target = target;

        target.recycleview_classSolitaireDetails_reportPerson_no = Utils.findRequiredViewAsType(source, R.id.recycleview_classSolitaireDetails_reportPerson_no, "field 'recycleview_classSolitaireDetails_reportPerson_no'", RecyclerView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CSDSubSituPersonNoFragm target = this.target;
        // A second unbind call fails here because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the references to the views, so they can be freed while the
        // fragment object lives on.
        target.recycleview_classSolitaireDetails_reportPerson_no = null;
        target.tv_no_data = null;
    }
}
