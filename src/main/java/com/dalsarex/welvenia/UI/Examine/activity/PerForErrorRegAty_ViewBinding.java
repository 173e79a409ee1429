/*
 * Wires a PerForErrorRegAty to the views of its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also attaches debounced click listeners to
 * five views: four go to the shared onViewClicked handler and one goes to onExplainClick. The
 * binding keeps its own references to the clicked views so that unbind can later detach their
 * listeners and clear every field it set. The constructor must run after the activity's content is
 * in place, and unbind may run only once per binding.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.ruffian.library.widget.RImageView;

public class PerForErrorRegAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and cleared by unbind, and a null value
   * marks the binding as already released.
   */
  private PerForErrorRegAty target;

  /**
   * These views are kept only so unbind can remove their click listeners. The activity's own
   * fields are nulled before the listeners are cleared, and btn_explain has no activity field at
   * all.
   */
  private View linAssocView;
  private View imgDelRecordView;
  private View tvPerforErrorManView;
  private View tvSubmitView;
  private View btnExplainView;

  @UiThread
  public PerForErrorRegAty_ViewBinding(PerForErrorRegAty target) {
    // The search starts from the window's decor view, so the layout must already be set on the
    // activity or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. Butter Knife's Utils throws an IllegalStateException, using
   * the quoted description, when the id is absent or the view is not of the stated class.
   */
  @UiThread
  public PerForErrorRegAty_ViewBinding(final PerForErrorRegAty target, View source) {
    this.target = target;

    target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);
    target.relAssocRecord = Utils.findRequiredViewAsType(source, R.id.relAssocRecord, "field 'relAssocRecord'", RelativeLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    // The view is fetched as a plain View first so the same instance can be cast into the field,
    // kept for unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.linAssoc, "field 'linAssoc' and method 'onViewClicked'");
    target.linAssoc = Utils.castView(view, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
    linAssocView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs.
    // It passes the clicked view, so the single onViewClicked handler receives which of linAssoc,
    // imgDelRecord, tvPerforErrorMan or tv_submit was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelRecord, "field 'imgDelRecord' and method 'onViewClicked'");
    target.imgDelRecord = Utils.castView(view, R.id.imgDelRecord, "field 'imgDelRecord'", ImageView.class);
    imgDelRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan' and method 'onViewClicked'");
    target.tvPerforErrorMan = Utils.castView(view, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan'", KeyValueView.class);
    tvPerforErrorManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvFw = Utils.findRequiredViewAsType(source, R.id.gv_fw, "field 'gvFw'", ScrolGridView.class);
    target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_resp_value = Utils.findRequiredViewAsType(source, R.id.tv_resp_value, "field 'tv_resp_value'", TextView.class);
    // This view is bound for its click only: no activity field receives it, and the handler takes
    // no argument.
    view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onExplainClick'");
    btnExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForErrorRegAty target = this.target;
    // A second call fails here, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.itmeCheckbox = null;
    target.relAssocRecord = null;
    target.tvLine1 = null;
    target.linAssoc = null;
    target.tvLine2 = null;
    target.relAssocContent = null;
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.imgDelRecord = null;
    target.tvPerforErrorMan = null;
    target.edReason = null;
    target.edRemark = null;
    target.tv_submit = null;
    target.gvFw = null;
    target.gvCd = null;
    target.imgListLL = null;
    target.sv = null;
    target.tv_range = null;
    target.tv_level = null;
    target.tv_resp_value = null;

    // Removing the listeners releases the anonymous classes, which capture the final target, so
    // the views no longer point back at the activity.
    linAssocView.setOnClickListener(null);
    linAssocView = null;
    imgDelRecordView.setOnClickListener(null);
    imgDelRecordView = null;
    tvPerforErrorManView.setOnClickListener(null);
    tvPerforErrorManView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnExplainView.setOnClickListener(null);
    btnExplainView = null;
  }
}
