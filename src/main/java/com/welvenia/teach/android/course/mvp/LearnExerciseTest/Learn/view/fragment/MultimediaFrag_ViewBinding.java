/*
 * Binds MultimediaFrag's mvPlayer field to the R.id.mvPlayer view under the given root, and
 * findRequiredViewAsType fails if that view is missing or has another type. unbind clears the
 * field and throws IllegalStateException if it is called a second time.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Multimedia.View.MusicVideoView;

public class MultimediaFrag_ViewBinding implements Unbinder {
  private MultimediaFrag target;

  @UiThread
  public MultimediaFrag_ViewBinding(MultimediaFrag target, View source) {
    this.target = target;

    target.mvPlayer = Utils.findRequiredViewAsType(source, R.id.mvPlayer, "field 'mvPlayer'", MusicVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultimediaFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvPlayer = null;
  }
}
