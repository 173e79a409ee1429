/*
 * Binds PerForRigClassFragment's view fields to views found under a root view and sends clicks
 * from four of them to the fragment's onViewClicked. unbind undoes both. The constructor looks up
 * each view by resource id, casts it to the field's widget type and stores it on the fragment. The
 * four clickable views are also kept in this class's own fields, so unbind can detach their
 * listeners after the fragment's references are cleared. unbind may be called at most once; a
 * second call throws.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class PerForRigClassFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private PerForRigClassFragment target;

  /**
   * Holds the relSite view, as the next three fields hold btnTwo, btnThere and tv_submit. This
   * lets unbind remove their click listeners after the fragment's own fields have been nulled.
   */
  private View view2131758518;

  private View view2131758522;

  private View view2131758523;

  private View view2131756100;

  @UiThread
  public PerForRigClassFragment_ViewBinding(final PerForRigClassFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.relSite, "field 'relSite' and method 'onViewClicked'");
    target.relSite = Utils.castView(view, R.id.relSite, "field 'relSite'", RelativeLayout.class);
    view2131758518 = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views share one
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tvSite, "field 'tvSite'", TextView.class);
    target.imgSiteLeft = Utils.findRequiredViewAsType(source, R.id.imgSiteLeft, "field 'imgSiteLeft'", ImageView.class);
    target.imgSiteRight = Utils.findRequiredViewAsType(source, R.id.imgSiteRight, "field 'imgSiteRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTwo, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btnTwo, "field 'btnTwo'", Button.class);
    view2131758522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThere, "field 'btnThere' and method 'onViewClicked'");
    target.btnThere = Utils.castView(view, R.id.btnThere, "field 'btnThere'", Button.class);
    view2131758523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131756100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTargetType = Utils.findRequiredViewAsType(source, R.id.lv_targetType, "field 'lvTargetType'", ListView.class);
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForRigClassFragment target = this.target;
    // A second unbind fails here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields keeps it from holding on to views after its layout is gone.
    target.relSite = null;
    target.tvSite = null;
    target.imgSiteLeft = null;
    target.imgSiteRight = null;
    target.btnTwo = null;
    target.btnThere = null;
    target.tvSubmit = null;
    target.lvTargetType = null;
    target.lvClass = null;

    // Removing each listener drops its captured reference to the fragment from views that may
    // outlive it.
    view2131758518.setOnClickListener(null);
    view2131758518 = null;
    view2131758522.setOnClickListener(null);
    view2131758522 = null;
    view2131758523.setOnClickListener(null);
    view2131758523 = null;
    view2131756100.setOnClickListener(null);
    view2131756100 = null;
  }
}
