/*
 * Binds the radio buttons, radio group, fragment container and class-find layout of
 * SupervisionAndCheckAty into its fields. No click handlers are attached. unbind nulls every bound
 * field, and a second unbind call throws.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SupervisionAndCheckAty_ViewBinding implements Unbinder {


    private SupervisionAndCheckAty target;

    @UiThread
    public  SupervisionAndCheckAty_ViewBinding(SupervisionAndCheckAty target){
        // Looks views up from the window decor view, so the activity's content view must be set
        // before binding.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public  SupervisionAndCheckAty_ViewBinding(SupervisionAndCheckAty target, View source){
        this.target=target;

        // Each lookup is required: a missing id or a wrong view type fails here and names the
        // field in the message.
        target.rbLeft=Utils.findRequiredViewAsType(source,R.id.rb_left,"field 'rbLeft'",RadioButton.class);
        target.rbRight=Utils.findRequiredViewAsType(source,R.id.rb_right,"field 'rbRight'",RadioButton.class);
        target.rg=Utils.findRequiredViewAsType(source,R.id.rg,"field 'rg'",RadioGroup.class);
        target.flContainer=Utils.findRequiredViewAsType(source,R.id.fl_container,"field 'flContainer'",FrameLayout.class);
        target.classFindLayout=Utils.findRequiredViewAsType(source,R.id.class_find_layout,"field 'classFindLayout'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        SupervisionAndCheckAty target=this.target;
        // target is cleared on the first unbind, so a repeated call throws instead of silently
        // doing nothing.
        if(target==null){throw new IllegalStateException("Bindings already cleared.");}
        this.target=null;
        // Nulling the fields drops the activity's references to its views once unbinding is done.
        target.rbLeft = null;
        target.rbRight = null;
        target.rg = null;
        target.flContainer = null;
        target.classFindLayout = null;
    }
}
