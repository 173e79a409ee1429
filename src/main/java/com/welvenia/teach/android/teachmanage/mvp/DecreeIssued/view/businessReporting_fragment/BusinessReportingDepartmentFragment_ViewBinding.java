/*
 * Connects a BusinessReportingDepartmentFragment to the views in its layout, using Butter Knife
 * helpers. The constructor finds each required view under source by resource id, casts it to the
 * field's widget type and stores it on the target. Eight of those views also get a debouncing
 * click listener that forwards to target.clickView, and this object keeps its own reference to
 * each of them. unbind undoes all of this once: it nulls the fragment's twelve view fields and
 * detaches the eight listeners, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment;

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

public class BusinessReportingDepartmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared, which
   * is exactly what the guard in unbind tests.
   */
  private BusinessReportingDepartmentFragment target;

  /**
   * This field and the seven like it keep each clickable view so unbind can remove its listener
   * without searching the layout again. Views that get no listener have no such field.
   */
  private View view7f0c1afc;

  private View view7f0c07eb;

  private View view7f0c1afd;

  private View view7f0c07ec;

  private View view7f0c1afb;

  private View view7f0c07ea;

  private View view7f0c0c34;

  private View view7f0c0c35;

  /**
   * Must run on the main thread with a source whose hierarchy holds every id below. If a view is
   * missing or has the wrong type, the Butter Knife helpers throw, and the quoted description
   * names the field and method in the message.
   */
  @UiThread
  public BusinessReportingDepartmentFragment_ViewBinding(
      final BusinessReportingDepartmentFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the raw View is needed both for the typed field and for
    // attaching the listener.
    View view;
    // Finding and casting are separate steps here, unlike the plain lookups further down, because
    // the uncast view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_department_sum, "field 'tv_decreeStatistics_businessReporting_department_sum' and method 'clickView'");
    target.tv_decreeStatistics_businessReporting_department_sum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_department_sum, "field 'tv_decreeStatistics_businessReporting_department_sum'", TextView.class);
    view7f0c1afc = view;
    // The debouncing listener drops a click that arrives before the previous accepted click has
    // been released on the main thread. A quick double tap therefore reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the tapped view, so clickView has to tell
        // the sources apart itself, for example by v.getId().
        target.clickView(v);
      }
    });
    // The image next to the sum text is also clickable and leads to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_department_sum, "field 'iv_decreeStatistics_businessReporting_department_sum' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_department_sum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_department_sum, "field 'iv_decreeStatistics_businessReporting_department_sum'", ImageView.class);
    view7f0c07eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The yesNum and rate pairs below repeat the same pattern as the sum pair: text and image,
    // each bound and clickable.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_department_yesNum, "field 'tv_decreeStatistics_businessReporting_department_yesNum' and method 'clickView'");
    target.tv_decreeStatistics_businessReporting_department_yesNum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_department_yesNum, "field 'tv_decreeStatistics_businessReporting_department_yesNum'", TextView.class);
    view7f0c1afd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_department_yesNum, "field 'iv_decreeStatistics_businessReporting_department_yesNum' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_department_yesNum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_department_yesNum, "field 'iv_decreeStatistics_businessReporting_department_yesNum'", ImageView.class);
    view7f0c07ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_department_rate, "field 'tv_decreeStatistics_businessReporting_department_rate' and method 'clickView'");
    target.tv_decreeStatistics_businessReporting_department_rate = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_department_rate, "field 'tv_decreeStatistics_businessReporting_department_rate'", TextView.class);
    view7f0c1afb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_department_rate, "field 'iv_decreeStatistics_businessReporting_department_rate' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_department_rate = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_department_rate, "field 'iv_decreeStatistics_businessReporting_department_rate'", ImageView.class);
    view7f0c07ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Plain field binding with no listener; the typed lookup does the find and the cast in one
    // call, and nothing is kept here for unbind.
    target.recyclerView_decreeStatistics_businessReporting_department = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_businessReporting_department, "field 'recyclerView_decreeStatistics_businessReporting_department'", RecyclerView.class);
    target.ll_decreeStatistics_businessReporting_department_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_department_option, "field 'll_decreeStatistics_businessReporting_department_option'", LinearLayout.class);
    // The default and more containers are clickable, while the option and margin containers around
    // them are only bound.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_department_default, "field 'll_decreeStatistics_businessReporting_department_default' and method 'clickView'");
    target.ll_decreeStatistics_businessReporting_department_default = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_department_default, "field 'll_decreeStatistics_businessReporting_department_default'", LinearLayout.class);
    view7f0c0c34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.ll_decreeStatistics_businessReporting_department_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_department_option_margin, "field 'll_decreeStatistics_businessReporting_department_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_department_more, "field 'll_decreeStatistics_businessReporting_department_more' and method 'clickView'");
    target.ll_decreeStatistics_businessReporting_department_more = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_department_more, "field 'll_decreeStatistics_businessReporting_department_more'", LinearLayout.class);
    view7f0c0c35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // Bound without a listener. The fragment can only change this view's visibility or contents.
    target.ll_decreeStatistics_businessReporting_department_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_department_noData, "field 'll_decreeStatistics_businessReporting_department_noData'", LinearLayout.class);
  }

  /**
   * Annotated CallSuper, so any override has to call this method to keep the clearing below.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessReportingDepartmentFragment target = this.target;
    // Calling unbind twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the guard above even if this
    // one goes no further.
    this.target = null;

    // Nulling the fragment's view references lets the old hierarchy be collected when the fragment
    // outlives its view.
    target.tv_decreeStatistics_businessReporting_department_sum = null;
    target.iv_decreeStatistics_businessReporting_department_sum = null;
    target.tv_decreeStatistics_businessReporting_department_yesNum = null;
    target.iv_decreeStatistics_businessReporting_department_yesNum = null;
    target.tv_decreeStatistics_businessReporting_department_rate = null;
    target.iv_decreeStatistics_businessReporting_department_rate = null;
    target.recyclerView_decreeStatistics_businessReporting_department = null;
    target.ll_decreeStatistics_businessReporting_department_option = null;
    target.ll_decreeStatistics_businessReporting_department_default = null;
    target.ll_decreeStatistics_businessReporting_department_option_margin = null;
    target.ll_decreeStatistics_businessReporting_department_more = null;
    target.ll_decreeStatistics_businessReporting_department_noData = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the fragment. The local reference is then dropped too.
    view7f0c1afc.setOnClickListener(null);
    view7f0c1afc = null;
    view7f0c07eb.setOnClickListener(null);
    view7f0c07eb = null;
    view7f0c1afd.setOnClickListener(null);
    view7f0c1afd = null;
    view7f0c07ec.setOnClickListener(null);
    view7f0c07ec = null;
    view7f0c1afb.setOnClickListener(null);
    view7f0c1afb = null;
    view7f0c07ea.setOnClickListener(null);
    view7f0c07ea = null;
    view7f0c0c34.setOnClickListener(null);
    view7f0c0c34 = null;
    view7f0c0c35.setOnClickListener(null);
    view7f0c0c35 = null;
  }
}
