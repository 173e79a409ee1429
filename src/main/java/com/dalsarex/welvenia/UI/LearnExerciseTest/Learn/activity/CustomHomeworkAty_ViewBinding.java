/*
 * Binds the views of a CustomHomeworkAty screen to that activity's fields and routes clicks on
 * seven of them to its single onViewClick method, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. Construct it once the activity's layout is in place, because every
 * lookup is required and fails when an id is missing or has the wrong type. Calling unbind
 * reverses the work: it clears the activity's view fields and detaches every listener, and it may
 * run only once per binding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class CustomHomeworkAty_ViewBinding implements Unbinder {
    private CustomHomeworkAty target;

    @UiThread
    public CustomHomeworkAty_ViewBinding(CustomHomeworkAty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomHomeworkAty_ViewBinding(CustomHomeworkAty target, View source) {
        this.target = target;

        // Finds and casts in one step; the quoted description is used only in the error message
        // thrown when the view is absent or of another type.
        target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", EditText.class);
        View view;
        // Each clickable view is fetched as a plain View and kept in a private field so unbind can
        // later remove its listener, then cast for the activity's typed field.
        view = Utils.findRequiredView(source, R.id.tv_change_course, "field 'tv_change_course' and method 'onViewClick'");
        target.tv_change_course = Utils.castView(view, R.id.tv_change_course, "field 'tv_change_course'", TextView.class);
        viewTvChangeCourse = view;
        // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
        // double tap runs onViewClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same handler, so the activity must tell the sources
                // apart by the clicked view's id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_end_time, "field 'kv_end_time' and method 'onViewClick'");
        target.kv_end_time = Utils.castView(view, R.id.kv_end_time, "field 'kv_end_time'", KeyValueView.class);
        viewKvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_album, "field 'll_album' and method 'onViewClick'");
        target.ll_album = Utils.castView(view, R.id.ll_album, "field 'll_album'", LinearLayout.class);
        viewLlAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onViewClick'");
        target.ll_video = Utils.castView(view, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        viewLlVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sound_record, "field 'll_sound_record' and method 'onViewClick'");
        target.ll_sound_record = Utils.castView(view, R.id.ll_sound_record, "field 'll_sound_record'", LinearLayout.class);
        viewLlSoundRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kv_public_range, "field 'kv_public_range' and method 'onViewClick'");
        target.kv_public_range = Utils.castView(view, R.id.kv_public_range, "field 'kv_public_range'", KeyValueView.class);
        viewKvPublicRange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
        // The publish button has no field on the activity, only a click handler, so this binding's
        // private field is its sole reference.
        view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onViewClick'");
        viewBtnPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then nulling the field makes a second unbind throw instead of
        // clearing views twice.
        CustomHomeworkAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields leaves the activity holding no views after unbind.
        target.et_course_name = null;
        target.tv_change_course = null;
        target.kv_end_time = null;
        target.et_describe = null;
        target.ll_album = null;
        target.ll_video = null;
        target.ll_sound_record = null;
        target.kv_public_range = null;
        target.recycler_media = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        viewTvChangeCourse.setOnClickListener(null);
        viewTvChangeCourse = null;
        viewKvEndTime.setOnClickListener(null);
        viewKvEndTime = null;
        viewLlAlbum.setOnClickListener(null);
        viewLlAlbum = null;
        viewLlVideo.setOnClickListener(null);
        viewLlVideo = null;
        viewLlSoundRecord.setOnClickListener(null);
        viewLlSoundRecord = null;
        viewKvPublicRange.setOnClickListener(null);
        viewKvPublicRange = null;
        viewBtnPublish.setOnClickListener(null);
        viewBtnPublish = null;
    }

    /**
     * These fields are set only by the constructor and are read only by unbind to detach
     * listeners; they hold non-null views until unbind clears them.
     */
    private View viewTvChangeCourse;
    private View viewKvEndTime;
    private View viewLlAlbum;
    private View viewLlVideo;
    private View viewLlSoundRecord;
    private View viewKvPublicRange;
    private View viewBtnPublish;
}
