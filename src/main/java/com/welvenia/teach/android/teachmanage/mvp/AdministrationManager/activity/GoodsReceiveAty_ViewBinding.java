/*
 * Binds the views of the goods-receive form screen to fields of its target activity, and sends
 * clicks on some of them to the target's single onViewClicked handler. The constructor looks up
 * eleven views by id in a source view. Five of those views also get a debouncing click listener,
 * and each of these five is kept in a private field. unbind reverses this: it nulls every target
 * field, then detaches and drops the five listeners. It can run only once per binding.
 */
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
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Holds the target only between construction and unbind; a null value is how unbind detects that
 * it has already run.
 */
public class GoodsReceiveAty_ViewBinding implements Unbinder {
  private GoodsReceiveAty target;

  /**
   * Kept only so unbind can detach the click listener; the same is true of the other four View
   * fields below.
   */
  private View relAddprocessView;

  private View btnSubmitView;

  private View keyIdentityView;

  private View relSelPicView;

  private View imgPicView;

  /**
   * Uses the activity's decor view as the source, so the whole window is searched and every bound
   * id must already be in the content view.
   */
  @UiThread
  public GoodsReceiveAty_ViewBinding(GoodsReceiveAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and the
   * quoted description names the field. A layout that drops one of these ids therefore fails here
   * rather than later with a null field.
   */
  @UiThread
  public GoodsReceiveAty_ViewBinding(final GoodsReceiveAty target, View source) {
    this.target = target;

    View view;
    target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    // The view is fetched untyped first so one reference serves both the cast field and the
    // listener; this pattern repeats for each clickable view.
    view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
    target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
    relAddprocessView = view;
    // The debouncing listener drops extra clicks that arrive while one is being handled, and
    // passes the clicked view to the target, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    keyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    relSelPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    imgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups from here to the end only fill fields; these views get no listener.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second call fails the null check and throws
    // instead of unbinding twice.
    GoodsReceiveAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEt1 = null;
    target.etDetail = null;
    target.relAddprocess = null;
    target.btnSubmit = null;
    target.scListView = null;
    target.keyIdentity = null;
    target.relSelPic = null;
    target.imgPic = null;
    target.recycler_picture = null;
    target.approveView = null;
    target.mTitleView = null;

    // Detaching the listeners stops later clicks from reaching a target whose fields are now null.
    relAddprocessView.setOnClickListener(null);
    relAddprocessView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    keyIdentityView.setOnClickListener(null);
    keyIdentityView = null;
    relSelPicView.setOnClickListener(null);
    relSelPicView = null;
    imgPicView.setOnClickListener(null);
    imgPicView = null;
  }
}
