package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

/**
 * Binds the activity's views and routes clicks on the ok, cancel and forward buttons to its
 * onCLick.
 */
public class HisManyDesLityAty_ViewBinding implements Unbinder {
  private HisManyDesLityAty target;

  private View btnOkView;
  private View btnCancleView;
  private View btnGoToView;

  @UiThread
  public HisManyDesLityAty_ViewBinding(HisManyDesLityAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HisManyDesLityAty_ViewBinding(final HisManyDesLityAty target, View source) {
    this.target = target;

    target.classMeetExpReadUserImg = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_img, "field 'classMeetExpReadUserImg'", RImageView.class);
    target.classMeetExpReadUserName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_user_name, "field 'classMeetExpReadUserName'", TextView.class);
    target.classMeetExpReadTime = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_read_time, "field 'classMeetExpReadTime'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'tvTimeView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", HorizontalListView.class);
    target.documentsFile = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documentsFile'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    // Clickable views are kept in their own fields so unbind can remove their listeners; btn_go_to
    // has no field on the target.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onCLick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap does
    // not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onCLick'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.linear_red = Utils.findRequiredViewAsType(source, R.id.linear_red, "field 'linear_red'", LinearLayout.class);
    target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
    target.linear_s = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'linear_s'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go_to, "method 'onCLick'");
    btnGoToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HisManyDesLityAty target = this.target;
    // A second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classMeetExpReadUserImg = null;
    target.classMeetExpReadUserName = null;
    target.classMeetExpReadTime = null;
    target.tvTimeView = null;
    target.textView = null;
    target.imgListLL = null;
    target.documentsFile = null;
    target.reviewProgressHlv = null;
    target.btnOk = null;
    target.btnCancle = null;
    target.linBottom = null;
    target.linear_red = null;
    target.tv_time_view_overtime = null;
    target.linear_s = null;

    // Listeners are removed so the views no longer hold references to the destroyed activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnGoToView.setOnClickListener(null);
    btnGoToView = null;
  }
}
