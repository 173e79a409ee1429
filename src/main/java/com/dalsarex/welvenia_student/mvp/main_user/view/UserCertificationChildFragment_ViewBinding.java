/*
 * Connects UserCertificationChildFragment's view fields to the views of an inflated layout, the
 * way ButterKnife's generated binders do. The constructor looks up each id in the source view,
 * casts it to the field's type and assigns it straight into the fragment's package-private fields.
 * unbind nulls those fields and its own target, so one binder can be cleared only once.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class UserCertificationChildFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binder filled; null once unbind has run, which is the state
     * the check in unbind tests.
     */
    private UserCertificationChildFragment target;

    @UiThread
    public UserCertificationChildFragment_ViewBinding(UserCertificationChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field name is only used in that error message.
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
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from keeping the old view tree reachable after
        // unbinding.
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
