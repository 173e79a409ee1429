/*
 * Binds the views of QuestionBankCorrectionDetailAty's layout into the activity's fields with
 * ButterKnife, and sends clicks on the correcting, last, next and back views to its onViewClick.
 * The one-argument constructor takes the window's decor view as the root, so it can only run after
 * the activity has set its content view. The four view-numbered fields keep the clicked views so
 * that unbind can detach their listeners later. unbind clears every field on the activity and
 * every listener. It may run only once per binding.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class QuestionBankCorrectionDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private QuestionBankCorrectionDetailAty target;

  /**
   * Kept only so unbind can remove the click listener from the btn_correcting view.
   */
  private View view2131493235;

  private View view2131493273;

  private View view2131493288;

  private View view2131494699;

  @UiThread
  public QuestionBankCorrectionDetailAty_ViewBinding(QuestionBankCorrectionDetailAty target) {
    // Finds the views under the whole window, including the decor, rather than under a given
    // parent view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankCorrectionDetailAty_ViewBinding(final QuestionBankCorrectionDetailAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has a different type. The quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.recycler_answer = Utils.findRequiredViewAsType(source, R.id.recycler_answer, "field 'recycler_answer'", RecyclerView.class);
    target.ll_correct_view = Utils.findRequiredViewAsType(source, R.id.ll_correct_view, "field 'll_correct_view'", LinearLayout.class);
    target.recycler_correct = Utils.findRequiredViewAsType(source, R.id.recycler_correct, "field 'recycler_correct'", RecyclerView.class);
    target.tv_correct_content = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tv_correct_content'", TextView.class);
    target.tv_correct_name = Utils.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tv_correct_name'", TextView.class);
    target.tv_correct_time = Utils.findRequiredViewAsType(source, R.id.tv_correct_time, "field 'tv_correct_time'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    target.holoCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.holoCircularProgressBar, "field 'holoCircularProgressBar'", HoloCircularProgressBar.class);
    target.tv_rpercent = Utils.findRequiredViewAsType(source, R.id.tv_rpercent, "field 'tv_rpercent'", TextView.class);
    target.tv_wait_correct_question = Utils.findRequiredViewAsType(source, R.id.tv_wait_correct_question, "field 'tv_wait_correct_question'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_correcting, "field 'btn_correcting' and method 'onViewClick'");
    target.btn_correcting = Utils.castView(view, R.id.btn_correcting, "field 'btn_correcting'", Button.class);
    view2131493235 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, so
    // onViewClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern as btn_correcting. All four buttons share onViewClick, which must tell them
    // apart by the passed view.
    view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'onViewClick'");
    target.btn_last = Utils.castView(view, R.id.btn_last, "field 'btn_last'", Button.class);
    view2131493273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131493288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field on the activity, so this holder is the only reference kept for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131494699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankCorrectionDetailAty target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_score = null;
    target.recycler_answer = null;
    target.ll_correct_view = null;
    target.recycler_correct = null;
    target.tv_correct_content = null;
    target.tv_correct_name = null;
    target.tv_correct_time = null;
    target.iv_img = null;
    target.holoCircularProgressBar = null;
    target.tv_rpercent = null;
    target.tv_wait_correct_question = null;
    target.btn_correcting = null;
    target.btn_last = null;
    target.btn_next = null;

    // The listeners capture the activity, so they are detached before the holders are dropped.
    // Otherwise the views would keep the activity reachable.
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
    view2131493273.setOnClickListener(null);
    view2131493273 = null;
    view2131493288.setOnClickListener(null);
    view2131493288 = null;
    view2131494699.setOnClickListener(null);
    view2131494699 = null;
  }
}
