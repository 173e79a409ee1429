/*
 * Connects MorePunishmenHonorActivity to its layout, as ButterKnife does. It fills each annotated
 * view field by id from a root view and sends clicks on the three "more" text views to the
 * activity's click methods. unbind clears those fields and listeners and can run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MorePunishmenHonorActivity_ViewBinding implements Unbinder {
  private MorePunishmenHonorActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View moreJlView;

  private View morePunishmenView;

  private View moreHonorView;

  @UiThread
  public MorePunishmenHonorActivity_ViewBinding(MorePunishmenHonorActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePunishmenHonorActivity_ViewBinding(final MorePunishmenHonorActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the expected type, with
    // the quoted field name in the message.
    target.ll_jl_title = Utils.findRequiredViewAsType(source, R.id.ll_jl_title, "field 'll_jl_title'", LinearLayout.class);
    target.ll_punish_title = Utils.findRequiredViewAsType(source, R.id.ll_punish_title, "field 'll_punish_title'", LinearLayout.class);
    target.ll_honor_title = Utils.findRequiredViewAsType(source, R.id.ll_honor_title, "field 'll_honor_title'", LinearLayout.class);
    target.ll_jl = Utils.findRequiredViewAsType(source, R.id.ll_jl, "field 'll_jl'", LinearLayout.class);
    target.ll_punishmen = Utils.findRequiredViewAsType(source, R.id.ll_punishmen, "field 'll_punishmen'", LinearLayout.class);
    target.ll_honor = Utils.findRequiredViewAsType(source, R.id.ll_honor, "field 'll_honor'", LinearLayout.class);
    target.tv_jl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tv_jl'", TextView.class);
    target.tv_punishmen = Utils.findRequiredViewAsType(source, R.id.tv_punishmen, "field 'tv_punishmen'", TextView.class);
    target.tv_honor = Utils.findRequiredViewAsType(source, R.id.tv_honor, "field 'tv_honor'", TextView.class);
    target.recycler_jl = Utils.findRequiredViewAsType(source, R.id.recycler_jl, "field 'recycler_jl'", RecyclerView.class);
    target.recycler_punishmen = Utils.findRequiredViewAsType(source, R.id.recycler_punishmen, "field 'recycler_punishmen'", RecyclerView.class);
    target.recycler_honor = Utils.findRequiredViewAsType(source, R.id.recycler_honor, "field 'recycler_honor'", RecyclerView.class);
    // Found once and then cast, because the same view fills the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.more_jl, "field 'more_jl' and method 'onMoreJlClick'");
    target.more_jl = Utils.castView(view, R.id.more_jl, "field 'more_jl'", TextView.class);
    moreJlView = view;
    // The debouncing listener drops repeat clicks until its re-enable has run on the main thread,
    // so a quick double tap does not raise the page counter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreJlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_punishmen, "field 'more_punishmen' and method 'onMorePunishmenClick'");
    target.more_punishmen = Utils.castView(view, R.id.more_punishmen, "field 'more_punishmen'", TextView.class);
    morePunishmenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMorePunishmenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_honor, "field 'more_honor' and method 'onMoreHonorClick'");
    target.more_honor = Utils.castView(view, R.id.more_honor, "field 'more_honor'", TextView.class);
    moreHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreHonorClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePunishmenHonorActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views once the binding is cleared.
    target.ll_jl_title = null;
    target.ll_punish_title = null;
    target.ll_honor_title = null;
    target.ll_jl = null;
    target.ll_punishmen = null;
    target.ll_honor = null;
    target.tv_jl = null;
    target.tv_punishmen = null;
    target.tv_honor = null;
    target.recycler_jl = null;
    target.recycler_punishmen = null;
    target.recycler_honor = null;
    target.more_jl = null;
    target.more_punishmen = null;
    target.more_honor = null;

    // Removing listeners stops the views from keeping references to the activity through the click
    // callbacks.
    moreJlView.setOnClickListener(null);
    moreJlView = null;
    morePunishmenView.setOnClickListener(null);
    morePunishmenView = null;
    moreHonorView.setOnClickListener(null);
    moreHonorView = null;
  }
}
