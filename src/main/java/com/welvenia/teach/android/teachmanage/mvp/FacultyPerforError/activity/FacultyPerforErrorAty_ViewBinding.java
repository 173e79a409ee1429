/*
 * Connects the views of the error-registration form layout to the fields of a
 * FacultyPerforErrorAty and routes their clicks back to it. The one-argument constructor passes
 * the window's decor view to the two-argument one. That constructor looks up each id under that
 * root, casts the view, and stores it in the matching field. Five views get a
 * DebouncingOnClickListener: four call onViewClicked with the clicked view, and btn_explain calls
 * onExplainClick. Those five views are also kept here so that unbind, which may run only once, can
 * clear the fields and remove every listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class FacultyPerforErrorAty_ViewBinding implements Unbinder {
  private FacultyPerforErrorAty target;

  /**
   * Views that carry a click listener are also held here because unbind must detach each listener
   * after the target's fields are nulled. btn_explain is held only here, since the activity has no
   * field for it.
   */
  private View view7f0c0a69;
  private View view7f0c05d6;
  private View view7f0c18ad;
  private View view7f0c1fc5;
  private View view7f0c0198;

  /**
   * The decor view is the lookup root, so the content layout must already be set on the window
   * before this runs, or every required lookup fails.
   */
  @UiThread
  public FacultyPerforErrorAty_ViewBinding(FacultyPerforErrorAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view has
   * another type. The quoted string names the field or method in that error. A layout edit that
   * drops or retypes one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public FacultyPerforErrorAty_ViewBinding(final FacultyPerforErrorAty target, View source) {
    this.target = target;

    target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);
    target.relAssocRecord = Utils.findRequiredViewAsType(source, R.id.relAssocRecord, "field 'relAssocRecord'", RelativeLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also receive the listener. All four such views share onViewClicked, which has to tell them
    // apart by the passed view.
    view7f0c0a69 = Utils.findRequiredView(source, R.id.linAssoc, "field 'linAssoc' and method 'onViewClicked'");
    target.linAssoc = Utils.castView(view7f0c0a69, R.id.linAssoc, "field 'linAssoc'", LinearLayout.class);
    // The debouncing listener drops clicks that arrive in quick succession after one it has just
    // handled, so a double tap reaches onViewClicked once.
    view7f0c0a69.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.relAssocContent = Utils.findRequiredViewAsType(source, R.id.relAssocContent, "field 'relAssocContent'", RelativeLayout.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view7f0c05d6 = Utils.findRequiredView(source, R.id.imgDelRecord, "field 'imgDelRecord' and method 'onViewClicked'");
    target.imgDelRecord = Utils.castView(view7f0c05d6, R.id.imgDelRecord, "field 'imgDelRecord'", ImageView.class);
    view7f0c05d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0c18ad = Utils.findRequiredView(source, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan' and method 'onViewClicked'");
    target.tvPerforErrorMan = Utils.castView(view7f0c18ad, R.id.tvPerforErrorMan, "field 'tvPerforErrorMan'", KeyValueView.class);
    view7f0c18ad.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view7f0c1fc5 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view7f0c1fc5, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0c1fc5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvFw = Utils.findRequiredViewAsType(source, R.id.gv_fw, "field 'gvFw'", ScrolGridView.class);
    target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_resp_value = Utils.findRequiredViewAsType(source, R.id.tv_resp_value, "field 'tv_resp_value'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // btn_explain has no target field and is looked up only for its click. Its handler takes no
    // view argument.
    view7f0c0198 = Utils.findRequiredView(source, R.id.btn_explain, "method 'onExplainClick'");
    view7f0c0198.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainClick();
      }
    });
  }

  /**
   * Runs on the UI thread and at most once per binding. Nulling target first is what makes a
   * second call hit the IllegalStateException instead of touching a released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    FacultyPerforErrorAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from referencing the old layout's views after
    // unbinding.
    target.itmeCheckbox = null;
    target.relAssocRecord = null;
    target.tvLine1 = null;
    target.linAssoc = null;
    target.tvLine2 = null;
    target.relAssocContent = null;
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.imgDelRecord = null;
    target.tvPerforErrorMan = null;
    target.edReason = null;
    target.edRemark = null;
    target.tv_submit = null;
    target.gvFw = null;
    target.gvCd = null;
    target.sv = null;
    target.tv_range = null;
    target.tv_level = null;
    target.tv_resp_value = null;
    target.recycler_picture = null;
    target.mTitleView = null;

    // Each anonymous listener captures target, so removing them stops a view that outlives the
    // binding from keeping the activity reachable.
    view7f0c0a69.setOnClickListener(null);
    view7f0c0a69 = null;
    view7f0c05d6.setOnClickListener(null);
    view7f0c05d6 = null;
    view7f0c18ad.setOnClickListener(null);
    view7f0c18ad = null;
    view7f0c1fc5.setOnClickListener(null);
    view7f0c1fc5 = null;
    view7f0c0198.setOnClickListener(null);
    view7f0c0198 = null;
  }
}
