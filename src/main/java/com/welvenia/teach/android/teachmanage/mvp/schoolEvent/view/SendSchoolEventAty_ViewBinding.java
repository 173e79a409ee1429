/*
 * Looks up every view the send-event screen needs in a root view and stores each one in a field of
 * the target activity. Clicks on the submit text, the fourth and fifth rows and the attachment row
 * all go to the activity's single onViewClicked handler. Construction must come after the
 * activity's content view is set, because each lookup goes through Utils.findRequiredView, which
 * fails when an id is absent. unbind reverses the work: it nulls the activity's view fields and
 * detaches the four click listeners, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SendSchoolEventAty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null and treats null as the
     * already-unbound marker.
     */
    private SendSchoolEventAty target;

    /**
     * These four fields each keep a view that received a click listener, so unbind can remove the
     * listener after the target's own fields are cleared.
     */
    private View view7f0c193a;
    private View view7f0c0929;
    private View view7f0c092a;
    private View view7f0c11dd;

    @UiThread
    public SendSchoolEventAty_ViewBinding(SendSchoolEventAty target) {
        // The window's decor view is the search root, so any view inside the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendSchoolEventAty_ViewBinding(final SendSchoolEventAty target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
        // This view is both a field and a click source, so it is found once, cast to its field
        // type, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f0c193a = view;
        // ButterKnife's debouncing listener suppresses repeated clicks that arrive in a quick
        // burst, so a fast double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", KeyEditTextView.class);
        target.keyEt02 = Utils.findRequiredViewAsType(source, R.id.keyEt02, "field 'keyEt02'", IdentitySelectView.class);
        target.keyEt03 = Utils.findRequiredViewAsType(source, R.id.keyEt03, "field 'keyEt03'", KeyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.keyEt04, "field 'keyEt04' and method 'onViewClicked'");
        target.keyEt04 = Utils.castView(view, R.id.keyEt04, "field 'keyEt04'", KeyValueView.class);
        view7f0c0929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyEt05, "field 'keyEt05' and method 'onViewClicked'");
        target.keyEt05 = Utils.castView(view, R.id.keyEt05, "field 'keyEt05'", KeyValueView.class);
        view7f0c092a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyEt06 = Utils.findRequiredViewAsType(source, R.id.keyEt06, "field 'keyEt06'", KeyEditTextView.class);
        target.keyEt07 = Utils.findRequiredViewAsType(source, R.id.keyEt07, "field 'keyEt07'", KeyEditTextView.class);
        target.keyEt08 = Utils.findRequiredViewAsType(source, R.id.keyEt08, "field 'keyEt08'", KeyEditTextView.class);
        target.keyEt09 = Utils.findRequiredViewAsType(source, R.id.keyEt09, "field 'keyEt09'", KeyEditTextView.class);
        target.dateStartTime = Utils.findRequiredViewAsType(source, R.id.dateStartTime, "field 'dateStartTime'", DateSelectView.class);
        target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
        target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        // The attachment row is only a click source and has no field in the activity, so it is
        // kept here alone.
        view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
        view7f0c11dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendSchoolEventAty target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.tvSubmit = null;
        target.keyEt01 = null;
        target.keyEt02 = null;
        target.keyEt03 = null;
        target.keyEt04 = null;
        target.keyEt05 = null;
        target.keyEt06 = null;
        target.keyEt07 = null;
        target.keyEt08 = null;
        target.keyEt09 = null;
        target.dateStartTime = null;
        target.picView = null;
        target.accessory = null;
        target.reviewProgressHlv = null;
        target.viewLine = null;

        // The anonymous listeners capture target, so detaching them ends the views' hold on the
        // activity.
        view7f0c193a.setOnClickListener(null);
        view7f0c193a = null;
        view7f0c0929.setOnClickListener(null);
        view7f0c0929 = null;
        view7f0c092a.setOnClickListener(null);
        view7f0c092a = null;
        view7f0c11dd.setOnClickListener(null);
        view7f0c11dd = null;
    }
}
