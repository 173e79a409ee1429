// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ConfirmExChangeDormAty's fifteen view fields from its layout by id and nulls all of them
 * on unbind. initView reads these fields, so binding must happen before it runs.
 */
public class ConfirmExChangeDormAty_ViewBinding implements Unbinder {
  private ConfirmExChangeDormAty target;

  @UiThread
  public ConfirmExChangeDormAty_ViewBinding(ConfirmExChangeDormAty target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmExChangeDormAty_ViewBinding(ConfirmExChangeDormAty target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so the layout must
    // contain every id listed here.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLou = Utils.findRequiredViewAsType(source, R.id.tv_lou, "field 'tvLou'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvRLou = Utils.findRequiredViewAsType(source, R.id.tv_r_lou, "field 'tvRLou'", TextView.class);
    target.tvRNum = Utils.findRequiredViewAsType(source, R.id.tv_r_num, "field 'tvRNum'", TextView.class);
    target.tvAfterName = Utils.findRequiredViewAsType(source, R.id.tv_after_name, "field 'tvAfterName'", TextView.class);
    target.tvBLou = Utils.findRequiredViewAsType(source, R.id.tv_b_lou, "field 'tvBLou'", TextView.class);
    target.tvBNum = Utils.findRequiredViewAsType(source, R.id.tv_b_num, "field 'tvBNum'", TextView.class);
    target.tvBRLou = Utils.findRequiredViewAsType(source, R.id.tv_b_r_lou, "field 'tvBRLou'", TextView.class);
    target.tvBRNum = Utils.findRequiredViewAsType(source, R.id.tv_b_r_num, "field 'tvBRNum'", TextView.class);
    // The swap section that the activity shows only when the target bed already has a student.
    target.relExchangeStu = Utils.findRequiredViewAsType(source, R.id.rel_exchange_stu, "field 'relExchangeStu'", RelativeLayout.class);
    // The optional reason field; the activity trims its text and sends it only when it is not
    // empty.
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    // The confirmation image whose selected state mirrors the activity's isCheckClsDorm flag.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.relCheckChange = Utils.findRequiredViewAsType(source, R.id.rel_check_change, "field 'relCheckChange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmExChangeDormAty target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so nothing may touch them
    // after unbind.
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
    target.edReason = null;
    target.imgSelect = null;
    target.relCheckChange = null;
  }
}
