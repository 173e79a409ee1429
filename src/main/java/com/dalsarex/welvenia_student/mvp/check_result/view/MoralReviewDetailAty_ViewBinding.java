/*
 * Binds MoralReviewDetailAty's annotated fields to views found by id in a source view, which by
 * default is the activity window's decor view. Taps on the pass and cancel buttons are routed to
 * onViewClicked through DebouncingOnClickListener. unbind reverses the binding by clearing every
 * bound field and both click listeners, and a second call throws IllegalStateException.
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

public class MoralReviewDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MoralReviewDetailAty target;

  /**
   * These keep the two clickable views so unbind can remove their listeners.
   */
  private View view2131493310;

  private View view2131493226;

  @UiThread
  public MoralReviewDetailAty_ViewBinding(MoralReviewDetailAty target) {
    // Binding against the decor view needs the layout to be set already, since every lookup below
    // requires its view to exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoralReviewDetailAty_ViewBinding(final MoralReviewDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, and the quoted
    // text names the field in that error.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tvClassInfo, "field 'tvClassInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRecordState = Utils.findRequiredViewAsType(source, R.id.tvRecordState, "field 'tvRecordState'", TextView.class);
    // The ok button is looked up once, stored both in the activity field and here, and given a
    // debounced listener that passes the tapped view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is wired the same way and calls the same handler.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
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
    MoralReviewDetailAty target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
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
    target.lvChildTarget = null;
    target.relOutExpan = null;
    target.relAccomInfo = null;
    target.relExpan = null;
    target.tvLeader = null;
    target.tvDepartment = null;
    target.tvPersons = null;
    target.tvExpanTxt = null;
    target.imgArrow = null;

    // Removing the listeners means the buttons no longer call back into the activity.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}
