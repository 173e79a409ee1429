/*
 * Attaches MoralRecordSchDetailAty to its layout: view fields are filled by id and type, and
 * btn_date, btn_time and btnSubmit forward their clicks to the activity's onViewClicked. Unlike
 * MoralRecordDetailAty_ViewBinding, it binds two lists, lv_targetType and lv_class, and has no
 * btn_pro or btn_class. unbind nulls every field, then detaches the three listeners and forgets
 * their views; calling it twice throws.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MoralRecordSchDetailAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first by unbind, which treats null as already unbound.
   */
  private MoralRecordSchDetailAty target;

  /**
   * The btn_date view, kept so unbind can detach its listener.
   */
  private View view2131493244;

  /**
   * The btn_time view, kept for the same reason.
   */
  private View view2131493353;

  /**
   * The btnSubmit view, kept for the same reason.
   */
  private View view2131493201;

  @UiThread
  public MoralRecordSchDetailAty_ViewBinding(MoralRecordSchDetailAty target) {
    // With no explicit root, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoralRecordSchDetailAty_ViewBinding(final MoralRecordSchDetailAty target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tvRecordState, "field 'tvRecordState'", TextView.class);
    // The found View serves two uses: the Button field, through castView, and the click listener
    // that is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
    view2131493244 = view;
    // Debounced: quick repeat clicks are dropped, and an accepted click calls target.onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btnTime' and method 'onViewClicked'");
    target.btnTime = Utils.castView(view, R.id.btn_time, "field 'btnTime'", Button.class);
    view2131493353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_grade is bound without a click handler.
    target.btnGrade = Utils.findRequiredViewAsType(source, R.id.btn_grade, "field 'btnGrade'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131493201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lv_targetType and lv_class are required ListViews; binding fails if the layout lacks either
    // one.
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
    MoralRecordSchDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a second unbind stops at the check above.
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvRecordState = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnGrade = null;
    target.btnSubmit = null;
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

    // The listeners are cleared last, and the target reference each one captured goes with it.
    view2131493244.setOnClickListener(null);
    view2131493244 = null;
    view2131493353.setOnClickListener(null);
    view2131493353 = null;
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
