// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of the ReplayRecordAty screen to the activity's fields and sends taps on the
 * arrow and the four bottom buttons to the activity's onViewClicked. The constructor looks up
 * every view in the source view and stores it on the target. It also keeps each clickable view in
 * a field of its own, so that unbind can later null the target's fields and detach those
 * listeners. The target's fields are usable from construction until unbind, and unbind may run
 * only once.
 */
public class ReplayRecordAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and refused.
   */
  private ReplayRecordAty target;

  /**
   * Kept only so unbind can detach the arrow's click listener; the four view fields below do the
   * same for the submit, reject, forward and agree buttons.
   */
  private View view2131691097;

  private View view2131690843;

  private View view2131692853;

  private View view2131692854;

  private View view2131692353;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public ReplayRecordAty_ViewBinding(ReplayRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayRecordAty_ViewBinding(final ReplayRecordAty target, View source) {
    this.target = target;

    View view;
    // A findRequired call throws IllegalStateException naming the field when the id is absent from
    // the source or the view has another class. A layout missing any of these ids therefore fails
    // here, and the later fields stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131691097 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
    // been released on the main thread, and that guard is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method, so the view passed in is what tells them
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131690843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    view2131692853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward, "field 'btnForward' and method 'onViewClicked'");
    target.btnForward = Utils.castView(view, R.id.btn_forward, "field 'btnForward'", Button.class);
    view2131692854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    view2131692353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtonBottom = Utils.findRequiredViewAsType(source, R.id.ll_button_bottom, "field 'llButtonBottom'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitleSp = Utils.findRequiredViewAsType(source, R.id.tv_title_sp, "field 'tvTitleSp'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Kept as a plain View: no class check is made for this one.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.rvSubmitRecord = Utils.findRequiredViewAsType(source, R.id.rv_submit_record, "field 'rvSubmitRecord'", RecyclerView.class);
    target.tvTitleSt = Utils.findRequiredViewAsType(source, R.id.tv_title_st, "field 'tvTitleSt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayRecordAty target = this.target;
    // Nulling the target first means a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
    target.rvDetail = null;
    target.btnSubmit = null;
    target.btnReject = null;
    target.btnForward = null;
    target.btnAgree = null;
    target.llButtonBottom = null;
    target.ivIcon = null;
    target.tvTitleSp = null;
    target.llTitle = null;
    target.viewLine = null;
    target.rvBottom = null;
    target.rvSubmitRecord = null;
    target.tvTitleSt = null;

    // Detaching each listener drops the anonymous class's captured reference to the activity,
    // which the view would otherwise keep reachable.
    view2131691097.setOnClickListener(null);
    view2131691097 = null;
    view2131690843.setOnClickListener(null);
    view2131690843 = null;
    view2131692853.setOnClickListener(null);
    view2131692853 = null;
    view2131692854.setOnClickListener(null);
    view2131692854 = null;
    view2131692353.setOnClickListener(null);
    view2131692353 = null;
  }
}
