/*
 * Binds the sixteen view fields of FacultyPerforErrorDetailAty by resource id and wires
 * btn_explain to onExplainClick. unbind() nulls those fields and removes that listener.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.ruffian.library.widget.RImageView;

public class FacultyPerforErrorDetailAty_ViewBinding implements Unbinder {

    /**
     * Null after unbind(); a second unbind() throws instead of repeating the cleanup.
     */
    private FacultyPerforErrorDetailAty target;
    /**
     * Kept only so unbind() can detach the explain listener, since the activity has no field for
     * that button.
     */
    private View btnExplainView;

    @UiThread
    public FacultyPerforErrorDetailAty_ViewBinding(FacultyPerforErrorDetailAty target) {
        // Uses the window's decor view, so this must run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacultyPerforErrorDetailAty_ViewBinding(FacultyPerforErrorDetailAty target, View source) {
        this.target = target;

        // Every lookup throws if the bound layout lacks the id or the view is not the expected
        // type, so the layout must contain all sixteen views.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvAdata = Utils.findRequiredViewAsType(source, R.id.tvAdata, "field 'tvAdata'", TextView.class);
        target.tvBdata = Utils.findRequiredViewAsType(source, R.id.tvBdata, "field 'tvBdata'", TextView.class);
        target.tvCdata = Utils.findRequiredViewAsType(source, R.id.tvCdata, "field 'tvCdata'", TextView.class);
        target.linAssoc = Utils.findRequiredViewAsType(source, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
        target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvPname = Utils.findRequiredViewAsType(source, R.id.tvPname, "field 'tvPname'", TextView.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", ScrollHorizontalListView.class);
        target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
        target.linImage = Utils.findRequiredViewAsType(source, R.id.linImage, "field 'linImage'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onExplainClick'");
        btnExplainView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so one burst of taps opens one dialog.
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
        FacultyPerforErrorDetailAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the instance is marked unbound before its fields are released.
        this.target = null;

        // After this the activity holds no references into the view tree.
        target.tvName = null;
        target.tvTime = null;
        target.tvAdata = null;
        target.tvBdata = null;
        target.tvCdata = null;
        target.linAssoc = null;
        target.imgUserHeadico = null;
        target.tvItemName = null;
        target.tvTitle = null;
        target.tvDataTime = null;
        target.tvReason = null;
        target.tvRemark = null;
        target.tvPname = null;
        target.imgListLL = null;
        target.relAssocContent = null;
        target.linImage = null;

        // Removing the listener breaks the handler's reference back to the activity.
        btnExplainView.setOnClickListener(null);
        btnExplainView = null;
    }
}
