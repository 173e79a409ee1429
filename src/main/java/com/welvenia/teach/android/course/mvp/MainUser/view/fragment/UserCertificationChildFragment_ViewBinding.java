/*
 * Connects twelve views of the fragment's layout to the fragment's fields and later releases them.
 * The constructor looks up each id in source, casts the view to LinearLayout or KeyValueView and
 * stores it on target. unbind nulls the same fields and the stored target, and it may run only
 * once per binding.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;

public class UserCertificationChildFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is set to null in unbind, which marks the
   * binding as spent.
   */
  private UserCertificationChildFragment target;

  @UiThread
  public UserCertificationChildFragment_ViewBinding(UserCertificationChildFragment target,
      View source) {
    this.target = target;

    // The ids come in three groups, each a LinearLayout followed by three KeyValueView rows; the
    // quoted string names the field in the error raised when a required view is missing.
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
    // A second unbind call fails here instead of clearing a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so callers must not read
    // these fields after unbind.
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
