/*
 * Connects the views of the QuanAssessReportAty screen to that activity's fields, wires their
 * clicks, and later undoes both. The constructor finds each view by resource id under a root view,
 * casts it to the field's type and stores it on the target. Twenty-two of these views also get a
 * debouncing click listener that forwards to target.onViewClicked. unbind may run only once per
 * instance: it nulls the target's fields, detaches those listeners and drops this object's own
 * references. Build the object on the UI thread after the activity's layout exists, and unbind it
 * when the activity no longer needs its views.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia_student.R;

/**
 * The caller keeps this object as an Unbinder, so one unbind call releases every view reference
 * and listener without the caller knowing which views were bound.
 */
public class QuanAssessReportAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind sets it to null,
   * and null is how unbind recognises a binding that was already cleared.
   */
  private QuanAssessReportAty target;

  /**
   * Each ClickView field keeps the exact view that received a listener. unbind nulls the target's
   * fields before it clears listeners, so these private copies are its only way to reach those
   * views. Each copy also keeps its anonymous listener, which captures target, reachable until
   * unbind detaches it.
   */
  private View ivBackClickView;
  private View linTopCutClickView;
  private View imgFilterClickView;
  private View tvJbClickView;
  private View tvGradeClickView;
  private View tvClsClickView;
  private View tvCollClickView;
  private View tvTbClickView;
  private View tvRedClickView;
  private View tvBlackClickView;
  private View tvFocusTargetClickView;
  private View tvMajorTipClickView;
  private View tvExcellentClickView;
  private View tvPassedClickView;
  private View tvAddScoreClickView;
  private View tvSubScoreClickView;
  private View tvDormHouseClickView;
  private View tvSiestaClickView;
  private View relSearchClickView;
  private View relPeopleTotalClickView;
  private View relScoreTotalClickView;
  private View linAeBottomLoadMoreClickView;

  /**
   * Binds against the window's decor view, which contains whatever setContentView installed. If
   * this runs before the layout is set, the ids are absent and the first required lookup throws
   * IllegalStateException.
   */
  @UiThread
  public QuanAssessReportAty_ViewBinding(QuanAssessReportAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanAssessReportAty_ViewBinding(final QuanAssessReportAty target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable view is first found as a plain View so that the
    // same reference can be cast into the field, given a listener and saved as a private copy.
    View view;
    // findRequiredView is used rather than findRequiredViewAsType because the untyped View is
    // still needed below for setOnClickListener and for the ivBackClickView copy.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found View against ImageView. If the layout declares another widget type
    // under iv_back, it throws IllegalStateException naming field 'ivBack'.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // re-enabled on the main thread. Its enabled flag is shared by all such listeners, so a quick
    // tap on one view can also swallow a near-simultaneous tap on another view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method with the clicked View, so
        // onViewClicked can tell the controls apart only through the View it receives.
        target.onViewClicked(v);
      }
    });
    // The listener is set on a LinearLayout container. A tap on a child reaches it only when that
    // child does not consume the click itself.
    view = Utils.findRequiredView(source, R.id.linTopCut, "field 'linTopCut' and method 'onViewClicked'");
    target.linTopCut = Utils.castView(view, R.id.linTopCut, "field 'linTopCut'", LinearLayout.class);
    linTopCutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    imgFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one step. No private copy is kept for them, so unbind only has to null the target field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field names do not always match ids: barChartrTotalRG is bound to R.id.bar_chart_total_rg,
    // so a search of the layout by field name will not find it.
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    target.barChartrFiveRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_five_rg, "field 'barChartrFiveRG'", RadioGroup.class);
    target.rgChartMajorCls = Utils.findRequiredViewAsType(source, R.id.rgChartMajorCls, "field 'rgChartMajorCls'", RadioGroup.class);
    target.rgListCheckCut = Utils.findRequiredViewAsType(source, R.id.rgListCheckCut, "field 'rgListCheckCut'", RadioGroup.class);
    // This class only stores the pager reference and sets no adapter or page listener on it.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // From here through tvSiesta, every text view except tvGradeSpace and tvClassMngWarnCharTitle
    // is clickable. Each follows the ivBack pattern with its own listener instance and its own
    // ClickView copy.
    view = Utils.findRequiredView(source, R.id.tvJb, "field 'tvJb' and method 'onViewClicked'");
    target.tvJb = Utils.castView(view, R.id.tvJb, "field 'tvJb'", TextView.class);
    tvJbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGrade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    tvGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvGradeSpace sits between clickable views but is bound without a listener, so taps on it do
    // nothing through this binding.
    target.tvGradeSpace = Utils.findRequiredViewAsType(source, R.id.tvGradeSpace, "field 'tvGradeSpace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCls, "field 'tvCls' and method 'onViewClicked'");
    target.tvCls = Utils.castView(view, R.id.tvCls, "field 'tvCls'", TextView.class);
    tvClsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvColl, "field 'tvColl' and method 'onViewClicked'");
    target.tvColl = Utils.castView(view, R.id.tvColl, "field 'tvColl'", TextView.class);
    tvCollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTb, "field 'tvTb' and method 'onViewClicked'");
    target.tvTb = Utils.castView(view, R.id.tvTb, "field 'tvTb'", TextView.class);
    tvTbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRed, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tvRed, "field 'tvRed'", TextView.class);
    tvRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBlack, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    tvBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFocusTarget, "field 'tvFocusTarget' and method 'onViewClicked'");
    target.tvFocusTarget = Utils.castView(view, R.id.tvFocusTarget, "field 'tvFocusTarget'", TextView.class);
    tvFocusTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMajorTip, "field 'tvMajorTip' and method 'onViewClicked'");
    target.tvMajorTip = Utils.castView(view, R.id.tvMajorTip, "field 'tvMajorTip'", TextView.class);
    tvMajorTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound by type only. Like the other views with no listener, it has no ClickView counterpart
    // and is cleared in unbind only by nulling the field.
    target.tvClassMngWarnCharTitle = Utils.findRequiredViewAsType(source, R.id.tvClassMngWarnCharTitle, "field 'tvClassMngWarnCharTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExcellent, "field 'tvExcellent' and method 'onViewClicked'");
    target.tvExcellent = Utils.castView(view, R.id.tvExcellent, "field 'tvExcellent'", TextView.class);
    tvExcellentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPassed, "field 'tvPassed' and method 'onViewClicked'");
    target.tvPassed = Utils.castView(view, R.id.tvPassed, "field 'tvPassed'", TextView.class);
    tvPassedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddScore, "field 'tvAddScore' and method 'onViewClicked'");
    target.tvAddScore = Utils.castView(view, R.id.tvAddScore, "field 'tvAddScore'", TextView.class);
    tvAddScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubScore, "field 'tvSubScore' and method 'onViewClicked'");
    target.tvSubScore = Utils.castView(view, R.id.tvSubScore, "field 'tvSubScore'", TextView.class);
    tvSubScoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDormHouse, "field 'tvDormHouse' and method 'onViewClicked'");
    target.tvDormHouse = Utils.castView(view, R.id.tvDormHouse, "field 'tvDormHouse'", TextView.class);
    tvDormHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSiesta, "field 'tvSiesta' and method 'onViewClicked'");
    target.tvSiesta = Utils.castView(view, R.id.tvSiesta, "field 'tvSiesta'", TextView.class);
    tvSiestaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ScrolListView comes from the com.welvenia.basic.Widget package. If the layout declares a
    // different widget under this id, the cast fails with IllegalStateException naming field
    // 'lvFiveData'.
    target.lvFiveData = Utils.findRequiredViewAsType(source, R.id.lvFiveData, "field 'lvFiveData'", ScrolListView.class);
    target.lvCollClsData = Utils.findRequiredViewAsType(source, R.id.lvCollClsData, "field 'lvCollClsData'", ScrolListView.class);
    target.lvImproveTargetData = Utils.findRequiredViewAsType(source, R.id.lvImproveTargetData, "field 'lvImproveTargetData'", ScrolListView.class);
    target.lvAeScoreData = Utils.findRequiredViewAsType(source, R.id.lvAeScoreData, "field 'lvAeScoreData'", ScrolListView.class);
    target.lvAddSubData = Utils.findRequiredViewAsType(source, R.id.lvAddSubData, "field 'lvAddSubData'", ScrolListView.class);
    target.lvRedBlackData = Utils.findRequiredViewAsType(source, R.id.lvRedBlackData, "field 'lvRedBlackData'", ScrolListView.class);
    target.lvDormData = Utils.findRequiredViewAsType(source, R.id.lvDormData, "field 'lvDormData'", ScrolListView.class);
    // Two separate ScrollViews, svChart and svLists, are bound here. This class does not change
    // their visibility.
    target.svChart = Utils.findRequiredViewAsType(source, R.id.svChart, "field 'svChart'", ScrollView.class);
    target.svLists = Utils.findRequiredViewAsType(source, R.id.svLists, "field 'svLists'", ScrollView.class);
    // A second pager, stored independently of view_pager above. Each needs its own id in the
    // layout, or both lookups return the same view.
    target.view_pager_list = Utils.findRequiredViewAsType(source, R.id.view_pager_list, "field 'view_pager_list'", ViewPager.class);
    target.linAeTopCut = Utils.findRequiredViewAsType(source, R.id.linAeTopCut, "field 'linAeTopCut'", LinearLayout.class);
    target.linAeBottomDetail = Utils.findRequiredViewAsType(source, R.id.linAeBottomDetail, "field 'linAeBottomDetail'", LinearLayout.class);
    // The click target is the RelativeLayout container. tvSearchTip, bound a few lines below, gets
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    relSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
    target.linComparison = Utils.findRequiredViewAsType(source, R.id.linComparison, "field 'linComparison'", LinearLayout.class);
    target.linDormReport = Utils.findRequiredViewAsType(source, R.id.linDormReport, "field 'linDormReport'", LinearLayout.class);
    target.tvLeftProcess = Utils.findRequiredViewAsType(source, R.id.tvLeftProcess, "field 'tvLeftProcess'", TextView.class);
    target.tvRightProcess = Utils.findRequiredViewAsType(source, R.id.tvRightProcess, "field 'tvRightProcess'", TextView.class);
    target.imgLeftArrow = Utils.findRequiredViewAsType(source, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
    // barChartrdWMT is bound to R.id.bar_chart_rd_month_btn, a single RadioButton rather than a
    // group. As with the radio groups above, the name and the id differ.
    target.barChartrdWMT = Utils.findRequiredViewAsType(source, R.id.bar_chart_rd_month_btn, "field 'barChartrdWMT'", RadioButton.class);
    target.tvYpItem = Utils.findRequiredViewAsType(source, R.id.tvYpItem, "field 'tvYpItem'", TextView.class);
    target.tvJpItem = Utils.findRequiredViewAsType(source, R.id.tvJpItem, "field 'tvJpItem'", TextView.class);
    target.tvTpItem = Utils.findRequiredViewAsType(source, R.id.tvTpItem, "field 'tvTpItem'", TextView.class);
    target.tvYpNum = Utils.findRequiredViewAsType(source, R.id.tvYpNum, "field 'tvYpNum'", TextView.class);
    target.tvJpNum = Utils.findRequiredViewAsType(source, R.id.tvJpNum, "field 'tvJpNum'", TextView.class);
    target.tvTpNum = Utils.findRequiredViewAsType(source, R.id.tvTpNum, "field 'tvTpNum'", TextView.class);
    target.tvMajorClsRankNum = Utils.findRequiredViewAsType(source, R.id.tvMajorClsRankNum, "field 'tvMajorClsRankNum'", TextView.class);
    // The chart fields are MPAndroidChart views, and their ids differ from the field names, e.g.
    // mLineChartOne is R.id.lineChartCompared. Only the view reference is stored, and no chart
    // data is set here.
    target.mBarChartFocus = Utils.findRequiredViewAsType(source, R.id.barChartFocus, "field 'mBarChartFocus'", BarChart.class);
    target.mLineChartOne = Utils.findRequiredViewAsType(source, R.id.lineChartCompared, "field 'mLineChartOne'", LineChart.class);
    target.linComparedGrade = Utils.findRequiredViewAsType(source, R.id.linComparedGrade, "field 'linComparedGrade'", LinearLayout.class);
    target.linComparedClass = Utils.findRequiredViewAsType(source, R.id.linComparedClass, "field 'linComparedClass'", LinearLayout.class);
    target.linMngWarnCharTitle = Utils.findRequiredViewAsType(source, R.id.linMngWarnCharTitle, "field 'linMngWarnCharTitle'", LinearLayout.class);
    target.linMngWarnCharContent = Utils.findRequiredViewAsType(source, R.id.linMngWarnCharContent, "field 'linMngWarnCharContent'", LinearLayout.class);
    target.tvDormTopOneTitle = Utils.findRequiredViewAsType(source, R.id.tvDormTopOneTitle, "field 'tvDormTopOneTitle'", TextView.class);
    target.tvDormTopTwoTitle = Utils.findRequiredViewAsType(source, R.id.tvDormTopTwoTitle, "field 'tvDormTopTwoTitle'", TextView.class);
    target.tvDormSubScore = Utils.findRequiredViewAsType(source, R.id.tvDormSubScore, "field 'tvDormSubScore'", TextView.class);
    target.tvSameProcess = Utils.findRequiredViewAsType(source, R.id.tvSameProcess, "field 'tvSameProcess'", TextView.class);
    target.imgSameArrow = Utils.findRequiredViewAsType(source, R.id.imgSameArrow, "field 'imgSameArrow'", ImageView.class);
    target.tvChainProcess = Utils.findRequiredViewAsType(source, R.id.tvChainProcess, "field 'tvChainProcess'", TextView.class);
    target.imgChainArrow = Utils.findRequiredViewAsType(source, R.id.imgChainArrow, "field 'imgChainArrow'", ImageView.class);
    target.tvSiestSubScore = Utils.findRequiredViewAsType(source, R.id.tvSiestSubScore, "field 'tvSiestSubScore'", TextView.class);
    target.tvSiestSameProcess = Utils.findRequiredViewAsType(source, R.id.tvSiestSameProcess, "field 'tvSiestSameProcess'", TextView.class);
    target.imgSiestSameProcess = Utils.findRequiredViewAsType(source, R.id.imgSiestSameProcess, "field 'imgSiestSameProcess'", ImageView.class);
    target.tvSiestChainProcess = Utils.findRequiredViewAsType(source, R.id.tvSiestChainProcess, "field 'tvSiestChainProcess'", TextView.class);
    target.imgSiestChainProcess = Utils.findRequiredViewAsType(source, R.id.imgSiestChainProcess, "field 'imgSiestChainProcess'", ImageView.class);
    target.linRedBlack = Utils.findRequiredViewAsType(source, R.id.linRedBlack, "field 'linRedBlack'", LinearLayout.class);
    target.linDormCut = Utils.findRequiredViewAsType(source, R.id.linDormCut, "field 'linDormCut'", LinearLayout.class);
    target.linManagerFocus = Utils.findRequiredViewAsType(source, R.id.linManagerFocus, "field 'linManagerFocus'", LinearLayout.class);
    target.linImproveTarget = Utils.findRequiredViewAsType(source, R.id.linImproveTarget, "field 'linImproveTarget'", LinearLayout.class);
    target.linAddSubtract = Utils.findRequiredViewAsType(source, R.id.linAddSubtract, "field 'linAddSubtract'", LinearLayout.class);
    target.linFive = Utils.findRequiredViewAsType(source, R.id.linFive, "field 'linFive'", LinearLayout.class);
    // relPeopleTotal and relScoreTotal are clickable containers. Their imgPeopleTotal and
    // imgScoreTotal icons below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.relPeopleTotal, "field 'relPeopleTotal' and method 'onViewClicked'");
    target.relPeopleTotal = Utils.castView(view, R.id.relPeopleTotal, "field 'relPeopleTotal'", RelativeLayout.class);
    relPeopleTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relScoreTotal, "field 'relScoreTotal' and method 'onViewClicked'");
    target.relScoreTotal = Utils.castView(view, R.id.relScoreTotal, "field 'relScoreTotal'", RelativeLayout.class);
    relScoreTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPeopleTotal = Utils.findRequiredViewAsType(source, R.id.imgPeopleTotal, "field 'imgPeopleTotal'", ImageView.class);
    target.imgScoreTotal = Utils.findRequiredViewAsType(source, R.id.imgScoreTotal, "field 'imgScoreTotal'", ImageView.class);
    // This is the last binding. Once it completes, all 22 listeners are attached and every field
    // assigned above is non-null, because each lookup either finds its view or throws.
    view = Utils.findRequiredView(source, R.id.linAeBottomLoadMore, "field 'linAeBottomLoadMore' and method 'onViewClicked'");
    target.linAeBottomLoadMore = Utils.castView(view, R.id.linAeBottomLoadMore, "field 'linAeBottomLoadMore'", LinearLayout.class);
    linAeBottomLoadMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanAssessReportAty target = this.target;
    // A second call throws instead of silently succeeding, so a double unbind surfaces at once.
    // The local copy lets the rest of the method keep working after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the marker before any other step means a repeated call is rejected even if a later
    // step in this call fails.
    this.target = null;

    // Nulling every view field stops the activity from holding its view tree through these fields.
    // Any activity code that reads them after unbind gets null, so views must not be touched after
    // this point.
    target.ivBack = null;
    target.linTopCut = null;
    target.imgFilter = null;
    target.tvTitle = null;
    target.barChartrTotalRG = null;
    target.barChartrFiveRG = null;
    target.rgChartMajorCls = null;
    target.rgListCheckCut = null;
    target.view_pager = null;
    target.tvJb = null;
    target.tvGrade = null;
    target.tvGradeSpace = null;
    target.tvCls = null;
    target.tvColl = null;
    target.tvTb = null;
    target.tvRed = null;
    target.tvBlack = null;
    target.tvFocusTarget = null;
    target.tvMajorTip = null;
    target.tvClassMngWarnCharTitle = null;
    target.tvExcellent = null;
    target.tvPassed = null;
    target.tvAddScore = null;
    target.tvSubScore = null;
    target.tvDormHouse = null;
    target.tvSiesta = null;
    target.lvFiveData = null;
    target.lvCollClsData = null;
    target.lvImproveTargetData = null;
    target.lvAeScoreData = null;
    target.lvAddSubData = null;
    target.lvRedBlackData = null;
    target.lvDormData = null;
    target.svChart = null;
    target.svLists = null;
    target.view_pager_list = null;
    target.linAeTopCut = null;
    target.linAeBottomDetail = null;
    target.relSearch = null;
    target.tvSearchTip = null;
    target.linComparison = null;
    target.linDormReport = null;
    target.tvLeftProcess = null;
    target.tvRightProcess = null;
    target.imgLeftArrow = null;
    target.imgRightArrow = null;
    target.barChartrdWMT = null;
    target.tvYpItem = null;
    target.tvJpItem = null;
    target.tvTpItem = null;
    target.tvYpNum = null;
    target.tvJpNum = null;
    target.tvTpNum = null;
    target.tvMajorClsRankNum = null;
    target.mBarChartFocus = null;
    target.mLineChartOne = null;
    target.linComparedGrade = null;
    target.linComparedClass = null;
    target.linMngWarnCharTitle = null;
    target.linMngWarnCharContent = null;
    target.tvDormTopOneTitle = null;
    target.tvDormTopTwoTitle = null;
    target.tvDormSubScore = null;
    target.tvSameProcess = null;
    target.imgSameArrow = null;
    target.tvChainProcess = null;
    target.imgChainArrow = null;
    target.tvSiestSubScore = null;
    target.tvSiestSameProcess = null;
    target.imgSiestSameProcess = null;
    target.tvSiestChainProcess = null;
    target.imgSiestChainProcess = null;
    target.linRedBlack = null;
    target.linDormCut = null;
    target.linManagerFocus = null;
    target.linImproveTarget = null;
    target.linAddSubtract = null;
    target.linFive = null;
    target.relPeopleTotal = null;
    target.relScoreTotal = null;
    target.imgPeopleTotal = null;
    target.imgScoreTotal = null;
    target.linAeBottomLoadMore = null;

    // Listener removal uses the private copies because target.ivBack and the other fields were
    // nulled above. Setting the listener to null also releases the anonymous listener and its
    // captured reference to target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    linTopCutClickView.setOnClickListener(null);
    linTopCutClickView = null;
    imgFilterClickView.setOnClickListener(null);
    imgFilterClickView = null;
    tvJbClickView.setOnClickListener(null);
    tvJbClickView = null;
    tvGradeClickView.setOnClickListener(null);
    tvGradeClickView = null;
    tvClsClickView.setOnClickListener(null);
    tvClsClickView = null;
    tvCollClickView.setOnClickListener(null);
    tvCollClickView = null;
    tvTbClickView.setOnClickListener(null);
    tvTbClickView = null;
    tvRedClickView.setOnClickListener(null);
    tvRedClickView = null;
    tvBlackClickView.setOnClickListener(null);
    tvBlackClickView = null;
    tvFocusTargetClickView.setOnClickListener(null);
    tvFocusTargetClickView = null;
    tvMajorTipClickView.setOnClickListener(null);
    tvMajorTipClickView = null;
    tvExcellentClickView.setOnClickListener(null);
    tvExcellentClickView = null;
    tvPassedClickView.setOnClickListener(null);
    tvPassedClickView = null;
    tvAddScoreClickView.setOnClickListener(null);
    tvAddScoreClickView = null;
    tvSubScoreClickView.setOnClickListener(null);
    tvSubScoreClickView = null;
    tvDormHouseClickView.setOnClickListener(null);
    tvDormHouseClickView = null;
    tvSiestaClickView.setOnClickListener(null);
    tvSiestaClickView = null;
    relSearchClickView.setOnClickListener(null);
    relSearchClickView = null;
    relPeopleTotalClickView.setOnClickListener(null);
    relPeopleTotalClickView = null;
    relScoreTotalClickView.setOnClickListener(null);
    relScoreTotalClickView = null;
    // After this line every field of this object is null, so a later unbind call only throws the
    // already-cleared exception.
    linAeBottomLoadMoreClickView.setOnClickListener(null);
    linAeBottomLoadMoreClickView = null;
  }
}
