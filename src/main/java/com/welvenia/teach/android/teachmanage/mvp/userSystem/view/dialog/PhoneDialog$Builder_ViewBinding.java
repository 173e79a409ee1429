/*
 * Binds the phone dialog builder's six views under a given root and routes clicks on its left and
 * right text views to the builder's onViewClicked. Both clickable views are kept so unbind can
 * detach their listeners after it clears the builder's fields. unbind works only once and throws
 * on a repeat call.
 */
package com.welvenia.teach.android.teachmanage.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class PhoneDialog$Builder_ViewBinding implements Unbinder {
   private PhoneDialog.Builder target;
   private View tvLeftView;
   private View tvRightView;

   @UiThread
   public PhoneDialog$Builder_ViewBinding(final PhoneDialog.Builder target, View source) {
      this.target = target;
      target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
      // One local is reused for both clickable views; each is saved to its own field before it is
      // reassigned for tvRight.
      View view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
      target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
      this.tvLeftView = view;
      // Both listeners call the same method, and onViewClicked switches on the clicked view's id
      // to choose the action.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
      target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
      this.tvRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onViewClicked(clicked);
         }
      });
      target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
   }

   @Override
   public void unbind() {
      PhoneDialog.Builder target = this.target;
      // A null target means unbind has already run.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.linRoot = null;
         target.tvTitle = null;
         target.tvContext = null;
         target.tvLeft = null;
         target.tvRight = null;
         target.tvLine = null;
         // The stored views are used here because target.tvLeft and target.tvRight are already
         // null at this point.
         this.tvLeftView.setOnClickListener(null);
         this.tvLeftView = null;
         this.tvRightView.setOnClickListener(null);
         this.tvRightView = null;
      }
   }
}
