/*
 * Connects a RegulationListDialog.Builder to its inflated views. The constructor looks up
 * reclerview and tvTitle by ID and wires tvCancel and tvConfirm to the builder's onViewClicked;
 * unbind reverses each step. Every view looked up here must exist in source, or the required-view
 * lookup throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class RegulationListDialog$Builder_ViewBinding implements Unbinder {
  private RegulationListDialog.Builder target;

  /**
   * Keeps the two clicked views so unbind can detach their listeners; only the constructor fills
   * these fields.
   */
  private View view2131498900;

  private View view2131498938;

  @UiThread
  public RegulationListDialog$Builder_ViewBinding(final RegulationListDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2131498900 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap on cancel or confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    view2131498938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegulationListDialog.Builder target = this.target;
    // A second call finds target already null and throws, so unbinding succeeds at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.tvTitle = null;

    view2131498900.setOnClickListener(null);
    view2131498900 = null;
    view2131498938.setOnClickListener(null);
    view2131498938 = null;
  }
}
