/*
 * Connects a SeatDetailAty to its layout: the constructor finds nine required views by id, puts
 * each into the matching activity field, and sends clicks on btn_seat_adjust, tv_export_seat and
 * btn_adjust to the activity's onViewClicked. The three clickable views are kept in this object so
 * unbind can remove their listeners after clearing the fields. A lookup throws if an id is missing
 * or the view has another type, and a second unbind throws.
 */
package com.dalsarex.welvenia.mvp.seat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SeatDetailAty_ViewBinding implements Unbinder {
  private SeatDetailAty target;

  /**
   * Kept only for unbind; the three fields pair with btn_seat_adjust, tv_export_seat and
   * btn_adjust in that order.
   */
  private View view2131757807;

  private View view2131756668;

  private View view2131756669;

  @UiThread
  public SeatDetailAty_ViewBinding(SeatDetailAty target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatDetailAty_ViewBinding(final SeatDetailAty target, View source) {
    this.target = target;

    View view;
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.btnSetup = Utils.findRequiredViewAsType(source, R.id.btn_setup, "field 'btnSetup'", Button.class);
    target.llSettingSeat = Utils.findRequiredViewAsType(source, R.id.ll_setting_seat, "field 'llSettingSeat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_seat_adjust, "field 'btnSeatAdjust' and method 'onViewClicked'");
    target.btnSeatAdjust = Utils.castView(view, R.id.btn_seat_adjust, "field 'btnSeatAdjust'", Button.class);
    view2131757807 = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so
    // onViewClicked sees a quick double tap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_export_seat, "field 'ivExportSeat' and method 'onViewClicked'");
    // The field is named ivExportSeat, but the view must be a TextView, the field's declared type,
    // or castView throws.
    target.ivExportSeat = Utils.castView(view, R.id.tv_export_seat, "field 'ivExportSeat'", TextView.class);
    view2131756668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_adjust, "field 'btnAdjust' and method 'onViewClicked'");
    target.btnAdjust = Utils.castView(view, R.id.btn_adjust, "field 'btnAdjust'", Button.class);
    view2131756669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bottom must be a LinearLayout; any other type makes this lookup throw rather than leave
    // the field null.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatDetailAty target = this.target;
    // target is cleared first, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relTop = null;
    target.recycleview = null;
    target.btnSetup = null;
    target.llSettingSeat = null;
    target.btnSeatAdjust = null;
    target.llBottom = null;
    target.ivExportSeat = null;
    target.btnAdjust = null;
    target.viewBottom = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    view2131757807.setOnClickListener(null);
    view2131757807 = null;
    view2131756668.setOnClickListener(null);
    view2131756668 = null;
    view2131756669.setOnClickListener(null);
    view2131756669 = null;
  }
}
