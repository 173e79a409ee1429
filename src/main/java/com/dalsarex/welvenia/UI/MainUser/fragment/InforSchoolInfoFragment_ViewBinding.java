/*
 * Butter Knife view binding for InforSchoolInfoFragment: the constructor finds the fragment's
 * twenty views by id in the inflated layout and writes them into its fields, and unbind reverses
 * this by clearing each field. Three are section containers, fifteen are key-value rows and two
 * are list views. The fragment's setData uses these fields directly, so they must be bound before
 * it runs.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

public class InforSchoolInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as already cleared.
   */
  private InforSchoolInfoFragment target;

  @UiThread
  public InforSchoolInfoFragment_ViewBinding(InforSchoolInfoFragment target, View source) {
    // Every lookup is required: a missing id or a view of another class makes the lookup fail, and
    // the quoted text names the field involved.
    this.target = target;

    // The containers for sections one to three are bound alongside their rows, so setData can make
    // each block visible.
    target.mTotalOne = Utils.findRequiredViewAsType(source, R.id.total_ll_one, "field 'mTotalOne'", LinearLayout.class);
    target.inforScStudentNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_student_num, "field 'inforScStudentNum'", KeyValueView.class);
    target.inforScStudentMajor = Utils.findRequiredViewAsType(source, R.id.infor_sc_student_major, "field 'inforScStudentMajor'", KeyValueView.class);
    target.inforScDate = Utils.findRequiredViewAsType(source, R.id.infor_sc_date, "field 'inforScDate'", KeyValueView.class);
    target.inforScStage = Utils.findRequiredViewAsType(source, R.id.infor_sc_stage, "field 'inforScStage'", KeyValueView.class);
    target.inforScEdSystem = Utils.findRequiredViewAsType(source, R.id.infor_sc_ed_system, "field 'inforScEdSystem'", KeyValueView.class);
    target.mTotalTwo = Utils.findRequiredViewAsType(source, R.id.total_ll_two, "field 'mTotalTwo'", LinearLayout.class);
    target.inforScSecondary = Utils.findRequiredViewAsType(source, R.id.infor_sc_secondary, "field 'inforScSecondary'", KeyValueView.class);
    target.inforScspecialty = Utils.findRequiredViewAsType(source, R.id.infor_sc_specialty, "field 'inforScspecialty'", KeyValueView.class);
    target.inforScClassNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_class_num, "field 'inforScClassNum'", KeyValueView.class);
    target.inforScClassName = Utils.findRequiredViewAsType(source, R.id.infor_sc_class_name, "field 'inforScClassName'", KeyValueView.class);
    target.mTotalThree = Utils.findRequiredViewAsType(source, R.id.total_ll_three, "field 'mTotalThree'", LinearLayout.class);
    target.inforScFloorNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_floor_num, "field 'inforScFloorNum'", KeyValueView.class);
    target.inforScLayerNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_layer_num, "field 'inforScLayerNum'", KeyValueView.class);
    target.inforScRoomNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_room_num, "field 'inforScRoomNum'", KeyValueView.class);
    target.inforScDormitoryNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_dormitory_num, "field 'inforScDormitoryNum'", KeyValueView.class);
    target.inforScBedNum = Utils.findRequiredViewAsType(source, R.id.infor_sc_bed_num, "field 'inforScBedNum'", KeyValueView.class);
    // The status row is bound last among the rows but is filled as part of section one.
    target.inforScSituation = Utils.findRequiredViewAsType(source, R.id.infor_sc_situation, "field 'inforScSituation'", KeyValueView.class);
    // The two lists are bound as SAutoHeightRecycleView, matching the fragment's declared field
    // type, so setLayoutManager and setAdapter are called on them directly.
    target.mServeCadreLV = Utils.findRequiredViewAsType(source, R.id.serve_cadre_list_view, "field 'mServeCadreLV'", SAutoHeightRecycleView.class);
    target.mSocietyLV = Utils.findRequiredViewAsType(source, R.id.society_list_view, "field 'mSocietyLV'", SAutoHeightRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so calling unbind twice throws rather than clearing again.
    InforSchoolInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references, so its views must be bound again before
    // setData runs.
    target.mTotalOne = null;
    target.inforScStudentNum = null;
    target.inforScStudentMajor = null;
    target.inforScDate = null;
    target.inforScStage = null;
    target.inforScEdSystem = null;
    target.mTotalTwo = null;
    target.inforScSecondary = null;
    target.inforScspecialty = null;
    target.inforScClassNum = null;
    target.inforScClassName = null;
    target.mTotalThree = null;
    target.inforScFloorNum = null;
    target.inforScLayerNum = null;
    target.inforScRoomNum = null;
    target.inforScDormitoryNum = null;
    target.inforScBedNum = null;
    target.inforScSituation = null;
    target.mServeCadreLV = null;
    target.mSocietyLV = null;
  }
}
