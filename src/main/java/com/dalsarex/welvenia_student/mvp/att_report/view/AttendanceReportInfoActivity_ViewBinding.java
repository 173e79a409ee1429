/*
 * Connects AttendanceReportInfoActivity's view fields and its four action buttons to the views of
 * an inflated layout, and implements ButterKnife's Unbinder. The constructor looks up every view
 * by resource id and stores it into the activity's fields. It wires each button to the activity's
 * shared onViewClicked handler through a debouncing listener. References to the four clickable
 * views are kept so that unbind can detach their listeners later. unbind may run only once after
 * the constructor: it clears the activity's fields and listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AttendanceReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail instead of clearing the fields
   * twice.
   */
  private AttendanceReportInfoActivity target;

  /**
   * Held only so unbind can remove the click listener, because unbind sets the activity's
   * btnForward field to null and that field can no longer be used.
   */
  private View viewForward;
  private View viewAgree;
  private View viewRefuse;
  private View viewRevoke;

  @UiThread
  public AttendanceReportInfoActivity_ViewBinding(AttendanceReportInfoActivity target) {
    // When no root view is given, the window's decor view is searched, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportInfoActivity_ViewBinding(final AttendanceReportInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is absent or the view has another type, ButterKnife
    // throws, and the quoted field description appears in the error message.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_img, "field 'userImg'", RImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_name, "field 'userName'", TextView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'statusName'", TextView.class);
    target.infoTimeTV = Utils.findRequiredViewAsType(source, R.id.att_report_info_time, "field 'infoTimeTV'", TextView.class);
    target.infoNoteTV = Utils.findRequiredViewAsType(source, R.id.att_report_info_note, "field 'infoNoteTV'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", HorizontalListView.class);
    target.onBtnTotalLL = Utils.findRequiredViewAsType(source, R.id.indicator_info_on_btn_total, "field 'onBtnTotalLL'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.image_list_layout= Utils.findRequiredViewAsType(source, R.id.image_list_layout, "field 'image_list_layout'", LinearLayout.class);
    target.shenhe_zhuangtai= Utils.findRequiredViewAsType(source, R.id.shenhe_zhuangtai, "field 'shenhe_zhuangtai'", ImageView.class);
    target.ELLITEM= Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ELLITEM'", ExpandableLinearLayout.class);

    // The button is fetched as a plain View first so that the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.indicator_info_forward_btn, "field 'btnForward' and method 'onViewClicked'");
    target.btnForward = Utils.castView(view, R.id.indicator_info_forward_btn, "field 'btnForward'", Button.class);
    viewForward = view;
    // All four buttons call the same onViewClicked, so the activity must tell them apart by the
    // view passed in, for example by its id. The debouncing listener ignores clicks that follow
    // too quickly after one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.indicator_info_ok_btn, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.indicator_info_ok_btn, "field 'btnAgree'", Button.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.indicator_info_not_btn, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.indicator_info_not_btn, "field 'btnRefuse'", Button.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.indicator_info_revoke_btn, "field 'btnRevoke' and method 'onViewClicked'");
    target.btnRevoke = Utils.castView(view, R.id.indicator_info_revoke_btn, "field 'btnRevoke'", Button.class);
    viewRevoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.relForward= Utils.findRequiredViewAsType(source, R.id.relForward, "field 'relForward'", RelativeLayout.class);
    target.signature_list_layout= Utils.findRequiredViewAsType(source, R.id.signature_list_layout, "field 'signature_list_layout'", LinearLayout.class);
    target.rvSignature= Utils.findRequiredViewAsType(source, R.id.rvSignature, "field 'rvSignature'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceReportInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before any field is cleared, so a second call is rejected by the
    // check above.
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
    target.shenhe_zhuangtai = null;
    target.ELLITEM = null;
    target.btnForward = null;
    target.btnAgree = null;
    target.btnRefuse = null;
    target.btnRevoke = null;
    target.relForward = null;
    target.signature_list_layout = null;
    target.rvSignature = null;

    // Removing the listeners releases the anonymous listeners, which reach the activity through
    // the captured final target.
    viewForward.setOnClickListener(null);
    viewForward = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewRevoke.setOnClickListener(null);
    viewRevoke = null;
  }
}
