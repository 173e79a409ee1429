/*
 * Binds the views of a letter-writing layout into fields of its WriteLetterAty target and sends
 * clicks on five of them to the target's onViewClicked. The constructor looks up each view by id
 * under a source view and casts it to the field's type. For each clickable view, it also keeps the
 * view in a private field and attaches a debouncing listener. unbind must run once, after binding,
 * and reverses this: it clears the target's fields and detaches those listeners.
 */
package com.welvenia.homeschool.mvp.mailBox.view;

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

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class WriteLetterAty_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; it is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private WriteLetterAty target;

  /**
   * Views that carry click listeners, kept here because unbind clears the target's fields first
   * and the listeners still need removing.
   */
  private View etThemeView;
  private View keyUpIdentityView;
  private View etInputView;
  private View relAccessoryView;
  private View btnSendView;

  @UiThread
  public WriteLetterAty_ViewBinding(WriteLetterAty target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteLetterAty_ViewBinding(final WriteLetterAty target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without
    // et_theme fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.et_theme, "field 'etTheme' and method 'onViewClicked'");
    target.etTheme = Utils.castView(view, R.id.et_theme, "field 'etTheme'", ScrollEditText.class);
    etThemeView = view;
    // All five click listeners forward to the same onViewClicked with the clicked view, so the
    // target must tell them apart by id; the debouncing base class suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llModifyReason = Utils.findRequiredViewAsType(source, R.id.ll_modify_reason, "field 'llModifyReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.key_up_identity, "field 'keyUpIdentity' and method 'onViewClicked'");
    target.keyUpIdentity = Utils.castView(view, R.id.key_up_identity, "field 'keyUpIdentity'", KeyValueView.class);
    keyUpIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", ScrollEditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    relAccessoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteLetterAty target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTheme = null;
    target.etTheme = null;
    target.llModifyReason = null;
    target.keyUpIdentity = null;
    target.tvRdContentH = null;
    target.etInput = null;
    target.relAccessory = null;
    target.accessory = null;
    target.btnSend = null;
    target.recycler_picture = null;

    // Listeners are removed through the saved views, not the target's fields, which are already
    // null at this point.
    etThemeView.setOnClickListener(null);
    etThemeView = null;
    keyUpIdentityView.setOnClickListener(null);
    keyUpIdentityView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    relAccessoryView.setOnClickListener(null);
    relAccessoryView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
