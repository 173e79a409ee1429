/*
 * Wires a fragment's certification views to its fields and clears them again. The constructor
 * looks up three LinearLayout groups and nine KeyValueView rows by id in the given root view and
 * stores each one on the target fragment. unbind() nulls the same twelve fields so the fragment no
 * longer holds views after teardown. unbind() may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class UserCertificationChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private UserCertificationChildFragment target;

  /**
   * Must run on the UI thread and be given the fragment's inflated root view. Each lookup throws
   * an IllegalStateException naming the field if its id is absent from that view or the view has a
   * different type.
   */
  @UiThread
  public UserCertificationChildFragment_ViewBinding(UserCertificationChildFragment target,
      View source) {
    this.target = target;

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

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserCertificationChildFragment target = this.target;
    // A second call fails here instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the guard above sees null on any later call even
    // if the steps below are skipped.
    this.target = null;

    // Releases every view reference set in the constructor so the fragment does not keep views
    // alive after they are destroyed.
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
