/*
 * Looks up the seven views of a PutStudent2Adapter.Viewhoulder2 row and assigns them to its
 * fields: the nested list, the title block, the placeholder and four texts. unbind sets each field
 * back to null.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PutStudent2Adapter$Viewhoulder2_ViewBinding implements Unbinder {
  private PutStudent2Adapter.Viewhoulder2 target;

  @UiThread
  public PutStudent2Adapter$Viewhoulder2_ViewBinding(PutStudent2Adapter.Viewhoulder2 target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing from source or the view
    // is of another class.
    target.list_item_put_2 = Utils.findRequiredViewAsType(source, R.id.list_item_put_2, "field 'list_item_put_2'", ListView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The placeholder field is declared as a plain View, so it uses the untyped lookup, which only
    // checks that the id exists.
    target.view_placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'view_placeholder'");
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutStudent2Adapter.Viewhoulder2 target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of touching
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_item_put_2 = null;
    target.ll_title = null;
    target.view_placeholder = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
  }
}
