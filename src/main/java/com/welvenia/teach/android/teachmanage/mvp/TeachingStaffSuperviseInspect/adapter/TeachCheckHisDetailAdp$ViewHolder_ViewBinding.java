/*
 * Wires a TeachCheckHisDetailAdp row holder to its five views and releases them later. The
 * constructor looks up name, class, avatar, class container and result list by id and stores them
 * in the holder. unbind sets those fields back to null. unbind must come after construction, and a
 * second call throws because the target is cleared on the first.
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

public class TeachCheckHisDetailAdp$ViewHolder_ViewBinding implements Unbinder {
  private TeachCheckHisDetailAdp.ViewHolder target;

  @UiThread
  public TeachCheckHisDetailAdp$ViewHolder_ViewBinding(TeachCheckHisDetailAdp.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent under source or the
    // view is not of the given class. The quoted field name is part of that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTeachClass = Utils.findRequiredViewAsType(source, R.id.tvTeachClass, "field 'tvTeachClass'", TextView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.rlShowTeachClass = Utils.findRequiredViewAsType(source, R.id.rl_show_teach_class, "field 'rlShowTeachClass'", RelativeLayout.class);
    // The layout id listview_check_result is assigned to the field lvCheckResult.
    target.lvCheckResult = Utils.findRequiredViewAsType(source, R.id.listview_check_result, "field 'lvCheckResult'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachCheckHisDetailAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind is stopped by the check above.
    this.target = null;

    target.tvName = null;
    target.tvTeachClass = null;
    target.imgUserHeadico = null;
    target.rlShowTeachClass = null;
    target.lvCheckResult = null;
  }
}
