/*
 * Looks up six views by id in the source view and assigns them to the matching DoExerciseFragment
 * fields: the list, the type and text labels, the reason box, the scroll view and the picture
 * list. Each lookup is given a description naming the field it fills. unbind sets all six fields
 * back to null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class DoExerciseFragment_ViewBinding implements Unbinder {
  private DoExerciseFragment target;

  @UiThread
  public DoExerciseFragment_ViewBinding(DoExerciseFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSubType = Utils.findRequiredViewAsType(source, R.id.tv_sub_type, "field 'mTvSubType'", TextView.class);
    target.mTvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'mTvSubText'", TextView.class);
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdtReason'", EditText.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ScrollView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoExerciseFragment target = this.target;
    // Unbinding is one-shot: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so its view code cannot be used until
    // the views are bound again.
    target.mRecyclerview = null;
    target.mTvSubType = null;
    target.mTvSubText = null;
    target.mEdtReason = null;
    target.mScrollview = null;
    target.recycler_picture = null;
  }
}
