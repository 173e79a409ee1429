// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of SealApplyAty and sends all eight clicks to its one onViewClicked(View), which
 * has to tell them apart by view id. unbind() undoes every binding.
 */
public class SealApplyAty_ViewBinding implements Unbinder {
  private SealApplyAty target;

  private View view2131697056;

  private View view2131697109;

  private View view2131697829;

  private View view2131697110;

  private View view2131692943;

  private View view2131692952;

  private View view2131692356;

  private View view2131692953;

  @UiThread
  public SealApplyAty_ViewBinding(SealApplyAty target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealApplyAty_ViewBinding(final SealApplyAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout. The quoted text names the
    // field or method in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    // Kept so that unbind() can take the listener off this view again.
    view2131697056 = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
    view2131697109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keySealType, "field 'keySealType' and method 'onViewClicked'");
    target.keySealType = Utils.castView(view, R.id.keySealType, "field 'keySealType'", KeyValueView.class);
    view2131697829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scListView, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
    target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
    view2131697110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_Remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131692943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    view2131692952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131692356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    // rel_Accessory only gets a click listener and has no field on the target, so unbind() has no
    // target field to null for it.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
    view2131692953 = view;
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
    SealApplyAty target = this.target;
    // A second unbind() call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a later call sees null and throws.
    this.target = null;

    target.mTitleView = null;
    target.keyIdentity = null;
    target.keyDate = null;
    target.keySealType = null;
    target.scListView = null;
    target.relAddprocess = null;
    target.etRemark = null;
    target.relSelPic = null;
    target.recycler_picture = null;
    target.imgPic = null;
    target.accessory = null;
    target.btnSubmit = null;
    target.approveView = null;

    // The anonymous listeners keep a reference to the activity, so each one is removed before its
    // view reference is dropped.
    view2131697056.setOnClickListener(null);
    view2131697056 = null;
    view2131697109.setOnClickListener(null);
    view2131697109 = null;
    view2131697829.setOnClickListener(null);
    view2131697829 = null;
    view2131697110.setOnClickListener(null);
    view2131697110 = null;
    view2131692943.setOnClickListener(null);
    view2131692943 = null;
    view2131692952.setOnClickListener(null);
    view2131692952 = null;
    view2131692356.setOnClickListener(null);
    view2131692356 = null;
    view2131692953.setOnClickListener(null);
    view2131692953 = null;
  }
}
