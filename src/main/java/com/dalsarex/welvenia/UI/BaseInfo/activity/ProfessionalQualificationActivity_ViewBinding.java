/*
 * Connects the activity's annotated view fields to views found under a source view and forwards
 * clicks on the teacher title row, through a debouncing listener, to the activity's onClick.
 * unbind reverses this by nulling those fields and removing the listener, and calling it a second
 * time throws.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SingleCheckView;

public class ProfessionalQualificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private ProfessionalQualificationActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvTeacherTitleView;

  @UiThread
  public ProfessionalQualificationActivity_ViewBinding(ProfessionalQualificationActivity target) {
    // Uses the window's decor view as the search root, so every bound id must lie in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalQualificationActivity_ViewBinding(final ProfessionalQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.groupTeacherCertificate = Utils.findRequiredViewAsType(source, R.id.groupTeacherCertificate, "field 'groupTeacherCertificate'", SingleCheckView.class);
    // Fetched as a plain View first because the same reference is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tvTeacherTitle, "field 'tvTeacherTitle' and method 'onClick'");
    target.tvTeacherTitle = Utils.castView(view, R.id.tvTeacherTitle, "field 'tvTeacherTitle'", KeyValueView.class);
    tvTeacherTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.edOthers = Utils.findRequiredViewAsType(source, R.id.edOthers, "field 'edOthers'", EditText.class);
    target.ll_other_certificate = Utils.findRequiredViewAsType(source, R.id.ll_other_certificate, "field 'll_other_certificate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalQualificationActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach a null tvTeacherTitleView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTeacherCertificate = null;
    target.tvTeacherTitle = null;
    target.tvNumber = null;
    target.edOthers = null;
    target.ll_other_certificate = null;

    tvTeacherTitleView.setOnClickListener(null);
    tvTeacherTitleView = null;
  }
}
