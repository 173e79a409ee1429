/*
 * Connects SelectTeacherFrag's annotated fields to the views of its inflated layout and routes
 * clicks on rel_null and tvSubmit to onViewClicked. The constructor does all lookups at once, and
 * unbind reverses them. Together they must be called in pairs, once each.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment;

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

import com.welvenia.teach.android.teachmanage.R;

public class SelectTeacherFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the bindings as released.
   */
  private SelectTeacherFrag target;

  /**
   * Kept so unbind can detach the click listener that refers back to the fragment.
   */
  private View viewRelNull;

  private View viewTvSubmit;

  @UiThread
  public SelectTeacherFrag_ViewBinding(final SelectTeacherFrag target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing from the layout or the view is of
    // another type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    viewRelNull = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeacherFrag target = this.target;
    // A second unbind is an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.rvSearch = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    viewRelNull.setOnClickListener(null);
    viewRelNull = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
