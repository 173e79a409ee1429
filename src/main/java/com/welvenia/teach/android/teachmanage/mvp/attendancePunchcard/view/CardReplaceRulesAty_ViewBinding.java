/*
 * Connects CardReplaceRulesAty's @BindView fields to views found under a root view and routes
 * clicks on the scope row, the toggle and the save button to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required, so a
 * layout missing any of these ids fails at bind time rather than leaving a null field. unbind
 * clears the fields and the three listeners and refuses a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;

public class CardReplaceRulesAty_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  private CardReplaceRulesAty target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View kvScopeOfApplyClickView;

  private View cbOpenClickView;

  private View btnOperateClickView;

  @UiThread
  public CardReplaceRulesAty_ViewBinding(CardReplaceRulesAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardReplaceRulesAty_ViewBinding(final CardReplaceRulesAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it, naming the field in its
    // error if the view is absent or of another type.
    target.etInputShift = Utils.findRequiredViewAsType(source, R.id.et_input_shift, "field 'etInputShift'", EditText.class);
    // Clickable views are found first and then cast, so the same View both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.kv_scope_of_apply, "field 'kvScopeOfApply' and method 'onViewClicked'");
    target.kvScopeOfApply = Utils.castView(view, R.id.kv_scope_of_apply, "field 'kvScopeOfApply'", KeyValueView.class);
    kvScopeOfApplyClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards the view to onViewClicked, which tells the three apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllowPunch = Utils.findRequiredViewAsType(source, R.id.tv_allow_punch, "field 'tvAllowPunch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_open, "field 'cbOpen' and method 'onViewClicked'");
    target.cbOpen = Utils.castView(view, R.id.cb_open, "field 'cbOpen'", SCheckBox.class);
    cbOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLimitCount = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'tvLimitCount'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tvLimitTime'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btnOperate' and method 'onViewClicked'");
    target.btnOperate = Utils.castView(view, R.id.btn_operate, "field 'btnOperate'", Button.class);
    btnOperateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allowReplaceCard = Utils.findRequiredViewAsType(source, R.id.allow_replace_card, "field 'allowReplaceCard'", ConstraintLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardReplaceRulesAty target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputShift = null;
    target.kvScopeOfApply = null;
    target.tvAllowPunch = null;
    target.cbOpen = null;
    target.tvLimitCount = null;
    target.etCount = null;
    target.tvLimitTime = null;
    target.etTime = null;
    target.btnOperate = null;
    target.allowReplaceCard = null;
    target.tvExplain = null;
    target.tvTips = null;

    // Listeners are set to null so these views no longer call back into the released activity.
    kvScopeOfApplyClickView.setOnClickListener(null);
    kvScopeOfApplyClickView = null;
    cbOpenClickView.setOnClickListener(null);
    cbOpenClickView = null;
    btnOperateClickView.setOnClickListener(null);
    btnOperateClickView = null;
  }
}
