/*
 * Binds the views of a TeachAppealDetail screen to that object's fields and sends clicks on seven
 * of them to its onViewClicked method, then undoes all of it in unbind. The constructor looks up
 * each view by resource id under a root view, casts it to the field's type and stores it in the
 * target. For each clickable view it also keeps the raw View in a private field so that unbind can
 * detach the listener later. Construct after the layout is set and call unbind at most once:
 * unbind clears every target field, removes the listeners and drops its own references.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class TeachAppealDetail_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is caught.
   */
  private TeachAppealDetail target;

  /**
   * Raw views that were given a click listener, kept only so unbind can remove those listeners.
   * Views bound without a click handler are not stored in this object.
   */
  private View btnOkView;
  private View btnCancleView;
  private View imgUserHeadicoView;
  private View imgIconView;
  private View tvNameView;
  private View ivArrowView;
  private View llArrowView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched in the whole window
   * content. The layout must already be set, or the required lookups below throw.
   */
  @UiThread
  public TeachAppealDetail_ViewBinding(TeachAppealDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, makes ButterKnife's
   * Utils throw an IllegalStateException whose message contains the description string given here.
   * The layout must therefore hold all these ids with matching widget classes.
   */
  @UiThread
  public TeachAppealDetail_ViewBinding(final TeachAppealDetail target, View source) {
    this.target = target;

    // Reused for each clickable entry: the view is found once, cast into the target field, saved
    // for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable step, so a fast double tap calls onViewClicked once. All seven clickable
    // views share this one handler, and each passes the clicked View on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    imgUserHeadicoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in this object,
    // so unbind only has to null their target fields.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.ivShowState = Utils.findRequiredViewAsType(source, R.id.iv_show_state, "field 'ivShowState'", ImageView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    // HeaderListView is the app's own widget class, so the layout entry must be that class or a
    // subclass or the cast fails.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TextView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvContentFour = Utils.findRequiredViewAsType(source, R.id.tv_content_four, "field 'tvContentFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.imgIcon, "field 'imgIcon'", RImageView.class);
    imgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeachClass = Utils.findRequiredViewAsType(source, R.id.tvTeachClass, "field 'tvTeachClass'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.tvDepartmentSubtract = Utils.findRequiredViewAsType(source, R.id.tv_department_subtract, "field 'tvDepartmentSubtract'", TextView.class);
    target.tvSchoolSubtract = Utils.findRequiredViewAsType(source, R.id.tv_school_subtract, "field 'tvSchoolSubtract'", TextView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tvResultTitle'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_wait_handle, "field 'tvWaitHandle'", TextView.class);
    target.tvResultKey = Utils.findRequiredViewAsType(source, R.id.tv_result_key, "field 'tvResultKey'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.ll_pending, "field 'llPending'", LinearLayout.class);
    // These fields are the android.support.v7 RecyclerView type, so the layout has to declare that
    // class for the cast to succeed.
    target.rvPicHandleResult = Utils.findRequiredViewAsType(source, R.id.rv_pic_handle_result, "field 'rvPicHandleResult'", RecyclerView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvHandleReason = Utils.findRequiredViewAsType(source, R.id.tv_handle_reason, "field 'tvHandleReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExpandableLayout = Utils.findRequiredViewAsType(source, R.id.ll_expandable_layout, "field 'llExpandableLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvPicRegister = Utils.findRequiredViewAsType(source, R.id.rv_pic_register, "field 'rvPicRegister'", RecyclerView.class);
    // llArrow and ivArrow both route to the shared onViewClicked, each with its own debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'llArrow' and method 'onViewClicked'");
    target.llArrow = Utils.castView(view, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppealName = Utils.findRequiredViewAsType(source, R.id.tvAppealName, "field 'tvAppealName'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.llHandleResult = Utils.findRequiredViewAsType(source, R.id.ll_handle_result, "field 'llHandleResult'", LinearLayout.class);
    target.llHandleLayout = Utils.findRequiredViewAsType(source, R.id.ll_handle_layout, "field 'llHandleLayout'", LinearLayout.class);
  }

  /**
   * Clears the stored target before anything else, so a repeated call throws instead of clearing
   * twice. The local copy keeps the target usable for the nulling below.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeachAppealDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference from the target stops it from holding the view tree after
    // unbind. Any later dereference of these fields in the target throws NullPointerException.
    target.btnOk = null;
    target.btnCancle = null;
    target.imgUserHeadico = null;
    target.tvType = null;
    target.ivShowState = null;
    target.tvTimeTitle = null;
    target.tvSubmitTime = null;
    target.reviewProgressHlv = null;
    target.sv = null;
    target.tvTitleOne = null;
    target.tvContentOne = null;
    target.tvTitleTwo = null;
    target.tvContentTwo = null;
    target.tvTitleThree = null;
    target.tvContentThree = null;
    target.tvTitleFour = null;
    target.tvContentFour = null;
    target.imgIcon = null;
    target.tvName = null;
    target.tvTeachClass = null;
    target.tvPersonSubtract = null;
    target.tvDepartmentSubtract = null;
    target.tvSchoolSubtract = null;
    target.tvResultTitle = null;
    target.tvReason = null;
    target.tvWaitHandle = null;
    target.tvResultKey = null;
    target.tvPending = null;
    target.llPending = null;
    target.rvPicHandleResult = null;
    target.tvHandler = null;
    target.tvHandleReason = null;
    target.ivArrow = null;
    target.llExpandableLayout = null;
    target.tvTitle = null;
    target.tvTitleName = null;
    target.rvPicRegister = null;
    target.llArrow = null;
    target.tvAppealName = null;
    target.linBottom = null;
    target.llHandleResult = null;
    target.llHandleLayout = null;

    // The anonymous listeners capture target, so they are removed from the saved views too, or the
    // view tree would keep the target reachable. This relies on the constructor having run to the
    // end, since these fields are only set there.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    imgUserHeadicoView.setOnClickListener(null);
    imgUserHeadicoView = null;
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
  }
}
