/*
 * Butter Knife binding for the staff search screen. The constructor finds each view in source,
 * assigns it to the activity's fields, and sends clicks on the clear icon, cancel and submit to
 * onViewClicked. unbind nulls those fields and removes the click listeners. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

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

public class AdminSendCarsDetailsTeacherStaffSearchAty_ViewBinding implements Unbinder {
  private AdminSendCarsDetailsTeacherStaffSearchAty target;

  private View imgSearchCleanView;

  private View tvCancleView;

  private View tvSubmitView;

  @UiThread
  public AdminSendCarsDetailsTeacherStaffSearchAty_ViewBinding(AdminSendCarsDetailsTeacherStaffSearchAty target) {
    // With only the activity given, its window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminSendCarsDetailsTeacherStaffSearchAty_ViewBinding(final AdminSendCarsDetailsTeacherStaffSearchAty target,
      View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the error raised if the id is missing from the layout or
    // the view has the wrong type.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon is both a bound field and a click target, so its lookup message names both.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and submit are bound only for clicks. Their views are kept so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    AdminSendCarsDetailsTeacherStaffSearchAty target = this.target;
    // The target is cleared first, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
