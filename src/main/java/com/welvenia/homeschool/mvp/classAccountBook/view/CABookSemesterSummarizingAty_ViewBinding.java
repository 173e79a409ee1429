/*
 * Connects a CABookSemesterSummarizingAty to its layout. The constructor stores each view found by
 * id into the matching activity field and sends clicks on the header's left area and back arrow to
 * the activity's click(View). unbind() nulls those fields and removes both listeners; it can
 * succeed once, and any later call throws.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class CABookSemesterSummarizingAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind(), which marks the binding as used.
   */
  private CABookSemesterSummarizingAty target;

  /**
   * The two clickable header views, kept so unbind() can detach their listeners after the
   * activity's fields are cleared.
   */
  private View leftClickView;
  private View backClickView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public CABookSemesterSummarizingAty_ViewBinding(CABookSemesterSummarizingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CABookSemesterSummarizingAty_ViewBinding(final CABookSemesterSummarizingAty target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing or the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_headForm_left, "field 'rl_headForm_left' and method 'click'");
    target.rl_headForm_left = Utils.castView(view, R.id.rl_headForm_left, "field 'rl_headForm_left'", LinearLayout.class);
    leftClickView = view;
    // Debounced: a click arriving before the re-enable step posted by the previous click is
    // dropped, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back arrow gets its own listener to the same click method, which finishes the activity
    // for either id.
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "field 'iv_headForm_back' and method 'click'");
    target.iv_headForm_back = Utils.castView(view, R.id.iv_headForm_back, "field 'iv_headForm_back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining views are looked up and cast in one step and carry no listener.
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    target.iv_headForm_right = Utils.findRequiredViewAsType(source, R.id.iv_headForm_right, "field 'iv_headForm_right'", ImageView.class);
    target.hsv_semester_summarizing_alltime = Utils.findRequiredViewAsType(source, R.id.hsv_semester_summarizing_alltime, "field 'hsv_semester_summarizing_alltime'", HorizontalScrollView.class);
    target.ll_semester_summarizing_alltime = Utils.findRequiredViewAsType(source, R.id.ll_semester_summarizing_alltime, "field 'll_semester_summarizing_alltime'", LinearLayout.class);
    target.tv_classAccountBook_sumExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_sumExpenditure, "field 'tv_classAccountBook_sumExpenditure'", TextView.class);
    target.tv_classAccountBook_sumIncome = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_sumIncome, "field 'tv_classAccountBook_sumIncome'", TextView.class);
    target.tv_classAccountBook_sumBalance = Utils.findRequiredViewAsType(source, R.id.tv_classAccountBook_sumBalance, "field 'tv_classAccountBook_sumBalance'", TextView.class);
    target.recycleview_classAccountBookSemesterSummarizing_list = Utils.findRequiredViewAsType(source, R.id.recycleview_classAccountBookSemesterSummarizing_list, "field 'recycleview_classAccountBookSemesterSummarizing_list'", RecyclerView.class);
    target.tv_bottom_tip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tv_bottom_tip'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookSemesterSummarizingAty target = this.target;
    // A second unbind() finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled here; a view added to the constructor needs a
    // matching line here too.
    target.rl_headForm_left = null;
    target.iv_headForm_back = null;
    target.tv_headForm_title = null;
    target.iv_headForm_right = null;
    target.hsv_semester_summarizing_alltime = null;
    target.ll_semester_summarizing_alltime = null;
    target.tv_classAccountBook_sumExpenditure = null;
    target.tv_classAccountBook_sumIncome = null;
    target.tv_classAccountBook_sumBalance = null;
    target.recycleview_classAccountBookSemesterSummarizing_list = null;
    target.tv_bottom_tip = null;
    target.tv_no_data = null;

    // Listeners are cleared through the stored views because the activity fields above are already
    // null. Each anonymous listener captures the activity, so leaving it set would keep the
    // activity reachable from the view.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
