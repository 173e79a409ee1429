/*
 * Wires the add-matters dialog builder to its layout. The constructor looks up four required views
 * in source and stores them in the builder's fields. It also routes clicks on the add and complete
 * text views to onViewClicked through debounced listeners. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class AddDutyMattersDialog$Builder_ViewBinding implements Unbinder {
  private AddDutyMattersDialog.Builder target;

  /**
   * Keeps the clicked views so unbind can remove their listeners after the builder's fields are
   * nulled.
   */
  private View tvAddDutyView;

  private View tvCompleteView;

  @UiThread
  public AddDutyMattersDialog$Builder_ViewBinding(final AddDutyMattersDialog.Builder target,
      View source) {
    this.target = target;

    // A required lookup throws an exception that names the field if the view is missing or has
    // another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_duty, "field 'tvAddDuty' and method 'onViewClicked'");
    target.tvAddDuty = Utils.castView(view, R.id.tv_add_duty, "field 'tvAddDuty'", TextView.class);
    tvAddDutyView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // Complete clicks go to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AddDutyMattersDialog.Builder target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvAddDuty = null;
    target.tvComplete = null;
    target.svContainer = null;

    // Listeners are removed before the view references are dropped.
    tvAddDutyView.setOnClickListener(null);
    tvAddDutyView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
