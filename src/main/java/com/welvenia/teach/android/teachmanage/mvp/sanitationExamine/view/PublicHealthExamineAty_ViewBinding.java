/*
 * Binds PublicHealthExamineAty's header and submit views from a root view. Clicks on the back
 * arrow and both submit buttons go to its onViewClicked, which switches on the view id. The three
 * clickable views are also held here so unbind can detach their listeners. unbind clears the
 * activity's seven bound fields and throws IllegalStateException if run a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PublicHealthExamineAty_ViewBinding implements Unbinder {
  private PublicHealthExamineAty target;

  private View ivBackActionView;

  private View tvSubmitAndReturnView;

  private View tvSubmitAndContinueView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before
   * binding.
   */
  @UiThread
  public PublicHealthExamineAty_ViewBinding(PublicHealthExamineAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHealthExamineAty_ViewBinding(final PublicHealthExamineAty target, View source) {
    this.target = target;

    View view;
    // ivBacKAction is declared as View in the activity, so no cast is needed and any view type
    // with this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBacKAction' and method 'onViewClicked'");
    target.ivBacKAction = view;
    ivBackActionView = view;
    // Debounced like the submit buttons, so a rapid second tap on back does not run Goback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are plain lookups; initView later hides tvSaveH, ivRight and rg, yet all four
    // must still exist in the layout or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvSaveH = Utils.findRequiredViewAsType(source, R.id.tvSaveH, "field 'tvSaveH'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_and_return, "field 'tvSubmitAndReturn' and method 'onViewClicked'");
    target.tvSubmitAndReturn = Utils.castView(view, R.id.tv_submit_and_return, "field 'tvSubmitAndReturn'", TextView.class);
    tvSubmitAndReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_and_continue, "field 'tvSubmitAndContinue' and method 'onViewClicked'");
    target.tvSubmitAndContinue = Utils.castView(view, R.id.tv_submit_and_continue, "field 'tvSubmitAndContinue'", TextView.class);
    tvSubmitAndContinueView = view;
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
    PublicHealthExamineAty target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBacKAction = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvSaveH = null;
    target.rg = null;
    target.tvSubmitAndReturn = null;
    target.tvSubmitAndContinue = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so views left in
    // the layout no longer reference it.
    ivBackActionView.setOnClickListener(null);
    ivBackActionView = null;
    tvSubmitAndReturnView.setOnClickListener(null);
    tvSubmitAndReturnView = null;
    tvSubmitAndContinueView.setOnClickListener(null);
    tvSubmitAndContinueView = null;
  }
}
