/*
 * Connects the activity's annotated view fields to the inflated layout, wires the OK button, and
 * undoes both on unbind. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks up each view by ID, casts it to the field's type, and
 * fails with the quoted field name if the view is missing. The OK button is kept in btnOkView so
 * that unbind can remove its listener after clearing every field.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.teach.android.teachmanage.R;

public class SERegisterDetailsAty_ViewBinding implements Unbinder {
  private SERegisterDetailsAty target;

  /**
   * Held only so unbind can detach the OK button's click listener.
   */
  private View btnOkView;

  @UiThread
  public SERegisterDetailsAty_ViewBinding(SERegisterDetailsAty target) {
    // The decor view must already contain the inflated layout, so binding has to happen after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SERegisterDetailsAty_ViewBinding(final SERegisterDetailsAty target, View source) {
    this.target = target;

    target.tv_sanitationExamineRegisterDetails_timeout = Utils.findRequiredViewAsType(source, R.id.tv_sanitationExamineRegisterDetails_timeout, "field 'tv_sanitationExamineRegisterDetails_timeout'", TextView.class);
    target.recycleview_sanitationExamineRegisterDetails_sameDayExamined = Utils.findRequiredViewAsType(source, R.id.recycleview_sanitationExamineRegisterDetails_sameDayExamined, "field 'recycleview_sanitationExamineRegisterDetails_sameDayExamined'", RecyclerView.class);
    target.expandLL_sanitationExamineRegisterDetails_infos = Utils.findRequiredViewAsType(source, R.id.expandLL_sanitationExamineRegisterDetails_infos, "field 'expandLL_sanitationExamineRegisterDetails_infos'", ExpandableLinearLayout.class);
    target.recycleview_sanitationExamineRegisterDetails_record = Utils.findRequiredViewAsType(source, R.id.recycleview_sanitationExamineRegisterDetails_record, "field 'recycleview_sanitationExamineRegisterDetails_record'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.editTxt_sanitationExamineRegisterDetails_remarksCause, "field 'etRemark'", EditText.class);
    target.ckHandle = Utils.findRequiredViewAsType(source, R.id.scb_sanitationExamineRegisterDetails_handle, "field 'ckHandle'", SCheckBox.class);
    target.etFeedRemark = Utils.findRequiredViewAsType(source, R.id.editTxt_sanitationExamineRegisterDetails_handle, "field 'etFeedRemark'", EditText.class);
    // Looked up as a plain View first, so the same instance can be cast for the field and also
    // keep the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_sanitationExamineRegisterDetails_ok, "field 'btn_sanitationExamineRegisterDetails_ok' and method 'click'");
    target.btn_sanitationExamineRegisterDetails_ok = Utils.castView(view, R.id.btn_sanitationExamineRegisterDetails_ok, "field 'btn_sanitationExamineRegisterDetails_ok'", Button.class);
    btnOkView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, then forwards
    // to click, which submits for this button's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tvStandard, "field 'tvStandard'", TextView.class);
    target.markPicView = Utils.findRequiredViewAsType(source, R.id.markPicView, "field 'markPicView'", PicView.class);
    target.feedreMarkPicView = Utils.findRequiredViewAsType(source, R.id.feedreMarkPicView, "field 'feedreMarkPicView'", PicView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SERegisterDetailsAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sanitationExamineRegisterDetails_timeout = null;
    target.recycleview_sanitationExamineRegisterDetails_sameDayExamined = null;
    target.expandLL_sanitationExamineRegisterDetails_infos = null;
    target.recycleview_sanitationExamineRegisterDetails_record = null;
    target.etRemark = null;
    target.ckHandle = null;
    target.etFeedRemark = null;
    target.btn_sanitationExamineRegisterDetails_ok = null;
    target.tvStandard = null;
    target.markPicView = null;
    target.feedreMarkPicView = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
