/*
 * Dialog fragment for grading a homework item: it shows a title, a comment text, a star rating and
 * rows for adding pictures, video and a voice recording. Every click goes through onViewClick,
 * which closes the dialog, fills the comment from a saved quick-comment list, opens the picture or
 * video choice popup, or starts the recorder dialog. onViewCreated prepares the popup helper and
 * the recorder those clicks rely on.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CommentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.EditCommentPopWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.FastCommentPopWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.PopWindowView;
import com.dalsarex.welvenia.Widget.Recorder.IdealRecorder;
import com.dalsarex.welvenia.Widget.Recorder.view.BaseDialogFragment;
import com.dalsarex.welvenia.Widget.Recorder.view.RecordDialogFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CorrectHomeWorkFrg extends BaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tv_title;//标题 作业名称

    @BindView(R.id.et_content)
    TextView et_content;//评语内容

    @BindView(R.id.ratingbar)
    RatingBar ratingbar;// 星级评论

    @BindView(R.id.ll_album)
    LinearLayout ll_album;//图片

    @BindView(R.id.ll_video)
    LinearLayout ll_video;//视频

    private PopWindowView popWindowView;
    /**
     * True while a recorder dialog opened here is on screen; set when it is shown and cleared only
     * by its cancel listener.
     */
    private boolean isRecordDialogShow = false;

    public static CorrectHomeWorkFrg newInstance() {

        CorrectHomeWorkFrg frg = new CorrectHomeWorkFrg();
        return frg;
    }

    @Override
    protected int setView() {
        return R.layout.dialog_frgment_correct_homework;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created once per view and reused by the album and video rows on each click.
        popWindowView = new PopWindowView();
        // Initialises the recorder with the hosting activity before the sound-record row can open
        // RecordDialogFragment.
        IdealRecorder.init(getActivity());
    }

    @OnClick({R.id.btn_close, R.id.btn_fast_comment, R.id.ll_album, R.id.ll_video, R.id.ll_sound_record})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;

            case R.id.btn_fast_comment: {//点击快速评论按钮

                // Starts empty so the popup still opens when no comments have been stored.
                List<CommentBean> cmmentLists = new ArrayList<>();
                String userid = MyApp.getInstance().getUserId_2();
                // The preferences file name includes the current user id, so each user keeps a
                // separate custom comment list.
                SharedPreferences sp = getActivity().getSharedPreferences(userid + "_coustom_comment", Context.MODE_PRIVATE);
                String result = sp.getString("comment_json", "");
                // Parsing only happens when something was saved; otherwise the list stays empty.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // TypeToken keeps the generic List<CommentBean> type so Gson builds
                    // CommentBean elements rather than generic maps.
                    Type type = new TypeToken<List<CommentBean>>() {
                    }.getType();
                    cmmentLists = gson.fromJson(result, type);
                }

                FastCommentPopWindow fastCommentPopWindow = new FastCommentPopWindow(getActivity(), cmmentLists, new FastCommentPopWindow.PopPupCallBack() {
                    @Override
                    public void confirm(Object str) {//确定选择回调

                        // The popup passes the chosen comment as an Object; it is cast to String,
                        // so any other type would throw here.
                        String text = (String) str;
                        et_content.setText(text);
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void onEdit(CommentBean bean, int position) {//当点击编辑图标

                        // Opens an editor for the tapped saved comment and its position; its
                        // confirm and cancel callbacks are empty, so an edit changes neither
                        // cmmentLists nor the stored JSON here.
                        EditCommentPopWindow editCommentPopWindow = new EditCommentPopWindow(getActivity(), bean, position, new PopActionCallBack() {
                            @Override
                            public void Confirm(Object obj) {

                                //编辑完成的回调
                            }

                            @Override
                            public void Cancle() {

                            }
                        });

                        editCommentPopWindow.showPopWindow(view);


                    }
                });
                fastCommentPopWindow.showPopWindow(view);
            }

            break;

            case R.id.ll_album:
                // The popup is rebuilt with its two labels on every click, then anchored to the
                // album row.
                popWindowView.initAlbumWindow(getActivity(), "照片", "视频");
                popWindowView.showAlbumWindow(ll_album);

                break;
            case R.id.ll_video:
                // Same pattern for the video row, with its own pair of labels.
                popWindowView.initVideoWindow(getActivity(), "拍照", "拍视频");
                popWindowView.showVideoWindow(ll_video);

                break;
            case R.id.ll_sound_record:
                //录音

                showAudioRecord(view);


                break;
        }
    }


    public void showAudioRecord(View view) {


        // Prevents stacking recorder dialogs when the row is tapped again while one is open.
        if (!isRecordDialogShow) {

            final RecordDialogFragment dialogFragment = RecordDialogFragment.newInstance();
            // Shown through the activity's fragment manager under the tag "dialog", not through
            // this dialog's own child manager.
            dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
            isRecordDialogShow = true;

            dialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
                @Override
                public void onCancel() {
                    isRecordDialogShow = false;
                }
            });

            dialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
                @Override
                public void onCallback(String path, String length) {//录音完毕的回调

                }
            });
        }


    }

}
