/*
 * Wires a TeachAppealAdp row holder to the views of its row layout and later releases them. The
 * constructor finds the name, class, avatar, class container and check-result list views by id and
 * stores them in the holder. unbind nulls those fields. It must follow the constructor and may be
 * called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TeachAppealAdp$ViewHolder_ViewBinding implements Unbinder {
  private TeachAppealAdp.ViewHolder target;

  @UiThread
  public TeachAppealAdp$ViewHolder_ViewBinding(TeachAppealAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // class. The quoted field name is used in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTeachClass = Utils.findRequiredViewAsType(source, R.id.tvTeachClass, "field 'tvTeachClass'", TextView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.rlShowTeachClass = Utils.findRequiredViewAsType(source, R.id.rl_show_teach_class, "field 'rlShowTeachClass'", RelativeLayout.class);
    // The layout id listview_check_result is bound to the field lvCheckResult.
    target.lvCheckResult = Utils.findRequiredViewAsType(source, R.id.listview_check_result, "field 'lvCheckResult'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachAppealAdp.ViewHolder target = this.target;
    // Because the reference is dropped on the first call, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTeachClass = null;
    target.imgUserHeadico = null;
    target.rlShowTeachClass = null;
    target.lvCheckResult = null;
  }
}
