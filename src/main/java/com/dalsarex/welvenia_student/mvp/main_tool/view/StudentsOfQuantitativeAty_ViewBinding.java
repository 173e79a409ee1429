/*
 * Fills the view fields of StudentsOfQuantitativeAty from its layout and clears them again on
 * unbind. Unlike the other bindings it sets no click listeners, so it holds only the target.
 * unbind nulls all twenty fields and cannot run a second time.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StudentsOfQuantitativeAty_ViewBinding implements Unbinder {
    private StudentsOfQuantitativeAty target;

    @UiThread
    public StudentsOfQuantitativeAty_ViewBinding(StudentsOfQuantitativeAty target) {
        // Uses the decor view of the activity's window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentsOfQuantitativeAty_ViewBinding(StudentsOfQuantitativeAty target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing from the layout or its view
        // is not of the given class, so the layout must contain all twenty ids with matching view
        // types.
        target.checktype = Utils.findRequiredViewAsType(source, R.id.checktype, "field 'checktype'", TextView.class);
        target.check_time = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", TextView.class);
        target.check_branch = Utils.findRequiredViewAsType(source, R.id.check_branch, "field 'check_branch'", TextView.class);
        target.assessment = Utils.findRequiredViewAsType(source, R.id.assessment, "field 'assessment'", TextView.class);
        target.assessment_type = Utils.findRequiredViewAsType(source, R.id.assessment_type, "field 'assessment_type'", TextView.class);
        target.renci = Utils.findRequiredViewAsType(source, R.id.renci, "field 'renci'", TextView.class);
        target.data_time = Utils.findRequiredViewAsType(source, R.id.data_time, "field 'data_time'", TextView.class);
        target.data_time_front = Utils.findRequiredViewAsType(source, R.id.data_time_front, "field 'data_time_front'", TextView.class);
        target.complaintstatus = Utils.findRequiredViewAsType(source, R.id.complaintstatus, "field 'complaintstatus'", TextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
        target.class_koufen = Utils.findRequiredViewAsType(source, R.id.class_koufen, "field 'class_koufen'", TextView.class);
        target.contentofexamination = Utils.findRequiredViewAsType(source, R.id.contentofexamination, "field 'contentofexamination'", TextView.class);
        // examination_list is the only LinearLayout here, and button_appeal the only Button.
        target.examination_list = Utils.findRequiredViewAsType(source, R.id.examination_list, "field 'examination_list'", LinearLayout.class);
        target.button_appeal = Utils.findRequiredViewAsType(source, R.id.button_appeal, "field 'button_appeal'", Button.class);
        // The field vtewtext is bound to R.id.text, not to an id of its own name.
        target.vtewtext = Utils.findRequiredViewAsType(source, R.id.text, "field 'vtewtext'", TextView.class);
        target.dorm_koufen = Utils.findRequiredViewAsType(source, R.id.dorm_koufen, "field 'dorm_koufen'", TextView.class);
        target.tvPointsType = Utils.findRequiredViewAsType(source, R.id.tv_points_type, "field 'tvPointsType'", TextView.class);
        target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
        target.tvDormType = Utils.findRequiredViewAsType(source, R.id.tv_dorm_type, "field 'tvDormType'", TextView.class);
        // mRvPicResult is bound to R.id.rv_img_detail and must be a RecyclerView.
        target.mRvPicResult = Utils.findRequiredViewAsType(source, R.id.rv_img_detail, "field 'mRvPicResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentsOfQuantitativeAty target = this.target;
        // target is cleared before the fields, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity let go of its view references after unbind.
        target.checktype = null;
        target.check_time = null;
        target.check_branch = null;
        target.assessment = null;
        target.assessment_type = null;
        target.renci = null;
        target.data_time = null;
        target.data_time_front = null;
        target.complaintstatus = null;
        target.points = null;
        target.class_koufen = null;
        target.contentofexamination = null;
        target.examination_list = null;
        target.button_appeal = null;
        target.vtewtext = null;
        target.dorm_koufen = null;
        target.tvPointsType = null;
        target.tvClassType = null;
        target.tvDormType = null;
        target.mRvPicResult = null;
    }
}
