/*
 * Binds the fragment's annotated view fields to views found under the given root. It also wires
 * the add image and the report link to the fragment's click handlers through debouncing listeners.
 * unbind reverses this, clearing the fields and detaching the listeners so the fragment no longer
 * references the views. An instance can be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PublicCareerDevelopFragment_ViewBinding implements Unbinder {
  private PublicCareerDevelopFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View imgAddView;

  private View tvLookReportView;

  @UiThread
  public PublicCareerDevelopFragment_ViewBinding(final PublicCareerDevelopFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from the layout, so every bound id must exist
    // in the inflated view.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onImgAddClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // The debouncing listener forwards a tap to onImgAddClicked and ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgAddClicked();
      }
    });
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_report, "field 'tvLookReport' and method 'onTvLookReportClicked'");
    target.tvLookReport = Utils.castView(view, R.id.tv_look_report, "field 'tvLookReport'", TextView.class);
    tvLookReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvLookReportClicked();
      }
    });
    target.tv_noData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tv_noData'", TextView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCareerDevelopFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.imgAdd = null;
    target.llEmptyView = null;
    target.tvLookReport = null;
    target.tv_noData = null;
    target.ll_add = null;
    target.tv_hint = null;

    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvLookReportView.setOnClickListener(null);
    tvLookReportView = null;
  }
}
