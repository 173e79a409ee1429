/*
 * Fills twenty-eight view fields of a fragment from one inflated layout: thirteen recycler views,
 * nine text views, four radio groups and two linear layouts. The constructor does every lookup at
 * once, so an id missing from the layout, or bound to another widget type, makes binding fail here
 * rather than at first use. unbind nulls each field it set and is allowed once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class StaticalSystemFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null on unbind; a null value is what marks the binding as already released.
     */
    private StaticalSystemFragment target;

    @UiThread
    public StaticalSystemFragment_ViewBinding(StaticalSystemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not found under
        // source or the view has another type; the string argument only names the field in that
        // message.
        target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
        target.tv_icount = Utils.findRequiredViewAsType(source, R.id.tv_icount, "field 'tv_icount'", TextView.class);
        target.tv_rcount = Utils.findRequiredViewAsType(source, R.id.tv_rcount, "field 'tv_rcount'", TextView.class);
        target.tv_srate = Utils.findRequiredViewAsType(source, R.id.tv_srate, "field 'tv_srate'", TextView.class);
        target.tv_readrate = Utils.findRequiredViewAsType(source, R.id.tv_readrate, "field 'tv_readrate'", TextView.class);
        target.tv_readcount = Utils.findRequiredViewAsType(source, R.id.tv_readcount, "field 'tv_readcount'", TextView.class);
        target.tv_scount = Utils.findRequiredViewAsType(source, R.id.tv_scount, "field 'tv_scount'", TextView.class);
        target.rvCharge = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rvCharge'", RecyclerView.class);
        target.mRvFeel = Utils.findRequiredViewAsType(source, R.id.rv_feel, "field 'mRvFeel'", RecyclerView.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mRvTabResult = Utils.findRequiredViewAsType(source, R.id.rv_tab_result, "field 'mRvTabResult'", RecyclerView.class);
        target.mRvTabResponse = Utils.findRequiredViewAsType(source, R.id.rv_tab_response, "field 'mRvTabResponse'", RecyclerView.class);
        target.mRvTabQuality = Utils.findRequiredViewAsType(source, R.id.rv_tab_quality, "field 'mRvTabQuality'", RecyclerView.class);
        target.mRvTabInteract = Utils.findRequiredViewAsType(source, R.id.rv_tab_interact, "field 'mRvTabInteract'", RecyclerView.class);
        target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
        target.mRvResponse = Utils.findRequiredViewAsType(source, R.id.rv_response, "field 'mRvResponse'", RecyclerView.class);
        target.mRvQuality = Utils.findRequiredViewAsType(source, R.id.rv_quality, "field 'mRvQuality'", RecyclerView.class);
        target.mRvInteract = Utils.findRequiredViewAsType(source, R.id.rv_interact, "field 'mRvInteract'", RecyclerView.class);
        target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
        // These fields stay null until this constructor runs, so any listener setup in the
        // fragment must come after binding.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioGroup_01 = Utils.findRequiredViewAsType(source, R.id.rg_01, "field 'mRadioGroup_01'", RadioGroup.class);
        target.mRadioGroup_02 = Utils.findRequiredViewAsType(source, R.id.rg_02, "field 'mRadioGroup_02'", RadioGroup.class);
        target.tvNumOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumOne'", TextView.class);
        target.tvNumTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumTwo'", TextView.class);
        target.tvNumThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'tvNumThree'", TextView.class);
        target.mRgEnd = Utils.findRequiredViewAsType(source, R.id.rg_end, "field 'mRgEnd'", RadioGroup.class);
        // Both the no-data and the have-data containers are cast to LinearLayout, so changing
        // either to another container type in the layout fails here.
        target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", LinearLayout.class);
        target.mLayoutHaveData = Utils.findRequiredViewAsType(source, R.id.ll_have_data, "field 'mLayoutHaveData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the member be nulled before the individual views
        // are released.
        StaticalSystemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before resetting the fields means a repeated unbind fails at the
        // check above.
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that touches them once
        // its view is released gets a NullPointerException.
        target.mRvTab = null;
        target.tv_icount = null;
        target.tv_rcount = null;
        target.tv_srate = null;
        target.tv_readrate = null;
        target.tv_readcount = null;
        target.tv_scount = null;
        target.rvCharge = null;
        target.mRvFeel = null;
        target.mRvComment = null;
        target.mRvTabResult = null;
        target.mRvTabResponse = null;
        target.mRvTabQuality = null;
        target.mRvTabInteract = null;
        target.mRvResult = null;
        target.mRvResponse = null;
        target.mRvQuality = null;
        target.mRvInteract = null;
        target.mRvBottom = null;
        target.mRadioGroup = null;
        target.mRadioGroup_01 = null;
        target.mRadioGroup_02 = null;
        target.tvNumOne = null;
        target.tvNumTwo = null;
        target.tvNumThree = null;
        target.mRgEnd = null;
        target.mLayoutNoData = null;
        target.mLayoutHaveData = null;
    }
}
