/*
 * Binds the activity's view fields to views found in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor looks up each id under the given root and stores the result on the target. A lookup
 * fails through the helper if a view is missing or is of another type. unbind may be called once,
 * after which the target fields are null and the binding holds no reference to the activity.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReviewWritingDetailsAty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * is detected.
     */
    private ReviewWritingDetailsAty target;

    @UiThread
    public ReviewWritingDetailsAty_ViewBinding(ReviewWritingDetailsAty target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewWritingDetailsAty_ViewBinding(ReviewWritingDetailsAty target, View source) {
        this.target = target;
        // Each lookup passes a field description that goes into the error message if the id is
        // absent or the view is not of the given class.
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
        target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
        target.rvJg = Utils.findRequiredViewAsType(source, R.id.rv_jg, "field 'rvJg'", RecyclerView.class);
        target.rvJj = Utils.findRequiredViewAsType(source, R.id.rv_jj, "field 'rvJj'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.rlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rlSubmit'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llJx = Utils.findRequiredViewAsType(source, R.id.ll_jx, "field 'llJx'", LinearLayout.class);
        target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_jg, "field 'llJg'", LinearLayout.class);
        target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
        target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewWritingDetailsAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target before the fields marks this binding as spent, so a repeated
        // unbind throws instead of running again.
        this.target = null;
        target.ivHeadBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rvHead = null;
        target.rvJx = null;
        target.rvJg = null;
        target.rvJj = null;
        target.btnSubmit = null;
        target.rlSubmit = null;
        target.refreshLayout = null;
        target.llJx = null;
        target.llJg = null;
        target.llJj = null;
        target.flNoData = null;
    }
}
