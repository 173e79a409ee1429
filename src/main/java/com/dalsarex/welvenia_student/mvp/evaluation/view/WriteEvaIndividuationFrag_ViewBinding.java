/*
 * Binds the fragment's two EditTexts and its confirm TextView under the given root, routes confirm
 * clicks to onViewClicked, and clears all of them in unbind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class WriteEvaIndividuationFrag_ViewBinding implements Unbinder {
  private WriteEvaIndividuationFrag target;

  private View view2131500319;

  @UiThread
  public WriteEvaIndividuationFrag_ViewBinding(final WriteEvaIndividuationFrag target,
      View source) {
    this.target = target;

    View view;
    target.mEdtTeacher = Utils.findRequiredViewAsType(source, R.id.edt_teacher, "field 'mEdtTeacher'", EditText.class);
    target.mEdtLession = Utils.findRequiredViewAsType(source, R.id.edt_lession, "field 'mEdtLession'", EditText.class);
    // tv_sure is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    // Held only so that unbind can remove the listener.
    view2131500319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteEvaIndividuationFrag target = this.target;
    // Calling unbind a second time throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTeacher = null;
    target.mEdtLession = null;
    target.mTvSure = null;

    // Removing the listener keeps a late click from reaching a fragment whose view fields are now
    // null.
    view2131500319.setOnClickListener(null);
    view2131500319 = null;
  }
}
