/*
 * Connects the views of a ManageSuperviseMainAty layout to the activity's fields and sends clicks
 * on fifteen of them to the activity's single onClick method. The constructor looks up each view
 * under a root view and stores it in the activity. For each clickable view it also keeps its own
 * reference in a private field and attaches a debouncing listener. unbind later walks the same
 * views, nulling the activity's sixteen view fields and detaching every listener it set, so it
 * must follow a successful construction and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ManageSuperviseMainAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ManageSuperviseMainAty target;

  /**
   * Holds the history icon so unbind can detach its click listener; each view field below does the
   * same for one clickable view, and for the four click-only views the activity keeps no field of
   * its own.
   */
  private View view2131494798;

  private View view2131494419;

  private View view2131494421;

  private View view2131494420;

  private View view2131497348;

  private View view2131497384;

  private View view2131497436;

  private View view2131495538;

  private View view2131495539;

  private View view2131497389;

  private View view2131497364;

  private View view2131494853;

  private View view2131497388;

  private View view2131497316;

  private View view2131497360;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set, otherwise the required lookups fail.
   */
  @UiThread
  public ManageSuperviseMainAty_ViewBinding(ManageSuperviseMainAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order and each required lookup throws if its id is missing, so a
   * layout lacking any of these views fails here before later views are bound.
   */
  @UiThread
  public ManageSuperviseMainAty_ViewBinding(final ManageSuperviseMainAty target, View source) {
    this.target = target;

    View view;
    // The background image is only stored, not made clickable.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    // One lookup serves both the field and the listener; the description string is what
    // ButterKnife puts in its error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ivHistory, "field 'ivHistory' and method 'onClick'");
    // castView fails if the found view is not an ImageView, so changing the widget type in the
    // layout needs a matching field type.
    target.ivHistory = Utils.castView(view, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    view2131494798 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, and every
    // listener here forwards the clicked view so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTabOne, "field 'imgTabOne' and method 'onClick'");
    target.imgTabOne = Utils.castView(view, R.id.imgTabOne, "field 'imgTabOne'", ImageView.class);
    view2131494419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTabTwo, "field 'imgTabTwo' and method 'onClick'");
    target.imgTabTwo = Utils.castView(view, R.id.imgTabTwo, "field 'imgTabTwo'", ImageView.class);
    view2131494421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTabThree, "field 'imgTabThree' and method 'onClick'");
    target.imgTabThree = Utils.castView(view, R.id.imgTabThree, "field 'imgTabThree'", ImageView.class);
    view2131494420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab containers and the rule text are plain fields with no click handling.
    target.linTabOne = Utils.findRequiredViewAsType(source, R.id.linTabOne, "field 'linTabOne'", LinearLayout.class);
    target.linTabTwo = Utils.findRequiredViewAsType(source, R.id.linTabTwo, "field 'linTabTwo'", LinearLayout.class);
    target.linTabThree = Utils.findRequiredViewAsType(source, R.id.linTabThree, "field 'linTabThree'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relDepart, "field 'relDepart' and method 'onClick'");
    target.relDepart = Utils.castView(view, R.id.relDepart, "field 'relDepart'", RelativeLayout.class);
    view2131497348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relPerformanceReport, "field 'relPerformanceReport' and method 'onClick'");
    target.relPerformanceReport = Utils.castView(view, R.id.relPerformanceReport, "field 'relPerformanceReport'", RelativeLayout.class);
    view2131497384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relWorkPlaceShow, "field 'relWorkPlaceShow' and method 'onClick'");
    target.relWorkPlaceShow = Utils.castView(view, R.id.relWorkPlaceShow, "field 'relWorkPlaceShow'", RelativeLayout.class);
    view2131497436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCheckList, "field 'linCheckList' and method 'onClick'");
    target.linCheckList = Utils.castView(view, R.id.linCheckList, "field 'linCheckList'", LinearLayout.class);
    view2131495538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCheckReport, "field 'linCheckReport' and method 'onClick'");
    target.linCheckReport = Utils.castView(view, R.id.linCheckReport, "field 'linCheckReport'", LinearLayout.class);
    view2131495539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relQld, "field 'relQld' and method 'onClick'");
    target.relQld = Utils.castView(view, R.id.relQld, "field 'relQld'", RelativeLayout.class);
    view2131497389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGxz, "field 'relGxz' and method 'onClick'");
    target.relGxz = Utils.castView(view, R.id.relGxz, "field 'relGxz'", RelativeLayout.class);
    view2131497364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the next three rows are bound for clicks only; the activity holds no
    // field for them, so these private fields are their only references here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131494853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relProCheck, "method 'onClick'");
    view2131497388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAdminCheck, "method 'onClick'");
    view2131497316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relFlowCheck, "method 'onClick'");
    view2131497360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any override to call this so the activity's fields and listeners still get
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManageSuperviseMainAty target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity even if a later step throws.
    this.target = null;

    // Drops the activity's view references so the layout can be collected after the activity ends.
    target.ivBg = null;
    target.ivHistory = null;
    target.imgTabOne = null;
    target.imgTabTwo = null;
    target.imgTabThree = null;
    target.linTabOne = null;
    target.linTabTwo = null;
    target.linTabThree = null;
    target.tvRule = null;
    target.relDepart = null;
    target.relPerformanceReport = null;
    target.relWorkPlaceShow = null;
    target.linCheckList = null;
    target.linCheckReport = null;
    target.relQld = null;
    target.relGxz = null;

    // Each clickable view loses its listener, which held the activity through target, then the
    // private reference is dropped.
    view2131494798.setOnClickListener(null);
    view2131494798 = null;
    view2131494419.setOnClickListener(null);
    view2131494419 = null;
    view2131494421.setOnClickListener(null);
    view2131494421 = null;
    view2131494420.setOnClickListener(null);
    view2131494420 = null;
    view2131497348.setOnClickListener(null);
    view2131497348 = null;
    view2131497384.setOnClickListener(null);
    view2131497384 = null;
    view2131497436.setOnClickListener(null);
    view2131497436 = null;
    view2131495538.setOnClickListener(null);
    view2131495538 = null;
    view2131495539.setOnClickListener(null);
    view2131495539 = null;
    view2131497389.setOnClickListener(null);
    view2131497389 = null;
    view2131497364.setOnClickListener(null);
    view2131497364 = null;
    view2131494853.setOnClickListener(null);
    view2131494853 = null;
    view2131497388.setOnClickListener(null);
    view2131497388 = null;
    view2131497316.setOnClickListener(null);
    view2131497316 = null;
    view2131497360.setOnClickListener(null);
    view2131497360 = null;
  }
}
