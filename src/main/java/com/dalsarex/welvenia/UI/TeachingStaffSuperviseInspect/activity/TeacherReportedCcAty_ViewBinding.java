/*
 * Binds the views of an inflated layout to the fields of a TeacherReportedCcAty and later clears
 * them again. Either constructor looks up each view by id in a root view and stores it in the
 * matching field of the activity. unbind() sets every one of those fields back to null and marks
 * the binding as cleared, so it can run only once per instance.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class TeacherReportedCcAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private TeacherReportedCcAty target;

  @UiThread
  public TeacherReportedCcAty_ViewBinding(TeacherReportedCcAty target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherReportedCcAty_ViewBinding(TeacherReportedCcAty target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent or the view has
    // another type, naming the quoted field in the message.
    target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_constrainer,"field 'nestedScrollView'", ScrollView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_laouut,"field 'headLayout'", RelativeLayout.class);
    target.conLayout = Utils.findRequiredViewAsType(source, R.id.conLayout,"field 'conLayout'", ConstraintLayout.class);
    // Bound as a plain View, so no type check or cast is applied.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherReportedCcAty target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object lives on.
    target.listviewContent = null;
    target.recyclerviews = null;
    target.review_progress_hlv = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_title_1 = null;
    target.tv_state = null;
    target.img_state = null;
    target.classFindLayout = null;
    target.nestedScrollView = null;
    target.headLayout=null;
    target.conLayout=null;
    target.v1=null;
  }
}
