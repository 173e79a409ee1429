// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for the TeachAppealDetail activity: the constructor looks up each annotated
 * view in the root view, stores it in the activity's field and attaches a click listener to seven
 * of them, and unbind reverses both steps. The binder has to be created after the layout is set
 * and unbound only once, when the views are no longer used.
 */
public class TeachAppealDetail_ViewBinding implements Unbinder {
  private TeachAppealDetail target;

  /**
   * Each of these seven view fields keeps one clickable view so unbind can remove its listener
   * later; nothing else in this class reads them.
   */
  private View view2131692992;

  private View view2131690099;

  private View view2131692444;

  private View view2131690111;

  private View view2131690110;

  private View view2131691097;

  private View view2131691001;

  @UiThread
  public TeachAppealDetail_ViewBinding(TeachAppealDetail target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachAppealDetail_ViewBinding(final TeachAppealDetail target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the lookup result long enough to cast it, keep it
    // in a field and attach the listener.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent, so a layout missing any bound id fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon' and method 'onViewClicked'");
    // castView throws if the found view is not an RImageView, so the field's declared type holds.
    target.imgIcon = Utils.castView(view, R.id.imgIcon, "field 'imgIcon'", RImageView.class);
    view2131692992 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then passes the tapped view to onViewClicked, which can tell the seven sources apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched with findRequiredViewAsType, which finds the view and checks
    // its type in one step and attaches no listener.
    target.tvAppealName = Utils.findRequiredViewAsType(source, R.id.tvAppealName, "field 'tvAppealName'", TextView.class);
    // tvName is both displayed text and a click target; its view is stored and given a listener
    // right after the cast, as for each clickable view.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    view2131690099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShowState = Utils.findRequiredViewAsType(source, R.id.iv_show_state, "field 'ivShowState'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvContentFour = Utils.findRequiredViewAsType(source, R.id.tv_content_four, "field 'tvContentFour'", TextView.class);
    target.tvTeachClass = Utils.findRequiredViewAsType(source, R.id.tvTeachClass, "field 'tvTeachClass'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.tvDepartmentSubtract = Utils.findRequiredViewAsType(source, R.id.tv_department_subtract, "field 'tvDepartmentSubtract'", TextView.class);
    target.tvSchoolSubtract = Utils.findRequiredViewAsType(source, R.id.tv_school_subtract, "field 'tvSchoolSubtract'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rvPicRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvPicRegister'", RecyclerView.class);
    // llExpandableLayout and the layouts bound after it are plain LinearLayouts; showing or hiding
    // them is left to the activity.
    target.llExpandableLayout = Utils.findRequiredViewAsType(source, R.id.ll_expandable_layout, "field 'llExpandableLayout'", LinearLayout.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'llPending'", LinearLayout.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    // reviewProgressHlv must be a HeaderListView, or a subclass, in the layout, or the type check
    // throws.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.llHandleLayout = Utils.findRequiredViewAsType(source, R.id.ll_handle_layout, "field 'llHandleLayout'", LinearLayout.class);
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    // llArrow and, further down, ivArrow are two separate click targets; both route to the same
    // onViewClicked, so the handler receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'llArrow' and method 'onViewClicked'");
    target.llArrow = Utils.castView(view, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    view2131692444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // btnCancle and btnOk are bound as TextViews, so the layout may declare them as any TextView;
    // each gets its own listener and stored view.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131690111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131690110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131691097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgUserHeadico is the seventh and last clickable view; any new clickable binding needs its
    // own stored field and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    view2131691001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is bound last; the order of lookups only decides which missing view is reported
    // first.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local and the field cleared before anything else, so a second unbind
    // throws IllegalStateException instead of nulling fields twice.
    TeachAppealDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views from the bound layout.
    target.imgIcon = null;
    target.tvAppealName = null;
    target.tvName = null;
    target.ivShowState = null;
    target.tvType = null;
    target.tvTimeTitle = null;
    target.tvSubmitTime = null;
    target.tvTitleOne = null;
    target.tvContentOne = null;
    target.tvTitleTwo = null;
    target.tvContentTwo = null;
    target.tvTitleThree = null;
    target.tvContentThree = null;
    target.tvTitleFour = null;
    target.tvContentFour = null;
    target.tvTeachClass = null;
    target.tvPersonSubtract = null;
    target.tvDepartmentSubtract = null;
    target.tvSchoolSubtract = null;
    target.tvReason = null;
    target.rvPicRegister = null;
    target.llExpandableLayout = null;
    target.tvPending = null;
    target.llPending = null;
    target.tvHandleReason = null;
    target.tvHandler = null;
    target.tvTitleName = null;
    target.tvWaitHandle = null;
    target.rvPicHandleResult = null;
    target.reviewProgressHlv = null;
    target.llHandleLayout = null;
    target.llHandleResult = null;
    target.tvResultTitle = null;
    target.tvResultKey = null;
    target.llArrow = null;
    target.sv = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.linBottom = null;
    target.ivArrow = null;
    target.imgUserHeadico = null;
    target.tvTitle = null;

    // Removing each listener breaks the link from the views back to the activity that the
    // anonymous listeners hold; the stored view fields are then cleared too.
    view2131692992.setOnClickListener(null);
    view2131692992 = null;
    view2131690099.setOnClickListener(null);
    view2131690099 = null;
    view2131692444.setOnClickListener(null);
    view2131692444 = null;
    view2131690111.setOnClickListener(null);
    view2131690111 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131691097.setOnClickListener(null);
    view2131691097 = null;
    view2131691001.setOnClickListener(null);
    view2131691001 = null;
  }
}
