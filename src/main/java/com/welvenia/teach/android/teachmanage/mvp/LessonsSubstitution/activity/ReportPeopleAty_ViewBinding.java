// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that sets ReportPeopleAty.mRecyclerView and btnSubmit from layout views,
 * and sets both back to null in unbind.
 */
public class ReportPeopleAty_ViewBinding implements Unbinder {
  private ReportPeopleAty target;

  @UiThread
  public ReportPeopleAty_ViewBinding(ReportPeopleAty target) {
    // Searches the activity window's decor view, so the layout must already be set as the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportPeopleAty_ViewBinding(ReportPeopleAty target, View source) {
    this.target = target;

    // Throws, naming the field, if rv_list is missing or is not a RecyclerView. The same applies
    // to btn_submit and Button on the next line.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPeopleAty target = this.target;
    // A second unbind throws here, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSubmit = null;
  }
}
