/*
 * Binds fifteen views of the exchange-dorm confirmation layout to fields of
 * ConfirmExChangeDormAty, and clears them again in unbind. The one-argument constructor passes the
 * window's decor view to the two-argument constructor. That constructor looks up each id and casts
 * it to the field's type. unbind nulls the target reference and every field, and calling it a
 * second time throws.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ConfirmExChangeDormAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity so that unbind can reach its fields; a null value marks the bindings as
   * already cleared.
   */
  private ConfirmExChangeDormAty target;

  @UiThread
  public ConfirmExChangeDormAty_ViewBinding(ConfirmExChangeDormAty target) {
    // The decor view is used as the search root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExChangeDormAty_ViewBinding(ConfirmExChangeDormAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted field name is what appears in that error message.
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLou = Utils.findRequiredViewAsType(source, R.id.tvLou, "field 'tvLou'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvRLou = Utils.findRequiredViewAsType(source, R.id.tvRLou, "field 'tvRLou'", TextView.class);
    target.tvRNum = Utils.findRequiredViewAsType(source, R.id.tvRNum, "field 'tvRNum'", TextView.class);
    target.tvAfterName = Utils.findRequiredViewAsType(source, R.id.tvAfterName, "field 'tvAfterName'", TextView.class);
    target.tvBLou = Utils.findRequiredViewAsType(source, R.id.tvBLou, "field 'tvBLou'", TextView.class);
    target.tvBNum = Utils.findRequiredViewAsType(source, R.id.tvBNum, "field 'tvBNum'", TextView.class);
    target.tvBRLou = Utils.findRequiredViewAsType(source, R.id.tvBRLou, "field 'tvBRLou'", TextView.class);
    target.tvBRNum = Utils.findRequiredViewAsType(source, R.id.tvBRNum, "field 'tvBRNum'", TextView.class);
    target.relExchangeStu = Utils.findRequiredViewAsType(source, R.id.relExchangeStu, "field 'relExchangeStu'", RelativeLayout.class);
    target.relCheckChange = Utils.findRequiredViewAsType(source, R.id.relCheckChange, "field 'relCheckChange'", RelativeLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExChangeDormAty target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance counts as unbound from this
    // point on.
    this.target = null;

    target.edReason = null;
    target.tvSubmit = null;
    target.tvName = null;
    target.tvLou = null;
    target.tvNum = null;
    target.tvRLou = null;
    target.tvRNum = null;
    target.tvAfterName = null;
    target.tvBLou = null;
    target.tvBNum = null;
    target.tvBRLou = null;
    target.tvBRNum = null;
    target.relExchangeStu = null;
    target.relCheckChange = null;
    target.imgSelect = null;
  }
}
