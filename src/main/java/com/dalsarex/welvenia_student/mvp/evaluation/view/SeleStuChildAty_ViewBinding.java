/*
 * Looks up seven views of a SeleStuChildAty under a root view and stores them in the activity's
 * fields. Clicks on the search bar, the selected-count label and the submit text are routed to
 * target.onViewClicked through debouncing listeners. unbind nulls those fields, removes the three
 * listeners and throws if the binding was already cleared.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SeleStuChildAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is how a repeated unbind call is detected.
   */
  private SeleStuChildAty target;

  /**
   * These three fields keep the clickable views only so unbind can remove their listeners.
   */
  private View view2131497123;

  private View view2131498850;

  private View view2131498887;

  @UiThread
  public SeleStuChildAty_ViewBinding(SeleStuChildAty target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeleStuChildAty_ViewBinding(final SeleStuChildAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another class, with the quoted
    // field name in the message.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    // The search bar is both stored in relSearch and given a click listener, so the lookup and the
    // cast are done separately.
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view2131497123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", RecyclerView.class);
    // A click listener is attached here too, although onViewClicked has no branch for this id.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131498850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131498887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLinBottom is stored only as a field and gets no listener.
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleStuChildAty target = this.target;
    // A second unbind call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relSearch = null;
    target.mRecyclerView = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131497123.setOnClickListener(null);
    view2131497123 = null;
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
