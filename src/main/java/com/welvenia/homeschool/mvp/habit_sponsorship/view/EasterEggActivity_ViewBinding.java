/*
 * Binds EasterEggActivity's views: the constructors look up each bound id under a root view, by
 * default the window's decor view, and assign the cast view to the matching field, and unbind
 * clears those fields and the target so a second call fails. The activity's layout must be set
 * before binding, or the lookups find nothing.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class EasterEggActivity_ViewBinding implements Unbinder {
  private EasterEggActivity target;

  @UiThread
  public EasterEggActivity_ViewBinding(EasterEggActivity target) {
    // The decor view holds the content set by setContentView, so views are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EasterEggActivity_ViewBinding(EasterEggActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field description when the id is missing, and
    // fails in the same way when the view is not of the given class.
    target.constrbg = Utils.findRequiredViewAsType(source, R.id.constrbg, "field 'constrbg'", ConstraintLayout.class);
    target.textday = Utils.findRequiredViewAsType(source, R.id.text_day, "field 'textday'", TextView.class);
    target.image_share = Utils.findRequiredViewAsType(source, R.id.imag_share, "field 'image_share'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.text_nian = Utils.findRequiredViewAsType(source, R.id.text_niann, "field 'text_nian'", TextView.class);
    target.textYear = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'textYear'", TextView.class);
    target.Monthenglish = Utils.findRequiredViewAsType(source, R.id.month_english, "field 'Monthenglish'", TextView.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.texttitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'texttitle'", TextView.class);
    target.texttitle2 = Utils.findRequiredViewAsType(source, R.id.text_title2, "field 'texttitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasterEggActivity target = this.target;
    // A second unbind throws here because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.constrbg = null;
    target.textday = null;
    target.image_share = null;
    target.scrollView = null;
    target.text_nian = null;
    target.textYear = null;
    target.Monthenglish = null;
    target.imagebg = null;
    target.texttitle = null;
    target.texttitle2 = null;
  }
}
