/*
 * Connects RecordSTActivity's annotated view fields to views in its layout, and disconnects them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id in the given root and casts it to the field's type. unbind nulls
 * every field and may be called only once.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.activity;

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

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class RecordSTActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; null afterwards means the bindings are already cleared.
   */
  private RecordSTActivity target;

  @UiThread
  public RecordSTActivity_ViewBinding(RecordSTActivity target) {
    // The decor view is the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSTActivity_ViewBinding(RecordSTActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has a different type, and its message
    // names the quoted field.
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

  @Override
  @CallSuper
  public void unbind() {
    RecordSTActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbind.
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
