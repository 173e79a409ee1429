/*
 * Binds the seat-adjustment chooser builder's title, label, icon and row-container fields to views
 * inside the given source view. Taps on the close icon and the six option rows go to the builder's
 * onViewClicked. The labels, icons and three line containers get no listener. Construction happens
 * on the UI thread. unbind nulls every bound field, removes the seven click listeners and throws
 * if called a second time.
 */
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public final class SelectAdjustSeatDialog$Builder_ViewBinding implements Unbinder {
  /**
   * The builder whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SelectAdjustSeatDialog.Builder target;

  /**
   * Keeps the close icon so unbind can remove its listener; the six fields after it keep the free
   * swap, manual, row, column, wheel and modify-seat rows, in that order.
   */
  private View view2131494830;

  private View view2131495914;

  private View view2131496028;

  private View view2131496156;

  private View view2131495811;

  private View view2131496303;

  private View view2131496038;

  /**
   * Every lookup below is required: a missing id or a view of the wrong type throws at once,
   * naming the field in the message.
   */
  @UiThread
  public SelectAdjustSeatDialog$Builder_ViewBinding(SelectAdjustSeatDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is fetched as a plain view first, so the same instance can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131494830 = view;
    // Each listener drops a tap that comes while another is being handled, then passes the tapped
    // view to onViewClicked, which tells the options apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels are bound only so their text can be read or changed; they have no click handling.
    target.tvFreeSwap = Utils.findRequiredViewAsType(source, R.id.tv_free_swap, "field 'tvFreeSwap'", TextView.class);
    target.tvManualAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_manual_adjustment, "field 'tvManualAdjustment'", TextView.class);
    target.tvRowAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_row_adjustment, "field 'tvRowAdjustment'", TextView.class);
    target.tvColumnAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_column_adjustment, "field 'tvColumnAdjustment'", TextView.class);
    target.tvWheelAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_wheel_adjustment, "field 'tvWheelAdjustment'", TextView.class);
    target.tvModifySeat = Utils.findRequiredViewAsType(source, R.id.tv_modify_seat, "field 'tvModifySeat'", TextView.class);
    // The builder hides the second and third of these line containers when setAdjustType receives
    // SELECT_MINUTE_ADJUST.
    target.llLineOne = Utils.findRequiredViewAsType(source, R.id.ll_line_one, "field 'llLineOne'", LinearLayout.class);
    target.llLineTwo = Utils.findRequiredViewAsType(source, R.id.ll_line_two, "field 'llLineTwo'", LinearLayout.class);
    target.llLineThree = Utils.findRequiredViewAsType(source, R.id.ll_line_three, "field 'llLineThree'", LinearLayout.class);
    // The option icons get no listener of their own; only the row containers bound below react to
    // taps.
    target.ivFreeSwap = Utils.findRequiredViewAsType(source, R.id.iv_free_swap, "field 'ivFreeSwap'", ImageView.class);
    target.ivManualAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_manual_adjustment, "field 'ivManualAdjustment'", ImageView.class);
    target.ivRowAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_row_adjustment, "field 'ivRowAdjustment'", ImageView.class);
    target.ivColumnAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_column_adjustment, "field 'ivColumnAdjustment'", ImageView.class);
    target.ivWheelAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_wheel_adjustment, "field 'ivWheelAdjustment'", ImageView.class);
    // The free swap row; onViewClicked reports option 1 for it.
    view = Utils.findRequiredView(source, R.id.ll_free_swap, "field 'llFreeSwap' and method 'onViewClicked'");
    target.llFreeSwap = Utils.castView(view, R.id.ll_free_swap, "field 'llFreeSwap'", LinearLayout.class);
    view2131495914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The manual row reports option 5.
    view = Utils.findRequiredView(source, R.id.ll_manual_adjust, "field 'llManualAdjust' and method 'onViewClicked'");
    target.llManualAdjust = Utils.castView(view, R.id.ll_manual_adjust, "field 'llManualAdjust'", LinearLayout.class);
    view2131496028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row-adjust row reports option 2.
    view = Utils.findRequiredView(source, R.id.ll_row_adjust, "field 'llRowAdjust' and method 'onViewClicked'");
    target.llRowAdjust = Utils.castView(view, R.id.ll_row_adjust, "field 'llRowAdjust'", LinearLayout.class);
    view2131496156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The column row reports option 3.
    view = Utils.findRequiredView(source, R.id.ll_column_adjustment, "field 'llColumnAdjustment' and method 'onViewClicked'");
    target.llColumnAdjustment = Utils.castView(view, R.id.ll_column_adjustment, "field 'llColumnAdjustment'", LinearLayout.class);
    view2131495811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wheel row reports option 4.
    view = Utils.findRequiredView(source, R.id.ll_wheel_adjust, "field 'llWheelAdjust' and method 'onViewClicked'");
    target.llWheelAdjust = Utils.castView(view, R.id.ll_wheel_adjust, "field 'llWheelAdjust'", LinearLayout.class);
    view2131496303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivModifySeat = Utils.findRequiredViewAsType(source, R.id.iv_modify_seat, "field 'ivModifySeat'", ImageView.class);
    // The modify-seat row reports option 6.
    view = Utils.findRequiredView(source, R.id.ll_modify_seat, "field 'llModifySeat' and method 'onViewClicked'");
    target.llModifySeat = Utils.castView(view, R.id.ll_modify_seat, "field 'llModifySeat'", LinearLayout.class);
    view2131496038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAdjustSeatDialog.Builder target = this.target;
    // Copying target into a local and nulling the field first makes a second call fail fast with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the builder outlives its layout.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvFreeSwap = null;
    target.tvManualAdjustment = null;
    target.tvRowAdjustment = null;
    target.tvColumnAdjustment = null;
    target.tvWheelAdjustment = null;
    target.tvModifySeat = null;
    target.llLineOne = null;
    target.llLineTwo = null;
    target.llLineThree = null;
    target.ivFreeSwap = null;
    target.ivManualAdjustment = null;
    target.ivRowAdjustment = null;
    target.ivColumnAdjustment = null;
    target.ivWheelAdjustment = null;
    target.llFreeSwap = null;
    target.llManualAdjust = null;
    target.llRowAdjust = null;
    target.llColumnAdjustment = null;
    target.llWheelAdjust = null;
    target.ivModifySeat = null;
    target.llModifySeat = null;

    // Listeners are detached through the stored views, because the builder's fields were already
    // nulled above.
    view2131494830.setOnClickListener(null);
    view2131494830 = null;
    view2131495914.setOnClickListener(null);
    view2131495914 = null;
    view2131496028.setOnClickListener(null);
    view2131496028 = null;
    view2131496156.setOnClickListener(null);
    view2131496156 = null;
    view2131495811.setOnClickListener(null);
    view2131495811 = null;
    view2131496303.setOnClickListener(null);
    view2131496303 = null;
    view2131496038.setOnClickListener(null);
    view2131496038 = null;
  }
}
