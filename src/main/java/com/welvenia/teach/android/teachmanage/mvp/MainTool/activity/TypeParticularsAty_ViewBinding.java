/*
 * Looks up each view of the TypeParticularsAty screen by resource id and stores it in the matching
 * activity field. It also hooks three of those views (btn_ok, btn_cancle, look_all) to the
 * activity's single onClicked1 handler. Construction must run on the UI thread after the
 * activity's layout is in place, because every lookup is required and fails if the id is absent or
 * has another type. unbind reverses the work: it clears the stored activity, nulls every bound
 * field and detaches the three listeners, and it can run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds the bound activity and the three clickable views, so unbind can reach them again after
 * construction.
 */
public class TypeParticularsAty_ViewBinding implements Unbinder {
    private TypeParticularsAty target;

    /**
     * These three fields keep the views that were given click listeners; unbind uses them to
     * detach the listeners and then nulls them.
     */
    private View view2131689610;
    private View view2131689957;
    private View view2131689956;

    @UiThread
    public TypeParticularsAty_ViewBinding(TypeParticularsAty target) {
        // Searches from the window's decor view, so the whole activity hierarchy is covered; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypeParticularsAty_ViewBinding(final TypeParticularsAty target, View source) {
        this.target = target;

        // One local is reused for each clickable view: it holds the raw View between lookup and
        // cast, so the same object can be kept for unbind and given a listener.
        View view;
        // Each required lookup throws when the id is missing or the view is not of the given
        // class; the quoted field text only feeds that error message.
        target.student_headimage = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'student_headimage'", RImageView.class);
        target.particulars_name = Utils.findRequiredViewAsType(source, R.id.particulars_name, "field 'particulars_name'", TextView.class);
        target.particulars_xingzheng = Utils.findRequiredViewAsType(source, R.id.particulars_xingzheng, "field 'particulars_xingzheng'", TextView.class);
        target.particulars_audit = Utils.findRequiredViewAsType(source, R.id.particulars_audit, "field 'particulars_audit'", TextView.class);
        // The field name and the resource id differ here (recycler_view against recyclerview), as
        // they do for several later bindings, so match on the id when editing the layout.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycler_view'", RecyclerView.class);
        target.optime = Utils.findRequiredViewAsType(source, R.id.optime, "field 'optime'", TextView.class);
        target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
        // The id is spelled type_name_vlaue while the field is type_name_value; the lookup goes by
        // the id, which has to match the layout exactly.
        target.type_name_value = Utils.findRequiredViewAsType(source, R.id.type_name_vlaue, "field 'type_name_value'", TextView.class);
        target.type_name_grade = Utils.findRequiredViewAsType(source, R.id.type_name_grade, "field 'type_name_grade'", TextView.class);
        target.type_name_grade_vlaue = Utils.findRequiredViewAsType(source, R.id.type_name_grade_vlaue, "field 'type_name_grade_vlaue'", TextView.class);
        target.type_time = Utils.findRequiredViewAsType(source, R.id.type_time, "field 'type_time'", TextView.class);
        target.type_time_value = Utils.findRequiredViewAsType(source, R.id.type_time_value, "field 'type_time_value'", TextView.class);
        target.type_incident = Utils.findRequiredViewAsType(source, R.id.type_incident, "field 'type_incident'", TextView.class);
        target.type_incident_value = Utils.findRequiredViewAsType(source, R.id.type_incident_value, "field 'type_incident_value'", TextView.class);
        target.type_according = Utils.findRequiredViewAsType(source, R.id.type_according, "field 'type_according'", TextView.class);
        target.type_according_value = Utils.findRequiredViewAsType(source, R.id.type_according_value, "field 'type_according_value'", TextView.class);
        target.type_supplementary = Utils.findRequiredViewAsType(source, R.id.type_supplementary, "field 'type_supplementary'", TextView.class);
        target.type_supplementary_value = Utils.findRequiredViewAsType(source, R.id.type_supplementary_value, "field 'type_supplementary_value'", TextView.class);
        target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
        target.recyivew_listview = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recyivew_listview'", HeaderListView.class);
        // The description names both the field and the handler, since this view is both bound and
        // clickable.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClicked1'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
        view2131689957 = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // processed on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views call the same method, so onClicked1 has to tell them
                // apart by the id of v.
                target.onClicked1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClicked1'");
        target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        view2131689956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_all, "field 'look_all' and method 'onClicked1'");
        target.look_all = Utils.castView(view, R.id.look_all, "field 'look_all'", RelativeLayout.class);
        view2131689610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked1(v);
            }
        });
        // Bound as a plain View, so no type check applies to this id.
        target.view = Utils.findRequiredView(source, R.id.views, "field 'view'");
        target.tectviews = Utils.findRequiredViewAsType(source, R.id.tectviews, "field 'tectviews'", TextView.class);
        target.liners = Utils.findRequiredViewAsType(source, R.id.liners, "field 'liners'", LinearLayout.class);
        // liners_3 and liners_4 are read from the ids lines_3 and lines_4.
        target.liners_3 = Utils.findRequiredViewAsType(source, R.id.lines_3, "field 'liners_3'", LinearLayout.class);
        target.liners_4 = Utils.findRequiredViewAsType(source, R.id.lines_4, "field 'liners_4'", LinearLayout.class);
        target.bear_name_value = Utils.findRequiredViewAsType(source, R.id.bear_name_vlaue, "field 'bear_name_value'", TextView.class);
        target.cite_name_vlaue = Utils.findRequiredViewAsType(source, R.id.cite_name_vlaue, "field 'cite_name_vlaue'", TextView.class);
        target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
        target.linears_img = Utils.findRequiredViewAsType(source, R.id.linears_img, "field 'linears_img'", LinearLayout.class);
        target.typeguishuzuzhi_value =Utils.findRequiredViewAsType(source,R.id.typeguishuzuzhi_value,"field 'typeguishuzuzhi_value'",TextView.class);
        target.linea_k =Utils.findRequiredViewAsType(source,R.id.linea_k,"field 'linea_k'",LinearLayout.class);
        target.Linear_Prize =Utils.findRequiredViewAsType(source,R.id.linear_prize,"field 'Linear_Prize'",LinearLayout.class);
        target.Prize_Value =Utils.findRequiredViewAsType(source,R.id.prize_value,"field 'Prize_Value'",TextView.class);

        target.Linear_Reference =Utils.findRequiredViewAsType(source,R.id.linear_reference,"field 'Linear_Reference'",LinearLayout.class);
        target.Refrence_Value =Utils.findRequiredViewAsType(source,R.id.refrence_value,"field 'Refrence_Value'",TextView.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied into a local before the field is cleared, so the nulling below
        // still has it.
        TypeParticularsAty target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its view hierarchy; any field
        // added to the constructor needs a matching line here.
        target.student_headimage = null;
        target.particulars_name = null;
        target.particulars_xingzheng = null;
        target.particulars_audit = null;
        target.recycler_view = null;
        target.optime = null;
        target.type_name = null;
        target.type_name_value = null;
        target.type_name_grade = null;
        target.type_name_grade_vlaue = null;
        target.type_time = null;
        target.type_time_value = null;
        target.type_incident = null;
        target.type_incident_value = null;
        target.type_according = null;
        target.type_according_value = null;
        target.type_supplementary = null;
        target.type_supplementary_value = null;
        target.ll_img_gallery = null;
        target.recyivew_listview = null;
        target.btn_ok = null;
        target.btn_cancle = null;
        target.look_all = null;
        target.view = null;
        target.tectviews = null;
        target.liners = null;
        target.liners_3 = null;
        target.liners_4 = null;
        target.bear_name_value = null;
        target.cite_name_vlaue = null;
        target.img_state = null;
        target.lin_bottom = null;
        target.linears_img = null;
        target.typeguishuzuzhi_value= null;
        target.linea_k = null;
        target.Linear_Prize = null;
        target.Prize_Value = null;

        target.Linear_Reference =null;
        target.Refrence_Value = null;


        // Listeners are removed because each anonymous listener captures the activity and would
        // keep it reachable from its view.
        view2131689957.setOnClickListener(null);
        view2131689957 = null;
        view2131689956.setOnClickListener(null);
        view2131689956 = null;
        view2131689610.setOnClickListener(null);
        view2131689610 = null;
    }
}
