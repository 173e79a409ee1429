/*
 * Connects a SelfGrowthAty to views found under a root view, and routes clicks on thirteen of them
 * to the activity's single onViewClicked method. The constructor looks up each view by id and
 * stores it in the activity's matching field. For each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears the activity
 * fields, detaches each listener and drops the kept views, and it may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SelfGrowthAty_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; a null here is how a second
   * unbind call is detected.
   */
  private SelfGrowthAty target;

  /**
   * This and the following view fields each keep one view that got a click listener, so unbind can
   * remove it later; the views for tvTest, tvWriteExperience and relLeft have no activity field
   * and are reachable only through these fields.
   */
  private View view2131494807;

  private View view2131495425;

  private View view2131496973;

  private View view2131497068;

  private View view2131498871;

  private View view2131497075;

  private View view2131497074;

  private View view2131497016;

  private View view2131497069;

  private View view2131497026;

  private View view2131498910;

  private View view2131498965;

  private View view2131497024;

  @UiThread
  public SelfGrowthAty_ViewBinding(SelfGrowthAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfGrowthAty_ViewBinding(final SelfGrowthAty target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class, and the quoted text names the field in that error, so the layout must
    // contain every id used here.
    target.gvWeekCheckIn = Utils.findRequiredViewAsType(source, R.id.gvWeekCheckIn, "field 'gvWeekCheckIn'", ScrolGridView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable views take two steps: findRequiredView fetches the view once, castView checks its
    // type for the field, and the same view object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494807 = view;
    // DebouncingOnClickListener ignores a click that follows another before clicks are re-enabled
    // on the main thread, so a quick double tap calls onViewClicked once; every listener forwards
    // the clicked view, so onViewClicked must tell the views apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRule = Utils.findRequiredViewAsType(source, R.id.imgRule, "field 'imgRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linComparison, "field 'linComparison' and method 'onViewClicked'");
    target.linComparison = Utils.castView(view, R.id.linComparison, "field 'linComparison'", LinearLayout.class);
    view2131495425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAgoodDay, "field 'relAgoodDay' and method 'onViewClicked'");
    target.relAgoodDay = Utils.castView(view, R.id.relAgoodDay, "field 'relAgoodDay'", RelativeLayout.class);
    view2131496973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSummary, "field 'relSummary' and method 'onViewClicked'");
    target.relSummary = Utils.castView(view, R.id.relSummary, "field 'relSummary'", RelativeLayout.class);
    view2131497068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvLestenTitle = Utils.findRequiredViewAsType(source, R.id.tvLestenTitle, "field 'tvLestenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSportCount, "field 'tvSportCount' and method 'onViewClicked'");
    target.tvSportCount = Utils.castView(view, R.id.tvSportCount, "field 'tvSportCount'", TextView.class);
    view2131498871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tvCompleteCount, "field 'tvCompleteCount'", TextView.class);
    target.tvMonthSignCount = Utils.findRequiredViewAsType(source, R.id.tvMonthSignCount, "field 'tvMonthSignCount'", TextView.class);
    target.tvGoodDayCount = Utils.findRequiredViewAsType(source, R.id.tvGoodDayCount, "field 'tvGoodDayCount'", TextView.class);
    target.tvSchoolEdCount = Utils.findRequiredViewAsType(source, R.id.tvSchoolEdCount, "field 'tvSchoolEdCount'", TextView.class);
    target.tvSchoolEdThereCount = Utils.findRequiredViewAsType(source, R.id.tvSchoolEdThereCount, "field 'tvSchoolEdThereCount'", TextView.class);
    target.tvSummaryCount = Utils.findRequiredViewAsType(source, R.id.tvSummaryCount, "field 'tvSummaryCount'", TextView.class);
    target.tvSchoolEdSummaryCount = Utils.findRequiredViewAsType(source, R.id.tvSchoolEdSummaryCount, "field 'tvSchoolEdSummaryCount'", TextView.class);
    target.tvProgressBar = Utils.findRequiredViewAsType(source, R.id.tvProgressBar, "field 'tvProgressBar'", TextProgressBar.class);
    target.tvEverySportCount = Utils.findRequiredViewAsType(source, R.id.tvEverySportCount, "field 'tvEverySportCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relThereNull, "field 'relThereNull' and method 'onViewClicked'");
    target.relThereNull = Utils.castView(view, R.id.relThereNull, "field 'relThereNull'", RelativeLayout.class);
    view2131497075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relThereContent = Utils.findRequiredViewAsType(source, R.id.relThereContent, "field 'relThereContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relThereIntroRecord, "field 'relThereIntroRecord' and method 'onViewClicked'");
    target.relThereIntroRecord = Utils.castView(view, R.id.relThereIntroRecord, "field 'relThereIntroRecord'", RelativeLayout.class);
    view2131497074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGoodDayRecord, "field 'relGoodDayRecord' and method 'onViewClicked'");
    target.relGoodDayRecord = Utils.castView(view, R.id.relGoodDayRecord, "field 'relGoodDayRecord'", RelativeLayout.class);
    view2131497016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSummaryCount, "field 'relSummaryCount' and method 'onViewClicked'");
    target.relSummaryCount = Utils.castView(view, R.id.relSummaryCount, "field 'relSummaryCount'", RelativeLayout.class);
    view2131497069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relListenContent, "field 'relListenContent' and method 'onViewClicked'");
    target.relListenContent = Utils.castView(view, R.id.relListenContent, "field 'relListenContent'", RelativeLayout.class);
    view2131497026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", RecyclerView.class);
    // The field name differs from the id: the view with id sv is stored as pScrollView.
    target.pScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'pScrollView'", NestedScrollView.class);
    target.imgCkListen = Utils.findRequiredViewAsType(source, R.id.imgCkListen, "field 'imgCkListen'", ImageView.class);
    // Bound only for its click; no activity field receives this view, so view2131498910 is the
    // only reference used later to detach its listener.
    view = Utils.findRequiredView(source, R.id.tvTest, "method 'onViewClicked'");
    view2131498910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWriteExperience, "method 'onViewClicked'");
    view2131498965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relLeft, "method 'onViewClicked'");
    view2131497024 = view;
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
    // Copies the target to a local and nulls the field before clearing anything, so a repeated
    // unbind reaches the exception instead of clearing twice.
    SelfGrowthAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these view fields sees null.
    target.gvWeekCheckIn = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.ivBack = null;
    target.imgRule = null;
    target.linComparison = null;
    target.relAgoodDay = null;
    target.relSummary = null;
    target.imgUserHeadico = null;
    target.tvLestenTitle = null;
    target.tvSportCount = null;
    target.tvCompleteCount = null;
    target.tvMonthSignCount = null;
    target.tvGoodDayCount = null;
    target.tvSchoolEdCount = null;
    target.tvSchoolEdThereCount = null;
    target.tvSummaryCount = null;
    target.tvSchoolEdSummaryCount = null;
    target.tvProgressBar = null;
    target.tvEverySportCount = null;
    target.relThereNull = null;
    target.relThereContent = null;
    target.relThereIntroRecord = null;
    target.relGoodDayRecord = null;
    target.relSummaryCount = null;
    target.relListenContent = null;
    target.imgListLL = null;
    target.pScrollView = null;
    target.imgCkListen = null;

    // Removing each listener breaks the link from the view to a listener that refers to the
    // activity; every kept view is non-null here because the constructor either set it or threw.
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
    view2131495425.setOnClickListener(null);
    view2131495425 = null;
    view2131496973.setOnClickListener(null);
    view2131496973 = null;
    view2131497068.setOnClickListener(null);
    view2131497068 = null;
    view2131498871.setOnClickListener(null);
    view2131498871 = null;
    view2131497075.setOnClickListener(null);
    view2131497075 = null;
    view2131497074.setOnClickListener(null);
    view2131497074 = null;
    view2131497016.setOnClickListener(null);
    view2131497016 = null;
    view2131497069.setOnClickListener(null);
    view2131497069 = null;
    view2131497026.setOnClickListener(null);
    view2131497026 = null;
    view2131498910.setOnClickListener(null);
    view2131498910 = null;
    view2131498965.setOnClickListener(null);
    view2131498965 = null;
    view2131497024.setOnClickListener(null);
    view2131497024 = null;
  }
}
