/*
 * Binds the fourteen views of an EveryIntroRecordAdp row into its ViewHolder fields by resource
 * id, and clears them again on unbind. The constructor looks up each view in the row's source view
 * and stores it on the target. unbind drops the holder reference first and then nulls each field,
 * so the bindings can be cleared only once.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridlayout;
import com.dalsarex.welvenia_student.R;

public class EveryIntroRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private EveryIntroRecordAdp.ViewHolder target;

  @UiThread
  public EveryIntroRecordAdp$ViewHolder_ViewBinding(EveryIntroRecordAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent from the
    // row or the view has another type, and the quoted field name goes into that error message.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgNode = Utils.findRequiredViewAsType(source, R.id.imgNode, "field 'imgNode'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tvTargetName, "field 'tvTargetName'", TextView.class);
    target.tvTargetDetail = Utils.findRequiredViewAsType(source, R.id.tvTargetDetail, "field 'tvTargetDetail'", TextView.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tvArticleDetail, "field 'tvArticleDetail'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.linCheckCard = Utils.findRequiredViewAsType(source, R.id.linCheckCard, "field 'linCheckCard'", LinearLayout.class);
    target.imgOnePic = Utils.findRequiredViewAsType(source, R.id.imgOnePic, "field 'imgOnePic'", ImageView.class);
    target.gvNine = Utils.findRequiredViewAsType(source, R.id.gvNine, "field 'gvNine'", NineGridlayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryIntroRecordAdp.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvContent = null;
    target.tvTime = null;
    target.imgNode = null;
    target.tvLine = null;
    target.tvLine2 = null;
    target.tvDelete = null;
    target.tvTargetName = null;
    target.tvTargetDetail = null;
    target.tvArticleDetail = null;
    target.linContent = null;
    target.linCheckCard = null;
    target.imgOnePic = null;
    target.gvNine = null;
  }
}
