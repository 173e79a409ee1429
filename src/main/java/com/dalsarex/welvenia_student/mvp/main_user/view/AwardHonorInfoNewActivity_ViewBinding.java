/*
 * Connects an AwardHonorInfoNewActivity to the views in its layout by finding each view by
 * resource id and storing it in a matching field of the activity, then nulling those fields again
 * in unbind. The constructor does every lookup at once, so the layout must already be in place,
 * and a missing id or a view of the wrong class throws and stops binding. Between the two phases
 * the activity is held in target, and unbind can run only once, since it clears target and rejects
 * a second call.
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
 * Implements Unbinder, so the owner can keep this object and call unbind when the activity's view
 * references should be dropped.
 */
public class AwardHonorInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AwardHonorInfoNewActivity target;

  @UiThread
  public AwardHonorInfoNewActivity_ViewBinding(AwardHonorInfoNewActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window
    // hierarchy; the activity's content view must be set before this runs, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardHonorInfoNewActivity_ViewBinding(AwardHonorInfoNewActivity target, View source) {
    // Stored before any lookup; if a lookup throws, the constructor ends with the exception and
    // the caller never receives this binding.
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id inside source, throws
    // IllegalStateException naming the quoted field if none exists, and casts it to the given
    // class, failing if the view is another type; this one must be an RImageView, not a plain
    // ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'mImageView'", RImageView.class);
    target.totalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'totalTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'userName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // From here each honor attribute binds a LinearLayout container together with a key TextView
    // and a value TextView, in that order.
    target.honorTypeTotalLL = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_total_ll, "field 'honorTypeTotalLL'", LinearLayout.class);
    target.honorTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_key, "field 'honorTypeKey'", TextView.class);
    target.honorTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_type_value, "field 'honorTypeValue'", TextView.class);
    target.honorLevelKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_level_key, "field 'honorLevelKey'", TextView.class);
    target.honorLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_level_value, "field 'honorLevelValue'", TextView.class);
    target.honorTimeKey = Utils.findRequiredViewAsType(source, R.id.tv_honor_time_key, "field 'honorTimeKey'", TextView.class);
    target.honorTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_honor_time_value, "field 'honorTimeValue'", TextView.class);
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
    // The related-person group binds one container, then key and value pairs; the si_shen pair
    // sits between the approver key and value, and because each lookup stands alone, that order
    // has no effect.
    target.relatedPerTotalLL = Utils.findRequiredViewAsType(source, R.id.related_per_total_ll, "field 'relatedPerTotalLL'", LinearLayout.class);
    target.relatedPerRecorderKey = Utils.findRequiredViewAsType(source, R.id.related_per_recorder_key, "field 'relatedPerRecorderKey'", TextView.class);
    target.relatedPerRecorderValue = Utils.findRequiredViewAsType(source, R.id.related_per_recorder_value, "field 'relatedPerRecorderValue'", TextView.class);
    target.relatedPerReviewerKey = Utils.findRequiredViewAsType(source, R.id.related_per_reviewer_key, "field 'relatedPerReviewerKey'", TextView.class);
    target.relatedPerReviewerValue = Utils.findRequiredViewAsType(source, R.id.related_per_reviewer_value, "field 'relatedPerReviewerValue'", TextView.class);
    target.relatedPerCompoundKey = Utils.findRequiredViewAsType(source, R.id.related_per_compound_key, "field 'relatedPerCompoundKey'", TextView.class);
    target.relatedPerCompoundValue = Utils.findRequiredViewAsType(source, R.id.related_per_compound_value, "field 'relatedPerCompoundValue'", TextView.class);
    target.relatedPerApproverKey = Utils.findRequiredViewAsType(source, R.id.related_per_approver_key, "field 'relatedPerApproverKey'", TextView.class);
    target.si_shen = Utils.findRequiredViewAsType(source, R.id.si_shen, "field 'si_shen'", TextView.class);
    target.si_shen_value = Utils.findRequiredViewAsType(source, R.id.si_shen_value, "field 'si_shen_value'", TextView.class);
    target.relatedPerApproverValue = Utils.findRequiredViewAsType(source, R.id.related_per_approver_value, "field 'relatedPerApproverValue'", TextView.class);
    target.lienar = Utils.findRequiredViewAsType(source, R.id.liears, "field 'lienar'", LinearLayout.class);
    target.horon_user = Utils.findRequiredViewAsType(source, R.id.horon_user, "field 'horon_user'", TextView.class);
    target.horon_use_value = Utils.findRequiredViewAsType(source, R.id.horon_use_value, "field 'horon_use_value'", TextView.class);
    target.participate_name = Utils.findRequiredViewAsType(source, R.id.participate_name, "field 'participate_name'", TextView.class);
    target.participate_value = Utils.findRequiredViewAsType(source, R.id.participate_value, "field 'participate_value'", TextView.class);
    target.one_total_title = Utils.findRequiredViewAsType(source, R.id.one_total_title, "field 'one_total_title'", TextView.class);
    // The field tv_name takes R.id.tv_name_key, while userName above took R.id.tv_name; field
    // names and ids do not always match, so check the id when changing either side.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_key, "field 'tv_name'", TextView.class);
    // Likewise tv_value is bound to R.id.tv_honor_value, not to an id named tv_value.
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_honor_value, "field 'tv_value'", TextView.class);
    // The field lin_arardh is bound to R.id.lin_awardh; the quoted string names the field and only
    // appears in the error message.
    target.lin_arardh = Utils.findRequiredViewAsType(source, R.id.lin_awardh, "field 'lin_arardh'", LinearLayout.class);
    target.Linear_Prize = Utils.findRequiredViewAsType(source, R.id.linear_prize, "field 'Linear_Prize'", LinearLayout.class);
    target.Prize_Value = Utils.findRequiredViewAsType(source, R.id.prize_value, "field 'Prize_Value'", TextView.class);
    target.Linear_Reference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'Linear_Reference'", LinearLayout.class);
    // Field names are case-sensitive, so Refrence_Value here must match the activity's declaration
    // exactly, even though its id is lower case.
    target.Refrence_Value = Utils.findRequiredViewAsType(source, R.id.refrence_value, "field 'Refrence_Value'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AwardHonorInfoNewActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind no more
    // than once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Read into a local first, so the null check fails on any later call while the resets below
    // still reach the activity.
    this.target = null;

    // Nulling each view field drops the activity's references to its views; activity code that
    // reads these fields after unbind gets null.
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
    // This list mirrors the constructor; a field bound there but left out here would keep pointing
    // at its view after unbind.
    target.Refrence_Value = null;
  }
}
