/*
 * Wires a PeopleSearchAty's views to its fields with ButterKnife and sends clicks on the clear
 * icon and the cancel text to its onViewClicked method. The one-argument constructor binds against
 * the activity's decor view and delegates to the two-argument one. That constructor looks up each
 * required view, stores it on the target and attaches click listeners to the two clickable views.
 * Those two views are also kept here so unbind can detach their listeners. unbind may run only
 * once; after it, the target's bound fields are null.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PeopleSearchAty_ViewBinding implements Unbinder {
  private PeopleSearchAty target;

  /**
   * Holds the clear icon, and the next field holds the cancel text, so unbind can remove their
   * click listeners.
   */
  private View view2131494613;

  private View view2131499532;

  @UiThread
  public PeopleSearchAty_ViewBinding(PeopleSearchAty target) {
    // The decor view is the window's root, so the lookups below search the activity's whole layout
    // and fail unless its content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleSearchAty_ViewBinding(final PeopleSearchAty target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field from the given text,
    // if the id is missing, so a layout change that drops an id fails at bind time.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494613 = view;
    // Both views call the same onViewClicked, which must tell them apart by the view it receives;
    // the debouncing listener ignores further clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSearchAty target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;
    target.mNoDataView = null;
    target.mLinBottom = null;

    // Removing the listeners stops the views from holding references back into the target.
    view2131494613.setOnClickListener(null);
    view2131494613 = null;
    view2131499532.setOnClickListener(null);
    view2131499532 = null;
  }
}
