/*
 * Looks up the fourteen views EvaluationProgressAty uses by id and casts each to its declared
 * type, then clears every field on unbind. The gauge, rate text and list are bound together with
 * both header groups. Both groups are bound even though getData shows only one of them at a time.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.CircularProgressView;
import com.dalsarex.welvenia_student.R;

public class EvaluationProgressAty_ViewBinding implements Unbinder {
  private EvaluationProgressAty target;

  @UiThread
  public EvaluationProgressAty_ViewBinding(EvaluationProgressAty target) {
    // Uses the window's decor view as the search root, covering the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationProgressAty_ViewBinding(EvaluationProgressAty target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the layout or the view is of another type. The
    // quoted name identifies the field in that error.
    target.cirCleView = Utils.findRequiredViewAsType(source, R.id.cirCleView, "field 'cirCleView'", CircularProgressView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    target.lvEvaProgress = Utils.findRequiredViewAsType(source, R.id.lv_eva_progress, "field 'lvEvaProgress'", RecyclerView.class);
    // The three-column header views are bound here. The activity shows this group only for
    // teaching type "0".
    target.tvType3Column1 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_1, "field 'tvType3Column1'", TextView.class);
    target.tvType3Column2 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_2, "field 'tvType3Column2'", TextView.class);
    target.tvType3Column3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3_column_3, "field 'tvType3Column3'", TextView.class);
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type_3, "field 'llType3'", LinearLayout.class);
    // The four-column header views are bound here. The activity shows this group for every
    // teaching type other than "0".
    target.tvType4Column1 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_1, "field 'tvType4Column1'", TextView.class);
    target.tvType4Column2 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_2, "field 'tvType4Column2'", TextView.class);
    target.tvType4Column3 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_3, "field 'tvType4Column3'", TextView.class);
    target.tvType4Column4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4_column_4, "field 'tvType4Column4'", TextView.class);
    target.llType4 = Utils.findRequiredViewAsType(source, R.id.ll_type_4, "field 'llType4'", LinearLayout.class);
    target.imgType3Column3 = Utils.findRequiredViewAsType(source, R.id.img_type_3_column_3, "field 'imgType3Column3'", ImageView.class);
    target.imgType4Column4 = Utils.findRequiredViewAsType(source, R.id.img_type_4_column_4, "field 'imgType4Column4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationProgressAty target = this.target;
    // Once unbound, target is null, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity keeps no references to these views
    // after unbind.
    target.cirCleView = null;
    target.tvProcess = null;
    target.lvEvaProgress = null;
    target.tvType3Column1 = null;
    target.tvType3Column2 = null;
    target.tvType3Column3 = null;
    target.llType3 = null;
    target.tvType4Column1 = null;
    target.tvType4Column2 = null;
    target.tvType4Column3 = null;
    target.tvType4Column4 = null;
    target.llType4 = null;
    target.imgType3Column3 = null;
    target.imgType4Column4 = null;
  }
}
