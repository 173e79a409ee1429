/*
 * Connects AddAuditContentAty's annotated fields and click handler to its views. The constructor
 * finds each view by id under the given root, stores it in the activity's field, and routes clicks
 * on the add-row layout and both buttons to onViewClicked. It keeps the target and the three
 * clickable views so that unbind can clear the fields and detach the listeners exactly once.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class AddAuditContentAty_ViewBinding implements Unbinder {
  private AddAuditContentAty target;

  private View llAddAuditItemView;
  private View btnCancleView;
  private View btnSaveView;

  @UiThread
  public AddAuditContentAty_ViewBinding(AddAuditContentAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuditContentAty_ViewBinding(final AddAuditContentAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every bound view.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_audit_item, "field 'llAddAuditItem' and method 'onViewClicked'");
    target.llAddAuditItem = Utils.castView(view, R.id.ll_add_audit_item, "field 'llAddAuditItem'", LinearLayout.class);
    llAddAuditItemView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three views share onViewClicked,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuditContentAty target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.etInput = null;
    target.llAddAuditItem = null;
    target.btnCancle = null;
    target.btnSave = null;
    target.rvList = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    llAddAuditItemView.setOnClickListener(null);
    llAddAuditItemView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
