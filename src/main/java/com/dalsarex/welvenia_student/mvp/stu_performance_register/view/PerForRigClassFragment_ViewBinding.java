/*
 * Binds PerForRigClassFragment's site row, its text and two arrow images, two buttons, the submit
 * label and two ListViews with ButterKnife, all found inside the root view passed in. Clicks on
 * the site row, both buttons and submit all go to the fragment's single onViewClicked method.
 * unbind nulls all nine fields and removes the four click listeners.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerForRigClassFragment_ViewBinding implements Unbinder {
  private PerForRigClassFragment target;

  private View relSiteClick;
  private View btnTwoClick;
  private View btnThereClick;
  private View tvSubmitClick;

  /**
   * Only the two-argument form exists, so the caller supplies the root view that every lookup is
   * scoped to.
   */
  @UiThread
  public PerForRigClassFragment_ViewBinding(final PerForRigClassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // RelativeLayout; both messages name the field and method.
    view = Utils.findRequiredView(source, R.id.relSite, "field 'relSite' and method 'onViewClicked'");
    target.relSite = Utils.castView(view, R.id.relSite, "field 'relSite'", RelativeLayout.class);
    // Stored so unbind can detach the listener from this view directly.
    relSiteClick = view;
    // Debounced: a second rapid tap arriving before the listener re-enables itself is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and image views are display-only and get no listener.
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.imgSiteLeft = Utils.findRequiredViewAsType(source, R.id.imgSiteLeft, "field 'imgSiteLeft'", ImageView.class);
    target.imgSiteRight = Utils.findRequiredViewAsType(source, R.id.imgSiteRight, "field 'imgSiteRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTwo, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btnTwo, "field 'btnTwo'", Button.class);
    btnTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThere, "field 'btnThere' and method 'onViewClicked'");
    target.btnThere = Utils.castView(view, R.id.btnThere, "field 'btnThere'", Button.class);
    btnThereClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ListViews are bound without click handling; any item listeners must be set by the
    // fragment.
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForRigClassFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSite = null;
    target.tvSite = null;
    target.imgSiteLeft = null;
    target.imgSiteRight = null;
    target.btnTwo = null;
    target.btnThere = null;
    target.tvSubmit = null;
    target.lvTargetType = null;
    target.lvClass = null;

    // The stored view references, not the now-null fields, are used to detach the listeners, which
    // is why each one was kept at bind time.
    relSiteClick.setOnClickListener(null);
    relSiteClick = null;
    btnTwoClick.setOnClickListener(null);
    btnTwoClick = null;
    btnThereClick.setOnClickListener(null);
    btnThereClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
