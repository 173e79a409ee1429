// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a DiligenceOrderedMyFragment to the views of its layout. The constructor looks up
 * twelve views by id and stores them in the fragment's fields, and eight of them also get a click
 * listener that forwards to target.clickView. unbind undoes both, and may run only once per
 * instance.
 */
public class DiligenceOrderedMyFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is what makes a second unbind throw.
   */
  private DiligenceOrderedMyFragment target;

  /**
   * Each of these eight fields keeps one clickable view, so that unbind can remove its listener
   * after the fragment's own field for that view has been cleared.
   */
  private View view2131697281;

  private View view2131697282;

  private View view2131697283;

  private View view2131697284;

  private View view2131697285;

  private View view2131697286;

  private View view2131697287;

  private View view2131697288;

  /**
   * Must run on the main thread, after source holds the inflated layout. If any of the twelve ids
   * is absent, findRequiredView or findRequiredViewAsType throws IllegalStateException naming the
   * field. If a view has the wrong class, castView throws. A layout change therefore shows up as a
   * crash here rather than as a null later.
   */
  @UiThread
  public DiligenceOrderedMyFragment_ViewBinding(final DiligenceOrderedMyFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; it names both the field and clickView
    // because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_my_num, "field 'iv_decreeStatistics_diligenceOrdered_my_num' and method 'clickView'");
    // castView checks that the found view is an ImageView before assigning it; the plain View
    // stays in view for the listener below.
    target.iv_decreeStatistics_diligenceOrdered_my_num = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_my_num, "field 'iv_decreeStatistics_diligenceOrdered_my_num'", ImageView.class);
    // Kept separately because unbind nulls the fragment's field before it detaches listeners.
    view2131697281 = view;
    // Each listener captures target, so while a listener stays attached the view keeps the
    // fragment reachable. DebouncingOnClickListener drops further clicks on any view bound this
    // way until the main thread runs the re-enable it posts on the first click, so a quick double
    // tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views call the same clickView with the clicked view, so the fragment has to
        // tell them apart by the view it receives.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_my_replyNum' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_my_replyNum = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum, "field 'iv_decreeStatistics_diligenceOrdered_my_replyNum'", ImageView.class);
    view2131697282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_decreeStatistics_diligenceOrdered_my_rate, "field 'iv_decreeStatistics_diligenceOrdered_my_rate' and method 'clickView'");
    target.iv_decreeStatistics_diligenceOrdered_my_rate = Utils.castView(view, R.id.iv_decreeStatistics_diligenceOrdered_my_rate, "field 'iv_decreeStatistics_diligenceOrdered_my_rate'", ImageView.class);
    view2131697283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The three TextViews are bound the same way from here, sharing clickView with the three
    // ImageViews above.
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_my_num, "field 'tv_decreeStatistics_diligenceOrdered_my_num' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_my_num = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_my_num, "field 'tv_decreeStatistics_diligenceOrdered_my_num'", TextView.class);
    view2131697284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_my_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_my_replyNum' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_my_replyNum = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_my_replyNum, "field 'tv_decreeStatistics_diligenceOrdered_my_replyNum'", TextView.class);
    view2131697285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decreeStatistics_diligenceOrdered_my_rate, "field 'tv_decreeStatistics_diligenceOrdered_my_rate' and method 'clickView'");
    target.tv_decreeStatistics_diligenceOrdered_my_rate = Utils.castView(view, R.id.tv_decreeStatistics_diligenceOrdered_my_rate, "field 'tv_decreeStatistics_diligenceOrdered_my_rate'", TextView.class);
    view2131697286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Bound by type only, with no listener and no saved View, so unbind needs only to clear the
    // field.
    target.recyclerView_decreeStatistics_diligenceOrdered_my = Utils.findRequiredViewAsType(source, R.id.recyclerView_decreeStatistics_diligenceOrdered_my, "field 'recyclerView_decreeStatistics_diligenceOrdered_my'", RecyclerView.class);
    // The default and more LinearLayouts are clickable too and follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_my_default, "field 'll_decreeStatistics_diligenceOrdered_my_default' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_my_default = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_my_default, "field 'll_decreeStatistics_diligenceOrdered_my_default'", LinearLayout.class);
    view2131697287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_decreeStatistics_diligenceOrdered_my_more, "field 'll_decreeStatistics_diligenceOrdered_my_more' and method 'clickView'");
    target.ll_decreeStatistics_diligenceOrdered_my_more = Utils.castView(view, R.id.ll_decreeStatistics_diligenceOrdered_my_more, "field 'll_decreeStatistics_diligenceOrdered_my_more'", LinearLayout.class);
    view2131697288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The last three layouts are bound without listeners, so they need no entry among the saved
    // views.
    target.ll_decreeStatistics_diligenceOrdered_my_option_margin = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_my_option_margin, "field 'll_decreeStatistics_diligenceOrdered_my_option_margin'", LinearLayout.class);
    target.ll_decreeStatistics_diligenceOrdered_my_option = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_my_option, "field 'll_decreeStatistics_diligenceOrdered_my_option'", LinearLayout.class);
    target.ll_decreeStatistics_diligenceOrdered_my_noData = Utils.findRequiredViewAsType(source, R.id.ll_decreeStatistics_diligenceOrdered_my_noData, "field 'll_decreeStatistics_diligenceOrdered_my_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be nulled while the fragment stays reachable for
    // the cleanup below.
    DiligenceOrderedMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be freed while the fragment object itself lives
    // on.
    target.iv_decreeStatistics_diligenceOrdered_my_num = null;
    target.iv_decreeStatistics_diligenceOrdered_my_replyNum = null;
    target.iv_decreeStatistics_diligenceOrdered_my_rate = null;
    target.tv_decreeStatistics_diligenceOrdered_my_num = null;
    target.tv_decreeStatistics_diligenceOrdered_my_replyNum = null;
    target.tv_decreeStatistics_diligenceOrdered_my_rate = null;
    target.recyclerView_decreeStatistics_diligenceOrdered_my = null;
    target.ll_decreeStatistics_diligenceOrdered_my_default = null;
    target.ll_decreeStatistics_diligenceOrdered_my_more = null;
    target.ll_decreeStatistics_diligenceOrdered_my_option_margin = null;
    target.ll_decreeStatistics_diligenceOrdered_my_option = null;
    target.ll_decreeStatistics_diligenceOrdered_my_noData = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep it reachable; nulling the saved view fields then releases the views from this binding.
    view2131697281.setOnClickListener(null);
    view2131697281 = null;
    view2131697282.setOnClickListener(null);
    view2131697282 = null;
    view2131697283.setOnClickListener(null);
    view2131697283 = null;
    view2131697284.setOnClickListener(null);
    view2131697284 = null;
    view2131697285.setOnClickListener(null);
    view2131697285 = null;
    view2131697286.setOnClickListener(null);
    view2131697286 = null;
    view2131697287.setOnClickListener(null);
    view2131697287 = null;
    view2131697288.setOnClickListener(null);
    view2131697288 = null;
  }
}
