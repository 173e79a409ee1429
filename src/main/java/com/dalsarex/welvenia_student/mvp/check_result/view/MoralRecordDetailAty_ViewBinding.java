/*
 * Binds MoralRecordDetailAty's view fields from its layout, and sends clicks on btn_date, btn_time
 * and btnSubmit to the activity's onViewClicked. Each of those three views is kept in its own
 * field, so unbind can remove its listener again; the other views are only looked up and cast. All
 * binding happens in the constructor. unbind reverses it once, and a second call throws
 * IllegalStateException.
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

public class MoralRecordDetailAty_ViewBinding implements Unbinder {
  private MoralRecordDetailAty target;

  /**
   * The btn_date view found in the constructor, kept only so unbind can remove its click listener.
   */
  private View view2131493244;

  /**
   * The btn_time view, kept for the same listener removal.
   */
  private View view2131493353;

  /**
   * The btnSubmit view, kept for the same listener removal.
   */
  private View view2131493201;

  @UiThread
  public MoralRecordDetailAty_ViewBinding(MoralRecordDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoralRecordDetailAty_ViewBinding(final MoralRecordDetailAty target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tvRecordState, "field 'tvRecordState'", TextView.class);
    // The plain View found here is used twice: castView narrows it for the Button field, and it is
    // also stored and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", Button.class);
    view2131493244 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and hands an accepted one to doClick;
    // all three buttons share onViewClicked, which gets the clicked view as its argument.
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
    // btn_grade, btn_pro and btn_class are bound with no listener.
    target.btnGrade = Utils.findRequiredViewAsType(source, R.id.btn_grade, "field 'btnGrade'", Button.class);
    target.btnPro = Utils.findRequiredViewAsType(source, R.id.btn_pro, "field 'btnPro'", Button.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131493201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChildTarget = Utils.findRequiredViewAsType(source, R.id.lv_childTarget, "field 'lvChildTarget'", ListView.class);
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
    MoralRecordDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvRecordState = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnGrade = null;
    target.btnPro = null;
    target.btnClass = null;
    target.btnSubmit = null;
    target.lvChildTarget = null;
    target.relOutExpan = null;
    target.relAccomInfo = null;
    target.relExpan = null;
    target.tvLeader = null;
    target.tvDepartment = null;
    target.tvPersons = null;
    target.tvExpanTxt = null;
    target.imgArrow = null;

    // Each listener holds the activity through the captured target, so the listeners are removed
    // and then the stored views are dropped.
    view2131493244.setOnClickListener(null);
    view2131493244 = null;
    view2131493353.setOnClickListener(null);
    view2131493353 = null;
    view2131493201.setOnClickListener(null);
    view2131493201 = null;
  }
}
