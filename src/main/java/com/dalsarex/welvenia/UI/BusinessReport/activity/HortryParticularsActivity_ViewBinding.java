/*
 * Binds the HortryParticularsActivity layout. The constructor finds each required view under the
 * root, casts it to the field's widget type and stores it on the activity. It registers five views
 * (linear_layout_5, linersa, realaout and the ok and not indicator buttons) to call the activity's
 * single onClick with the clicked view. Those five raw views are also kept in private fields so
 * unbind can detach their listeners. unbind nulls every bound field, then clears the listeners,
 * and throws if the binding was already released.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class HortryParticularsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks it to refuse a second release.
     */
    private HortryParticularsActivity target;

    /**
     * Views given click listeners, held so unbind can remove them. Each is the same object as the
     * typed field assigned beside it.
     */
    private View linearLayout5View;
    private View lineasaView;
    private View realaoutView;
    private View indicatorInfoOkBtnView;
    private View indicatorInfoNotBtnView;

    @UiThread
    public HortryParticularsActivity_ViewBinding(HortryParticularsActivity target) {
        // Looks views up under the window's decor view, so the activity must have set its content
        // view before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HortryParticularsActivity_ViewBinding(final HortryParticularsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // class; the quoted field name goes into that error message.
        target.linearS = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linearS'", LinearLayout.class);
        target.linearLayoutSelect1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_select_1, "field 'linearLayoutSelect1'", LinearLayout.class);
        target.textSelectBuContent = Utils.findRequiredViewAsType(source, R.id.text_select_bu_content, "field 'textSelectBuContent'", TextView.class);
        // The field imgListLLs is filled from the view with id imgListLL.
        target.imgListLLs = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLLs'", HorizontalListView.class);
        target.text_bus_title_con = Utils.findRequiredViewAsType(source, R.id.text_bus_title_con, "field 'text_bus_title_con'", TextView.class);
        target.tv_time_view = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'tv_time_view'", TextView.class);
        target.listview_content = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listview_content'", ExpandableLinearLayout.class);
        target.im_pass_reject = Utils.findRequiredViewAsType(source, R.id.im_pass_reject, "field 'im_pass_reject'", ImageView.class);

        // One local is reused for each clickable view: it is found untyped, cast into the field,
        // saved for unbind, and then given its listener.
        View view;
        // The description names both the field and the onClick method it feeds, for the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
        target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
        linearLayout5View = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double
        // tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, so the activity tells them apart by
                // the view it receives.
                target.onClick(p0);
            }
        });

        target.documents_file = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documents_file'", RecyclerView.class);
        target.many_people_scrview = Utils.findRequiredViewAsType(source, R.id.many_people_scrview, "field 'many_people_scrview'", HorizontalScrollView.class);
        target.many_people_headlistview = Utils.findRequiredViewAsType(source, R.id.many_people_headlistview, "field 'many_people_headlistview'", HeaderListView.class);
        // The radio group and each of its four buttons are bound as separate fields.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.rd_btn_undone = Utils.findRequiredViewAsType(source, R.id.rd_btn_undone, "field 'rd_btn_undone'", RadioButton.class);
        target.rd_btn_completed = Utils.findRequiredViewAsType(source, R.id.rd_btn_completed, "field 'rd_btn_completed'", RadioButton.class);
        target.rd_btn_not_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_not_pass, "field 'rd_btn_not_pass'", RadioButton.class);
        target.rd_btn_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_pass, "field 'rd_btn_pass'", RadioButton.class);
        target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);

        target.student_headimage = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'student_headimage'", RImageView.class);
        target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
        target.student_type = Utils.findRequiredViewAsType(source, R.id.student_type, "field 'student_type'", TextView.class);
        target.student_major = Utils.findRequiredViewAsType(source, R.id.student_major, "field 'student_major'", TextView.class);
        target.else_content = Utils.findRequiredViewAsType(source, R.id.else_content, "field 'else_content'", TextView.class);

        // The field lineasa comes from id linersa, and the listener is set on this same view.
        view = Utils.findRequiredView(source, R.id.linersa, "field 'lineasa' and method 'onClick'");
        target.lineasa = Utils.castView(view, R.id.linersa, "field 'lineasa'", LinearLayout.class);
        lineasaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // realaout is cast as a RelativeLayout; if the layout defines it as another type, castView
        // throws.
        view = Utils.findRequiredView(source, R.id.realaout, "field 'realaout' and method 'onClick'");
        target.realaout = Utils.castView(view, R.id.realaout, "field 'realaout'", RelativeLayout.class);
        realaoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linear_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linear_red'", LinearLayout.class);
        target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
        target.image_small_down = Utils.findRequiredViewAsType(source, R.id.image_small_down, "field 'image_small_down'", ImageView.class);
        target.indicatorInfoOnBtnTotal = Utils.findRequiredViewAsType(source, R.id.indicator_info_on_btn_total, "field 'indicatorInfoOnBtnTotal'", LinearLayout.class);

        // Typed as Button, unlike the other three clickable views, which are layouts.
        view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn' and method 'onClick'");
        target.indicatorInfoOkBtn = Utils.castView(view, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn'", Button.class);
        indicatorInfoOkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn' and method 'onClick'");
        target.indicatorInfoNotBtn = Utils.castView(view, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn'", Button.class);
        indicatorInfoNotBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.att_report_info_status = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'att_report_info_status'", TextView.class);
        target.rvAccident = Utils.findRequiredViewAsType(source, R.id.rv_accident, "field 'rvAccident'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the fields can still be cleared after this.target is nulled.
        HortryParticularsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a second unbind fails the check above.
        this.target = null;

        // Every field set in the constructor is reset here, and a field added there needs a
        // matching reset in this method.
        target.linearS = null;
        target.linearLayoutSelect1 = null;
        target.textSelectBuContent = null;
        target.imgListLLs = null;
        target.text_bus_title_con = null;
        target.tv_time_view = null;
        target.listview_content = null;
        target.im_pass_reject = null;
        target.linear_layout_5 = null;
        target.documents_file = null;
        target.many_people_scrview = null;
        target.many_people_headlistview = null;

        target.radioGroup = null;
        target.rd_btn_undone = null;
        target.rd_btn_completed = null;
        target.rd_btn_not_pass = null;
        target.rd_btn_pass = null;
        target.review_progress_hlv = null;

        target.student_headimage = null;
        target.student_name = null;
        target.student_type = null;
        target.student_major = null;
        target.else_content = null;
        target.lineasa = null;
        target.realaout = null;
        target.linear_red = null;
        target.tv_time_view_overtime = null;
        target.image_small_down = null;

        target.indicatorInfoOnBtnTotal = null;

        target.indicatorInfoOkBtn = null;
        target.indicatorInfoNotBtn = null;
        
        target.att_report_info_status = null;

        target.rvAccident = null;

        // The listeners capture target, so removing them stops the views from holding the activity
        // after unbind. This uses the saved raw views, because the typed fields are already null.
        linearLayout5View.setOnClickListener(null);
        linearLayout5View = null;
        lineasaView.setOnClickListener(null);
        lineasaView = null;
        realaoutView.setOnClickListener(null);
        realaoutView = null;
        indicatorInfoOkBtnView.setOnClickListener(null);
        indicatorInfoOkBtnView = null;
        indicatorInfoNotBtnView.setOnClickListener(null);
        indicatorInfoNotBtnView = null;
    }
}
