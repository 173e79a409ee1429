/*
 * Connects a SelfGrowthAty's view fields to views found in its layout by id, and sends clicks on
 * thirteen of those views to the activity's single onViewClicked(View) handler, following Butter
 * Knife's Unbinder contract. The constructor does every lookup and sets every listener in one
 * pass, and fails at once if a required view is missing or has the wrong type. Each clickable view
 * is also kept in a field of this class so that unbind() can later detach its listener. unbind()
 * is meant to run once: it clears the activity's fields, removes the listeners and drops the
 * stored views.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

public class SelfGrowthAty_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), which sets it to null and
   * relies on that null to detect a second call.
   */
  private SelfGrowthAty target;

  /**
   * Clickable views are kept only so unbind() can reach them and clear their listeners.
   * tvTestView, tvWriteExperienceView and relLeftView have no matching activity field, so these
   * fields are the only references this code keeps to those three views.
   */
  private View ivBackView;
  private View linComparisonView;
  private View relAgoodDayView;
  private View relSummaryView;
  private View tvSportCountView;
  private View relThereNullView;
  private View relThereIntroRecordView;
  private View relGoodDayRecordView;
  private View relSummaryCountView;
  private View relListenContentView;
  private View tvTestView;
  private View tvWriteExperienceView;
  private View relLeftView;

  @UiThread
  public SelfGrowthAty_ViewBinding(SelfGrowthAty target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's window content. Call this only after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfGrowthAty_ViewBinding(final SelfGrowthAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view is
    // not of the given class. The quoted text names the field in that error message.
    target.gvWeekCheckIn = Utils.findRequiredViewAsType(source, R.id.gvWeekCheckIn, "field 'gvWeekCheckIn'", ScrolGridView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, stored for unbind() and given a listener. The description string names
    // both uses, so a missing view reports the field and the handler together.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by an earlier click, on this or any other debounced view. A quick
    // double tap therefore reaches onViewClicked only once. Every listener here forwards the
    // tapped view, so the handler can tell the thirteen sources apart only by the view it is
    // given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRule = Utils.findRequiredViewAsType(source, R.id.imgRule, "field 'imgRule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linComparison, "field 'linComparison' and method 'onViewClicked'");
    target.linComparison = Utils.castView(view, R.id.linComparison, "field 'linComparison'", LinearLayout.class);
    linComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAgoodDay, "field 'relAgoodDay' and method 'onViewClicked'");
    target.relAgoodDay = Utils.castView(view, R.id.relAgoodDay, "field 'relAgoodDay'", RelativeLayout.class);
    relAgoodDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSummary, "field 'relSummary' and method 'onViewClicked'");
    target.relSummary = Utils.castView(view, R.id.relSummary, "field 'relSummary'", RelativeLayout.class);
    relSummaryView = view;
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
    tvSportCountView = view;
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
    relThereNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relThereContent = Utils.findRequiredViewAsType(source, R.id.relThereContent, "field 'relThereContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relThereIntroRecord, "field 'relThereIntroRecord' and method 'onViewClicked'");
    target.relThereIntroRecord = Utils.castView(view, R.id.relThereIntroRecord, "field 'relThereIntroRecord'", RelativeLayout.class);
    relThereIntroRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGoodDayRecord, "field 'relGoodDayRecord' and method 'onViewClicked'");
    target.relGoodDayRecord = Utils.castView(view, R.id.relGoodDayRecord, "field 'relGoodDayRecord'", RelativeLayout.class);
    relGoodDayRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSummaryCount, "field 'relSummaryCount' and method 'onViewClicked'");
    target.relSummaryCount = Utils.castView(view, R.id.relSummaryCount, "field 'relSummaryCount'", RelativeLayout.class);
    relSummaryCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relListenContent, "field 'relListenContent' and method 'onViewClicked'");
    target.relListenContent = Utils.castView(view, R.id.relListenContent, "field 'relListenContent'", RelativeLayout.class);
    relListenContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", HorizontalListView.class);
    // The field name differs from its layout id here: pScrollView is bound to R.id.sv.
    target.pScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'pScrollView'", ScrollView.class);
    target.imgCkListen = Utils.findRequiredViewAsType(source, R.id.imgCkListen, "field 'imgCkListen'", ImageView.class);
    // tvTest, tvWriteExperience and, below, relLeft are click targets only. They are found as
    // plain Views with no type check, and no activity field points to them.
    view = Utils.findRequiredView(source, R.id.tvTest, "method 'onViewClicked'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWriteExperience, "method 'onViewClicked'");
    tvWriteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener set. unbind() relies on all thirteen stored views being non-null,
    // which holds only if the constructor finished.
    view = Utils.findRequiredView(source, R.id.relLeft, "method 'onViewClicked'");
    relLeftView = view;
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
    SelfGrowthAty target = this.target;
    // A second unbind() throws instead of passing silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means a repeat call is caught by the check above.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released while the activity
    // object is still around. Any use of these fields after unbind() throws a
    // NullPointerException.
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

    // Removing each listener breaks the chain from view to listener to activity. The stored field
    // is then nulled, so this binding holds no views either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linComparisonView.setOnClickListener(null);
    linComparisonView = null;
    relAgoodDayView.setOnClickListener(null);
    relAgoodDayView = null;
    relSummaryView.setOnClickListener(null);
    relSummaryView = null;
    tvSportCountView.setOnClickListener(null);
    tvSportCountView = null;
    relThereNullView.setOnClickListener(null);
    relThereNullView = null;
    relThereIntroRecordView.setOnClickListener(null);
    relThereIntroRecordView = null;
    relGoodDayRecordView.setOnClickListener(null);
    relGoodDayRecordView = null;
    relSummaryCountView.setOnClickListener(null);
    relSummaryCountView = null;
    relListenContentView.setOnClickListener(null);
    relListenContentView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvWriteExperienceView.setOnClickListener(null);
    tvWriteExperienceView = null;
    relLeftView.setOnClickListener(null);
    relLeftView = null;
  }
}
