/*
 * Binds SwitchPlatformDialog.Builder's views from a source view. The close button, the shadow
 * layout and the button all forward clicks to the builder's onViewClicked, while the logo, content
 * and title views are only stored. Each clickable view is kept in its own field so unbind can
 * detach its listener. unbind also clears the six builder fields and throws if called twice.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.lihang.ShadowLayout;

public final class SwitchPlatformDialog$Builder_ViewBinding implements Unbinder {
  private SwitchPlatformDialog.Builder target;

  /**
   * Holds the ib_close view for unbinding.
   */
  private View view2131297907;

  /**
   * Holds the sl_know ShadowLayout for unbinding.
   */
  private View view2131302749;

  /**
   * Holds the bt_know button for unbinding.
   */
  private View view2131296582;

  @UiThread
  public SwitchPlatformDialog$Builder_ViewBinding(SwitchPlatformDialog.Builder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onViewClicked'");
    target.mIbClose = Utils.castView(view, R.id.ib_close, "field 'mIbClose'", ImageButton.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'mIvAppLogo'", ImageView.class);
    // mRvContent is bound to tv_content and mRvTitle to tv_title, both as TextView.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mRvContent'", TextView.class);
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mRvTitle'", TextView.class);
    // sl_know and bt_know get separate listeners, but both end in onViewClicked, where they take
    // the same branch.
    view = Utils.findRequiredView(source, R.id.sl_know, "field 'mSlKnow' and method 'onViewClicked'");
    target.mSlKnow = Utils.castView(view, R.id.sl_know, "field 'mSlKnow'", ShadowLayout.class);
    view2131302749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_know, "field 'mBtKnow' and method 'onViewClicked'");
    target.mBtKnow = Utils.castView(view, R.id.bt_know, "field 'mBtKnow'", Button.class);
    view2131296582 = view;
    // The debouncing listener drops a second click that arrives before the current one has been
    // handled, so one double tap does not run the confirm callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchPlatformDialog.Builder target = this.target;
    // A repeat call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbClose = null;
    target.mIvAppLogo = null;
    target.mRvContent = null;
    target.mRvTitle = null;
    target.mSlKnow = null;
    target.mBtKnow = null;

    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131302749.setOnClickListener(null);
    view2131302749 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}
