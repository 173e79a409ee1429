/*
 * Connects SelPartolDepartChildFrag's four annotated fields to views found in the given source
 * view, and routes clicks on tvSelPerson, tvSubmit and imgAllSel to its onViewClicked. Each lookup
 * is required, so a missing view or a view of the wrong type throws with the quoted field text in
 * the message. The constructor runs on the UI thread. unbind undoes the bindings and can succeed
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolDepartChildFrag_ViewBinding implements Unbinder {
  private SelPartolDepartChildFrag target;

  /**
   * The clickable views are kept in these fields so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f070119;

  private View view7f0702ea;

  private View view7f0702ef;

  @UiThread
  public SelPartolDepartChildFrag_ViewBinding(final SelPartolDepartChildFrag target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'lvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view7f0702ea = view;
    // Every listener is a DebouncingOnClickListener, so rapid repeated clicks are debounced before
    // they reach onViewClicked, which picks its branch by view id.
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
    view = Utils.findRequiredView(source, R.id.imgAllSel, "field 'imgAllSel' and method 'onViewClicked'");
    target.imgAllSel = Utils.castView(view, R.id.imgAllSel, "field 'imgAllSel'", ImageView.class);
    view7f070119 = view;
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
    SelPartolDepartChildFrag target = this.target;
    // A second unbind throws IllegalStateException, because target is already null after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.imgAllSel = null;

    // Listeners are removed before the stored views are dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    view7f0702ea.setOnClickListener(null);
    view7f0702ea = null;
    view7f0702ef.setOnClickListener(null);
    view7f0702ef = null;
    view7f070119.setOnClickListener(null);
    view7f070119 = null;
  }
}
