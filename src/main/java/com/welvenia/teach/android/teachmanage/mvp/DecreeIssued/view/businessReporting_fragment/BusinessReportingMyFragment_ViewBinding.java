/*
 * Fills the view fields of a BusinessReportingMyFragment from an inflated layout and sends clicks
 * on eight of those views to the fragment's clickView method. The constructor looks up each view
 * by id in source, checks its type, assigns it to the matching fragment field and, for clickable
 * views, also keeps it in one of this class's own view fields. unbind later clears every fragment
 * field and detaches each stored listener. The intended order is one construction with the
 * fragment's root view, then exactly one unbind; a second unbind throws.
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

/**
 * Holds the fragment and the clickable views between binding and unbinding, so unbind can undo
 * exactly what the constructor attached.
 */
public class BusinessReportingMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to refuse a
   * second call.
   */
  private BusinessReportingMyFragment target;

  /**
   * Each of these view fields keeps one view that was given a click listener; none is used for
   * anything but clearing that listener in unbind.
   */
  private View view2131493454;

  private View view2131493456;

  private View view2131493457;

  private View view2131493459;

  private View view2131493460;

  private View view2131493462;

  private View view2131495635;

  private View view2131495637;

  @UiThread
  public BusinessReportingMyFragment_ViewBinding(final BusinessReportingMyFragment target,
      View source) {
    // The fragment is stored first because every later step writes into its fields, and unbind
    // reads it back.
    this.target = target;

    // One local is reused for each clickable view so it can be both cast into the fragment field
    // and kept for unbind.
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method so the error says what the layout is missing.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_my_sum, "field 'tv_decreeStatistics_businessReporting_my_sum' and method 'clickView'");
    // castView checks that the found view is really a TextView and fails with the same kind of
    // descriptive message if not.
    target.tv_decreeStatistics_businessReporting_my_sum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_my_sum, "field 'tv_decreeStatistics_businessReporting_my_sum'", TextView.class);
    view2131493459 = view;
    // The debouncing listener drops rapid repeated clicks, then passes the clicked view on; all
    // eight listeners call the same clickView, so that method must tell them apart by the view it
    // gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The image beside the sum text gets its own listener to the same clickView, so a tap on
    // either one reaches the fragment.
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_my_sum, "field 'iv_decreeStatistics_businessReporting_my_sum' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_my_sum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_my_sum, "field 'iv_decreeStatistics_businessReporting_my_sum'", ImageView.class);
    view2131493456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The yesNum text and image repeat the text-plus-image pattern used for sum.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_my_yesNum, "field 'tv_decreeStatistics_businessReporting_my_yesNum' and method 'clickView'");
    target.tv_decreeStatistics_businessReporting_my_yesNum = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_my_yesNum, "field 'tv_decreeStatistics_businessReporting_my_yesNum'", TextView.class);
    view2131493460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_my_yesNum, "field 'iv_decreeStatistics_businessReporting_my_yesNum' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_my_yesNum = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_my_yesNum, "field 'iv_decreeStatistics_businessReporting_my_yesNum'", ImageView.class);
    view2131493457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The rate text and image follow the same pattern, both feeding clickView.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_businessReporting_my_rate, "field 'tv_decreeStatistics_businessReporting_my_rate' and method 'clickView'");
    target.tv_decreeStatistics_businessReporting_my_rate = Utils.castView(view, R.id.tv_decreeStatistics_businessReporting_my_rate, "field 'tv_decreeStatistics_businessReporting_my_rate'", TextView.class);
    view2131493462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_businessReporting_my_rate, "field 'iv_decreeStatistics_businessReporting_my_rate' and method 'clickView'");
    target.iv_decreeStatistics_businessReporting_my_rate = Utils.castView(view, R.id.iv_decreeStatistics_businessReporting_my_rate, "field 'iv_decreeStatistics_businessReporting_my_rate'", ImageView.class);
    view2131493454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check; the list gets no listener, so it is
    // not kept in a view field here.
    target.recyclerView_decreeStatistics_businessReporting_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_businessReporting_my, "field 'recyclerView_decreeStatistics_businessReporting_my'", RecyclerView.class);
    // The option container is only assigned, with no click handling.
    target.ll_decreeStatistics_businessReporting_my_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_my_option, "field 'll_decreeStatistics_businessReporting_my_option'", LinearLayout.class);
    // The default container is clickable and is kept in view2131495635 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_my_default, "field 'll_decreeStatistics_businessReporting_my_default' and method 'clickView'");
    target.ll_decreeStatistics_businessReporting_my_default = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_my_default, "field 'll_decreeStatistics_businessReporting_my_default'", LinearLayout.class);
    view2131495635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The margin container is assigned without a listener.
    target.ll_decreeStatistics_businessReporting_my_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_my_option_margin, "field 'll_decreeStatistics_businessReporting_my_option_margin'", LinearLayout.class);
    // The more container is clickable and kept in view2131495637.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_businessReporting_my_more, "field 'll_decreeStatistics_businessReporting_my_more' and method 'clickView'");
    target.ll_decreeStatistics_businessReporting_my_more = Utils.castView(view, R.id.ll_decreeStatistics_businessReporting_my_more, "field 'll_decreeStatistics_businessReporting_my_more'", LinearLayout.class);
    view2131495637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The no-data container is bound last and has no listener.
    target.ll_decreeStatistics_businessReporting_my_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_businessReporting_my_noData, "field 'll_decreeStatistics_businessReporting_my_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local because the field is cleared before the fragment's fields
    // are nulled.
    BusinessReportingMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else marks this binding as spent, so a repeated unbind
    // hits the exception above.
    this.target = null;

    // Nulling the fragment fields lets it drop its references to the old views; code that reads
    // these fields after unbind will see null.
    target.tv_decreeStatistics_businessReporting_my_sum = null;
    target.iv_decreeStatistics_businessReporting_my_sum = null;
    target.tv_decreeStatistics_businessReporting_my_yesNum = null;
    target.iv_decreeStatistics_businessReporting_my_yesNum = null;
    target.tv_decreeStatistics_businessReporting_my_rate = null;
    target.iv_decreeStatistics_businessReporting_my_rate = null;
    target.recyclerView_decreeStatistics_businessReporting_my = null;
    target.ll_decreeStatistics_businessReporting_my_option = null;
    target.ll_decreeStatistics_businessReporting_my_default = null;
    target.ll_decreeStatistics_businessReporting_my_option_margin = null;
    target.ll_decreeStatistics_businessReporting_my_more = null;
    target.ll_decreeStatistics_businessReporting_my_noData = null;

    // Each stored view loses its listener before the field is nulled, because the anonymous
    // listeners capture the fragment and would otherwise keep it reachable from the views.
    view2131493459.setOnClickListener(null);
    view2131493459 = null;
    view2131493456.setOnClickListener(null);
    view2131493456 = null;
    view2131493460.setOnClickListener(null);
    view2131493460 = null;
    view2131493457.setOnClickListener(null);
    view2131493457 = null;
    view2131493462.setOnClickListener(null);
    view2131493462 = null;
    view2131493454.setOnClickListener(null);
    view2131493454 = null;
    view2131495635.setOnClickListener(null);
    view2131495635 = null;
    view2131495637.setOnClickListener(null);
    view2131495637 = null;
  }
}
