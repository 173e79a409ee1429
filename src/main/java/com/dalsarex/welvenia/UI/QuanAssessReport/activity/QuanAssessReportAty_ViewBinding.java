/*
 * Connects an Android report screen's layout to its activity. The views are looked up by id under
 * a root view and stored into the activity's fields. Twenty-two of those views get a click
 * listener that hands the clicked view to the activity's single onViewClicked method. The binding
 * keeps its own reference to each of those clickable views, so that unbind can later detach the
 * listeners and null every field it filled, in that order. The binding must be built once the
 * layout is inflated and unbound exactly once.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.activity;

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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ScrolListView;

/**
 * Holds the activity and the clickable views between construction and unbind. Every field set on
 * the activity in the constructor is reset to null again in unbind, so a field added to one method
 * must also be handled in the other.
 */
public class QuanAssessReportAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from the end of the constructor until
   * the first unbind call, and unbind uses the null value to detect a second call.
   */
  private QuanAssessReportAty target;

  /**
   * Each of these private View fields keeps one view that was given a click listener. unbind needs
   * them to call setOnClickListener(null), because the activity's own fields are already null by
   * then. Only views with a listener get such a field; views bound for display alone have none.
   */
  private View view2131755342;

  private View view2131755359;

  private View view2131755823;

  private View view2131758836;

  private View view2131758786;

  private View view2131758789;

  private View view2131758788;

  private View view2131758837;

  private View view2131758849;

  private View view2131758850;

  private View view2131758842;

  private View view2131758843;

  private View view2131758762;

  private View view2131758763;

  private View view2131758774;

  private View view2131758775;

  private View view2131758807;

  private View view2131758808;

  private View view2131756077;

  private View view2131758779;

  private View view2131758782;

  /**
   * The last of the twenty-two listener holders, for linAeBottomLoadMore. It is assigned at the
   * very end of the constructor and cleared at the very end of unbind.
   */
  private View view2131758767;

  /**
   * Binds against the activity's whole window. This only works after the activity's content view
   * has been set; otherwise the lookups below fail on the first id they cannot find.
   */
  @UiThread
  public QuanAssessReportAty_ViewBinding(QuanAssessReportAty target) {
    // The decor view is the top of the window's view tree, so any id in the layout set on the
    // activity can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuanAssessReportAty_ViewBinding(final QuanAssessReportAty target, View source) {
    // Stored before any lookup so that unbind has the activity to clear, even though it is only
    // meaningful after the constructor completes.
    this.target = target;

    // One local variable is reused for each clickable view. It is only needed long enough to cast
    // it, store it in a holder field and attach the listener.
    View view;
    // findRequiredView throws if the id is missing under source. Its message includes the quoted
    // description, which names both the field and the click method so the failing binding can be
    // identified.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not. The id is passed again only for that message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here as well as in the activity's field, so unbind can reach the view after it has
    // nulled target.ivBack.
    view2131755342 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous click
    // has been dispatched, so a quick double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the tapped view. The
        // activity must therefore tell the views apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence is repeated for every clickable view below.
    // Only the id, the field, the expected class and the holder field change.
    view = Utils.findRequiredView(source, R.id.linTopCut, "field 'linTopCut' and method 'onViewClicked'");
    target.linTopCut = Utils.castView(view, R.id.linTopCut, "field 'linTopCut'", LinearLayout.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    view2131755823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For views that need no listener, findRequiredViewAsType does the lookup and the type check
    // in one call. No holder field is kept, because unbind only has to null the activity's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field names and ids need not match. Here barChartrTotalRG is read from bar_chart_total_rg;
    // the quoted text is used only in error messages and does not affect which view is found.
    target.barChartrTotalRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_total_rg, "field 'barChartrTotalRG'", RadioGroup.class);
    target.barChartrFiveRG = Utils.findRequiredViewAsType(source, R.id.bar_chart_five_rg, "field 'barChartrFiveRG'", RadioGroup.class);
    target.rgChartMajorCls = Utils.findRequiredViewAsType(source, R.id.rgChartMajorCls, "field 'rgChartMajorCls'", RadioGroup.class);
    target.rgListCheckCut = Utils.findRequiredViewAsType(source, R.id.rgListCheckCut, "field 'rgListCheckCut'", RadioGroup.class);
    // Both pagers and both scroll views are bound as plain views. Whatever adapters or pages they
    // show are set up by the activity after binding.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // From here the clickable text views are bound in the layout's declaration order, not in the
    // order of their holder fields' names. For example, tvColl is bound after tvCls even though
    // its holder is declared after it.
    view = Utils.findRequiredView(source, R.id.tvJb, "field 'tvJb' and method 'onViewClicked'");
    target.tvJb = Utils.castView(view, R.id.tvJb, "field 'tvJb'", TextView.class);
    view2131758836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGrade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    view2131758786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGradeSpace sits between two clickable text views but gets no listener, so taps on it never
    // reach onViewClicked.
    target.tvGradeSpace = Utils.findRequiredViewAsType(source, R.id.tvGradeSpace, "field 'tvGradeSpace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCls, "field 'tvCls' and method 'onViewClicked'");
    target.tvCls = Utils.castView(view, R.id.tvCls, "field 'tvCls'", TextView.class);
    view2131758789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvColl, "field 'tvColl' and method 'onViewClicked'");
    target.tvColl = Utils.castView(view, R.id.tvColl, "field 'tvColl'", TextView.class);
    view2131758788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTb, "field 'tvTb' and method 'onViewClicked'");
    target.tvTb = Utils.castView(view, R.id.tvTb, "field 'tvTb'", TextView.class);
    view2131758837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRed and tvBlack are both clickable and both forward to the same handler as every other
    // listener.
    view = Utils.findRequiredView(source, R.id.tvRed, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tvRed, "field 'tvRed'", TextView.class);
    view2131758849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBlack, "field 'tvBlack' and method 'onViewClicked'");
    target.tvBlack = Utils.castView(view, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    view2131758850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFocusTarget, "field 'tvFocusTarget' and method 'onViewClicked'");
    target.tvFocusTarget = Utils.castView(view, R.id.tvFocusTarget, "field 'tvFocusTarget'", TextView.class);
    view2131758842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMajorTip, "field 'tvMajorTip' and method 'onViewClicked'");
    target.tvMajorTip = Utils.castView(view, R.id.tvMajorTip, "field 'tvMajorTip'", TextView.class);
    view2131758843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only title, bound with the single-call form.
    target.tvClassMngWarnCharTitle = Utils.findRequiredViewAsType(source, R.id.tvClassMngWarnCharTitle, "field 'tvClassMngWarnCharTitle'", TextView.class);
    // tvExcellent through tvSiesta are six more clickable text views, each with its own holder
    // field.
    view = Utils.findRequiredView(source, R.id.tvExcellent, "field 'tvExcellent' and method 'onViewClicked'");
    target.tvExcellent = Utils.castView(view, R.id.tvExcellent, "field 'tvExcellent'", TextView.class);
    view2131758762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPassed, "field 'tvPassed' and method 'onViewClicked'");
    target.tvPassed = Utils.castView(view, R.id.tvPassed, "field 'tvPassed'", TextView.class);
    view2131758763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddScore, "field 'tvAddScore' and method 'onViewClicked'");
    target.tvAddScore = Utils.castView(view, R.id.tvAddScore, "field 'tvAddScore'", TextView.class);
    view2131758774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubScore, "field 'tvSubScore' and method 'onViewClicked'");
    target.tvSubScore = Utils.castView(view, R.id.tvSubScore, "field 'tvSubScore'", TextView.class);
    view2131758775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDormHouse, "field 'tvDormHouse' and method 'onViewClicked'");
    target.tvDormHouse = Utils.castView(view, R.id.tvDormHouse, "field 'tvDormHouse'", TextView.class);
    view2131758807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSiesta, "field 'tvSiesta' and method 'onViewClicked'");
    target.tvSiesta = Utils.castView(view, R.id.tvSiesta, "field 'tvSiesta'", TextView.class);
    view2131758808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven list views use the project's ScrolListView class. The class check only passes if
    // the layout declares that exact type or a subclass of it.
    target.lvFiveData = Utils.findRequiredViewAsType(source, R.id.lvFiveData, "field 'lvFiveData'", ScrolListView.class);
    target.lvCollClsData = Utils.findRequiredViewAsType(source, R.id.lvCollClsData, "field 'lvCollClsData'", ScrolListView.class);
    target.lvImproveTargetData = Utils.findRequiredViewAsType(source, R.id.lvImproveTargetData, "field 'lvImproveTargetData'", ScrolListView.class);
    target.lvAeScoreData = Utils.findRequiredViewAsType(source, R.id.lvAeScoreData, "field 'lvAeScoreData'", ScrolListView.class);
    target.lvAddSubData = Utils.findRequiredViewAsType(source, R.id.lvAddSubData, "field 'lvAddSubData'", ScrolListView.class);
    target.lvRedBlackData = Utils.findRequiredViewAsType(source, R.id.lvRedBlackData, "field 'lvRedBlackData'", ScrolListView.class);
    target.lvDormData = Utils.findRequiredViewAsType(source, R.id.lvDormData, "field 'lvDormData'", ScrolListView.class);
    // svChart and svLists are two separate ScrollViews. The activity can show or scroll them
    // independently.
    target.svChart = Utils.findRequiredViewAsType(source, R.id.svChart, "field 'svChart'", ScrollView.class);
    target.svLists = Utils.findRequiredViewAsType(source, R.id.svLists, "field 'svLists'", ScrollView.class);
    target.view_pager_list = Utils.findRequiredViewAsType(source, R.id.view_pager_list, "field 'view_pager_list'", ViewPager.class);
    target.linAeTopCut = Utils.findRequiredViewAsType(source, R.id.linAeTopCut, "field 'linAeTopCut'", LinearLayout.class);
    target.linAeBottomDetail = Utils.findRequiredViewAsType(source, R.id.linAeBottomDetail, "field 'linAeBottomDetail'", LinearLayout.class);
    // relSearch is a RelativeLayout, not a text view, yet it receives the same listener. Any View
    // can be clicked.
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'relSearch' and method 'onViewClicked'");
    target.relSearch = Utils.castView(view, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    view2131756077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A long run of display-only bindings follows, up to relPeopleTotal. None of them keep a
    // holder field or get a listener.
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
    target.linComparison = Utils.findRequiredViewAsType(source, R.id.linComparison, "field 'linComparison'", LinearLayout.class);
    target.linDormReport = Utils.findRequiredViewAsType(source, R.id.linDormReport, "field 'linDormReport'", LinearLayout.class);
    target.tvLeftProcess = Utils.findRequiredViewAsType(source, R.id.tvLeftProcess, "field 'tvLeftProcess'", TextView.class);
    target.tvRightProcess = Utils.findRequiredViewAsType(source, R.id.tvRightProcess, "field 'tvRightProcess'", TextView.class);
    target.imgLeftArrow = Utils.findRequiredViewAsType(source, R.id.imgLeftArrow, "field 'imgLeftArrow'", ImageView.class);
    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.imgRightArrow, "field 'imgRightArrow'", ImageView.class);
    // barChartrdWMT holds a single RadioButton from the layout, bound separately from the
    // RadioGroups above, so the activity can address that button directly.
    target.barChartrdWMT = Utils.findRequiredViewAsType(source, R.id.bar_chart_rd_month_btn, "field 'barChartrdWMT'", RadioButton.class);
    target.tvYpItem = Utils.findRequiredViewAsType(source, R.id.tvYpItem, "field 'tvYpItem'", TextView.class);
    target.tvJpItem = Utils.findRequiredViewAsType(source, R.id.tvJpItem, "field 'tvJpItem'", TextView.class);
    target.tvTpItem = Utils.findRequiredViewAsType(source, R.id.tvTpItem, "field 'tvTpItem'", TextView.class);
    target.tvYpNum = Utils.findRequiredViewAsType(source, R.id.tvYpNum, "field 'tvYpNum'", TextView.class);
    target.tvJpNum = Utils.findRequiredViewAsType(source, R.id.tvJpNum, "field 'tvJpNum'", TextView.class);
    target.tvTpNum = Utils.findRequiredViewAsType(source, R.id.tvTpNum, "field 'tvTpNum'", TextView.class);
    target.tvMajorClsRankNum = Utils.findRequiredViewAsType(source, R.id.tvMajorClsRankNum, "field 'tvMajorClsRankNum'", TextView.class);
    // mBarChartFocus and mLineChartOne are chart views from the MPAndroidChart library. The cast
    // fails unless the layout declares BarChart and LineChart at these ids.
    target.mBarChartFocus = Utils.findRequiredViewAsType(source, R.id.barChartFocus, "field 'mBarChartFocus'", BarChart.class);
    // The field name mLineChartOne and the id lineChartCompared differ. Lookups always go by the
    // R.id constant.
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
    // relPeopleTotal and relScoreTotal are clickable containers. Their matching image views, bound
    // just after them, get no listener of their own.
    view = Utils.findRequiredView(source, R.id.relPeopleTotal, "field 'relPeopleTotal' and method 'onViewClicked'");
    target.relPeopleTotal = Utils.castView(view, R.id.relPeopleTotal, "field 'relPeopleTotal'", RelativeLayout.class);
    view2131758779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relScoreTotal, "field 'relScoreTotal' and method 'onViewClicked'");
    target.relScoreTotal = Utils.castView(view, R.id.relScoreTotal, "field 'relScoreTotal'", RelativeLayout.class);
    view2131758782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image views inside clickable containers are only bound for display.
    target.imgPeopleTotal = Utils.findRequiredViewAsType(source, R.id.imgPeopleTotal, "field 'imgPeopleTotal'", ImageView.class);
    target.imgScoreTotal = Utils.findRequiredViewAsType(source, R.id.imgScoreTotal, "field 'imgScoreTotal'", ImageView.class);
    // This is the last binding. If any lookup above throws, the constructor stops there, so no
    // later field is set and no later listener is attached.
    view = Utils.findRequiredView(source, R.id.linAeBottomLoadMore, "field 'linAeBottomLoadMore' and method 'onViewClicked'");
    target.linAeBottomLoadMore = Utils.castView(view, R.id.linAeBottomLoadMore, "field 'linAeBottomLoadMore'", LinearLayout.class);
    view2131758767 = view;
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
    // The local copy lets the method keep writing to the activity after this.target has been
    // cleared.
    QuanAssessReportAty target = this.target;
    // A null target means unbind already ran. Failing here makes a double unbind visible instead
    // of hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so a later unbind call hits the check above even if
    // the nulling below were to fail part way.
    this.target = null;

    // Every activity field set in the constructor is reset, in the same order as it was bound.
    // After this, code in the activity that reads these fields gets null.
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
    // This is the last activity field. The listener holders are handled next because they are the
    // only references still left to the clickable views.
    target.linAeBottomLoadMore = null;

    // Each listener captures the activity. Removing it from the view breaks that link, so a view
    // that lives on after unbind no longer leads back to the activity or triggers onViewClicked.
    view2131755342.setOnClickListener(null);
    // Dropping the holder reference after detaching means the binding object itself no longer
    // keeps the view alive.
    view2131755342 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755823.setOnClickListener(null);
    view2131755823 = null;
    view2131758836.setOnClickListener(null);
    view2131758836 = null;
    view2131758786.setOnClickListener(null);
    view2131758786 = null;
    view2131758789.setOnClickListener(null);
    view2131758789 = null;
    view2131758788.setOnClickListener(null);
    view2131758788 = null;
    view2131758837.setOnClickListener(null);
    view2131758837 = null;
    view2131758849.setOnClickListener(null);
    view2131758849 = null;
    view2131758850.setOnClickListener(null);
    view2131758850 = null;
    view2131758842.setOnClickListener(null);
    view2131758842 = null;
    view2131758843.setOnClickListener(null);
    view2131758843 = null;
    view2131758762.setOnClickListener(null);
    view2131758762 = null;
    view2131758763.setOnClickListener(null);
    view2131758763 = null;
    view2131758774.setOnClickListener(null);
    view2131758774 = null;
    view2131758775.setOnClickListener(null);
    view2131758775 = null;
    view2131758807.setOnClickListener(null);
    view2131758807 = null;
    view2131758808.setOnClickListener(null);
    view2131758808 = null;
    view2131756077.setOnClickListener(null);
    view2131756077 = null;
    view2131758779.setOnClickListener(null);
    view2131758779 = null;
    view2131758782.setOnClickListener(null);
    view2131758782 = null;
    // The listener holders are cleared in the order the constructor assigned them.
    // linAeBottomLoadMore is the last view to lose its listener.
    view2131758767.setOnClickListener(null);
    // Once this runs, the binding holds no views and no activity, and only the thrown check above
    // remains reachable.
    view2131758767 = null;
  }
}
