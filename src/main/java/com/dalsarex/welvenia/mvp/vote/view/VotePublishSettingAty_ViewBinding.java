/*
 * Binds VotePublishSettingAty's annotated fields and click method to views in its layout. The
 * constructor looks up each view by id, casts it to the field's type, and assigns it to the
 * activity. Four views also get a debouncing click listener that calls onClickEvent: kv_range,
 * kv_statistics_notice, btn_publsh and rl_select_report. Those four views are kept in fields so
 * unbind can remove their listeners and null every bound field, and unbind may be called only
 * once.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.CommonForm.DateSelectView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.CheckItemView;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class VotePublishSettingAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private VotePublishSettingAty target;

  /**
   * Views that get a click listener are held here only so that unbind can detach the listener
   * later.
   */
  private View view2131756095;

  private View view2131756902;

  private View view2131756909;

  private View view2131756905;

  @UiThread
  public VotePublishSettingAty_ViewBinding(VotePublishSettingAty target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotePublishSettingAty_ViewBinding(final VotePublishSettingAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.kv_range, "field 'kv_range' and method 'onClickEvent'");
    target.kv_range = Utils.castView(view, R.id.kv_range, "field 'kv_range'", KeyValueView.class);
    view2131756095 = view;
    // The debouncing listener collapses rapid repeat taps, so onClickEvent is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.item_report_state = Utils.findRequiredViewAsType(source, R.id.item_report_state, "field 'item_report_state'", CheckItemView.class);
    target.report_user = Utils.findRequiredViewAsType(source, R.id.report_user, "field 'report_user'", TextView.class);
    target.ll_report_layout = Utils.findRequiredViewAsType(source, R.id.ll_report_layout, "field 'll_report_layout'", LinearLayout.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.item_anonymous = Utils.findRequiredViewAsType(source, R.id.item_anonymous, "field 'item_anonymous'", CheckItemView.class);
    view = Utils.findRequiredView(source, R.id.kv_statistics_notice, "field 'kvStatisticsNotice' and method 'onClickEvent'");
    target.kvStatisticsNotice = Utils.castView(view, R.id.kv_statistics_notice, "field 'kvStatisticsNotice'", KeyValueView.class);
    view2131756905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.item_open_voting = Utils.findRequiredViewAsType(source, R.id.item_open_voting, "field 'item_open_voting'", CheckItemView.class);
    target.item_class_statistics = Utils.findRequiredViewAsType(source, R.id.item_class_statistics, "field 'item_class_statistics'", CheckItemView.class);
    target.item_help_student_submit = Utils.findRequiredViewAsType(source, R.id.item_help_student_submit, "field 'item_help_student_submit'", CheckItemView.class);
    view = Utils.findRequiredView(source, R.id.btn_publsh, "field 'btn_publsh' and method 'onClickEvent'");
    target.btn_publsh = Utils.castView(view, R.id.btn_publsh, "field 'btn_publsh'", Button.class);
    view2131756909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // rl_select_report has no field and is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_select_report, "method 'onClickEvent'");
    view2131756902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VotePublishSettingAty target = this.target;
    // A second call fails fast because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_range = null;
    target.item_report_state = null;
    target.report_user = null;
    target.ll_report_layout = null;
    target.date_view = null;
    target.item_anonymous = null;
    target.kvStatisticsNotice = null;
    target.item_open_voting = null;
    target.item_class_statistics = null;
    target.item_help_student_submit = null;
    target.btn_publsh = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131756095.setOnClickListener(null);
    view2131756095 = null;
    view2131756905.setOnClickListener(null);
    view2131756905 = null;
    view2131756909.setOnClickListener(null);
    view2131756909 = null;
    view2131756902.setOnClickListener(null);
    view2131756902 = null;
  }
}
