/*
 * Binds the views of the accompanying-person picker to the activity's fields and sends clicks on
 * five of them to one onViewClicked method, which tells them apart by id. Each clickable view is
 * looked up once, cast to its field type and kept in a field so that unbind can clear its
 * listener; the other views are only looked up and cast. The one-argument constructor binds
 * against the window decor view, so the content view must already be set. A missing id or a wrong
 * view type fails during binding.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class HisTorySelectAccomAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the already-cleared check.
   */
  private HisTorySelectAccomAty target;

  private View view2131499108;

  private View view2131500300;

  private View view2131497053;

  private View view2131495475;

  private View view2131498850;

  @UiThread
  public HisTorySelectAccomAty_ViewBinding(HisTorySelectAccomAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisTorySelectAccomAty_ViewBinding(final HisTorySelectAccomAty target, View source) {
    this.target = target;

    View view;
    // The description is what the failure message names when the id is missing, so it lists both
    // the field and the method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499108 = view;
    // The clicked view p0 is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckAllPerson = Utils.findRequiredViewAsType(source, R.id.tvCheckAllPerson, "field 'tvCheckAllPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    view2131497053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSelAllPerson, "field 'linSelAllPerson' and method 'onViewClicked'");
    target.linSelAllPerson = Utils.castView(view, R.id.linSelAllPerson, "field 'linSelAllPerson'", LinearLayout.class);
    view2131495475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view2131498850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisTorySelectAccomAty target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.ed = null;
    target.tvSubmit = null;
    target.tvCheckAllPerson = null;
    target.relSearch = null;
    target.linSelAllPerson = null;
    target.tvSelPerson = null;
    target.lvData = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture it.
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131500300.setOnClickListener(null);
    view2131500300 = null;
    view2131497053.setOnClickListener(null);
    view2131497053 = null;
    view2131495475.setOnClickListener(null);
    view2131495475 = null;
    view2131498850.setOnClickListener(null);
    view2131498850 = null;
  }
}
