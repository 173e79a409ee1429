/*
 * Binds the six view fields of PutStudentActivity to views found by resource id, and clears them
 * again in unbind. The constructor fills the fields. unbind nulls them along with the binding's
 * own target reference, so the binding can be cleared only once.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.dalsarex.welvenia_student.R;

public class PutStudentActivity_ViewBinding implements Unbinder {
  private PutStudentActivity target;

  @UiThread
  public PutStudentActivity_ViewBinding(PutStudentActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutStudentActivity_ViewBinding(PutStudentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.textiewTime = Utils.findRequiredViewAsType(source, R.id.textiew_time, "field 'textiewTime'", TextView.class);
    target.headlistviewPutStudent = Utils.findRequiredViewAsType(source, R.id.headlistview_put_student, "field 'headlistviewPutStudent'", HorizontalListView.class);
    target.recyclerPutStudent = Utils.findRequiredViewAsType(source, R.id.recycler_put_student, "field 'recyclerPutStudent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutStudentActivity target = this.target;
    // A second unbind call fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.imgFilter = null;
    target.rlLayout = null;
    target.textiewTime = null;
    target.headlistviewPutStudent = null;
    target.recyclerPutStudent = null;
  }
}
