/*
 * Binds the fragment's annotated view fields to the views with matching ids inside the given root
 * view, and clears them again on unbind. Each lookup is required and checked against the field's
 * type, so a missing or mismatched view fails at bind time with the quoted field name in the
 * error. After unbind the fragment's view fields are null. The binding can be cleared only once.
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

public class DoHomeWorkFragment_ViewBinding implements Unbinder {
  private DoHomeWorkFragment target;

  @UiThread
  public DoHomeWorkFragment_ViewBinding(DoHomeWorkFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing or has
    // another type.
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
    DoHomeWorkFragment target = this.target;
    // A second unbind call throws instead of silently clearing a fragment that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment afterwards.
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSubType = null;
    target.mTvSubText = null;
    target.mEdtReason = null;
    target.mScrollview = null;
    target.recycler_picture = null;
  }
}
