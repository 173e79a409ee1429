/*
 * Shows a dialog for marking homework: onViewCreated prepares the pop-up helper and the recorder,
 * and onViewClick sends each tap, by view id, to closing, audio recording, media pop-ups or a
 * saved-phrase picker. The picker reads the current user's phrases as JSON from shared preferences
 * and writes the chosen text into et_content. showAudioRecord uses isRecordDialogShow so a second
 * record dialog is not opened until the first one's cancel listener clears the flag. popWindowView
 * is created in onViewCreated, so the album and video branches depend on that having run first.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.Recorder.view.BaseDialogFragment;
import com.welvenia.basic.Widget.Recorder.view.RecordDialogFragment;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CommentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.EditCommentPopWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.FastCommentPopWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.PopWindowView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class CorrectHomeWorkFrg extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.ll_album)
    LinearLayout ll_album;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;

    private PopWindowView popWindowView;
    /**
     * Stops record dialogs from stacking; it turns true once a dialog is shown and turns false
     * only when that dialog's cancel callback runs.
     */
    private boolean isRecordDialogShow = false;

    public static CorrectHomeWorkFrg newInstance(){
        CorrectHomeWorkFrg  instance = new CorrectHomeWorkFrg();
        return instance;
    }


    @Override
    protected int setView() {
        return R.layout.dialog_frgment_correct_homework;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared by the album and video branches, which re-initialise it with new labels on every
        // tap.
        popWindowView = new PopWindowView();

        //初始化录音
        IdealRecorder.init(getActivity());
    }

    @OnClick({R.id.btn_close, R.id.btn_fast_comment, R.id.ll_album, R.id.ll_video, R.id.ll_sound_record})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_submit) {
            // 提交不做处理
        } else if (id == R.id.ll_sound_record) {
            showAudioRecord(view);
        } else if (id == R.id.ll_album) {
            // Each tap sets up the window again with its two labels before showing it anchored to
            // the row.
            popWindowView.initAlbumWindow(getActivity(), "\u7167\u7247", "\u89c6\u9891");
            popWindowView.showAlbumWindow(ll_album);
        } else if (id == R.id.ll_video) {
            popWindowView.initVideoWindow(getActivity(), "\u62cd\u7167", "\u62cd\u89c6\u9891");
            popWindowView.showVideoWindow(ll_video);
        } else if (id == R.id.btn_fast_comment) {//选择常用语
            // Starts empty so the picker still opens, with no phrases, when the preference is
            // missing or blank.
            List<CommentBean> dataList = new ArrayList<>();
            String userId = MyApp.getInstance().getUserId_2();
            // Phrases are stored per user, so user id 42 reads the preferences file named
            // 42_coustom_comment.
            SharedPreferences sp = getActivity().getSharedPreferences(userId + "_coustom_comment", Context.MODE_PRIVATE);
            String json = sp.getString("comment_json", "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds CommentBean objects
                // instead of untyped maps.
                dataList = gson.fromJson(json, new TypeToken<List<CommentBean>>() {
                }.getType());
            }
            new FastCommentPopWindow(getActivity(), dataList, new FastCommentPopWindow.PopPupCallBack() {
                @Override
                public void confirm(Object o) {
                    // The picker passes back the chosen phrase as an Object, and any value that is
                    // not a String would throw ClassCastException here.
                    String content = (String)o;
                    et_content.setText(content);

                }

                @Override
                public void cancle() {

                }

                @Override
                public void onEdit(CommentBean o, int type) {
                    // Editing a phrase opens a second pop-up anchored to the same fast-comment
                    // button.
                    EditCommentPopWindow isDefaultCommentWindows = new EditCommentPopWindow(getActivity(), o, type, new PopActionCallBack() {
                        @Override
                        public void Confirm(Object object) {

                        }

                        @Override
                        public void Cancle() {

                        }
                    });
                    isDefaultCommentWindows.showPopWindow(view);
                }
            }).showPopWindow(view);
        }
    }


    public void showAudioRecord(View view) {
        // Returns early while a record dialog is open, so repeated taps produce only one dialog.
        if (isRecordDialogShow) {
            return;
        }
        RecordDialogFragment recordDialogFragment = RecordDialogFragment.newInstance();
        // Shown on the activity's fragment manager under the tag dialog, not on this fragment's
        // child manager.
        recordDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");

        // Set after the dialog is shown, and only the cancel listener below resets it.
        isRecordDialogShow = true;
        recordDialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
            @Override
            public void onCancel() {
                isRecordDialogShow = false;
            }
        });

        recordDialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
            @Override
            public void onCallback(String duration, String outPutPath) {

            }
        });

    }
}
