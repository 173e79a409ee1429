/*
 * Binds InitiateMeetingTypeAty's views by id and routes clicks on its back button and three cards
 * to onViewClicked. Each clickable view is also kept in a field of its own so that unbind can
 * remove its listener. unbind then nulls the activity's view fields and these references, and it
 * throws if called twice.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class InitiateMeetingTypeAty_ViewBinding implements Unbinder {
  private InitiateMeetingTypeAty target;

  /**
   * Back button, kept so that unbind can detach its click listener.
   */
  private View view2131494352;

  /**
   * Not-public card, kept for listener removal in unbind.
   */
  private View view2131493709;

  /**
   * Use-template card, kept for listener removal in unbind.
   */
  private View view2131493712;

  /**
   * Now-public card, kept for listener removal in unbind.
   */
  private View view2131493710;

  @UiThread
  public InitiateMeetingTypeAty_ViewBinding(InitiateMeetingTypeAty target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateMeetingTypeAty_ViewBinding(final InitiateMeetingTypeAty target, View source) {
    this.target = target;

    View view;
    // An untyped lookup followed by castView is used here because the same view is needed three
    // ways: as the field, as the stored reference and as the listener owner.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    view2131494352 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click method, so one typed lookup is enough and no extra reference is kept.
    target.tvTitleRule = Utils.findRequiredViewAsType(source, R.id.tv_title_rule, "field 'tvTitleRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_not_public, "field 'cvNotPublic' and method 'onViewClicked'");
    target.cvNotPublic = Utils.castView(view, R.id.cv_not_public, "field 'cvNotPublic'", CardView.class);
    view2131493709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_use_template, "field 'cvUseTemplate' and method 'onViewClicked'");
    target.cvUseTemplate = Utils.castView(view, R.id.cv_use_template, "field 'cvUseTemplate'", CardView.class);
    view2131493712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_now_public, "field 'cvNowPublic' and method 'onViewClicked'");
    target.cvNowPublic = Utils.castView(view, R.id.cv_now_public, "field 'cvNowPublic'", CardView.class);
    view2131493710 = view;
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
    InitiateMeetingTypeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call is caught by the check above.
    this.target = null;

    target.ibBack = null;
    target.tvTitleRule = null;
    target.cvNotPublic = null;
    target.cvUseTemplate = null;
    target.cvNowPublic = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and each of
    // those listeners captures the activity.
    view2131494352.setOnClickListener(null);
    view2131494352 = null;
    view2131493709.setOnClickListener(null);
    view2131493709 = null;
    view2131493712.setOnClickListener(null);
    view2131493712 = null;
    view2131493710.setOnClickListener(null);
    view2131493710 = null;
  }
}
