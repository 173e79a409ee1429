/*
 * Binds the views of the club editing screen to fields of EditClubActivity and routes clicks on
 * four of them to its onViewClicked method, using Butter Knife helpers. The constructor looks up
 * every view by id and stores it in the activity, while keeping the clickable ones in its own
 * fields. unbind later nulls the activity's view fields and detaches those listeners, and it may
 * run only once per binding.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EditClubActivity_ViewBinding implements Unbinder {
  private EditClubActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View imgAddView;
  private View imgClubView;
  private View tvCommitView;
  private View imgEditView;

  @UiThread
  public EditClubActivity_ViewBinding(EditClubActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditClubActivity_ViewBinding(final EditClubActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.mTvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'mTvClubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'onViewClicked'");
    target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    imgAddView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one was
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, which must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_club, "field 'mImgClub' and method 'onViewClicked'");
    target.mImgClub = Utils.castView(view, R.id.img_club, "field 'mImgClub'", ImageView.class);
    imgClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdIntro = Utils.findRequiredViewAsType(source, R.id.ed_intro, "field 'mEdIntro'", EditText.class);
    target.mEdtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'mEdtNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'mImgEdit' and method 'onViewClicked'");
    target.mImgEdit = Utils.castView(view, R.id.img_edit, "field 'mImgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditClubActivity target = this.target;
    // Clearing target first makes a second call throw here rather than touch already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClubName = null;
    target.mImgAdd = null;
    target.mImgClub = null;
    target.mEdIntro = null;
    target.mEdtNum = null;
    target.mTvCommit = null;
    target.sc = null;
    target.mImgEdit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgClubView.setOnClickListener(null);
    imgClubView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}
