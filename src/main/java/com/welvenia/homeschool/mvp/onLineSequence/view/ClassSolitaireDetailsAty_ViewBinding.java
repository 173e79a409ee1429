/*
 * Connects ClassSolitaireDetailsAty to its layout. The constructor looks up each view by id,
 * assigns it to the activity's matching field, and sets a DebouncingOnClickListener on four of
 * those views that forwards to the activity's click method. Those four views are also kept in this
 * object so that unbind can remove their listeners. unbind clears every field it set on the
 * activity and can run only once; a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.homeschool.R;

public class ClassSolitaireDetailsAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ClassSolitaireDetailsAty target;

  /**
   * The more row, kept only so unbind can remove its click listener.
   */
  private View view2131496071;

  /**
   * The unconfirmed-users toggle text, kept only so unbind can remove its click listener.
   */
  private View view2131499612;

  /**
   * The edit button, kept only so unbind can remove its click listener.
   */
  private View view2131493252;

  /**
   * The question-mark text, kept only so unbind can remove its click listener.
   */
  private View view2131499608;

  @UiThread
  public ClassSolitaireDetailsAty_ViewBinding(ClassSolitaireDetailsAty target) {
    // Searches the activity's decor view, so the layout must already be set on the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSolitaireDetailsAty_ViewBinding(final ClassSolitaireDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an
    // IllegalStateException that names the field quoted here.
    target.tv_classSolitaireDetails_title = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_title, "field 'tv_classSolitaireDetails_title'", TextView.class);
    target.tv_classSolitaireDetails_content = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_content, "field 'tv_classSolitaireDetails_content'", TextView.class);
    target.expandLL_sanitationExamineRegisterDetails_infos = Utils.findRequiredViewAsType(source, R.id.expandLL_sanitationExamineRegisterDetails_infos, "field 'expandLL_sanitationExamineRegisterDetails_infos'", ExpandableLinearLayout.class);
    target.ll_classSolitaireDetails_cusers = Utils.findRequiredViewAsType(source, R.id.ll_classSolitaireDetails_cusers, "field 'll_classSolitaireDetails_cusers'", LinearLayout.class);
    target.tv_classSolitaireDetails_cusers = Utils.findRequiredViewAsType(source, R.id.tv_classSolitaireDetails_cusers, "field 'tv_classSolitaireDetails_cusers'", TextView.class);
    // Views that also take clicks are found once, cast for the field, and stored so that unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.tv_classSolitaireDetails_cusers_question, "field 'tv_classSolitaireDetails_cusers_question' and method 'click'");
    target.tv_classSolitaireDetails_cusers_question = Utils.castView(view, R.id.tv_classSolitaireDetails_cusers_question, "field 'tv_classSolitaireDetails_cusers_question'", TextView.class);
    view2131499608 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches click only once.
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
    target.recycleview_classSolitaireDetails_nusers = Utils.findRequiredViewAsType(source, R.id.recycleview_classSolitaireDetails_nusers, "field 'recycleview_classSolitaireDetails_nusers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_classSolitaireDetails_ok, "field 'btn_classSolitaireDetails_ok' and method 'click'");
    target.btn_classSolitaireDetails_ok = Utils.castView(view, R.id.btn_classSolitaireDetails_ok, "field 'btn_classSolitaireDetails_ok'", Button.class);
    view2131493252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSolitaireDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tv_classSolitaireDetails_title = null;
    target.tv_classSolitaireDetails_content = null;
    target.expandLL_sanitationExamineRegisterDetails_infos = null;
    target.ll_classSolitaireDetails_cusers = null;
    target.tv_classSolitaireDetails_cusers = null;
    target.tv_classSolitaireDetails_cusers_question = null;
    target.recycleview_classSolitaireDetails_cusers = null;
    target.ll_classSolitaireDetails_cusers_more = null;
    target.rl_classSolitaireDetails_nusers = null;
    target.tv_classSolitaireDetails_nusers = null;
    target.recycleview_classSolitaireDetails_nusers = null;
    target.btn_classSolitaireDetails_ok = null;

    // Listeners are removed from the stored views so they no longer hold the activity through
    // target.
    view2131499608.setOnClickListener(null);
    view2131499608 = null;
    view2131496071.setOnClickListener(null);
    view2131496071 = null;
    view2131499612.setOnClickListener(null);
    view2131499612 = null;
    view2131493252.setOnClickListener(null);
    view2131493252 = null;
  }
}
