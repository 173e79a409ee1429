/*
 * Binds the attendance report detail screen's views into AttendanceReportInfoActivity fields and
 * sends taps on its two action buttons to onViewClicked. Twelve views are found by id under a root
 * view, cast and assigned. The two buttons are never stored on the activity; they are kept only
 * here so unbind can detach their listeners. unbind nulls every assigned field and listener and
 * may be called only once.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class AttendanceReportInfoActivity_ViewBinding implements Unbinder {
  private AttendanceReportInfoActivity target;

  /**
   * References to the two action buttons, which the activity has no fields for; unbind needs them
   * to clear the listeners.
   */
  private View view2131689767;

  private View view2131689768;

  @UiThread
  public AttendanceReportInfoActivity_ViewBinding(AttendanceReportInfoActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportInfoActivity_ViewBinding(final AttendanceReportInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing or the view is not of the
    // field's type, so the layout must contain all twelve views.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_img, "field 'userImg'", RImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_name, "field 'userName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'statusName'", TextView.class);
    target.infoTimeTV = Utils.findRequiredViewAsType(source, R.id.att_report_info_time, "field 'infoTimeTV'", TextView.class);
    target.infoNoteTV = Utils.findRequiredViewAsType(source, R.id.att_report_info_note, "field 'infoNoteTV'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", HorizontalListView.class);
    target.onBtnTotalLL = Utils.findRequiredViewAsType(source, R.id.indicator_info_on_btn_total, "field 'onBtnTotalLL'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.image_list_layout = Utils.findRequiredViewAsType(source, R.id.image_list_layout, "field 'image_list_layout'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.shenhe_zhuangtai = Utils.findRequiredViewAsType(source, R.id.shenhe_zhuangtai, "field 'shenhe_zhuangtai'", ImageView.class);
    target.ELLITEM = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ELLITEM'", ExpandableLinearLayout.class);
    // The description names only the method because no field receives this view; the lookup still
    // throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "method 'onViewClicked'");
    view2131689767 = view;
    // Both buttons forward to the same onViewClicked, which must branch on the view's id; the
    // debouncing listener filters quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "method 'onViewClicked'");
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportInfoActivity target = this.target;
    // Throws on a repeated call because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.statusName = null;
    target.infoTimeTV = null;
    target.infoNoteTV = null;
    target.imgListLL = null;
    target.onBtnTotalLL = null;
    target.recycleView = null;
    target.image_list_layout = null;
    target.textView = null;
    target.shenhe_zhuangtai = null;
    target.ELLITEM = null;

    // The listeners capture target, so clearing them stops the buttons from keeping the activity
    // reachable.
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
  }
}
