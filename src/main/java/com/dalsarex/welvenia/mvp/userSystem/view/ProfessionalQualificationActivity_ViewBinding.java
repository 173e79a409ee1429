/*
 * Binds ProfessionalQualificationActivity's five views to its fields and sends clicks on
 * tvTeacherTitle to onClick, then reverses this in unbind. Only tvTeacherTitle is kept in a
 * private field, so unbind can remove its listener. A second unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SingleCheckView;
import com.dalsarex.welvenia.R;

public class ProfessionalQualificationActivity_ViewBinding implements Unbinder {
  private ProfessionalQualificationActivity target;

  private View view2131303994;

  @UiThread
  public ProfessionalQualificationActivity_ViewBinding(ProfessionalQualificationActivity target) {
    // Searches the whole window content through the decor view, so the layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionalQualificationActivity_ViewBinding(final ProfessionalQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.groupTeacherCertificate = Utils.findRequiredViewAsType(source, R.id.groupTeacherCertificate, "field 'groupTeacherCertificate'", SingleCheckView.class);
    // Throws IllegalStateException naming this field and method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvTeacherTitle, "field 'tvTeacherTitle' and method 'onClick'");
    target.tvTeacherTitle = Utils.castView(view, R.id.tvTeacherTitle, "field 'tvTeacherTitle'", KeyValueView.class);
    view2131303994 = view;
    // Rapid repeat taps are dropped; onClick then hides the keyboard and opens the title picker
    // for the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.edOthers = Utils.findRequiredViewAsType(source, R.id.edOthers, "field 'edOthers'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalQualificationActivity target = this.target;
    // Nulling target makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTeacherCertificate = null;
    target.tvTeacherTitle = null;
    target.tvNumber = null;
    target.edOthers = null;
    target.recycler_view = null;

    // Removing the listener drops its captured reference to the activity.
    view2131303994.setOnClickListener(null);
    view2131303994 = null;
  }
}
