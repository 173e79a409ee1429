/*
 * Butter Knife binding for NewPlanAty. It assigns every annotated view field from the layout when
 * constructed and sets each field back to null on unbind. The one-argument constructor searches
 * the activity's decor view; the two-argument form allows any root view. Each field is looked up
 * as required, so the layout must contain all of these ids, with matching view types, whenever
 * this screen is bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class NewPlanAty_ViewBinding implements Unbinder {
  private NewPlanAty target;

  @UiThread
  public NewPlanAty_ViewBinding(NewPlanAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlanAty_ViewBinding(NewPlanAty target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the id and casts to the given class. A missing id or a
    // wrong widget type raises an exception whose message quotes the field name.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleHeadView.class);
    // vp is fetched with the untyped lookup, so any view class in the layout satisfies it, and the
    // field is only usable as a plain View.
    target.vp = Utils.findRequiredView(source, R.id.vp, "field 'vp'");
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    // The theme input is bound as the project's ScrollEditText, while the content input on the
    // next lines is a plain EditText; swapping their widget types in XML would break these casts.
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", ScrollEditText.class);
    target.llModifyReason = Utils.findRequiredViewAsType(source, R.id.ll_modify_reason, "field 'llModifyReason'", LinearLayout.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Both check boxes, this one and scbBwRemind, use the project's SCheckBox class, each sitting
    // alongside a LinearLayout container that is bound separately.
    target.scbAllDay = Utils.findRequiredViewAsType(source, R.id.scb_all_day, "field 'scbAllDay'", SCheckBox.class);
    target.llAllDay = Utils.findRequiredViewAsType(source, R.id.ll_all_day, "field 'llAllDay'", LinearLayout.class);
    // The add-file control is an ImageButton inside a RelativeLayout, and the attached files list
    // is a support-library RecyclerView.
    target.ivAddFile = Utils.findRequiredViewAsType(source, R.id.iv_add_file, "field 'ivAddFile'", ImageButton.class);
    target.llAddFile = Utils.findRequiredViewAsType(source, R.id.ll_add_file, "field 'llAddFile'", RelativeLayout.class);
    target.reclerviewFile = Utils.findRequiredViewAsType(source, R.id.reclerview_file, "field 'reclerviewFile'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnConmit = Utils.findRequiredViewAsType(source, R.id.btn_conmit, "field 'btnConmit'", Button.class);
    target.scbBwRemind = Utils.findRequiredViewAsType(source, R.id.scb_bw_remind, "field 'scbBwRemind'", SCheckBox.class);
    target.llScbBwRemind = Utils.findRequiredViewAsType(source, R.id.ll_scb_bw_remind, "field 'llScbBwRemind'", LinearLayout.class);
    target.llBtnConmit = Utils.findRequiredViewAsType(source, R.id.ll_btn_conmit, "field 'llBtnConmit'", LinearLayout.class);
    target.tvContentIcon = Utils.findRequiredViewAsType(source, R.id.tv_content_icon, "field 'tvContentIcon'", TextView.class);
    // Eight KeyValueView rows, from keyStartTime to keyBwremind, are bound consecutively. Their
    // ids use camel case rather than the underscore style of the other ids, so renaming must
    // follow that spelling.
    target.keyStartTime = Utils.findRequiredViewAsType(source, R.id.keyStartTime, "field 'keyStartTime'", KeyValueView.class);
    target.keyEndTime = Utils.findRequiredViewAsType(source, R.id.keyEndTime, "field 'keyEndTime'", KeyValueView.class);
    target.keyRemind = Utils.findRequiredViewAsType(source, R.id.keyRemind, "field 'keyRemind'", KeyValueView.class);
    target.keyRemind2 = Utils.findRequiredViewAsType(source, R.id.keyRemind2, "field 'keyRemind2'", KeyValueView.class);
    target.keyRepeat = Utils.findRequiredViewAsType(source, R.id.keyRepeat, "field 'keyRepeat'", KeyValueView.class);
    target.keyCollaborator = Utils.findRequiredViewAsType(source, R.id.keyCollaborator, "field 'keyCollaborator'", KeyValueView.class);
    target.keyClassification = Utils.findRequiredViewAsType(source, R.id.keyClassification, "field 'keyClassification'", KeyValueView.class);
    target.keyBwremind = Utils.findRequiredViewAsType(source, R.id.keyBwremind, "field 'keyBwremind'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlanAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any repeated unbind even if
    // nulling the fields were interrupted.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to one list must be
    // added to the other as well.
    target.titleView = null;
    target.vp = null;
    target.tvTheme = null;
    target.etTheme = null;
    target.llModifyReason = null;
    target.tvContentTitle = null;
    target.etContent = null;
    target.scbAllDay = null;
    target.llAllDay = null;
    target.ivAddFile = null;
    target.llAddFile = null;
    target.reclerviewFile = null;
    target.btnCancel = null;
    target.btnConmit = null;
    target.scbBwRemind = null;
    target.llScbBwRemind = null;
    target.llBtnConmit = null;
    target.tvContentIcon = null;
    target.keyStartTime = null;
    target.keyEndTime = null;
    target.keyRemind = null;
    target.keyRemind2 = null;
    target.keyRepeat = null;
    target.keyCollaborator = null;
    target.keyClassification = null;
    target.keyBwremind = null;
  }
}
