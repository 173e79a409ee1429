// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up each view of the report and suggestion submit screen once and writes it straight into
 * the activity's fields, which therefore can't be private; unbind reverses this.
 */
public class ReportAndSuggestionAty_ViewBinding implements Unbinder {
  private ReportAndSuggestionAty target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  @UiThread
  public ReportAndSuggestionAty_ViewBinding(ReportAndSuggestionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportAndSuggestionAty_ViewBinding(ReportAndSuggestionAty target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or its view isn't
    // of the given type, so layout and field changes must be made together.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rlReceiveObj = Utils.findRequiredViewAsType(source, R.id.rl_receive_obj, "field 'rlReceiveObj'", RelativeLayout.class);
    target.tvReceiveObj = Utils.findRequiredViewAsType(source, R.id.tv_receive_obj, "field 'tvReceiveObj'", TextView.class);
    target.scbCheckbox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'scbCheckbox'", SCheckBox.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.iv_add_file = Utils.findRequiredViewAsType(source, R.id.iv_add_file, "field 'iv_add_file'", ImageView.class);
    // Typed as RelativeLayout, so the layout's ll_add_file view must be one.
    target.ll_add_file = Utils.findRequiredViewAsType(source, R.id.ll_add_file, "field 'll_add_file'", RelativeLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAndSuggestionAty target = this.target;
    // Clearing this.target first makes a second unbind throw instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds the views through these fields.
    target.titleView = null;
    target.btnSubmit = null;
    target.rlReceiveObj = null;
    target.tvReceiveObj = null;
    target.scbCheckbox = null;
    target.tvTips = null;
    target.etTheme = null;
    target.edContent = null;
    target.iv_add_file = null;
    target.ll_add_file = null;
    target.recycler_picture = null;
    target.accessory = null;
  }
}
