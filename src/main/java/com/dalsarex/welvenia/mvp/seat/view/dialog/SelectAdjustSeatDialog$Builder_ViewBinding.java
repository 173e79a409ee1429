/*
 * Binds the views of the adjust-seat choice dialog layout to the fields of
 * SelectAdjustSeatDialog.Builder through ButterKnife. The constructor looks up every required view
 * under the given root, casts it to its declared type and, for the close icon and the six option
 * rows, attaches a debouncing listener that forwards to onViewClicked. Those seven clickable views
 * are also held here so unbind can remove their listeners. Binding runs on the UI thread, and
 * unbind may be called once; after it the Builder's view fields are all null.
 */
package com.dalsarex.welvenia.mvp.seat.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

/**
 * Offers only the two-argument constructor, so the caller must pass the root view that contains
 * the dialog layout.
 */
public final class SelectAdjustSeatDialog$Builder_ViewBinding implements Unbinder {
  /**
   * The bound Builder; nulled at the start of unbind, and a null value makes a repeat unbind
   * throw.
   */
  private SelectAdjustSeatDialog.Builder target;

  /**
   * Held only so unbind can detach the close icon's listener; the six View fields below do the
   * same for the option rows.
   */
  private View view2131758083;

  private View view2131758134;

  private View view2131758137;

  private View view2131758140;

  private View view2131758143;

  private View view2131758146;

  private View view2131758149;

  @UiThread
  public SelectAdjustSeatDialog$Builder_ViewBinding(SelectAdjustSeatDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, throwing if the id is missing or
    // the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The close icon is both stored in ivClose and made clickable, hence the separate find and
    // cast steps.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131758083 = view;
    // Debounced: after one click, further clicks on any debouncing listener are ignored until a
    // posted re-enable runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels and preview images are display-only and get no listener, so no tracking field
    // is kept for them.
    target.tvFreeSwap = Utils.findRequiredViewAsType(source, R.id.tv_free_swap, "field 'tvFreeSwap'", TextView.class);
    target.tvManualAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_manual_adjustment, "field 'tvManualAdjustment'", TextView.class);
    target.tvRowAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_row_adjustment, "field 'tvRowAdjustment'", TextView.class);
    target.tvColumnAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_column_adjustment, "field 'tvColumnAdjustment'", TextView.class);
    target.tvWheelAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_wheel_adjustment, "field 'tvWheelAdjustment'", TextView.class);
    target.tvModifySeat = Utils.findRequiredViewAsType(source, R.id.tv_modify_seat, "field 'tvModifySeat'", TextView.class);
    target.llLineOne = Utils.findRequiredViewAsType(source, R.id.ll_line_one, "field 'llLineOne'", LinearLayout.class);
    target.llLineTwo = Utils.findRequiredViewAsType(source, R.id.ll_line_two, "field 'llLineTwo'", LinearLayout.class);
    target.llLineThree = Utils.findRequiredViewAsType(source, R.id.ll_line_three, "field 'llLineThree'", LinearLayout.class);
    target.ivFreeSwap = Utils.findRequiredViewAsType(source, R.id.iv_free_swap, "field 'ivFreeSwap'", ImageView.class);
    target.ivManualAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_manual_adjustment, "field 'ivManualAdjustment'", ImageView.class);
    target.ivRowAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_row_adjustment, "field 'ivRowAdjustment'", ImageView.class);
    target.ivColumnAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_column_adjustment, "field 'ivColumnAdjustment'", ImageView.class);
    target.ivWheelAdjustment = Utils.findRequiredViewAsType(source, R.id.iv_wheel_adjustment, "field 'ivWheelAdjustment'", ImageView.class);
    // Whole option rows are clickable rather than their labels or images, so a tap anywhere in the
    // row reaches onViewClicked with the row as the view.
    view = Utils.findRequiredView(source, R.id.ll_free_swap, "field 'llFreeSwap' and method 'onViewClicked'");
    target.llFreeSwap = Utils.castView(view, R.id.ll_free_swap, "field 'llFreeSwap'", LinearLayout.class);
    view2131758134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manual_adjust, "field 'llManualAdjust' and method 'onViewClicked'");
    target.llManualAdjust = Utils.castView(view, R.id.ll_manual_adjust, "field 'llManualAdjust'", LinearLayout.class);
    view2131758137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_row_adjust, "field 'llRowAdjust' and method 'onViewClicked'");
    target.llRowAdjust = Utils.castView(view, R.id.ll_row_adjust, "field 'llRowAdjust'", LinearLayout.class);
    view2131758140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_column_adjustment, "field 'llColumnAdjustment' and method 'onViewClicked'");
    target.llColumnAdjustment = Utils.castView(view, R.id.ll_column_adjustment, "field 'llColumnAdjustment'", LinearLayout.class);
    view2131758143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wheel_adjust, "field 'llWheelAdjust' and method 'onViewClicked'");
    target.llWheelAdjust = Utils.castView(view, R.id.ll_wheel_adjust, "field 'llWheelAdjust'", LinearLayout.class);
    view2131758146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivModifySeat is bound here among the clickable rows but itself gets no listener.
    target.ivModifySeat = Utils.findRequiredViewAsType(source, R.id.iv_modify_seat, "field 'ivModifySeat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_seat, "field 'llModifySeat' and method 'onViewClicked'");
    target.llModifySeat = Utils.castView(view, R.id.ll_modify_seat, "field 'llModifySeat'", LinearLayout.class);
    view2131758149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, since target was set to null by the first.
   */
  @Override
  public void unbind() {
    SelectAdjustSeatDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every Builder view field so code running after unbind sees null instead of stale
    // views.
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

    // Detaching each listener removes the anonymous class that refers back to the Builder, then
    // drops this binder's own reference.
    view2131758083.setOnClickListener(null);
    view2131758083 = null;
    view2131758134.setOnClickListener(null);
    view2131758134 = null;
    view2131758137.setOnClickListener(null);
    view2131758137 = null;
    view2131758140.setOnClickListener(null);
    view2131758140 = null;
    view2131758143.setOnClickListener(null);
    view2131758143 = null;
    view2131758146.setOnClickListener(null);
    view2131758146 = null;
    view2131758149.setOnClickListener(null);
    view2131758149 = null;
  }
}
