// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds and releases the three views of WishChildWelcomeFragment; target is set once here and
 * cleared in unbind.
 */
public class WishChildWelcomeFragment_ViewBinding implements Unbinder {
  private WishChildWelcomeFragment target;

  /**
   * Looks up the three views in source by id and stores them in target's fields. A missing id or a
   * view of the wrong type makes the lookup throw, naming the field.
   */
  @UiThread
  public WishChildWelcomeFragment_ViewBinding(WishChildWelcomeFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgWel = Utils.findRequiredViewAsType(source, R.id.img_wel, "field 'imgWel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishChildWelcomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.imgWel = null;
  }
}
