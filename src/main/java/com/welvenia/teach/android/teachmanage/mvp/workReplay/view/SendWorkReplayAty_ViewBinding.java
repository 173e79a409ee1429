// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the SendWorkReplayAty screen's title bar, form rows, picture, file and list views to the
 * activity's fields, and sends taps on eleven of them to the activity's single onViewClicked. The
 * constructor does every lookup and listener setup in one pass over the source view, keeping each
 * clickable view in one of eleven View fields. unbind nulls all twenty-one target fields and
 * detaches those eleven listeners. Between the two calls the activity can use its fields; after
 * unbind they are null, and a second unbind throws.
 */
public class SendWorkReplayAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to refuse a second call.
   */
  private SendWorkReplayAty target;

  /**
   * The eleven View fields that follow exist only for unbind: each holds one clickable view so its
   * listener can be removed, in the order the constructor set them.
   */
  private View view2131690203;

  private View view2131697925;

  private View view2131692288;

  private View view2131692076;

  private View view2131692077;

  private View view2131692079;

  private View view2131692081;

  private View view2131697575;

  private View view2131694273;

  private View view2131694274;

  private View view2131694275;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set on
   * the activity when this runs.
   */
  @UiThread
  public SendWorkReplayAty_ViewBinding(SendWorkReplayAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendWorkReplayAty_ViewBinding(final SendWorkReplayAty target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of another class than the one named, makes these calls
    // throw IllegalStateException with the field name in the message. Binding stops at the first
    // failure and leaves the later fields unset.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleHeadView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131690203 = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous debounced tap has
    // been released on the main thread. The guard is shared across every such listener, not kept
    // per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls this same method, so onViewClicked must tell them apart
        // by the view it is given.
        target.onViewClicked(p0);
      }
    });
    // keyEt02, keyEt01, keyEt08, keyEt03 and keyEt12 are bound without listeners. Only tvSubmit,
    // relAddReplay and the KeyValueView rows get taps through this binding.
    target.keyEt02 = Utils.findRequiredViewAsType(source, R.id.keyEt02, "field 'keyEt02'", IdentitySelectView.class);
    view = Utils.findRequiredView(source, R.id.relAddReplay, "field 'relAddReplay' and method 'onViewClicked'");
    target.relAddReplay = Utils.castView(view, R.id.relAddReplay, "field 'relAddReplay'", RelativeLayout.class);
    view2131697925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt01 = Utils.findRequiredViewAsType(source, R.id.keyEt01, "field 'keyEt01'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt04, "field 'keyEt04' and method 'onViewClicked'");
    // castView checks the class after the lookup; each KeyValueView row is both a field and a tap
    // source, unlike the KeyEditTextView rows.
    target.keyEt04 = Utils.castView(view, R.id.keyEt04, "field 'keyEt04'", KeyValueView.class);
    view2131692288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt05, "field 'keyEt05' and method 'onViewClicked'");
    target.keyEt05 = Utils.castView(view, R.id.keyEt05, "field 'keyEt05'", KeyValueView.class);
    view2131692076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt06, "field 'keyEt06' and method 'onViewClicked'");
    target.keyEt06 = Utils.castView(view, R.id.keyEt06, "field 'keyEt06'", KeyValueView.class);
    view2131692077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt07, "field 'keyEt07' and method 'onViewClicked'");
    target.keyEt07 = Utils.castView(view, R.id.keyEt07, "field 'keyEt07'", KeyValueView.class);
    view2131692079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keyEt08 = Utils.findRequiredViewAsType(source, R.id.keyEt08, "field 'keyEt08'", KeyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.keyEt09, "field 'keyEt09' and method 'onViewClicked'");
    target.keyEt09 = Utils.castView(view, R.id.keyEt09, "field 'keyEt09'", KeyValueView.class);
    view2131692081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt10, "field 'keyEt10' and method 'onViewClicked'");
    target.keyEt10 = Utils.castView(view, R.id.keyEt10, "field 'keyEt10'", KeyValueView.class);
    view2131697575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt11, "field 'keyEt11' and method 'onViewClicked'");
    target.keyEt11 = Utils.castView(view, R.id.keyEt11, "field 'keyEt11'", KeyValueView.class);
    view2131694273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt13, "field 'keyEt13' and method 'onViewClicked'");
    target.keyEt13 = Utils.castView(view, R.id.keyEt13, "field 'keyEt13'", KeyValueView.class);
    view2131694274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt14, "field 'keyEt14' and method 'onViewClicked'");
    target.keyEt14 = Utils.castView(view, R.id.keyEt14, "field 'keyEt14'", KeyValueView.class);
    view2131694275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last six lookups bind the remaining form and content views, and this binding gives
    // them no listeners.
    target.keyEt03 = Utils.findRequiredViewAsType(source, R.id.keyEt03, "field 'keyEt03'", KeyEditTextView.class);
    target.keyEt12 = Utils.findRequiredViewAsType(source, R.id.keyEt12, "field 'keyEt12'", KeyEditTextView.class);
    target.picView = Utils.findRequiredViewAsType(source, R.id.picView, "field 'picView'", PicView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.fileChooseView = Utils.findRequiredViewAsType(source, R.id.fileChooseView, "field 'fileChooseView'", FileChooseView.class);
    target.tvReplayDesH = Utils.findRequiredViewAsType(source, R.id.tvReplayDesH, "field 'tvReplayDesH'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendWorkReplayAty target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here rather than running
    // into the already-null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity cannot reach views after unbind
    // and the binding no longer holds them.
    target.mTitleView = null;
    target.tvSubmit = null;
    target.keyEt02 = null;
    target.relAddReplay = null;
    target.keyEt01 = null;
    target.keyEt04 = null;
    target.keyEt05 = null;
    target.keyEt06 = null;
    target.keyEt07 = null;
    target.keyEt08 = null;
    target.keyEt09 = null;
    target.keyEt10 = null;
    target.keyEt11 = null;
    target.keyEt13 = null;
    target.keyEt14 = null;
    target.keyEt03 = null;
    target.keyEt12 = null;
    target.picView = null;
    target.mRecyclerView = null;
    target.fileChooseView = null;
    target.tvReplayDesH = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // without this the views would keep the activity reachable.
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
    view2131697925.setOnClickListener(null);
    view2131697925 = null;
    view2131692288.setOnClickListener(null);
    view2131692288 = null;
    view2131692076.setOnClickListener(null);
    view2131692076 = null;
    view2131692077.setOnClickListener(null);
    view2131692077 = null;
    view2131692079.setOnClickListener(null);
    view2131692079 = null;
    view2131692081.setOnClickListener(null);
    view2131692081 = null;
    view2131697575.setOnClickListener(null);
    view2131697575 = null;
    view2131694273.setOnClickListener(null);
    view2131694273 = null;
    view2131694274.setOnClickListener(null);
    view2131694274 = null;
    view2131694275.setOnClickListener(null);
    view2131694275 = null;
  }
}
