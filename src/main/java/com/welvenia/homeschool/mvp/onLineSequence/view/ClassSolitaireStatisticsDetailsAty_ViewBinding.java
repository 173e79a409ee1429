/*
 * Binds each view field of ClassSolitaireStatisticsDetailsAty to the view with the matching id
 * under a source view. It also routes taps on five of those views to the activity's click method.
 * The one-argument constructor searches the activity's window, and the two-argument one searches
 * any given root. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind clears the target's view fields and those listeners, and a second call throws.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.homeschool.R;

public class ClassSolitaireStatisticsDetailsAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that marks the bindings as cleared.
   */
  private ClassSolitaireStatisticsDetailsAty target;

  /**
   * This field and the four after it keep the views that received click listeners, for removal in
   * unbind.
   */
  private View view2131499608;

  private View view2131496071;

  private View view2131499612;

  private View view2131496513;

  private View view2131496348;

  @UiThread
  public ClassSolitaireStatisticsDetailsAty_ViewBinding(ClassSolitaireStatisticsDetailsAty target) {
    // The decor view is the window's root, so every id laid out in the activity can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSolitaireStatisticsDetailsAty_ViewBinding(final ClassSolitaireStatisticsDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tv_classSolitaireDetails_title = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_title, "field 'tv_classSolitaireDetails_title'", TextView.class);
    target.tv_classSolitaireDetails_content = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_content, "field 'tv_classSolitaireDetails_content'", TextView.class);
    target.expandLL_sanitationExamineRegisterDetails_infos = Utils.findRequiredViewAsType(source, R.id.expandLL_sanitationExamineRegisterDetails_infos, "field 'expandLL_sanitationExamineRegisterDetails_infos'", ExpandableLinearLayout.class);
    target.tv_classSolitaireDetails_cusers = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_cusers, "field 'tv_classSolitaireDetails_cusers'", TextView.class);
    // Found and cast in two steps because the same view is both stored in the target field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_classSolitaireDetails_cusers_question, "field 'tv_classSolitaireDetails_cusers_question' and method 'click'");
    target.tv_classSolitaireDetails_cusers_question = Utils.castView(view, R.id.tv_classSolitaireDetails_cusers_question, "field 'tv_classSolitaireDetails_cusers_question'", TextView.class);
    view2131499608 = view;
    // The ButterKnife debouncing listener filters rapid repeat taps before forwarding the view to
    // click, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recycleview_classSolitaireDetails_cusers = Utils.findRequiredViewAsType(source, R.id.recycleview_classSolitaireDetails_cusers, "field 'recycleview_classSolitaireDetails_cusers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_classSolitaireDetails_cusers_more, "field 'll_classSolitaireDetails_cusers_more' and method 'click'");
    target.ll_classSolitaireDetails_cusers_more = Utils.castView(view, R.id.ll_classSolitaireDetails_cusers_more, "field 'll_classSolitaireDetails_cusers_more'", LinearLayout.class);
    view2131496071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_classSolitaireDetails_nusers = Utils.findRequiredViewAsType(source, R.id.rl_classSolitaireDetails_nusers, "field 'rl_classSolitaireDetails_nusers'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_classSolitaireDetails_nusers, "field 'tv_classSolitaireDetails_nusers' and method 'click'");
    target.tv_classSolitaireDetails_nusers = Utils.castView(view, R.id.tv_classSolitaireDetails_nusers, "field 'tv_classSolitaireDetails_nusers'", TextView.class);
    view2131499612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Plain views without a click handler are bound in one step.
    target.recycleview_classSolitaireDetails_nusers = Utils.findRequiredViewAsType(source, R.id.recycleview_classSolitaireDetails_nusers, "field 'recycleview_classSolitaireDetails_nusers'", RecyclerView.class);
    target.tv_submit_count = Utils.findRequiredViewAsType(source, R.id.tv_submit_count, "field 'tv_submit_count'", TextView.class);
    target.tv_unsubmit_count = Utils.findRequiredViewAsType(source, R.id.tv_unsubmit_count, "field 'tv_unsubmit_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_submitted, "field 'll_submitted' and method 'click'");
    target.ll_submitted = Utils.castView(view, R.id.ll_submitted, "field 'll_submitted'", LinearLayout.class);
    view2131496513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern as the other clickable views; ll_submitted and ll_not_submitted both lead to
    // click, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_not_submitted, "field 'll_not_submitted' and method 'click'");
    target.ll_not_submitted = Utils.castView(view, R.id.ll_not_submitted, "field 'll_not_submitted'", LinearLayout.class);
    view2131496348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The last two bindings are plain lookups; any missing id fails the whole constructor.
    target.progress_circle = Utils.findRequiredViewAsType(source, R.id.progress_circle, "field 'progress_circle'", CircularProgressView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
  }

  /**
   * Subclasses overriding this must call it, or the fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassSolitaireStatisticsDetailsAty target = this.target;
    // Guards against a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call sees the cleared state.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbound.
    target.tv_classSolitaireDetails_title = null;
    target.tv_classSolitaireDetails_content = null;
    target.expandLL_sanitationExamineRegisterDetails_infos = null;
    target.tv_classSolitaireDetails_cusers = null;
    target.tv_classSolitaireDetails_cusers_question = null;
    target.recycleview_classSolitaireDetails_cusers = null;
    target.ll_classSolitaireDetails_cusers_more = null;
    target.rl_classSolitaireDetails_nusers = null;
    target.tv_classSolitaireDetails_nusers = null;
    target.recycleview_classSolitaireDetails_nusers = null;
    target.tv_submit_count = null;
    target.tv_unsubmit_count = null;
    target.ll_submitted = null;
    target.ll_not_submitted = null;
    target.progress_circle = null;
    target.tv_rate = null;

    // Each stored view loses its listener, whose anonymous class holds the target, and then the
    // field itself is cleared.
    view2131499608.setOnClickListener(null);
    view2131499608 = null;
    view2131496071.setOnClickListener(null);
    view2131496071 = null;
    view2131499612.setOnClickListener(null);
    view2131499612 = null;
    view2131496513.setOnClickListener(null);
    view2131496513 = null;
    view2131496348.setOnClickListener(null);
    view2131496348 = null;
  }
}
