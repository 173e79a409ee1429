/*
 * Binds the eight view fields of ReportAndSuggestionAty, such as the theme and content inputs, the
 * receiver row, the image list, the checkbox and the submit button, to views found by id. unbind
 * nulls every field and may run only once.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class ReportAndSuggestionAty_ViewBinding implements Unbinder {
  private ReportAndSuggestionAty target;

  @UiThread
  public ReportAndSuggestionAty_ViewBinding(ReportAndSuggestionAty target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAndSuggestionAty_ViewBinding(ReportAndSuggestionAty target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with a view of the given class; the quoted
    // field name appears in the error when it does not.
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
    target.tvReceiveObj = Utils.findRequiredViewAsType(source, R.id.tv_receive_obj, "field 'tvReceiveObj'", TextView.class);
    target.rlReceiveObj = Utils.findRequiredViewAsType(source, R.id.rl_receive_obj, "field 'rlReceiveObj'", RelativeLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.scbCheckbox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'scbCheckbox'", SCheckBox.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAndSuggestionAty target = this.target;
    // Once this.target is nulled below, a second unbind throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views after unbinding.
    target.etTheme = null;
    target.tvReceiveObj = null;
    target.rlReceiveObj = null;
    target.edContent = null;
    target.imgListLL = null;
    target.scbCheckbox = null;
    target.tvTips = null;
    target.btnSubmit = null;
  }
}
