/*
 * Connects PreviewVideoAty2 to its layout. The constructor finds the player and the save row by
 * id, stores them in the activity's fields and routes the save row's clicks to onSave through a
 * debouncing listener. unbind undoes this once, clearing the fields and the listener; a second
 * call throws because target is then null.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.nc.videoplayer.NCVideoPlayer;

public class PreviewVideoAty2_ViewBinding implements Unbinder {
    private PreviewVideoAty2 target;

    @UiThread
    public PreviewVideoAty2_ViewBinding(PreviewVideoAty2 target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewVideoAty2_ViewBinding(final PreviewVideoAty2 target, View source) {
        this.target = target;

        target.vp_preview_video = Utils.findRequiredViewAsType(source, R.id.vp_preview_video, "field 'vp_preview_video'", NCVideoPlayer.class);
        // findRequiredView throws if the id is missing, naming both the field and onSave in its
        // message.
        View view = Utils.findRequiredView(source, R.id.lv_preview_video_save, "field 'lv_preview_video_save' and method 'onSave'");
        target.lv_preview_video_save = Utils.castView(view, R.id.lv_preview_video_save, "field 'lv_preview_video_save'", LinearLayout.class);
        viewSave = view;
        // The debouncing listener lets only one click through until the current one has been
        // handled, so a quick double tap calls onSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewVideoAty2 target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_preview_video = null;
        target.lv_preview_video_save = null;

        // Detaching the listener stops the view from keeping the activity reachable through it.
        viewSave.setOnClickListener(null);
        viewSave = null;
    }

    private View viewSave;
}
