/*
 * Finds the form views of a ByApprovalAty by id, casts each to its widget type and stores it in
 * the activity's fields. Clicks on four views (the key-value row, both add images and the submit
 * button) all go to the single onViewClicked(View), which gets the clicked view and must tell the
 * sources apart. Any missing id or wrong type throws during construction, before the activity can
 * use a half-filled form. The clickable views are also held in private fields so unbind() can
 * remove their listeners after nulling the activity's fields; unbind() works only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class ByApprovalAty_ViewBinding implements Unbinder {
  private ByApprovalAty target;

  /**
   * These four fields exist only so unbind can reach the clickable views; viewSubmitButton has no
   * matching field on the activity.
   */
  private View viewImgAdd;

  private View viewImgAddReport;

  private View viewSubmitButton;

  private View viewKeyValue;

  @UiThread
  public ByApprovalAty_ViewBinding(ByApprovalAty target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByApprovalAty_ViewBinding(final ByApprovalAty target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", EditText.class);
    target.publishAwardPunHonorThemes = Utils.findRequiredViewAsType(source, R.id.publish_award_pun_honor_themes, "field 'publishAwardPunHonorThemes'", EditText.class);
    target.fileChoose = Utils.findRequiredViewAsType(source, R.id.ll_fileChoose, "field 'fileChoose'", FileChooseView.class);
    // The description string names both the field and the click method, and only appears in the
    // exception thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.key_value_view, "field 'key_value_view' and method 'onViewClicked'");
    target.keyValueView = Utils.castView(view, R.id.key_value_view, "field 'key_value_view'", KeyValueView.class);
    viewKeyValue = view;
    // Butter Knife's debouncing listener drops a click that follows another one too quickly, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 rather than a fixed id lets one handler serve every bound source.
        target.onViewClicked(p0);
      }
    });
    target.scrolls = Utils.findRequiredViewAsType(source, R.id.scrolls, "field 'scrolls'", NestedScrollView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    target.rlAddApprover = Utils.findRequiredViewAsType(source, R.id.rl_add_approver, "field 'rlAddApprover'", RelativeLayout.class);
    target.mScrolListView = Utils.findRequiredViewAsType(source, R.id.lv_approver, "field 'mScrolListView'", ScrolListView.class);
    target.rlAddReport = Utils.findRequiredViewAsType(source, R.id.rl_add_report, "field 'rlAddReport'", RelativeLayout.class);
    target.mScrolGridView = Utils.findRequiredViewAsType(source, R.id.gv_report, "field 'mScrolGridView'", ScrolGridView.class);
    target.baobei = Utils.findRequiredViewAsType(source, R.id.baobei, "field 'baobei'", TextView.class);
    target.shenpiren = Utils.findRequiredViewAsType(source, R.id.shenpiren, "field 'shenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_report, "field 'img_add_report' and method 'onViewClicked'");
    target.img_add_report = Utils.castView(view, R.id.img_add_report, "field 'img_add_report'", ImageView.class);
    viewImgAddReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // The submit button is found only to attach a listener; the activity never gets a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    viewSubmitButton = view;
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
    ByApprovalAty target = this.target;
    // A second unbind throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.textTitle = null;
    target.publishAwardPunHonorThemes = null;
    target.fileChoose = null;
    target.keyValueView = null;
    target.scrolls = null;
    target.classFindLayout = null;
    target.rlAddApprover = null;
    target.mScrolListView = null;
    target.rlAddReport = null;
    target.mScrolGridView = null;
    target.baobei = null;
    target.shenpiren = null;
    target.img_add_report = null;
    target.img_add = null;
    target.recycler_picture = null;
    target.mTitleView = null;

    // Listeners are removed through the kept views because the activity's fields were just nulled,
    // and the submit button never had one.
    viewKeyValue.setOnClickListener(null);
    viewKeyValue = null;
    viewImgAddReport.setOnClickListener(null);
    viewImgAddReport = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
