// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.notify.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the twelve view fields of FamilyNotifyAdp.ShowStatistics to views under an item root and
 * releases them in unbind; it sets no listeners.
 */
public class FamilyNotifyAdp$ShowStatistics_ViewBinding implements Unbinder {
  private FamilyNotifyAdp.ShowStatistics target;

  /**
   * Every lookup is required: a missing id or a view of another type makes the constructor throw,
   * so the item layout must contain all twelve ids with matching types.
   */
  @UiThread
  public FamilyNotifyAdp$ShowStatistics_ViewBinding(FamilyNotifyAdp.ShowStatistics target,
      View source) {
    this.target = target;

    target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tvNotifyTitle, "field 'tvNotifyTitle'", TextView.class);
    target.tvSubmitCount = Utils.findRequiredViewAsType(source, R.id.tvSubmitCount, "field 'tvSubmitCount'", TextView.class);
    target.tvUnsubmitCount = Utils.findRequiredViewAsType(source, R.id.tvUnsubmitCount, "field 'tvUnsubmitCount'", TextView.class);
    // The ids ll_voted and ll_not_vote use underscores while the fields do not, so renaming either
    // side means changing this binding too.
    target.llVoted = Utils.findRequiredViewAsType(source, R.id.ll_voted, "field 'llVoted'", LinearLayout.class);
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tvLeftText, "field 'tvLeftText'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.llNotVote = Utils.findRequiredViewAsType(source, R.id.ll_not_vote, "field 'llNotVote'", LinearLayout.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.ivRightArrow, "field 'ivRightArrow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llSpstContainer = Utils.findRequiredViewAsType(source, R.id.llSpstContainer, "field 'llSpstContainer'", LinearLayout.class);
    // rightCorner is found without a cast, so any View type in the layout is accepted.
    target.rightCorner = Utils.findRequiredView(source, R.id.rightCorner, "field 'rightCorner'");
    // llItemLayout must be a RelativeLayout, unlike the LinearLayout containers above.
    target.llItemLayout = Utils.findRequiredViewAsType(source, R.id.llItemLayout, "field 'llItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNotifyAdp.ShowStatistics target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled so the holder keeps no view references after unbinding.
    target.tvNotifyTitle = null;
    target.tvSubmitCount = null;
    target.tvUnsubmitCount = null;
    target.llVoted = null;
    target.tvLeftText = null;
    target.tvRightText = null;
    target.llNotVote = null;
    target.ivRightArrow = null;
    target.tvTime = null;
    target.llSpstContainer = null;
    target.rightCorner = null;
    target.llItemLayout = null;
  }
}
