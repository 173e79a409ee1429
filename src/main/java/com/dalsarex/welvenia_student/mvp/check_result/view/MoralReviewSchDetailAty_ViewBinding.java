/*
 * Connects MoralReviewSchDetailAty's view fields and click handler to the views under a layout
 * root, and undoes this on unbind. The one-argument constructor uses the activity's decor view as
 * that root. The two-argument constructor looks up each id, assigns the field and attaches
 * debounced click listeners to the approve and reject buttons that forward to onViewClicked.
 * unbind clears the fields and listeners and works only once.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class MoralReviewSchDetailAty_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value means the bindings are already cleared, so a second unbind
   * throws.
   */
  private MoralReviewSchDetailAty target;

  /**
   * The button views are kept so unbind can remove their listeners after the fields are cleared.
   */
  private View btnOkView;
  private View btnCancleView;

  @UiThread
  public MoralReviewSchDetailAty_ViewBinding(MoralReviewSchDetailAty target) {
    // The decor view covers the whole window, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoralReviewSchDetailAty_ViewBinding(final MoralReviewSchDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tvClassInfo, "field 'tvClassInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tvRecordState, "field 'tvRecordState'", TextView.class);
    // Lookup and cast are split so the same view can receive both the field assignment and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener ignores clicks that follow another too closely, on top of the
    // activity's own repeat-click check.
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
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
    target.relOutExpan = Utils.findRequiredViewAsType(source, R.id.relOutExpan, "field 'relOutExpan'", RelativeLayout.class);
    target.relAccomInfo = Utils.findRequiredViewAsType(source, R.id.relAccomInfo, "field 'relAccomInfo'", RelativeLayout.class);
    target.relExpan = Utils.findRequiredViewAsType(source, R.id.relExpan, "field 'relExpan'", RelativeLayout.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tvLeader, "field 'tvLeader'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvPersons = Utils.findRequiredViewAsType(source, R.id.tvPersons, "field 'tvPersons'", TextView.class);
    target.tvExpanTxt = Utils.findRequiredViewAsType(source, R.id.tvExpanTxt, "field 'tvExpanTxt'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoralReviewSchDetailAty target = this.target;
    // Fails fast on a repeated unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvClassInfo = null;
    target.tvDate = null;
    target.tvRecordState = null;
    target.btnOk = null;
    target.btnCancle = null;
    target.lvTargetType = null;
    target.lvClass = null;
    target.relOutExpan = null;
    target.relAccomInfo = null;
    target.relExpan = null;
    target.tvLeader = null;
    target.tvDepartment = null;
    target.tvPersons = null;
    target.tvExpanTxt = null;
    target.imgArrow = null;

    // Removing the listeners drops their references to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
