// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TeamMissingCardAty's rvList field to the RecyclerView with id rvList and sets it back to
 * null on unbind.
 */
public class TeamMissingCardAty_ViewBinding implements Unbinder {
  private TeamMissingCardAty target;

  @UiThread
  public TeamMissingCardAty_ViewBinding(TeamMissingCardAty target) {
    // Looks the view up from the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMissingCardAty_ViewBinding(TeamMissingCardAty target, View source) {
    this.target = target;

    // Throws if rvList is missing from the layout or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMissingCardAty target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
