/*
 * Connects CheckRegistrationParticularsAty's annotated fields to views found by id under a root
 * view, and routes btn_ok clicks to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. The binding keeps the target and the button so unbind can null every
 * field and detach the click listener. unbind may be called once; a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class CheckRegistrationParticularsAty_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private CheckRegistrationParticularsAty target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View viewBtnOk;

  @UiThread
  public CheckRegistrationParticularsAty_ViewBinding(CheckRegistrationParticularsAty target) {
    // Searching from the decor view covers the whole window, so the activity's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRegistrationParticularsAty_ViewBinding(final CheckRegistrationParticularsAty target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.ellItem = Utils.findRequiredViewAsType(source, R.id.ell_item, "field 'ellItem'", ExpandableLinearLayout.class);
    target.tvExTitle = Utils.findRequiredViewAsType(source, R.id.tv_ex_title, "field 'tvExTitle'", TextView.class);
    target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    target.tvClassSubtract = Utils.findRequiredViewAsType(source, R.id.tv_class_subtract, "field 'tvClassSubtract'", TextView.class);
    target.tvDormSubtract = Utils.findRequiredViewAsType(source, R.id.tv_dorm_subtract, "field 'tvDormSubtract'", TextView.class);
    target.tvPersonSubtract = Utils.findRequiredViewAsType(source, R.id.tv_person_subtract, "field 'tvPersonSubtract'", TextView.class);
    target.rvWho = Utils.findRequiredViewAsType(source, R.id.rv_who, "field 'rvWho'", RecyclerView.class);
    target.tvExDetail = Utils.findRequiredViewAsType(source, R.id.tv_ex_detail, "field 'tvExDetail'", TextView.class);
    // btn_ok is fetched as a plain View first because it serves both as the btnOk field and as the
    // click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // the handling page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvHandelItem = Utils.findRequiredViewAsType(source, R.id.rv_handel_item, "field 'rvHandelItem'", RecyclerView.class);
    target.rvCheckPic = Utils.findRequiredViewAsType(source, R.id.rv_check_pic, "field 'rvCheckPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRegistrationParticularsAty target = this.target;
    // Guards against a second unbind, which would otherwise null already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvState = null;
    target.imgState = null;
    target.ellItem = null;
    target.tvExTitle = null;
    target.tvRegisterNum = null;
    target.tvClassSubtract = null;
    target.tvDormSubtract = null;
    target.tvPersonSubtract = null;
    target.rvWho = null;
    target.tvExDetail = null;
    target.btnOk = null;
    target.rvHandelItem = null;
    target.rvCheckPic = null;

    // Removing the listener drops the button's reference to the anonymous listener that calls back
    // into the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
