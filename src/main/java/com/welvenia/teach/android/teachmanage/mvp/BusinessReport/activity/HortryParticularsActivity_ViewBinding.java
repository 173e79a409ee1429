/*
 * Binds views of HortryParticularsActivity's layout into 39 of its fields with ButterKnife and
 * sends clicks on six views to the activity's single onClick. Each clickable view is also kept in
 * one of the viewXXX fields so that unbind can remove its listener; five of them are stored in
 * activity fields as well, while btn_go_to only gets a listener. The one-argument constructor
 * searches the activity's decor view, and every lookup throws if its id is missing or, for a typed
 * field, if the view has a different class. unbind nulls every field and listener, and throws if
 * it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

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

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class HortryParticularsActivity_ViewBinding implements Unbinder {
    private HortryParticularsActivity target;

    /**
     * The six views that carry click listeners, kept so that unbind can detach them. view9cd holds
     * linear_layout_5, view9c5 holds linersa, view8fc holds realaout, view801 and view142 hold the
     * two indicator buttons, and view552 holds btn_go_to.
     */
    private View view9cd;
    private View view9c5;
    private View view8fc;
    private View view801;
    private View view142;
    private View view552;

    @UiThread
    public HortryParticularsActivity_ViewBinding(HortryParticularsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HortryParticularsActivity_ViewBinding(final HortryParticularsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is first found untyped, then cast to its
        // field's type, stored, and given a listener.
        View view;
        // Typed lookups for fields that get no listener. Each one throws if the id is missing or
        // the view is not of the named class.
        target.linearS = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linearS'", LinearLayout.class);
        target.linearLayoutSelect1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_select_1, "field 'linearLayoutSelect1'", LinearLayout.class);
        target.textSelectBuContent = Utils.findRequiredViewAsType(source, R.id.text_select_bu_content, "field 'textSelectBuContent'", TextView.class);
        target.imgListLLs = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLLs'", HorizontalListView.class);
        target.text_bus_title_con = Utils.findRequiredViewAsType(source, R.id.text_bus_title_con, "field 'text_bus_title_con'", TextView.class);
        target.tv_time_view = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'tv_time_view'", TextView.class);
        target.listview_content = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listview_content'", ExpandableLinearLayout.class);
        target.ll_images_container = Utils.findRequiredViewAsType(source, R.id.ll_images_container, "field 'll_images_container'", LinearLayout.class);
        target.ll_accessory_container = Utils.findRequiredViewAsType(source, R.id.ll_accessory_container, "field 'll_accessory_container'", LinearLayout.class);
        target.im_pass_reject = Utils.findRequiredViewAsType(source, R.id.im_pass_reject, "field 'im_pass_reject'", ImageView.class);
        // The description string names the field and the method, and it appears only in the
        // exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
        target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
        view9cd = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one.
        // It passes the clicked view to the activity's shared onClick, so that one method receives
        // every source and can tell them apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.documents_file = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documents_file'", RecyclerView.class);
        target.many_people_scrview = Utils.findRequiredViewAsType(source, R.id.many_people_scrview, "field 'many_people_scrview'", HorizontalScrollView.class);
        target.many_people_headlistview = Utils.findRequiredViewAsType(source, R.id.many_people_headlistview, "field 'many_people_headlistview'", HeaderListView.class);
        // The radio group and its four buttons are bound as plain fields; no check-change listener
        // is attached here.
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
        // Id linersa is bound to the field lineasa, and view9c5 keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.linersa, "field 'lineasa' and method 'onClick'");
        target.lineasa = Utils.castView(view, R.id.linersa, "field 'lineasa'", LinearLayout.class);
        view9c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // view8fc keeps realaout for unbind, and its clicks go to the same onClick as the others.
        view = Utils.findRequiredView(source, R.id.realaout, "field 'realaout' and method 'onClick'");
        target.realaout = Utils.castView(view, R.id.realaout, "field 'realaout'", RelativeLayout.class);
        view8fc = view;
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
        // The ok and not buttons both go to onClick; view801 and view142 keep them for unbind.
        view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn' and method 'onClick'");
        target.indicatorInfoOkBtn = Utils.castView(view, R.id.indicator_info_ok_btn, "field 'indicatorInfoOkBtn'", Button.class);
        view801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn' and method 'onClick'");
        target.indicatorInfoNotBtn = Utils.castView(view, R.id.indicator_info_not_btn, "field 'indicatorInfoNotBtn'", Button.class);
        view142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining plain typed bindings; none of these get listeners.
        target.att_report_info_status = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'att_report_info_status'", TextView.class);
        target.rvAccident = Utils.findRequiredViewAsType(source, R.id.rv_accident, "field 'rvAccident'", RecyclerView.class);
        target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
        target.tvRelevanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_title, "field 'tvRelevanceTitle'", TextView.class);
        target.tvRelevanceName = Utils.findRequiredViewAsType(source, R.id.tv_relevance_name, "field 'tvRelevanceName'", TextView.class);
        target.tvRelevanceTime = Utils.findRequiredViewAsType(source, R.id.tv_relevance_time, "field 'tvRelevanceTime'", TextView.class);
        // btn_go_to has no field in the activity. It is looked up only to attach a click listener,
        // and view552 is the only reference to it.
        view = Utils.findRequiredView(source, R.id.btn_go_to, "method 'onClick'");
        view552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fields are nulled first; the listeners are detached afterwards through the viewXXX
        // references, which are then nulled too.
        HortryParticularsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearS = null;
        target.linearLayoutSelect1 = null;
        target.textSelectBuContent = null;
        target.imgListLLs = null;
        target.text_bus_title_con = null;
        target.tv_time_view = null;
        target.listview_content = null;
        target.ll_images_container = null;
        target.ll_accessory_container = null;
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
        target.llReceive = null;
        target.tvRelevanceTitle = null;
        target.tvRelevanceName = null;
        target.tvRelevanceTime = null;

        // Each anonymous listener captured target, so removing it drops that view's hold on the
        // activity.
        view9cd.setOnClickListener(null);
        view9cd = null;
        view9c5.setOnClickListener(null);
        view9c5 = null;
        view8fc.setOnClickListener(null);
        view8fc = null;
        view801.setOnClickListener(null);
        view801 = null;
        view142.setOnClickListener(null);
        view142 = null;
        view552.setOnClickListener(null);
        view552 = null;
    }
}
