/*
 * Connects the HisManyDesLityAty screen to its layout. The constructor looks up each required view
 * by id under a root view, casts it to the expected widget type and writes it into the activity's
 * fields. It also hooks the OK and cancel buttons to the activity's onCLick. unbind reverses this
 * by nulling the fields and detaching both click listeners, and it may run only once per binding.
 * The two click views are kept in private fields so that unbind can reach them after the typed
 * fields are gone.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class HisManyDesLityAty_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here means the bindings were already
     * released, and unbind uses that to reject a second call.
     */
    private HisManyDesLityAty target;

    /**
     * Raw views that carry listeners, held so unbind can remove those listeners after the matching
     * fields on the target are nulled.
     */
    private View btnOkView;
    private View btnCancleView;

    @UiThread
    public HisManyDesLityAty_ViewBinding(HisManyDesLityAty target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HisManyDesLityAty_ViewBinding(final HisManyDesLityAty target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws when the id is missing under source or the view is
        // not of the given class; the quoted text names the field in that error.
        target.classMeetExpReadUserImg = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_img, "field 'classMeetExpReadUserImg'", RImageView.class);
        target.classMeetExpReadUserName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_name, "field 'classMeetExpReadUserName'", TextView.class);
        target.classMeetExpReadTime = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_time, "field 'classMeetExpReadTime'", TextView.class);
        target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'tvTimeView'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", HorizontalListView.class);
        target.documentsFile = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documentsFile'", RecyclerView.class);
        target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
        // One local is reused for both buttons: it is found untyped, cast into the field, saved
        // for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onCLick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        btnOkView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables, so a fast double tap
        // reaches onCLick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // OK and cancel both call the same onCLick with the clicked view, so the activity
                // tells them apart from the view it receives.
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onCLick'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancle,  "field 'btnCancle'", TextView.class);
        btnCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });

        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.linear_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linear_red'", LinearLayout.class);
        target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
        target.linear_s = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linear_s'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HisManyDesLityAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any second unbind hits the check above and
        // throws.
        this.target = null;

        target.classMeetExpReadUserImg = null;
        target.classMeetExpReadUserName = null;
        target.classMeetExpReadTime = null;
        target.tvTimeView = null;
        target.textView = null;
        target.imgListLL = null;
        target.documentsFile = null;
        target.reviewProgressHlv = null;
        target.btnOk = null;
        target.btnCancle = null;
        target.linBottom = null;
        target.linear_red = null;
        target.tv_time_view_overtime = null;
        target.linear_s = null;

        // The listeners capture target, so removing them stops the buttons from holding on to the
        // activity.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        btnCancleView.setOnClickListener(null);
        btnCancleView = null;

    }
}
