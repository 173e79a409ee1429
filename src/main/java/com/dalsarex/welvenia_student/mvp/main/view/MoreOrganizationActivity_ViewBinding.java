/*
 * Connects MoreOrganizationActivity's annotated fields to views found by id and hooks the three
 * "more" buttons to their click handlers. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one takes any root view. unbind later clears every
 * field and listener, so the activity holds no views after teardown.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MoreOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MoreOrganizationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the "more" view it refers to.
   */
  private View view2131499798;

  private View view2131499802;

  private View view2131499801;

  @UiThread
  public MoreOrganizationActivity_ViewBinding(MoreOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreOrganizationActivity_ViewBinding(final MoreOrganizationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is absent from the layout or the view
    // has another type.
    target.ll_institution_view = Utils.findRequiredViewAsType(source, R.id.ll_institution_view, "field 'll_institution_view'", LinearLayout.class);
    target.ll_notice_view = Utils.findRequiredViewAsType(source, R.id.ll_notice_view, "field 'll_notice_view'", LinearLayout.class);
    target.ll_news_view = Utils.findRequiredViewAsType(source, R.id.ll_news_view, "field 'll_news_view'", LinearLayout.class);
    target.tv_institution_title = Utils.findRequiredViewAsType(source, R.id.tv_institution_title, "field 'tv_institution_title'", TextView.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    // The view is found first and cast separately because the same reference also gets the click
    // listener; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_more_institution, "field 'tv_more_institution' and method 'onMoreInstitutionClick'");
    target.tv_more_institution = Utils.castView(view, R.id.tv_more_institution, "field 'tv_more_institution'", TextView.class);
    view2131499798 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap cannot raise the page counter twice through this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInstitutionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_notice, "field 'tv_more_notice' and method 'onMoreNoticeClick'");
    target.tv_more_notice = Utils.castView(view, R.id.tv_more_notice, "field 'tv_more_notice'", TextView.class);
    view2131499802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreNoticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_news, "field 'tv_more_news' and method 'onMoreNewsClick'");
    target.tv_more_news = Utils.castView(view, R.id.tv_more_news, "field 'tv_more_news'", TextView.class);
    view2131499801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreNewsClick();
      }
    });
    target.recycler_institution = Utils.findRequiredViewAsType(source, R.id.recycler_institution, "field 'recycler_institution'", RecyclerView.class);
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
    target.recycler_news = Utils.findRequiredViewAsType(source, R.id.recycler_news, "field 'recycler_news'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOrganizationActivity target = this.target;
    // A second call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_institution_view = null;
    target.ll_notice_view = null;
    target.ll_news_view = null;
    target.tv_institution_title = null;
    target.tv_notice_title = null;
    target.tv_news_title = null;
    target.tv_more_institution = null;
    target.tv_more_notice = null;
    target.tv_more_news = null;
    target.recycler_institution = null;
    target.recycler_notice = null;
    target.recycler_news = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    view2131499798.setOnClickListener(null);
    view2131499798 = null;
    view2131499802.setOnClickListener(null);
    view2131499802 = null;
    view2131499801.setOnClickListener(null);
    view2131499801 = null;
  }
}
