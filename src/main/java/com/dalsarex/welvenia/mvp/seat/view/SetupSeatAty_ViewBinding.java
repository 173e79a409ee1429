/*
 * Connects SetupSeatAty to the views of its layout through ButterKnife. The constructor looks up
 * each required view by resource id, stores it in the activity's fields and, for clickable ones,
 * attaches a debouncing listener that forwards to the single OnClickEvent handler. Each view that
 * got a listener is also kept in a private field here so unbind can detach it later. Binding must
 * run on the UI thread after the layout exists. unbind may be called only once, and afterwards the
 * activity's view fields are null.
 */
package com.dalsarex.welvenia.mvp.seat.view;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.MHorizontalScrollView;
import com.dalsarex.welvenia.Widget.YScrollview;

public class SetupSeatAty_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared first in unbind, so a null value here
   * marks the bindings as already released.
   */
  private SetupSeatAty target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose for their own clickable views.
   */
  private View view2131756685;

  private View view2131756684;

  private View view2131755618;

  private View view2131756680;

  private View view2131756682;

  private View view2131756693;

  private View view2131756694;

  private View view2131756045;

  @UiThread
  public SetupSeatAty_ViewBinding(SetupSeatAty target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupSeatAty_ViewBinding(final SetupSeatAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.left_column, "field 'left_column' and method 'OnClickEvent'");
    target.left_column = Utils.castView(view, R.id.left_column, "field 'left_column'", TextView.class);
    view2131756685 = view;
    // The debouncing listener ignores further clicks on any such listener until a re-enable posted
    // to the main thread has run, so a rapid double tap reaches OnClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_column, "field 'right_column' and method 'OnClickEvent'");
    target.right_column = Utils.castView(view, R.id.right_column, "field 'right_column'", TextView.class);
    view2131756684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    // Display-only view bound by type with no listener, so no tracking field is kept for it.
    target.tv_studentCount = Utils.findRequiredViewAsType(source, R.id.tv_studentCount, "field 'tv_studentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'OnClickEvent'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131755618 = view;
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
    view2131756680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_column, "field 'layout_column' and method 'OnClickEvent'");
    target.layout_column = Utils.castView(view, R.id.layout_column, "field 'layout_column'", RelativeLayout.class);
    view2131756682 = view;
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
    // btn_cancel, btn_comfirm and btn_next are bound only for clicks and get no field on the
    // activity; every click in this file goes to the same OnClickEvent, which must tell sources
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'OnClickEvent'");
    view2131756693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'OnClickEvent'");
    view2131756694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClickEvent'");
    view2131756045 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so later code in the activity sees null rather
    // than stale views.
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

    // Removing each listener breaks the path from the view back to the activity held by the
    // anonymous listener, then the tracking field is cleared.
    view2131756685.setOnClickListener(null);
    view2131756685 = null;
    view2131756684.setOnClickListener(null);
    view2131756684 = null;
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131756680.setOnClickListener(null);
    view2131756680 = null;
    view2131756682.setOnClickListener(null);
    view2131756682 = null;
    view2131756693.setOnClickListener(null);
    view2131756693 = null;
    view2131756694.setOnClickListener(null);
    view2131756694 = null;
    view2131756045.setOnClickListener(null);
    view2131756045 = null;
  }
}
