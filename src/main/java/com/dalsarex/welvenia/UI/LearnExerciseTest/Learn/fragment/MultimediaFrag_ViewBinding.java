/*
 * Binds the mvPlayer view into MultimediaFrag: the constructor looks it up in the source view and
 * fails if it is absent or the wrong type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.Multimedia.View.MusicVideoView;
import com.dalsarex.welvenia.R;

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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvPlayer = null;
  }
}
