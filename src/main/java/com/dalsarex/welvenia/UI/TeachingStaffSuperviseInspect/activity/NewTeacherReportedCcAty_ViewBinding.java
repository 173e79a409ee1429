/*
 * Generated ButterKnife binding that fills the eight @BindView fields of NewTeacherReportedCcAty
 * from a view tree and clears them again on unbind. The one-argument constructor searches the
 * activity's window decor view; the two-argument one searches any given root.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class NewTeacherReportedCcAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so a second unbind can be detected.
   */
  private NewTeacherReportedCcAty target;

  @UiThread
  public NewTeacherReportedCcAty_ViewBinding(NewTeacherReportedCcAty target) {
    // Delegates with the whole window's decor view as the search root, so the views are only found
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeacherReportedCcAty_ViewBinding(NewTeacherReportedCcAty target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type; ButterKnife throws if the
    // id is missing, and the quoted field name appears in that error message.
    target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
    target.recyclerviews = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerviews'", RecyclerView.class);
    target.review_progress_hlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'review_progress_hlv'", HeaderListView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeacherReportedCcAty target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.listviewContent = null;
    target.recyclerviews = null;
    target.review_progress_hlv = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_title_1 = null;
    target.tv_state = null;
    target.img_state = null;
  }
}
