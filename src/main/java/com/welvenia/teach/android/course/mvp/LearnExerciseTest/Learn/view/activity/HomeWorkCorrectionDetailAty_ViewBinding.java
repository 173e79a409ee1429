/*
 * Connects the views of the homework-correction detail screen to fields on
 * HomeWorkCorrectionDetailAty and sends clicks on four views to its onViewClick method. The
 * constructor looks up each view by resource id, stores it on the target, and keeps its own
 * reference to every clicked view. unbind undoes this. It must be called at most once, because the
 * binding drops its target on the first call.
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

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class HomeWorkCorrectionDetailAty_ViewBinding implements Unbinder {
  private HomeWorkCorrectionDetailAty target;

  /**
   * Held here so unbind can still detach the listener after it has nulled the matching field on
   * the target.
   */
  private View btnCorrectingView;

  private View btnLastView;

  private View btnNextView;

  /**
   * The back icon has no field on the target, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View ivBackView;

  @UiThread
  public HomeWorkCorrectionDetailAty_ViewBinding(HomeWorkCorrectionDetailAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkCorrectionDetailAty_ViewBinding(final HomeWorkCorrectionDetailAty target,
      View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_score = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'iv_score'", ImageView.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    View view;
    // The view is found first and cast afterwards because the same uncast view also gets the click
    // listener and is kept in btnCorrectingView.
    view = Utils.findRequiredView(source, R.id.btn_correcting, "field 'btn_correcting' and method 'onViewClick'");
    target.btn_correcting = Utils.castView(view, R.id.btn_correcting, "field 'btn_correcting'", Button.class);
    btnCorrectingView = view;
    // Butter Knife's debouncing listener ignores clicks that come in right after an accepted one.
    // All four listeners call the same onViewClick, so the target has to tell them apart by v's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last, "field 'btn_last' and method 'onViewClick'");
    target.btn_last = Utils.castView(view, R.id.btn_last, "field 'btn_last'", Button.class);
    btnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_correct_view = Utils.findRequiredViewAsType(source, R.id.ll_correct_view, "field 'll_correct_view'", LinearLayout.class);
    target.recycler_correct = Utils.findRequiredViewAsType(source, R.id.recycler_correct, "field 'recycler_correct'", RecyclerView.class);
    target.tv_correct_content = Utils.findRequiredViewAsType(source, R.id.tv_correct_content, "field 'tv_correct_content'", TextView.class);
    target.tv_correct_name = Utils.findRequiredViewAsType(source, R.id.tv_correct_name, "field 'tv_correct_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RImageView.class);
    // Only the click is bound here, so the target has no iv_back field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkCorrectionDetailAty target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_score = null;
    target.recycler_media = null;
    target.btn_correcting = null;
    target.btn_last = null;
    target.btn_next = null;
    target.ll_correct_view = null;
    target.recycler_correct = null;
    target.tv_correct_content = null;
    target.tv_correct_name = null;
    target.iv_img = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable after unbinding.
    btnCorrectingView.setOnClickListener(null);
    btnCorrectingView = null;
    btnLastView.setOnClickListener(null);
    btnLastView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
