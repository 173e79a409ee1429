/*
 * Binds the views of AwardHonorInfoActivity's layout to that activity's fields and later releases
 * them, in the ButterKnife Unbinder style. A constructor searches a source view (by default the
 * window's decor view) for each resource id, casts the match to the field's declared type and
 * stores it on the activity. unbind() later sets every one of those fields back to null and drops
 * the stored activity. The order is fixed: construct once after the layout is in place, then call
 * unbind once, because a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

/**
 * The only state is the target reference. It is kept solely so unbind() knows which activity's
 * fields to clear.
 */
public class AwardHonorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind(). A null value here is exactly
   * what makes a repeated unbind() fail.
   */
  private AwardHonorInfoActivity target;

  @UiThread
  public AwardHonorInfoActivity_ViewBinding(AwardHonorInfoActivity target) {
    // Searches the whole window content through the decor view, so the activity's layout must
    // already be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardHonorInfoActivity_ViewBinding(AwardHonorInfoActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent or the view has another type, ButterKnife throws IllegalStateException, and the
    // quoted string names the offending field in the message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'mImageView'", RImageView.class);
    target.totalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'totalTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'userName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // Each *TotalLL field holds the LinearLayout row that wraps a key/value pair of TextViews. If
    // the layout ever declared tv_honor_type_total_ll as a different widget, this cast would fail
    // at runtime with a message naming 'honorTypeTotalLL'.
    target.honorTypeTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_total_ll, "field 'honorTypeTotalLL'", LinearLayout.class);
    target.honorTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_key, "field 'honorTypeKey'", TextView.class);
    target.honorTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_value, "field 'honorTypeValue'", TextView.class);
    target.honorLevelKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_level_key, "field 'honorLevelKey'", TextView.class);
    target.honorLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_level_value, "field 'honorLevelValue'", TextView.class);
    target.honorTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_time_key, "field 'honorTimeKey'", TextView.class);
    target.honorTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_time_value, "field 'honorTimeValue'", TextView.class);
    // Ids are referenced through R.id constants, so their spelling must match the layout resource
    // exactly. If the XML id is renamed on its own, R.id.tv_honor_name_tatal_ll disappears and
    // this line fails to compile rather than at runtime.
    target.honorNameTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_name_tatal_ll, "field 'honorNameTotalLL'", LinearLayout.class);
    target.honorNameKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_name_key, "field 'honorNameKey'", TextView.class);
    target.honorNameValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_name_value, "field 'honorNameValue'", TextView.class);
    target.honorUnitTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_unit_tatal_ll, "field 'honorUnitTotalLL'", LinearLayout.class);
    target.honorUnitKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_unit_key, "field 'honorUnitKey'", TextView.class);
    target.honorUnitValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_unit_value, "field 'honorUnitValue'", TextView.class);
    target.honorReasonTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_reason_total_ll, "field 'honorReasonTotalLL'", LinearLayout.class);
    target.honorReasonKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_reason_key, "field 'honorReasonKey'", TextView.class);
    target.honorReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_reason_value, "field 'honorReasonValue'", TextView.class);
    target.honorBasisTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_basis_total_ll, "field 'honorBasisTotalLL'", LinearLayout.class);
    target.honorBasisKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_basis_key, "field 'honorBasisKey'", TextView.class);
    target.honorBasisValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_basis_value, "field 'honorBasisValue'", TextView.class);
    target.honorExplainTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_explain_total_ll, "field 'honorExplainTotalLL'", LinearLayout.class);
    target.honorExplainKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_explain_key, "field 'honorExplainKey'", TextView.class);
    target.honorExplainValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_explain_value, "field 'honorExplainValue'", TextView.class);
    target.relatedPerTotalLL = Utils.findRequiredViewAsType(source, R.id.related_per_total_ll, "field 'relatedPerTotalLL'", LinearLayout.class);
    target.relatedPerRecorderKey = Utils.findRequiredViewAsType(source, R.id.related_per_recorder_key, "field 'relatedPerRecorderKey'", TextView.class);
    target.relatedPerRecorderValue = Utils.findRequiredViewAsType(source, R.id.related_per_recorder_value, "field 'relatedPerRecorderValue'", TextView.class);
    target.relatedPerReviewerKey = Utils.findRequiredViewAsType(source, R.id.related_per_reviewer_key, "field 'relatedPerReviewerKey'", TextView.class);
    target.relatedPerReviewerValue = Utils.findRequiredViewAsType(source, R.id.related_per_reviewer_value, "field 'relatedPerReviewerValue'", TextView.class);
    target.relatedPerCompoundKey = Utils.findRequiredViewAsType(source, R.id.related_per_compound_key, "field 'relatedPerCompoundKey'", TextView.class);
    target.relatedPerCompoundValue = Utils.findRequiredViewAsType(source, R.id.related_per_compound_value, "field 'relatedPerCompoundValue'", TextView.class);
    target.relatedPerApproverKey = Utils.findRequiredViewAsType(source, R.id.related_per_approver_key, "field 'relatedPerApproverKey'", TextView.class);
    // The lookups are independent, so their order only decides which missing view is reported
    // first. si_shen sitting between the approver key and value does not change any result.
    target.si_shen = Utils.findRequiredViewAsType(source, R.id.si_shen, "field 'si_shen'", TextView.class);
    target.si_shen_value = Utils.findRequiredViewAsType(source, R.id.si_shen_value, "field 'si_shen_value'", TextView.class);
    target.relatedPerApproverValue = Utils.findRequiredViewAsType(source, R.id.related_per_approver_value, "field 'relatedPerApproverValue'", TextView.class);
    // Field names do not always mirror ids: lienar is bound to R.id.liears. Search by id, not by
    // field name, when tracing a view to the layout.
    target.lienar = Utils.findRequiredViewAsType(source, R.id.liears, "field 'lienar'", LinearLayout.class);
    target.horon_user = Utils.findRequiredViewAsType(source, R.id.horon_user, "field 'horon_user'", TextView.class);
    target.horon_use_value = Utils.findRequiredViewAsType(source, R.id.horon_use_value, "field 'horon_use_value'", TextView.class);
    target.participate_name = Utils.findRequiredViewAsType(source, R.id.participate_name, "field 'participate_name'", TextView.class);
    target.participate_value = Utils.findRequiredViewAsType(source, R.id.participate_value, "field 'participate_value'", TextView.class);
    target.one_total_title = Utils.findRequiredViewAsType(source, R.id.one_total_title, "field 'one_total_title'", TextView.class);
    // tv_name is bound to R.id.tv_name_key, while userName above is bound to R.id.tv_name. Code
    // that reads tv_name therefore gets the key label, not the view with id tv_name.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_key, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_honor_value, "field 'tv_value'", TextView.class);
    target.lin_arardh = Utils.findRequiredViewAsType(source, R.id.lin_awardh, "field 'lin_arardh'", LinearLayout.class);
    target.Linear_Prize = Utils.findRequiredViewAsType(source, R.id.linear_prize, "field 'Linear_Prize'", LinearLayout.class);
    target.Prize_Value = Utils.findRequiredViewAsType(source, R.id.prize_value, "field 'Prize_Value'", TextView.class);
    target.Linear_Reference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'Linear_Reference'", LinearLayout.class);
    target.Refrence_Value = Utils.findRequiredViewAsType(source, R.id.refrence_value, "field 'Refrence_Value'", TextView.class);
    target.linears_img = Utils.findRequiredViewAsType(source, R.id.linears_img, "field 'linears_img'", LinearLayout.class);
    // This is the last required lookup; every field above must be non-null once the constructor
    // returns. If any view were missing, construction would already have thrown, and the activity
    // would be left with only some fields set.
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardHonorInfoActivity target = this.target;
    // The first call proceeds; any later call finds target already null and throws with the
    // message shown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above is armed even for
    // the rest of this call.
    this.target = null;

    // Nulling each field releases the activity's references to the view hierarchy. After this
    // point, activity code that reads any of these fields gets null.
    target.mImageView = null;
    target.totalTitle = null;
    target.userName = null;
    target.tvDepartment = null;
    target.honorTypeTotalLL = null;
    target.honorTypeKey = null;
    target.honorTypeValue = null;
    target.honorLevelKey = null;
    target.honorLevelValue = null;
    target.honorTimeKey = null;
    target.honorTimeValue = null;
    target.honorNameTotalLL = null;
    target.honorNameKey = null;
    target.honorNameValue = null;
    target.honorUnitTotalLL = null;
    target.honorUnitKey = null;
    target.honorUnitValue = null;
    target.honorReasonTotalLL = null;
    target.honorReasonKey = null;
    target.honorReasonValue = null;
    target.honorBasisTotalLL = null;
    target.honorBasisKey = null;
    target.honorBasisValue = null;
    target.honorExplainTotalLL = null;
    target.honorExplainKey = null;
    target.honorExplainValue = null;
    target.relatedPerTotalLL = null;
    target.relatedPerRecorderKey = null;
    target.relatedPerRecorderValue = null;
    target.relatedPerReviewerKey = null;
    target.relatedPerReviewerValue = null;
    target.relatedPerCompoundKey = null;
    target.relatedPerCompoundValue = null;
    target.relatedPerApproverKey = null;
    target.si_shen = null;
    target.si_shen_value = null;
    target.relatedPerApproverValue = null;
    target.lienar = null;
    target.horon_user = null;
    target.horon_use_value = null;
    target.participate_name = null;
    target.participate_value = null;
    target.one_total_title = null;
    target.tv_name = null;
    target.tv_value = null;
    target.lin_arardh = null;
    target.Linear_Prize = null;
    target.Prize_Value = null;
    target.Linear_Reference = null;
    target.Refrence_Value = null;
    target.linears_img = null;
    // This list must name the same fields as the constructor. A field bound there but left out
    // here would keep its view referenced after unbind().
    target.ll_img_gallery = null;
  }
}
