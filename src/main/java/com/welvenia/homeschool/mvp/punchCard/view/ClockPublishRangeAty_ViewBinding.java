/*
 * Connects ClockPublishRangeAty's RecyclerView and sure button to their views in the layout and
 * sends button clicks to sure(); unbind() releases them again.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ClockPublishRangeAty_ViewBinding implements Unbinder {
    private ClockPublishRangeAty target;

    private View sureView;

    @UiThread
    public ClockPublishRangeAty_ViewBinding(ClockPublishRangeAty target) {
        // With no root view given, the lookups use the activity window's decor view.
        this( target, target.getWindow( ).getDecorView( ) );
    }

    @UiThread
    public ClockPublishRangeAty_ViewBinding(final ClockPublishRangeAty target, View source) {
        this.target = target;

        target.mRvRand = Utils.findRequiredViewAsType( source, R.id.rv_rand, "field 'mRvRand'", RecyclerView.class );
        View view = Utils.findRequiredView( source, R.id.btn_sure, "field 'btnSure' and method 'sure'" );
        target.btnSure = Utils.castView( view, R.id.btn_sure, "field 'btnSure'", Button.class );
        sureView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a double
        // tap does not run sure() twice.
        view.setOnClickListener( new DebouncingOnClickListener( ) {
            @Override
            public void doClick(View p0) {
                target.sure( p0 );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockPublishRangeAty target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mRvRand = null;
        target.btnSure = null;

        // Removing the listener drops the button's reference to the activity held by the anonymous
        // listener.
        sureView.setOnClickListener( null );
        sureView = null;
    }
}
