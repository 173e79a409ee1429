/*
 * Looks up the views of a FacultyPerforErrorAty screen by resource id, stores them in the
 * activity's fields, and wires its click handlers; unbind() reverses all of it. Construction fills
 * fields and installs listeners in one pass. Each clickable view is also kept in a private field,
 * so unbind() can detach its listener after the activity fields are nulled. Four clickable views
 * share onViewClicked, which receives the tapped view so the activity can tell them apart by id.
 * btn_explain calls onExplainClick and has no activity field.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.ruffian.library.widget.RImageView;

public class FacultyPerforErrorAty_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind() sets this to null, which is how a second unbind call is
     * detected.
     */
    private FacultyPerforErrorAty target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind() can still
     * remove their listeners after those fields are nulled.
     */
    private View linAssocView;
    private View imgDelRecordView;
    private View tvPerforErrorManView;
    private View tvSubmitView;
    private View btnExplainView;

    @UiThread
    public FacultyPerforErrorAty_ViewBinding(FacultyPerforErrorAty target) {
        // Searches the whole window's decor view, so the content view must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacultyPerforErrorAty_ViewBinding(FacultyPerforErrorAty target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // type; the quoted text names the field in that error message.
        target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);

        target.relAssocRecord = Utils.findRequiredViewAsType(source, R.id.relAssocRecord, "field 'relAssocRecord'", RelativeLayout.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
        // Found first as a plain View, so the same object can both be cast into the field and
        // receive the listener.
        View view = Utils.findRequiredView(source, R.id.linAssoc, "field 'linAssoc' and method 'onViewClicked'");
        target.linAssoc = Utils.castView(view, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
        linAssocView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous click has
        // been handled, so onViewClicked does not run twice for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
        target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
        target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgDelRecord, "field 'imgDelRecord' and method 'onViewClicked'");
        target.imgDelRecord = Utils.castView(view, R.id.imgDelRecord, "field 'imgDelRecord'", ImageView.class);
        imgDelRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Same pattern as linAssoc: the field is filled and the shared onViewClicked handler is
        // attached.
        view = Utils.findRequiredView(source, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan' and method 'onViewClicked'");
        target.tvPerforErrorMan = Utils.castView(view, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan'", KeyValueView.class);
        tvPerforErrorManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        // Submit also goes to onViewClicked, so that handler must branch on the view id to tell
        // submit from the other three views.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.gvFw = Utils.findRequiredViewAsType(source, R.id.gv_fw, "field 'gvFw'", ScrolGridView.class);
        target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_resp_value = Utils.findRequiredViewAsType(source, R.id.tv_resp_value, "field 'tv_resp_value'", TextView.class);

        // Bound only for its click; the activity has no field for this view, so unbind() clears
        // only its listener.
        view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onExplainClick'");
        btnExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExplainClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FacultyPerforErrorAty target = this.target;
        // A second call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the instance counts as unbound before any field is released.
        this.target = null;

        // Nulling the fields lets the activity drop its references into the view tree once
        // unbound.
        target.itmeCheckbox = null;
        target.relAssocRecord = null;
        target.tvLine1 = null;
        target.linAssoc = null;
        target.tvLine2 = null;
        target.relAssocContent = null;
        target.imgUserHeadico = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.imgDelRecord = null;
        target.tvPerforErrorMan = null;
        target.edReason = null;
        target.edRemark = null;
        target.tv_submit = null;
        target.gvFw = null;
        target.gvCd = null;
        target.imgListLL = null;
        target.sv = null;
        target.tv_range = null;
        target.tv_level = null;
        target.tv_resp_value = null;

        // Removing the listeners breaks the anonymous handlers' references back to the activity.
        linAssocView.setOnClickListener(null);
        linAssocView = null;
        imgDelRecordView.setOnClickListener(null);
        imgDelRecordView = null;
        tvPerforErrorManView.setOnClickListener(null);
        tvPerforErrorManView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        btnExplainView.setOnClickListener(null);
        btnExplainView = null;
    }
}
