/*
 * Copies twelve views of the certification layout into the fragment's fields and later clears
 * them. The constructor looks up each view by resource id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is absent or
 * the view has another type. So every field is non-null once construction returns. unbind() is
 * meant to run once after that: it drops the link to the fragment and nulls the same twelve
 * fields, so the fragment no longer holds the views.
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

public class UserCertificationChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() and is null afterwards, which is how a second unbind is
   * detected.
   */
  private UserCertificationChildFragment target;

  @UiThread
  public UserCertificationChildFragment_ViewBinding(UserCertificationChildFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mTotalOne = Utils.findRequiredViewAsType(source, R.id.total_ll_one, "field 'mTotalOne'", LinearLayout.class);
    target.mUserCertPhone = Utils.findRequiredViewAsType(source, R.id.user_cert_phone, "field 'mUserCertPhone'", KeyValueView.class);
    target.mUserCertIdentityNum = Utils.findRequiredViewAsType(source, R.id.user_cert_identity_num, "field 'mUserCertIdentityNum'", KeyValueView.class);
    target.mUserCertStudentName = Utils.findRequiredViewAsType(source, R.id.user_cert_student_name, "field 'mUserCertStudentName'", KeyValueView.class);
    target.mTotalTwo = Utils.findRequiredViewAsType(source, R.id.total_ll_two, "field 'mTotalTwo'", LinearLayout.class);
    target.mUserCertUserName = Utils.findRequiredViewAsType(source, R.id.user_cert_user_name, "field 'mUserCertUserName'", KeyValueView.class);
    target.mUserCertIdentity = Utils.findRequiredViewAsType(source, R.id.user_cert_identity, "field 'mUserCertIdentity'", KeyValueView.class);
    target.mUserCertNikeName = Utils.findRequiredViewAsType(source, R.id.user_cert_nike_name, "field 'mUserCertNikeName'", KeyValueView.class);
    target.mTotalThree = Utils.findRequiredViewAsType(source, R.id.total_ll_three, "field 'mTotalThree'", LinearLayout.class);
    target.mUserCertBusinessName = Utils.findRequiredViewAsType(source, R.id.user_cert_business_name, "field 'mUserCertBusinessName'", KeyValueView.class);
    target.mUserCertTaxpayerNum = Utils.findRequiredViewAsType(source, R.id.user_cert_taxpayer_num, "field 'mUserCertTaxpayerNum'", KeyValueView.class);
    target.mUserCertSchoolName = Utils.findRequiredViewAsType(source, R.id.user_cert_school_name, "field 'mUserCertSchoolName'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCertificationChildFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing, so a double teardown shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referencing the fragment.
    this.target = null;

    target.mTotalOne = null;
    target.mUserCertPhone = null;
    target.mUserCertIdentityNum = null;
    target.mUserCertStudentName = null;
    target.mTotalTwo = null;
    target.mUserCertUserName = null;
    target.mUserCertIdentity = null;
    target.mUserCertNikeName = null;
    target.mTotalThree = null;
    target.mUserCertBusinessName = null;
    target.mUserCertTaxpayerNum = null;
    target.mUserCertSchoolName = null;
  }
}
