/*
 * Fills FaceRecognitionUserFragment's refresh layout and RecyclerView fields from views found by
 * id in the given root, and clears them again. The constructor binds both fields through
 * findRequiredViewAsType, which requires each view to exist and have the stated class. unbind may
 * run only once, because it nulls target first and throws IllegalStateException on a later call.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaceRecognitionUserFragment_ViewBinding implements Unbinder {
    private FaceRecognitionUserFragment target;

    @UiThread
    public FaceRecognitionUserFragment_ViewBinding(FaceRecognitionUserFragment target, View source) {
        this.target = target;

        target.mSrfUserFaceRecognition = Utils.findRequiredViewAsType(source, R.id.srf_user_face_recognition, "field 'mSrfUserFaceRecognition'", SmartRefreshLayout.class);
        target.mRvUserFaceRecognition = Utils.findRequiredViewAsType(source, R.id.rv_user_face_recognition, "field 'mRvUserFaceRecognition'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceRecognitionUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be released while the fragment instance lives on.
        target.mSrfUserFaceRecognition = null;
        target.mRvUserFaceRecognition = null;
    }
}
