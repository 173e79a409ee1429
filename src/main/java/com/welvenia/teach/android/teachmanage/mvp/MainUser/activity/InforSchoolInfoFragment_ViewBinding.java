/*
 * Fills the fragment's twenty view fields by id under a given root view and clears them again on
 * unbind. There is only the two-argument constructor, matching the fragment's
 * ButterKnife.bind(this, rootView) call with the inflated root. Every lookup is required, so the
 * layout must contain all three detail groups and both lists even though the fragment shows just
 * one section.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.teachmanage.R;

public class InforSchoolInfoFragment_ViewBinding implements Unbinder {
    private InforSchoolInfoFragment target;

    /**
     * Runs on each onCreateView, since the fragment binds every time even when it reuses its root,
     * so the same views may be bound again by a new binding.
     */
    @UiThread
    public InforSchoolInfoFragment_ViewBinding(InforSchoolInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has a different class,
        // naming the field in the message through the description string.
        target.mTotalOne = Utils.findRequiredViewAsType(source, R.id.total_ll_one, "field 'mTotalOne'", LinearLayout.class);
        target.inforScStudentNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_student_num, "field 'inforScStudentNum'", KeyValueView.class);
        target.inforScStudentMajor = Utils.findRequiredViewAsType(source, R.id.infor_sc_student_major, "field 'inforScStudentMajor'", KeyValueView.class);
        target.inforScDate = Utils.findRequiredViewAsType(source, R.id.infor_sc_date, "field 'inforScDate'", KeyValueView.class);
        target.inforScStage = Utils.findRequiredViewAsType(source, R.id.infor_sc_stage, "field 'inforScStage'", KeyValueView.class);
        target.inforScEdSystem = Utils.findRequiredViewAsType(source, R.id.infor_sc_ed_system, "field 'inforScEdSystem'", KeyValueView.class);

        // Second group: the class details that the fragment fills for type id "2".
        target.mTotalTwo = Utils.findRequiredViewAsType(source, R.id.total_ll_two, "field 'mTotalTwo'", LinearLayout.class);
        target.inforScSecondary = Utils.findRequiredViewAsType(source, R.id.infor_sc_secondary, "field 'inforScSecondary'", KeyValueView.class);
        target.inforScspecialty = Utils.findRequiredViewAsType(source, R.id.infor_sc_specialty, "field 'inforScspecialty'", KeyValueView.class);
        target.inforScClassNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_class_num, "field 'inforScClassNum'", KeyValueView.class);
        target.inforScClassName = Utils.findRequiredViewAsType(source, R.id.infor_sc_class_name, "field 'inforScClassName'", KeyValueView.class);


        // Third group: the dormitory details that the fragment fills for type id "3".
        target.mTotalThree = Utils.findRequiredViewAsType(source, R.id.total_ll_three, "field 'mTotalThree'", LinearLayout.class);
        target.inforScFloorNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_floor_num, "field 'inforScFloorNum'", KeyValueView.class);
        target.inforScLayerNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_layer_num, "field 'inforScLayerNum'", KeyValueView.class);
        target.inforScRoomNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_room_num, "field 'inforScRoomNum'", KeyValueView.class);
        target.inforScDormitoryNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_dormitory_num, "field 'inforScDormitoryNum'", KeyValueView.class);
        target.inforScBedNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_bed_num, "field 'inforScBedNum'", KeyValueView.class);
        target.inforScSituation = Utils.findRequiredViewAsType(source, R.id.infor_sc_situation, "field 'inforScSituation'", KeyValueView.class);

        // Both lists are found as SAutoHeightRecycleView; the fragment sets their layout managers
        // and adapters only for type ids "4" and "5".
        target.mServeCadreLV = Utils.findRequiredViewAsType(source, R.id.serve_cadre_list_view, "field 'mServeCadreLV'", SAutoHeightRecycleView.class);
        target.mSocietyLV = Utils.findRequiredViewAsType(source, R.id.society_list_view, "field 'mSocietyLV'", SAutoHeightRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InforSchoolInfoFragment target = this.target;
        // Throws on a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing every field stops the fragment from keeping views after unbinding; this list
        // must cover each field bound in the constructor.
        target.mTotalOne = null;
        target.inforScStudentNum = null;
        target.inforScStudentMajor = null;
        target.inforScDate = null;
        target.inforScStage = null;
        target.inforScEdSystem = null;

        target.mTotalTwo  = null;
        target.inforScSecondary  = null;
        target.inforScspecialty  = null;
        target.inforScClassNum  = null;
        target.inforScClassName  = null;

        target.mTotalThree  = null;
        target.inforScFloorNum  = null;
        target.inforScLayerNum  = null;
        target.inforScRoomNum  = null;
        target.inforScDormitoryNum  = null;
        target.inforScBedNum  = null;
        target.inforScSituation  = null;

        target.mServeCadreLV = null;
        target.mSocietyLV = null;
    }
}
