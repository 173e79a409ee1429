// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PublicRoomStandardAty_ViewBinding implements Unbinder {
  private PublicRoomStandardAty target;

  @UiThread
  public PublicRoomStandardAty_ViewBinding(PublicRoomStandardAty target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicRoomStandardAty_ViewBinding(PublicRoomStandardAty target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // Besides the RecyclerView, this lookup requires the titleView id to resolve to a
    // TitleHeadView. A view of any other type throws here rather than failing later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicRoomStandardAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw on the null check instead of touching
    // the activity again.
    this.target = null;

    // Both fields are nulled so the activity no longer holds its views after unbinding; any code
    // reading them afterwards sees null.
    target.recycleView = null;
    target.titleView = null;
  }
}
