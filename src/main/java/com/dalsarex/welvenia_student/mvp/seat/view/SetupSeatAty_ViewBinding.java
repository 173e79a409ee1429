/*
 * Binds the seat-setup activity's views into its fields and routes clicks on eight views to its
 * OnClickEvent method, using Butterknife's lookup helpers. The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it on the target. Every view that
 * gets a listener is also kept in a view… field so that unbind can detach the listener later. The
 * calls must come in order: construct once, then call unbind once, since a second unbind throws.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.MHorizontalScrollView;
import com.welvenia.basic.Widget.YScrollview;
import com.dalsarex.welvenia_student.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class SetupSeatAty_ViewBinding implements Unbinder {
  private SetupSeatAty target;

  /**
   * This and the seven view… fields below each keep one view that received a click listener, so
   * unbind can reach it even when the target has no field for it.
   */
  private View view2131755401;

  private View view2131755400;

  private View view2131755403;

  private View view2131755404;

  private View view2131755405;

  private View view2131755406;

  private View view2131755407;

  private View view2131755402;

  @UiThread
  public SetupSeatAty_ViewBinding(SetupSeatAty target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window; the layout must already be inflated there or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupSeatAty_ViewBinding(final SetupSeatAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error, so a layout missing this id fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.left_column, "field 'left_column' and method 'OnClickEvent'");
    target.left_column = Utils.castView(view, R.id.left_column, "field 'left_column'", TextView.class);
    view2131755401 = view;
    // Each listener is a Butterknife debouncing listener, so a burst of taps on the same view
    // delivers one OnClickEvent call instead of several; every bound view shares the same handler,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_column, "field 'right_column' and method 'OnClickEvent'");
    target.right_column = Utils.castView(view, R.id.right_column, "field 'right_column'", TextView.class);
    view2131755400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    // Display-only view: it is stored on the activity but gets no listener, so no view… field
    // keeps it.
    target.tv_studentCount = Utils.findRequiredViewAsType(source, R.id.tv_studentCount, "field 'tv_studentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'OnClickEvent'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.ll_confirm_cancel = Utils.findRequiredViewAsType(source, R.id.ll_confirm_cancel, "field 'll_confirm_cancel'", LinearLayout.class);
    target.ll_seat = Utils.findRequiredViewAsType(source, R.id.ll_seat, "field 'll_seat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_row, "field 'layout_row' and method 'OnClickEvent'");
    target.layout_row = Utils.castView(view, R.id.layout_row, "field 'layout_row'", RelativeLayout.class);
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_column, "field 'layout_column' and method 'OnClickEvent'");
    target.layout_column = Utils.castView(view, R.id.layout_column, "field 'layout_column'", RelativeLayout.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    target.tv_row = Utils.findRequiredViewAsType(source, R.id.tv_row, "field 'tv_row'", TextView.class);
    target.tv_column = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tv_column'", TextView.class);
    target.scroll_vertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical, "field 'scroll_vertical'", YScrollview.class);
    target.scrool_vertical_label = Utils.findRequiredViewAsType(source, R.id.scrool_vertical_label, "field 'scrool_vertical_label'", ScrollView.class);
    target.ll_vertical_label = Utils.findRequiredViewAsType(source, R.id.ll_vertical_label, "field 'll_vertical_label'", LinearLayout.class);
    target.horizScrollview = Utils.findRequiredViewAsType(source, R.id.horizScrollview, "field 'horizScrollview'", MHorizontalScrollView.class);
    target.scroll_label_horizontal = Utils.findRequiredViewAsType(source, R.id.scroll_label_horizontal, "field 'scroll_label_horizontal'", HorizontalScrollView.class);
    target.ll_horizontal_label = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_label, "field 'll_horizontal_label'", LinearLayout.class);
    target.ll_horizon_container = Utils.findRequiredViewAsType(source, R.id.ll_horizon_container, "field 'll_horizon_container'", LinearLayout.class);
    // btn_cancel, btn_comfirm and btn_next are bound only for their clicks; the activity has no
    // field for them, so the view… fields are the only references the binding keeps.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'OnClickEvent'");
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'OnClickEvent'");
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClickEvent'");
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupSeatAty target = this.target;
    // A second unbind, or an unbind after the target was cleared, stops here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call hits the check above.
    this.target = null;

    target.left_column = null;
    target.right_column = null;
    target.tv_studentCount = null;
    target.btn_delete = null;
    target.ll_confirm_cancel = null;
    target.ll_seat = null;
    target.layout_row = null;
    target.layout_column = null;
    target.tv_row = null;
    target.tv_column = null;
    target.scroll_vertical = null;
    target.scrool_vertical_label = null;
    target.ll_vertical_label = null;
    target.horizScrollview = null;
    target.scroll_label_horizontal = null;
    target.ll_horizontal_label = null;
    target.ll_horizon_container = null;

    // Removing the listeners stops the views from calling back into the activity once the binding
    // is gone.
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
  }
}
