/*
 * Wires PerForErrorRegAty's view fields and click handlers to a view tree, and later releases
 * them. Construction looks up each required view by ID under a root, casts it to the field's type
 * and stores it on the activity. Five views get debounced listeners that forward to onViewClicked
 * with the clicked view, and tvTitle forwards to onExplainClick. The clickable views are also kept
 * here so that unbind can detach their listeners after nulling the activity's fields; construct
 * once per target and call unbind once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class PerForErrorRegAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private PerForErrorRegAty target;

  /**
   * This field, the next four and viewTvTitle hold the views that received click listeners,
   * because unbind must still reach them to remove those listeners after the activity's own fields
   * are nulled.
   */
  private View view2131495411;

  private View view2131494344;

  private View view2131498757;

  private View view2131500300;

  private View view2131493271;

  private View viewTvTitle;

  @UiThread
  public PerForErrorRegAty_ViewBinding(PerForErrorRegAty target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window
    // rather than only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerForErrorRegAty_ViewBinding(final PerForErrorRegAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the ID is not found under source or
    // the view is not of the given class, so a layout missing any of these views fails here
    // instead of leaving a null field.
    target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);
    target.relAssocRecord = Utils.findRequiredViewAsType(source, R.id.relAssocRecord, "field 'relAssocRecord'", RelativeLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    // Views that need both a field and a listener are fetched untyped first, cast into the field,
    // then kept in a binding field for unbind; the message names both field and method so a
    // missing view reports both.
    view = Utils.findRequiredView(source, R.id.linAssoc, "field 'linAssoc' and method 'onViewClicked'");
    target.linAssoc = Utils.castView(view, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
    view2131495411 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one handler shared by linAssoc, imgDelRecord,
        // tvPerforErrorMan, tv_submit and btn_explain receives which of them was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onExplainClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls a no-argument handler, so the tapped view is
        // not forwarded.
        target.onExplainClick();
      }
    });
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgDelRecord, "field 'imgDelRecord' and method 'onViewClicked'");
    target.imgDelRecord = Utils.castView(view, R.id.imgDelRecord, "field 'imgDelRecord'", ImageView.class);
    view2131494344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan' and method 'onViewClicked'");
    target.tvPerforErrorMan = Utils.castView(view, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan'", KeyValueView.class);
    view2131498757 = view;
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
    view2131500300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvFw = Utils.findRequiredViewAsType(source, R.id.gv_fw, "field 'gvFw'", ScrolGridView.class);
    target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_resp_value = Utils.findRequiredViewAsType(source, R.id.tv_resp_value, "field 'tv_resp_value'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // btn_explain is bound only for its click handler and no activity field receives it, so
    // view2131493271 is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_explain, "method 'onViewClicked'");
    view2131493271 = view;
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
    PerForErrorRegAty target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, including the ones that also had
    // listeners.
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
    target.sv = null;
    target.tv_range = null;
    target.tv_level = null;
    target.tv_resp_value = null;
    target.recycler_picture = null;
    target.mTitleView = null;
    target.imgListLL = null;

    // Each anonymous listener above captures target, so removing the listeners cuts that link;
    // each field is then nulled so this binding no longer holds the views either.
    view2131495411.setOnClickListener(null);
    view2131495411 = null;
    view2131494344.setOnClickListener(null);
    view2131494344 = null;
    view2131498757.setOnClickListener(null);
    view2131498757 = null;
    view2131500300.setOnClickListener(null);
    view2131500300 = null;
    view2131493271.setOnClickListener(null);
    view2131493271 = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
