/*
 * Wires the overtime-delay screen's layout into its activity's fields, and detaches it again
 * later. The two-argument constructor resolves each required view under the given root, casts it
 * to the declared widget class and assigns it. Submit, person, start time and end time also
 * receive debounced click listeners that call the activity's onClick. unbind is allowed once: it
 * nulls every field the constructor assigned, then removes the four listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.AddReduceView;

/**
 * Keeps the target and the four clickable views between construction and unbind.
 */
public class SendOverTimeDelayApplyAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private SendOverTimeDelayApplyAty target;

  /**
   * The submit view, stored only so that unbind can remove its listener.
   */
  private View view2131499322;

  /**
   * The person view, stored for listener removal.
   */
  private View view2131495266;

  /**
   * The start-time view, stored for listener removal.
   */
  private View view2131495282;

  /**
   * The end-time view, stored for listener removal.
   */
  private View view2131495203;

  @UiThread
  public SendOverTimeDelayApplyAty_ViewBinding(SendOverTimeDelayApplyAty target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOverTimeDelayApplyAty_ViewBinding(final SendOverTimeDelayApplyAty target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is missing under
    // source or the view has an unexpected class.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // The view is kept as plain View before the cast, so one instance serves both the field and
    // the stored listener reference.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131499322 = view;
    // Taps pass through ButterKnife's debounce before reaching the activity's shared onClick,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.keyReason = Utils.findRequiredViewAsType(source, R.id.keyReason, "field 'keyReason'", KeyEditTextView.class);
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.keyDepart = Utils.findRequiredViewAsType(source, R.id.keyDepart, "field 'keyDepart'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyPerson, "field 'keyPerson' and method 'onClick'");
    // Cast to KeyEditTextView to match the activity field; in the activity's onClick, a tap here
    // only hides the keyboard.
    target.keyPerson = Utils.castView(view, R.id.keyPerson, "field 'keyPerson'", KeyEditTextView.class);
    view2131495266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyStartTime, "field 'keyStartTime' and method 'onClick'");
    target.keyStartTime = Utils.castView(view, R.id.keyStartTime, "field 'keyStartTime'", KeyEditTextView.class);
    view2131495282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEndTime, "field 'keyEndTime' and method 'onClick'");
    target.keyEndTime = Utils.castView(view, R.id.keyEndTime, "field 'keyEndTime'", KeyEditTextView.class);
    view2131495203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyDuration = Utils.findRequiredViewAsType(source, R.id.keyDuration, "field 'keyDuration'", KeyEditTextView.class);
    target.keyOffWorkCardTime = Utils.findRequiredViewAsType(source, R.id.keyOffWorkCardTime, "field 'keyOffWorkCardTime'", KeyEditTextView.class);
    target.addReduceView = Utils.findRequiredViewAsType(source, R.id.addReduceView, "field 'addReduceView'", AddReduceView.class);
    target.keyDelayReason = Utils.findRequiredViewAsType(source, R.id.keyDelayReason, "field 'keyDelayReason'", KeyEditTextView.class);
    // The gallery views are required lookups even though the activity hides hscImage when there
    // are no images, so they must stay in the layout.
    target.hscImage = Utils.findRequiredViewAsType(source, R.id.hscImage, "field 'hscImage'", HorizontalScrollView.class);
    // The field name llimages differs from the layout id ll_horizontalImage_gallery; the
    // description string uses the field name.
    target.llimages = Utils.findRequiredViewAsType(source, R.id.ll_horizontalImage_gallery, "field 'llimages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets the fields be cleared after this.target is reset.
    SendOverTimeDelayApplyAty target = this.target;
    // Rejects a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the old layout's views.
    target.mTitleView = null;
    target.tvSubmit = null;
    target.picView = null;
    target.keyReason = null;
    target.keyIdentity = null;
    target.keyDepart = null;
    target.keyPerson = null;
    target.keyStartTime = null;
    target.keyEndTime = null;
    target.keyDuration = null;
    target.keyOffWorkCardTime = null;
    target.addReduceView = null;
    target.keyDelayReason = null;
    target.hscImage = null;
    target.llimages = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
    view2131495266.setOnClickListener(null);
    view2131495266 = null;
    view2131495282.setOnClickListener(null);
    view2131495282 = null;
    view2131495203.setOnClickListener(null);
    view2131495203 = null;
  }
}
