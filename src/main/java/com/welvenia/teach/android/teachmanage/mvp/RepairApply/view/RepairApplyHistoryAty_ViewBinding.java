/*
 * Binds the history screen's radio buttons, radio group, content frame, add image and title text
 * to its fields. It wires the header back and search icons to onImgBackClicked and
 * onImgRightClicked through debouncing listeners. The two icons have no fields in the activity, so
 * their views are held only here, for unbind to detach. unbind clears every field and listener and
 * fails if called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RepairApplyHistoryAty_ViewBinding implements Unbinder {
  private RepairApplyHistoryAty target;

  private View view2131495042;

  private View view2131495048;

  @UiThread
  public RepairApplyHistoryAty_ViewBinding(RepairApplyHistoryAty target) {
    // Uses the activity's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairApplyHistoryAty_ViewBinding(final RepairApplyHistoryAty target, View source) {
    this.target = target;

    View view;
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivAddRepai = Utils.findRequiredViewAsType(source, R.id.ivAddRepai, "field 'ivAddRepai'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tvHeadTitle'", TextView.class);
    // Looked up without a cast because only its click is needed; the lookup fails if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onImgBackClicked'");
    view2131495042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_headForm_search, "method 'onImgRightClicked'");
    view2131495048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgRightClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairApplyHistoryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
    target.ivAddRepai = null;
    target.tvHeadTitle = null;

    // Detaching the listeners drops the anonymous listeners' references back to the activity.
    view2131495042.setOnClickListener(null);
    view2131495042 = null;
    view2131495048.setOnClickListener(null);
    view2131495048 = null;
  }
}
