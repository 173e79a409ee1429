// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the views of an InterviewArrangementAty layout into twelve of its fields and routes clicks
 * on nine views to its onClickEvent; unbind undoes both.
 */
public class InterviewArrangementAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where null marks the binding as already cleared.
   */
  private InterviewArrangementAty target;

  /**
   * This and the eight view fields below keep each clicked view so unbind can remove its listener:
   * date, post, template and responsible person views first, then record, edit-template,
   * re-select-template, add-file and commit, in that order.
   */
  private View view2131696522;

  private View view2131697533;

  private View view2131697534;

  private View view2131697535;

  private View view2131689625;

  private View view2131689662;

  private View view2131689677;

  private View view2131691280;

  private View view2131692082;

  @UiThread
  public InterviewArrangementAty_ViewBinding(InterviewArrangementAty target) {
    // Binds against the activity's decor view, so each id is searched in the whole window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewArrangementAty_ViewBinding(final InterviewArrangementAty target, View source) {
    this.target = target;

    View view;
    target.mTitleHeadView = Utils.findRequiredViewAsType(source, R.id.m_title_head_view, "field 'mTitleHeadView'", TitleHeadView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'etMobile'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'etRemark'", EditText.class);
    // A view that is both a field and a click target is found once, cast to KeyValueView, stored
    // on the activity, kept here for unbind and given a listener, all through the reused local
    // view.
    view = Utils.findRequiredView(source, R.id.key_date, "field 'mkeyDate' and method 'onClickEvent'");
    target.mkeyDate = Utils.castView(view, R.id.key_date, "field 'mkeyDate'", KeyValueView.class);
    view2131696522 = view;
    // DebouncingOnClickListener ignores a further click until it re-enables itself on the main
    // thread, so a quick double tap reaches onClickEvent once; all nine listeners call that same
    // method with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_post, "field 'mKeyPost' and method 'onClickEvent'");
    target.mKeyPost = Utils.castView(view, R.id.key_post, "field 'mKeyPost'", KeyValueView.class);
    view2131697533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_template, "field 'mKeyTemplate' and method 'onClickEvent'");
    target.mKeyTemplate = Utils.castView(view, R.id.key_template, "field 'mKeyTemplate'", KeyValueView.class);
    view2131697534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_personliable, "field 'mKeyPersonliable' and method 'onClickEvent'");
    target.mKeyPersonliable = Utils.castView(view, R.id.key_personliable, "field 'mKeyPersonliable'", KeyValueView.class);
    view2131697535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These four views are fields only and get no click listener.
    target.mReclerviewType = Utils.findRequiredViewAsType(source, R.id.mReclerviewType, "field 'mReclerviewType'", RecyclerView.class);
    target.mReclerviewFile = Utils.findRequiredViewAsType(source, R.id.mReclerviewFile, "field 'mReclerviewFile'", RecyclerView.class);
    target.mRecyclerTemplate = Utils.findRequiredViewAsType(source, R.id.mRecyclerTemplate, "field 'mRecyclerTemplate'", RecyclerView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // These five views only take clicks: they are not stored on the activity, only in this
    // binding's own fields for unbind.
    view = Utils.findRequiredView(source, R.id.layout_record, "method 'onClickEvent'");
    view2131689625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_template, "method 'onClickEvent'");
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_re_sel_template, "method 'onClickEvent'");
    view2131689677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_file, "method 'onClickEvent'");
    view2131691280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conmit, "method 'onClickEvent'");
    view2131692082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  /**
   * Runs on the UI thread and only once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    InterviewArrangementAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.mTitleHeadView = null;
    target.etName = null;
    target.etMobile = null;
    target.etRemark = null;
    target.mkeyDate = null;
    target.mKeyPost = null;
    target.mKeyTemplate = null;
    target.mKeyPersonliable = null;
    target.mReclerviewType = null;
    target.mReclerviewFile = null;
    target.mRecyclerTemplate = null;
    target.llBottomBtn = null;

    // Each listener captures the activity, so removing it stops the view from keeping the old
    // activity alive; the field is nulled afterwards.
    view2131696522.setOnClickListener(null);
    view2131696522 = null;
    view2131697533.setOnClickListener(null);
    view2131697533 = null;
    view2131697534.setOnClickListener(null);
    view2131697534 = null;
    view2131697535.setOnClickListener(null);
    view2131697535 = null;
    view2131689625.setOnClickListener(null);
    view2131689625 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689677.setOnClickListener(null);
    view2131689677 = null;
    view2131691280.setOnClickListener(null);
    view2131691280 = null;
    view2131692082.setOnClickListener(null);
    view2131692082 = null;
  }
}
