/*
 * Binds the views of a ContractApprovalAty screen to the activity's fields and sends their clicks
 * to its onViewClicked method, following the ButterKnife Unbinder pattern. The constructor finds
 * each view by resource id under a source view, casts it, and assigns it to the activity. For
 * seven clickable views it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and keeps each view in a field of its own. unbind runs once after
 * construction: it clears the activity's fields, then detaches those listeners, and a second call
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class ContractApprovalAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind recognises that it already ran and rejects a
   * repeat call.
   */
  private ContractApprovalAty target;

  /**
   * The clicked views are kept here because rel_Accessory has no field on the target, so only this
   * object can reach it again to remove its listener.
   */
  private View keyDateClickable;
  private View relAddprocessClickable;
  private View btnSubmitClickable;
  private View keyIdentityClickable;
  private View relSelPicClickable;
  private View imgPicClickable;
  private View relAccessoryClickable;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public ContractApprovalAty_ViewBinding(ContractApprovalAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractApprovalAty_ViewBinding(final ContractApprovalAty target, View source) {
    this.target = target;

    // Reused for each clickable view, so each listener is attached right after its own lookup and
    // before the variable is overwritten.
    View view;
    target.keyEt1 = Utils.findRequiredViewAsType(source, R.id.keyEt1, "field 'keyEt1'", KeyEditTextView.class);
    target.keyEt2 = Utils.findRequiredViewAsType(source, R.id.keyEt2, "field 'keyEt2'", KeyEditTextView.class);
    target.keyEt3 = Utils.findRequiredViewAsType(source, R.id.keyEt3, "field 'keyEt3'", KeyEditTextView.class);
    target.keyEt4 = Utils.findRequiredViewAsType(source, R.id.keyEt4, "field 'keyEt4'", KeyEditTextView.class);
    target.keyEt5 = Utils.findRequiredViewAsType(source, R.id.keyEt5, "field 'keyEt5'", KeyEditTextView.class);
    target.keyEt6 = Utils.findRequiredViewAsType(source, R.id.keyEt6, "field 'keyEt6'", KeyEditTextView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also stored and given a listener; the description string names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.keyDate, "field 'keyDate' and method 'onViewClicked'");
    target.keyDate = Utils.castView(view, R.id.keyDate, "field 'keyDate'", KeyValueView.class);
    keyDateClickable = view;
    // All seven listeners call the same onViewClicked, so that method must tell the views apart by
    // the clicked view's id; the debouncing base class filters rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relAddprocess, "field 'relAddprocess' and method 'onViewClicked'");
    target.relAddprocess = Utils.castView(view, R.id.relAddprocess, "field 'relAddprocess'", RelativeLayout.class);
    relAddprocessClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field scListView is bound to the id scroll_list_view, so renaming either one does not
    // rename the other.
    target.scListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scListView'", ScrolListView.class);
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onViewClicked'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    keyIdentityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onViewClicked'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    relSelPicClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    imgPicClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // This view has a click binding but no field on the target, so relAccessoryClickable is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "method 'onViewClicked'");
    relAccessoryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second call throw instead of
    // clearing everything again.
    ContractApprovalAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEt1 = null;
    target.keyEt2 = null;
    target.keyEt3 = null;
    target.keyEt4 = null;
    target.keyEt5 = null;
    target.keyEt6 = null;
    target.keyDate = null;
    target.relAddprocess = null;
    target.accessory = null;
    target.btnSubmit = null;
    target.scListView = null;
    target.keyIdentity = null;
    target.relSelPic = null;
    target.imgPic = null;
    target.recycler_picture = null;
    target.mTitleView = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from keeping the activity reachable after unbind.
    keyDateClickable.setOnClickListener(null);
    keyDateClickable = null;
    relAddprocessClickable.setOnClickListener(null);
    relAddprocessClickable = null;
    btnSubmitClickable.setOnClickListener(null);
    btnSubmitClickable = null;
    keyIdentityClickable.setOnClickListener(null);
    keyIdentityClickable = null;
    relSelPicClickable.setOnClickListener(null);
    relSelPicClickable = null;
    imgPicClickable.setOnClickListener(null);
    imgPicClickable = null;
    relAccessoryClickable.setOnClickListener(null);
    relAccessoryClickable = null;
  }
}
