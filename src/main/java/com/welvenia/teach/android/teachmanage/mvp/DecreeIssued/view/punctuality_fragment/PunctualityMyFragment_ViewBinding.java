/*
 * Connects views in a fragment layout to fields of PunctualityMyFragment, and sends clicks on ten
 * of those views to its clickView method. The constructor finds each view by id under the source
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps a private reference and attaches a listener. Four views (the RecyclerView, the option
 * layout, the option margin layout and the noData layout) are bound without a listener. unbind
 * reverses all of this and is valid only once per instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PunctualityMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private PunctualityMyFragment target;

  /**
   * Each of these ten fields holds one clickable view, so unbind can detach its listener without
   * going back through the target's fields, which it nulls first.
   */
  private View viewTvNum;

  private View viewIvNum;

  private View viewTvPunctuality;

  private View viewIvPunctuality;

  private View viewTvTimeoutNum;

  private View viewIvTimeoutNum;

  private View viewTvTimeoutRate;

  private View viewIvTimeoutRate;

  private View viewLlDefault;

  private View viewLlMore;

  /**
   * Must run on the UI thread. source is the root view searched for every id. The description
   * string passed with each lookup names the field, plus clickView when a listener is attached,
   * and is used in the error if the id is missing or the view has the wrong type.
   */
  @UiThread
  public PunctualityMyFragment_ViewBinding(final PunctualityMyFragment target, View source) {
    this.target = target;

    View view;
    // Found with findRequiredView rather than findRequiredViewAsType because this view is needed
    // twice: once cast for the field and once kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_my_num, "field 'tv_decreeStatistics_punctuality_my_num' and method 'clickView'");
    // castView checks that the found view really is a TextView before it is assigned to the
    // target.
    target.tv_decreeStatistics_punctuality_my_num = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_my_num, "field 'tv_decreeStatistics_punctuality_my_num'", TextView.class);
    viewTvNum = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Each anonymous
    // listener captures the final target parameter, so the fragment stays reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same clickView with itself as the argument, so
        // clickView has to tell them apart by v, for example by its id.
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_my_num, "field 'iv_decreeStatistics_punctuality_my_num' and method 'clickView'");
    // The same steps as the number text view, but the cast is to ImageView. Each text/image pair
    // sends clicks to the same method, so tapping either one gives the same handling only if
    // clickView treats both ids alike.
    target.iv_decreeStatistics_punctuality_my_num = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_my_num, "field 'iv_decreeStatistics_punctuality_my_num'", ImageView.class);
    viewIvNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_my_punctuality, "field 'tv_decreeStatistics_punctuality_my_punctuality' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_my_punctuality = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_my_punctuality, "field 'tv_decreeStatistics_punctuality_my_punctuality'", TextView.class);
    viewTvPunctuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_my_punctuality, "field 'iv_decreeStatistics_punctuality_my_punctuality' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_my_punctuality = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_my_punctuality, "field 'iv_decreeStatistics_punctuality_my_punctuality'", ImageView.class);
    viewIvPunctuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_my_timeoutNum, "field 'tv_decreeStatistics_punctuality_my_timeoutNum' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_my_timeoutNum = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_my_timeoutNum, "field 'tv_decreeStatistics_punctuality_my_timeoutNum'", TextView.class);
    viewTvTimeoutNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_my_timeoutNum, "field 'iv_decreeStatistics_punctuality_my_timeoutNum' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_my_timeoutNum = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_my_timeoutNum, "field 'iv_decreeStatistics_punctuality_my_timeoutNum'", ImageView.class);
    viewIvTimeoutNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_punctuality_my_timeoutRate, "field 'tv_decreeStatistics_punctuality_my_timeoutRate' and method 'clickView'");
    target.tv_decreeStatistics_punctuality_my_timeoutRate = Utils.castView(view, R.id.tv_decreeStatistics_punctuality_my_timeoutRate, "field 'tv_decreeStatistics_punctuality_my_timeoutRate'", TextView.class);
    viewTvTimeoutRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_punctuality_my_timeoutRate, "field 'iv_decreeStatistics_punctuality_my_timeoutRate' and method 'clickView'");
    target.iv_decreeStatistics_punctuality_my_timeoutRate = Utils.castView(view, R.id.iv_decreeStatistics_punctuality_my_timeoutRate, "field 'iv_decreeStatistics_punctuality_my_timeoutRate'", ImageView.class);
    viewIvTimeoutRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. No listener is set and no
    // private reference is kept, so unbind only has to null the field.
    target.recyclerView_decreeStatistics_punctuality_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_punctuality_my, "field 'recyclerView_decreeStatistics_punctuality_my'", RecyclerView.class);
    target.ll_decreeStatistics_punctuality_my_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_my_option, "field 'll_decreeStatistics_punctuality_my_option'", LinearLayout.class);
    // The default layout, unlike the option layout just above it, is clickable, so it follows the
    // longer find, cast, store and listen pattern.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_my_default, "field 'll_decreeStatistics_punctuality_my_default' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_my_default = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_my_default, "field 'll_decreeStatistics_punctuality_my_default'", LinearLayout.class);
    viewLlDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The margin layout is only bound, with no click handling. It sits between the two clickable
    // layouts, so the order here does not group views by role.
    target.ll_decreeStatistics_punctuality_my_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_my_option_margin, "field 'll_decreeStatistics_punctuality_my_option_margin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_punctuality_my_more, "field 'll_decreeStatistics_punctuality_my_more' and method 'clickView'");
    target.ll_decreeStatistics_punctuality_my_more = Utils.castView(view, R.id.ll_decreeStatistics_punctuality_my_more, "field 'll_decreeStatistics_punctuality_my_more'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // The last binding. If any earlier required id were missing, construction would have failed
    // before this point, leaving the target partly bound.
    target.ll_decreeStatistics_punctuality_my_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_punctuality_my_noData, "field 'll_decreeStatistics_punctuality_my_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunctualityMyFragment target = this.target;
    // A second call throws here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's views, so even a failure during the clearing below
    // still counts as unbound.
    this.target = null;

    // The fourteen view fields on the fragment are nulled. Code in the fragment that reads them
    // after unbind will see null.
    target.tv_decreeStatistics_punctuality_my_num = null;
    target.iv_decreeStatistics_punctuality_my_num = null;
    target.tv_decreeStatistics_punctuality_my_punctuality = null;
    target.iv_decreeStatistics_punctuality_my_punctuality = null;
    target.tv_decreeStatistics_punctuality_my_timeoutNum = null;
    target.iv_decreeStatistics_punctuality_my_timeoutNum = null;
    target.tv_decreeStatistics_punctuality_my_timeoutRate = null;
    target.iv_decreeStatistics_punctuality_my_timeoutRate = null;
    target.recyclerView_decreeStatistics_punctuality_my = null;
    target.ll_decreeStatistics_punctuality_my_option = null;
    target.ll_decreeStatistics_punctuality_my_default = null;
    target.ll_decreeStatistics_punctuality_my_option_margin = null;
    target.ll_decreeStatistics_punctuality_my_more = null;
    target.ll_decreeStatistics_punctuality_my_noData = null;

    // Removing each listener drops the view's reference to its anonymous listener, and with it the
    // captured fragment. Each private reference is then nulled. These calls assume the constructor
    // completed, because every one of the ten fields must be non-null.
    viewTvNum.setOnClickListener(null);
    viewTvNum = null;
    viewIvNum.setOnClickListener(null);
    viewIvNum = null;
    viewTvPunctuality.setOnClickListener(null);
    viewTvPunctuality = null;
    viewIvPunctuality.setOnClickListener(null);
    viewIvPunctuality = null;
    viewTvTimeoutNum.setOnClickListener(null);
    viewTvTimeoutNum = null;
    viewIvTimeoutNum.setOnClickListener(null);
    viewIvTimeoutNum = null;
    viewTvTimeoutRate.setOnClickListener(null);
    viewTvTimeoutRate = null;
    viewIvTimeoutRate.setOnClickListener(null);
    viewIvTimeoutRate = null;
    viewLlDefault.setOnClickListener(null);
    viewLlDefault = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
  }
}
