/*
 * Connects CourseExchangeFrag's view fields to the views of its inflated layout and later lets go
 * of them. The constructor looks up each field's id inside source and casts it to the field type
 * with ButterKnife's required lookup, which fails with an error naming the field from the quoted
 * description if the view is absent or of another type. unbind sets the same fields back to null
 * so the fragment no longer holds the views; a second call finds target already null and throws.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class CourseExchangeFrag_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private CourseExchangeFrag target;

    /**
     * Runs on the UI thread, since it reads the view tree of the fragment.
     */
    @UiThread
    public CourseExchangeFrag_ViewBinding(CourseExchangeFrag target, View source) {
        this.target = target;

        // The id and cast type must match the layout; a mismatch throws here, when binding, rather
        // than at the first use of the field.
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
        target.rlNeedCourse = Utils.findRequiredViewAsType(source, R.id.rl_need_course, "field 'rlNeedCourse'", RelativeLayout.class);
        target.tvSwapCourse = Utils.findRequiredViewAsType(source, R.id.tv_swap_course, "field 'tvSwapCourse'", TextView.class);
        target.tvSelectAlternativeCourse = Utils.findRequiredViewAsType(source, R.id.tv_select_alternative_course, "field 'tvSelectAlternativeCourse'", TextView.class);
        target.rlSwapCourse = Utils.findRequiredViewAsType(source, R.id.rl_swap_course, "field 'rlSwapCourse'", RelativeLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
        target.hlImgList = Utils.findRequiredViewAsType(source, R.id.hl_img_list, "field 'hlImgList'", ScrollHorizontalListView.class);
        target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
        target.rlReportPeople = Utils.findRequiredViewAsType(source, R.id.rl_report_people, "field 'rlReportPeople'", RelativeLayout.class);
        target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", SCheckBox.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);

        // Detail views for the lesson to move, shown once it is picked.
        target.tvRequiredCourse = Utils.findRequiredViewAsType(source, R.id.tv_required_course, "field 'tvRequiredCourse'", TextView.class);
        target.tvRequiredClassName = Utils.findRequiredViewAsType(source, R.id.tv_required_class_name, "field 'tvRequiredClassName'", TextView.class);
        target.tvRequiredAreaName = Utils.findRequiredViewAsType(source, R.id.tv_required_area_name, "field 'tvRequiredAreaName'", TextView.class);
        target.tvRequiredTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_required_teacher_name, "field 'tvRequiredTeacherName'", TextView.class);
        target.llRequired = Utils.findRequiredViewAsType(source, R.id.ll_required, "field 'llRequired'", LinearLayout.class);

        // Detail views for the swap lesson, shown once it is picked.
        target.tvExchangeCourse = Utils.findRequiredViewAsType(source, R.id.tv_exchange_course, "field 'tvExchangeCourse'", TextView.class);
        target.tvExchangeClassName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_class_name, "field 'tvExchangeClassName'", TextView.class);
        target.tvExchangeAreaName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_area_name, "field 'tvExchangeAreaName'", TextView.class);
        target.tvExchangeTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_teacher_name, "field 'tvExchangeTeacherName'", TextView.class);
        target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);

        target.tvReportPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_report_people_name, "field 'tvReportPeopleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets this.target be cleared before the fragment's fields are,
        // while still reaching the fragment.
        CourseExchangeFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment's fields are set to null here; listeners the fragment put on these
        // views are left in place.
        target.sc = null;
        target.rlNeedCourse = null;
        target.tvSwapCourse = null;
        target.tvSelectAlternativeCourse = null;
        target.rlSwapCourse = null;
        target.tvReason = null;
        target.etInputReason = null;
        target.hlImgList = null;
        target.tvReportPeople = null;
        target.rlReportPeople = null;
        target.imgSelect = null;
        target.btnSubmit = null;

        target.tvRequiredCourse = null;
        target.tvRequiredClassName = null;
        target.tvRequiredAreaName = null;
        target.tvRequiredTeacherName = null;
        target.llRequired = null;

        target.tvExchangeCourse = null;
        target.tvExchangeClassName = null;
        target.tvExchangeAreaName = null;
        target.tvExchangeTeacherName = null;
        target.llExchange = null;
        target.tvReportPeopleName = null;
    }
}
