/*
 * Connects CardReplaceRulesListAty's four @BindView fields to views under a root view, by default
 * the activity window's decor view. Clicks on the two add controls go to onViewClicked through
 * debounced listeners. Every lookup is required, so a missing id fails when binding. unbind nulls
 * the fields, detaches both listeners and throws if called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CardReplaceRulesListAty_ViewBinding implements Unbinder {
  private CardReplaceRulesListAty target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View addShiftClickView;

  private View newCardReplaceRulesClickView;

  @UiThread
  public CardReplaceRulesListAty_ViewBinding(CardReplaceRulesListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardReplaceRulesListAty_ViewBinding(final CardReplaceRulesListAty target, View source) {
    this.target = target;

    View view;
    // rvList and ivAdd are bound without listeners; the activity sets the list's row clicks on the
    // adapter.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_shift, "field 'addShift' and method 'onViewClicked'");
    target.addShift = Utils.castView(view, R.id.add_shift, "field 'addShift'", TextView.class);
    addShiftClickView = view;
    // Both listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_card_replace_rules, "field 'newCardReplaceRules' and method 'onViewClicked'");
    target.newCardReplaceRules = Utils.castView(view, R.id.new_card_replace_rules, "field 'newCardReplaceRules'", ConstraintLayout.class);
    newCardReplaceRulesClickView = view;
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
    CardReplaceRulesListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivAdd = null;
    target.addShift = null;
    target.newCardReplaceRules = null;

    // With the listeners detached, the released activity no longer receives clicks from these
    // views.
    addShiftClickView.setOnClickListener(null);
    addShiftClickView = null;
    newCardReplaceRulesClickView.setOnClickListener(null);
    newCardReplaceRulesClickView = null;
  }
}
