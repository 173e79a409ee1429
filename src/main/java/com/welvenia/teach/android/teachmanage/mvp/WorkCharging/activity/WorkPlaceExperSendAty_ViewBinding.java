/*
 * Looks up the views of a WorkPlaceExperSendAty layout, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's single onViewClicked handler. Construction does
 * all binding in one pass on the UI thread. unbind must then be called once to null those fields
 * and detach the listeners, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class WorkPlaceExperSendAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private WorkPlaceExperSendAty target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the three View fields
   * below.
   */
  private View keyUpIdentityView;

  private View relAccessoryView;

  private View btnSaveView;

  private View btnOkView;

  @UiThread
  public WorkPlaceExperSendAty_ViewBinding(WorkPlaceExperSendAty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set and must contain every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceExperSendAty_ViewBinding(final WorkPlaceExperSendAty target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type, so a layout change fails here rather than as a null later.
    target.tvTitleH = Utils.findRequiredViewAsType(source, R.id.tvTitleH, "field 'tvTitleH'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", ScrollEditText.class);
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputContent'", ScrollEditText.class);
    target.scbCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_report, "field 'scbCheckBox'", SCheckBox.class);
    // Found untyped first so the same reference can be cast for the field and kept for the
    // listener, since this view feeds both.
    View view = Utils.findRequiredView(source, R.id.key_up_identity, "field 'keyUpIdentity' and method 'onViewClicked'");
    target.keyUpIdentity = Utils.castView(view, R.id.key_up_identity, "field 'keyUpIdentity'", KeyValueView.class);
    keyUpIdentityView = view;
    // All four listeners call the same onViewClicked, so the handler must branch on the id of the
    // view passed in; the debouncing wrapper ignores clicks that follow the first before the main
    // thread returns to its queue.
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
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // btn_save and btn_ok get no activity field, only a listener, so btnSaveView and btnOkView are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    // Clears target before anything else, so a second unbind hits the null check and throws
    // instead of touching released views.
    WorkPlaceExperSendAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleH = null;
    target.etTitle = null;
    target.tvRdContentH = null;
    target.etInputContent = null;
    target.scbCheckBox = null;
    target.keyUpIdentity = null;
    target.relAccessory = null;
    target.accessory = null;
    target.picView = null;
    target.mTitleView = null;

    // Listeners are removed as well as references, because each anonymous listener captures target
    // and would keep the activity reachable from the views.
    keyUpIdentityView.setOnClickListener(null);
    keyUpIdentityView = null;
    relAccessoryView.setOnClickListener(null);
    relAccessoryView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
