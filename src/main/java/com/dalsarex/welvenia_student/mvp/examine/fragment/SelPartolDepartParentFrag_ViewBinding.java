/*
 * Binds SelPartolDepartParentFrag's list and its two text views from the source view, and sends
 * clicks on tvSelPerson and tvSubmit to onViewClicked through debounced listeners. Each lookup is
 * required, so a missing view throws with the quoted field text. unbind clears the fields and
 * listeners, and throws if it is called again.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolDepartParentFrag_ViewBinding implements Unbinder {
  private SelPartolDepartParentFrag target;

  /**
   * Kept so unbind can remove the click listener. The list view has no click binding, so no view
   * field is kept for it.
   */
  private View view7f0702ea;

  private View view7f0702ef;

  @UiThread
  public SelPartolDepartParentFrag_ViewBinding(final SelPartolDepartParentFrag target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'lvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view7f0702ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view7f0702ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolDepartParentFrag target = this.target;
    // target serves as the bound flag, where null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    // Clearing the listeners drops the anonymous listeners' references to the fragment before the
    // view fields are nulled.
    view7f0702ea.setOnClickListener(null);
    view7f0702ea = null;
    view7f0702ef.setOnClickListener(null);
    view7f0702ef = null;
  }
}
