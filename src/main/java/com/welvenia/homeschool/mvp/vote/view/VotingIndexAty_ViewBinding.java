/*
 * ButterKnife binder that assigns seven required views to the activity's fields by id, searching
 * the activity's decor view unless another root is given; any missing view or wrong type makes the
 * lookup fail. Some field names differ from their ids: rbOne binds rbLeft, rbTwo binds rbRight and
 * iv_headForm_back binds ivBack. unbind nulls all seven fields and throws if called a second time.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VotingIndexAty_ViewBinding implements Unbinder {
  private VotingIndexAty target;

  @UiThread
  public VotingIndexAty_ViewBinding(VotingIndexAty target) {
    // The one-argument form searches the whole window, so the layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotingIndexAty_ViewBinding(VotingIndexAty target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rbOne, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rbTwo, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_headForm_back, "field 'ivBack'", ImageView.class);
    target.ivQuest = Utils.findRequiredViewAsType(source, R.id.ivQuest, "field 'ivQuest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotingIndexAty target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.ivHistory = null;
    target.ivBack = null;
    target.ivQuest = null;
  }
}
