/*
 * Connects CorrectHomeWorkFrg to its layout: the constructor looks up each required view by id,
 * fills the fragment's fields and gives five views a debounced click listener that forwards to
 * onViewClick. Each clickable view is also kept in a private field so unbind can remove its
 * listener. unbind clears those references and the fragment's fields and can succeed only once,
 * because a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.hedgehog.ratingbar.RatingBar;

public class CorrectHomeWorkFrg_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; null means the bindings are already cleared.
   */
  private CorrectHomeWorkFrg target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewLlAlbum;

  private View viewLlVideo;

  private View viewBtnClose;

  private View viewBtnFastComment;

  private View viewLlSoundRecord;

  @UiThread
  public CorrectHomeWorkFrg_ViewBinding(final CorrectHomeWorkFrg target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this lookup throw, and the error quotes the
    // field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    // ll_album and ll_video are both fields and click targets, so each is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'll_album' and method 'onViewClick'");
    target.ll_album = Utils.castView(view, R.id.ll_album, "field 'll_album'", LinearLayout.class);
    viewLlAlbum = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClick'");
    target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    viewLlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close, fast-comment and record views are only click targets, so no fragment field is set
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fast_comment, "method 'onViewClick'");
    viewBtnFastComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound_record, "method 'onViewClick'");
    viewLlSoundRecord = view;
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
    CorrectHomeWorkFrg target = this.target;
    // Guards against a second unbind, which would otherwise reach null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_content = null;
    target.ratingbar = null;
    target.ll_album = null;
    target.ll_video = null;

    // Removing the listeners stops clicks from reaching the fragment after the bindings are
    // released.
    viewLlAlbum.setOnClickListener(null);
    viewLlAlbum = null;
    viewLlVideo.setOnClickListener(null);
    viewLlVideo = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnFastComment.setOnClickListener(null);
    viewBtnFastComment = null;
    viewLlSoundRecord.setOnClickListener(null);
    viewLlSoundRecord = null;
  }
}
