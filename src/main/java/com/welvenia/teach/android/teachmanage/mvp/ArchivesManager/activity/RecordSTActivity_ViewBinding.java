/*
 * Connects RecordSTActivity's annotated fields to views in its layout, in the ButterKnife style.
 * The constructor looks up each view by resource id, and unbind clears those fields again. Each
 * lookup is required: a missing view or one of the wrong class makes findRequiredViewAsType throw,
 * naming the field.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class RecordSTActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private RecordSTActivity target;

  @UiThread
  public RecordSTActivity_ViewBinding(RecordSTActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSTActivity_ViewBinding(RecordSTActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.studentTeacherTitle = Utils.findRequiredViewAsType(source, R.id.student_teacher_title, "field 'studentTeacherTitle'", TextView.class);
    target.rimgView = Utils.findRequiredViewAsType(source, R.id.rimg_view, "field 'rimgView'", RImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.pScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'pScrollView'", ScrollView.class);
  }

  /**
   * Nulls every bound field so the views can be released; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordSTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlLayout = null;
    target.studentTeacherTitle = null;
    target.rimgView = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.reclerview = null;
    target.pScrollView = null;
  }
}
