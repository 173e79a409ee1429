/*
 * Butter Knife binder for CommonlyUsedEvaluateActivity. The constructor looks up four views by id,
 * either in the window's decor view or in a given root, and stores them in the activity's fields;
 * unbind clears those fields. Each lookup uses findRequiredViewAsType, so a missing id or a wrong
 * widget type fails at bind time with the quoted field name in the message.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CommonlyUsedEvaluateActivity_ViewBinding implements Unbinder {
  private CommonlyUsedEvaluateActivity target;

  @UiThread
  public CommonlyUsedEvaluateActivity_ViewBinding(CommonlyUsedEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonlyUsedEvaluateActivity_ViewBinding(CommonlyUsedEvaluateActivity target,
      View source) {
    this.target = target;

    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonlyUsedEvaluateActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDelete = null;
    target.mLv = null;
    target.tvAdd = null;
    target.classFindLayout = null;
  }
}
