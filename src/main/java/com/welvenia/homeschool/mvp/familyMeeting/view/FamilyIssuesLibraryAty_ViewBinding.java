/*
 * Binds the library screen's seven annotated fields (three toolbar images, the container, two
 * radio buttons and their group) to views by id, and clears them on unbind. The one-argument
 * constructor uses the window decor view as the root of the search. Every lookup is required, so
 * each view must already be inflated. After unbind the activity's view fields are null.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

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

public class FamilyIssuesLibraryAty_ViewBinding implements Unbinder {
  private FamilyIssuesLibraryAty target;

  @UiThread
  public FamilyIssuesLibraryAty_ViewBinding(FamilyIssuesLibraryAty target) {
    // The search starts from the decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyIssuesLibraryAty_ViewBinding(FamilyIssuesLibraryAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", RadioButton.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", RadioButton.class);
    // The group and both buttons are bound separately because the activity compares the checked id
    // against each button's id.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyIssuesLibraryAty target = this.target;
    // The null check on target means unbind works only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHistory = null;
    target.ivRight = null;
    target.fl = null;
    target.btnLeft = null;
    target.btnRight = null;
    // Nulling the fields drops the activity's references to views that belong to the window.
    target.rg = null;
  }
}
