/*
 * Binds the views of a SendBulletinAty screen to its fields by id and routes clicks on five of
 * them (the submit button, three KeyValueViews and the accessory layout) to the activity's one
 * onViewClicked handler. The constructor looks each view up under the source root, and
 * ButterKnife's Utils fail if a required id is missing or has the wrong type. Each clickable view
 * is also kept in a field of its own. unbind undoes both steps, and it can run only once per
 * binding, because it clears target and throws on a second call.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class SendBulletinAty_ViewBinding implements Unbinder {
  private SendBulletinAty target;

  /**
   * Clickable views are kept here rather than read back from target, so unbind can still detach
   * their listeners after it has nulled the target fields.
   */
  private View btnSubmitClick;
  private View keyEt13Click;
  private View keyEt14Click;
  private View keyEt15Click;
  private View relAccessoryClick;

  @UiThread
  public SendBulletinAty_ViewBinding(SendBulletinAty target) {
    // The decor view is the root, so every id below must be somewhere in the activity's inflated
    // layout, and the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBulletinAty_ViewBinding(final SendBulletinAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used instead of findRequiredViewAsType because the untyped
    // View is also needed for the click field and the listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a quick double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked can tell
        // them apart only through that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.keyEt11 = Utils.findRequiredViewAsType(source, R.id.keyEt11, "field 'keyEt11'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt13, "field 'keyEt13' and method 'onViewClicked'");
    target.keyEt13 = Utils.castView(view, R.id.keyEt13, "field 'keyEt13'", KeyValueView.class);
    keyEt13Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt14, "field 'keyEt14' and method 'onViewClicked'");
    target.keyEt14 = Utils.castView(view, R.id.keyEt14, "field 'keyEt14'", KeyValueView.class);
    keyEt14Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRdContentH = Utils.findRequiredViewAsType(source, R.id.tvRdContentH, "field 'tvRdContentH'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.keyEt15, "field 'keyEt15' and method 'onViewClicked'");
    target.keyEt15 = Utils.castView(view, R.id.keyEt15, "field 'keyEt15'", KeyValueView.class);
    keyEt15Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyValueView.class);
    target.rvBulletin = Utils.findRequiredViewAsType(source, R.id.rvBulletin, "field 'rvBulletin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'onViewClicked'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    relAccessoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.formSelView = Utils.findRequiredViewAsType(source, R.id.formSelView, "field 'formSelView'", FormSelectView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBulletinAty target = this.target;
    // A second unbind fails here instead of nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.keyEt11 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.tvRdContentH = null;
    target.etDetail = null;
    target.keyEt15 = null;
    target.keyDuration = null;
    target.rvBulletin = null;
    target.relAccessory = null;
    target.accessory = null;
    target.formSelView = null;
    target.mTitleView = null;

    // The anonymous listeners capture target, so removing them stops these views from holding a
    // reference to the activity.
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    keyEt13Click.setOnClickListener(null);
    keyEt13Click = null;
    keyEt14Click.setOnClickListener(null);
    keyEt14Click = null;
    keyEt15Click.setOnClickListener(null);
    keyEt15Click = null;
    relAccessoryClick.setOnClickListener(null);
    relAccessoryClick = null;
  }
}
