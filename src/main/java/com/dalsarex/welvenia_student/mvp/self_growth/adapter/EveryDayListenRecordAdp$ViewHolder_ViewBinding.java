/*
 * Binds each view field of the daily-listening row holder to its view in an inflated row, and
 * clears those fields again. The constructor looks up every id under the given root view and
 * stores the typed result on the holder. unbind nulls the same fields and drops the holder
 * reference, so each binding can be undone only once.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridlayout;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class EveryDayListenRecordAdp$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EveryDayListenRecordAdp.ViewHolder target;

  @UiThread
  public EveryDayListenRecordAdp$ViewHolder_ViewBinding(EveryDayListenRecordAdp.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view has another type, so the layout and the holder must stay in step.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.imgOnePic = Utils.findRequiredViewAsType(source, R.id.imgOnePic, "field 'imgOnePic'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ExpandableTextView.class);
    target.gvNine = Utils.findRequiredViewAsType(source, R.id.gvNine, "field 'gvNine'", NineGridlayout.class);
    target.imgNode = Utils.findRequiredViewAsType(source, R.id.imgNode, "field 'imgNode'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle, "field 'tvArticleTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RImageView.class);
    target.relArticle = Utils.findRequiredViewAsType(source, R.id.relArticle, "field 'relArticle'", RelativeLayout.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayListenRecordAdp.ViewHolder target = this.target;
    // A second call finds the reference already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the holder from holding on to the row's views after they are
    // released.
    target.tvDay = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.imgOnePic = null;
    target.tvContent = null;
    target.gvNine = null;
    target.imgNode = null;
    target.tvLine = null;
    target.tvLine2 = null;
    target.tvArticleTitle = null;
    target.img = null;
    target.relArticle = null;
    target.relContent = null;
  }
}
