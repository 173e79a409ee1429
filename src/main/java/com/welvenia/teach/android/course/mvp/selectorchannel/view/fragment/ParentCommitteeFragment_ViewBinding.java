/*
 * Attaches a ParentCommitteeFragment to its layout. The constructor fills the fragment's
 * RecyclerView, label and bottom-bar fields from the source view, and wires the submit label and
 * the rel_null view to onViewClicked. unbind nulls those fields and removes both listeners, and it
 * throws if it runs a second time.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ParentCommitteeFragment_ViewBinding implements Unbinder {
  private ParentCommitteeFragment target;

  /**
   * Only views with click handlers are kept here, so that unbind can detach their listeners.
   */
  private View view2131496833;

  private View view2131498470;

  @UiThread
  public ParentCommitteeFragment_ViewBinding(final ParentCommitteeFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    // tvSelPerson is bound only as a field here, so taps on it are not forwarded to the fragment.
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131498470 = view;
    // The debouncing listener drops repeat taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    // rel_null has no fragment field; this local handle is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131496833 = view;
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
    ParentCommitteeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    view2131498470.setOnClickListener(null);
    view2131498470 = null;
    view2131496833.setOnClickListener(null);
    view2131496833 = null;
  }
}
