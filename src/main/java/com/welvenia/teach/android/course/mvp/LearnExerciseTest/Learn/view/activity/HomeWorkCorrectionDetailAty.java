/*
 * Shows one student's homework submission and, once it has been reviewed, the reviewer's feedback,
 * and lets the teacher step between submissions, annotate images and submit a correction. initView
 * reads the title, homework id, list and starting position from the launching Intent, sets the
 * navigation buttons and binds the media playback service. queryDetails posts the homework id and
 * student id and passes the returned entries to updateDetailView. One entry means the submission
 * still awaits review; two entries mean the second entry is the review. Navigation, the correction
 * dialog, the graffiti results and voice playback all share ass_position, userid, loadType,
 * imageList and the two play positions.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import cn.hzw.graffiti.GraffitiActivity;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.graffiti.GraffitiParams;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.adapter.MediaAdapter;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.MediaAdapter3;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.NextAssignmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.NextAssignmentResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReadDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReadDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.CorrectHomeWorkView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * gson and mContext are not declared in this class, so both come from BaseRequActivity; each
 * request callback and click handler relies on them.
 */
public class HomeWorkCorrectionDetailAty extends BaseRequActivity {

    @BindView(R.id.iv_score)
    ImageView iv_score;//分数
    @BindView(R.id.tv_title)
    TextView tv_title;//作业标题
    /**
     * Holds the pending or reviewed count, taken from dataLists.size() in updateDetailView or from
     * the server's count in nextAssignment.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;//待批阅（6）
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.tv_content)
    TextView tv_content;//内容

    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;//附件
    /**
     * Shows the student's attachments. mediaList is cleared and refilled on each load, so
     * currentPlayPosition always indexes into the current contents.
     */
    private MediaAdapter3 mediaAdapter;
    private List<MediaBean> mediaList = new ArrayList<>();

    @BindView(R.id.btn_correcting)
    Button btn_correcting;//批改按钮
    @BindView(R.id.btn_last)
    Button btn_last;//上一份按钮
    @BindView(R.id.btn_next)
    Button btn_next;//下一份按钮
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;

    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;//批改人姓名
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;//批阅内容
    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;               //点评
    /**
     * Built only when a response has two entries, so it stays null until a reviewed submission is
     * shown.
     */
    private MediaAdapter correctAdapter;
    private List<MediaBean> correctList = new ArrayList<>();

    /**
     * Homework id, sent as "rid" to the detail query and as "tid" to the next-assignment query.
     */
    private String rid;
    /**
     * Student whose submission is shown. It is replaced from dataLists on manual navigation or by
     * the uid the server returns.
     */
    private String userid;
    /**
     * Filled by updateDetailView and used in the dialog title, so it is null until the first
     * response arrives.
     */
    private String studentName;//姓名
    /**
     * Created on the first correction click and reset to null on each navigation, so the next
     * click builds a fresh dialog for the new student.
     */
    private CorrectHomeWorkView correctHomeWorkView = null;
    /**
     * Index range for ass_position. Button states are derived from its size.
     */
    private List<CorrectDetailBean> dataLists = new ArrayList<>();
    /**
     * Index into dataLists of the shown entry. With five entries, 0 greys "previous" and 4 greys
     * "next".
     */
    private int ass_position = 0;
    /**
     * Set by updateDetailView from the response size. It decides whether "next" asks the server or
     * simply steps through dataLists.
     */
    private int loadType = 0;//0是待批改  1是已经批阅
    /**
     * Annotated images returned by the graffiti screen. They are given to the correction dialog
     * and cleared after a submit or a navigation.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise a returned annotated image.
     */
    public static final int REQ_CODE_GRAFFITI = 101;//涂鸦请求码

    /**
     * Row of the playing voice item in mediaList, or -1 when none plays. The completion listener
     * resets it.
     */
    private int currentPlayPosition = -1;
    /**
     * Same as currentPlayPosition, but for correctList.
     */
    private int currentCorrectPlayPosition = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_homework_correction_detail;
    }

    @Override
    public void initView() {
        // All extras are read from a Bundle stored under the "bundle" key, so the launching Intent
        // must carry them there.
        String title = getIntent().getBundleExtra("bundle").getString("title");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        // This value is overwritten below by the userid of the dataLists entry at ass_position.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        // dataLists must be non-null and must contain ass_position, because size() and get() are
        // called on it without further checks.
        dataLists = (List<CorrectDetailBean>) getIntent().getBundleExtra("bundle").getSerializable("dataLists");
        ass_position = getIntent().getBundleExtra("bundle").getInt("ass_position");
        tv_title.setText(title);

        //设置按钮样式
        if (dataLists.size() == 1) {
            //设置上一份的按钮样式
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);

            //设置下一份的按钮样式
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
            btn_next.setVisibility(View.GONE);
        }

        // At the first entry "previous" has no target.
        if (ass_position == 0) {
            //设置上一份的按钮样式
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);
        }

        // At the last entry "next" has no target. With three entries and ass_position 2, "next" is
        // greyed here.
        if (ass_position == dataLists.size() - 1) {
            //设置下一份的按钮样式
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
        }

        // The student id now comes from the list entry rather than the separate extra.
        userid = dataLists.get(ass_position).getUserid();

        // Student attachments are laid out four per row.
        recycler_media.setLayoutManager(new GridLayoutManager(this, 4));
        mediaAdapter = new MediaAdapter3(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);

        // Empties FileUtils.FILE_DIR each time the screen is created.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);

        // Binding is asynchronous. The service reference is set only in onServiceConnected, so
        // play and stop calls check it for null until then.
        bindService();
    }

    @Override
    public void getData() {
        // Loads the submission for the userid chosen in initView.
        queryDetails();
    }

    @OnClick({R.id.iv_back, R.id.btn_correcting, R.id.btn_last, R.id.btn_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_correcting://点击批改作业
                // Reused while the same student is shown, but every field is set again on each
                // click. This way the title, ids and images match the current student.
                if (correctHomeWorkView == null) {
                    correctHomeWorkView = new CorrectHomeWorkView(this);
                }
                correctHomeWorkView.setTaskId(rid);
                correctHomeWorkView.setUserId(userid);
                correctHomeWorkView.setQtype("1");
                correctHomeWorkView.setTitle("批改" + studentName + "的作业");
                correctHomeWorkView.setBindService(bindService);
                // Hands over the annotated images collected so far for this student.
                correctHomeWorkView.setCorrectImageList(imageList);
                correctHomeWorkView.setOnSubmitCommentCallBack(new CorrectHomeWorkView.OnSubmitCommentCallBack() {
                    @Override
                    public void onCallback() {
                        // runOnUiThread makes the view changes run on the main thread whichever
                        // thread calls onCallback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                correctHomeWorkView.dismiss();
                                btn_correcting.setVisibility(View.GONE);
                                imageList.clear();
                                //更新作业批改通知
                                EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrectSubmit"));
                                // After a submit the server picks the next pending student.
                                // ass_position is not changed on this path.
                                nextAssignment();
                            }
                        });
                    }
                });
                correctHomeWorkView.show();
                break;
            case R.id.btn_last:
                if (dataLists != null && dataLists.size() > 0) {
                    // Example with four entries at position 1: the position becomes 0, "previous"
                    // is greyed and "next" is enabled.
                    ass_position = ass_position - 1;
                    if (ass_position == 0) {
                        btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
                        btn_last.setClickable(false);
                    } else {
                        btn_last.setTextColor(getResources().getColor(R.color.main_color));
                        btn_last.setClickable(true);
                    }

                    if (ass_position == dataLists.size() - 1) {
                        btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                        btn_next.setClickable(false);
                    } else {
                        btn_next.setTextColor(getResources().getColor(R.color.main_color));
                        btn_next.setClickable(true);
                    }

                    // Manual navigation takes the student directly from dataLists, not from the
                    // server.
                    userid = dataLists.get(ass_position).getUserid();
                    queryDetails();
                    // The dialog and the annotated images belonged to the previous student, so
                    // both are dropped before the new one is shown.
                    correctHomeWorkView = null;
                    imageList.clear();
                }
                break;
            case R.id.btn_next://点击下一份
                // In pending mode the position is advanced, but nextAssignment chooses the
                // student, and its response updates the "next" button.
                if (loadType == 0) {
                    if (dataLists != null && dataLists.size() > 0) {
                        ass_position = ass_position + 1;
                        nextAssignment();
                        correctHomeWorkView = null;
                        imageList.clear();
                    }
                } else if (loadType == 1) {
                    if (dataLists != null && dataLists.size() > 0) {
                        // In reviewed mode navigation mirrors "previous": the position is stepped,
                        // both buttons are recomputed and the entry's userid is loaded.
                        ass_position = ass_position + 1;

                        if (ass_position == dataLists.size() - 1) {
                            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                            btn_next.setClickable(false);
                        } else {
                            btn_next.setTextColor(getResources().getColor(R.color.main_color));
                            btn_next.setClickable(true);
                        }

                        if (ass_position == 0) {
                            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
                            btn_last.setClickable(false);
                        } else {
                            btn_last.setTextColor(getResources().getColor(R.color.main_color));
                            btn_last.setClickable(true);
                        }

                        userid = dataLists.get(ass_position).getUserid();
                        queryDetails();
                        correctHomeWorkView = null;
                        imageList.clear();
                    }
                }
                break;
        }
    }

    //更新作业批阅详情
    private void updateDetailView(final List<ReadDetailBean> readDetailList) {
        // The first entry is always the submission. The star rating is read from it even though it
        // is only shown in reviewed mode.
        ReadDetailBean readDetailBean = readDetailList.get(0);
        int star = readDetailBean.getStar();

        // Any response size other than one or two leaves loadType and the buttons as they were.
        if (readDetailList.size() == 1) {
            loadType = 0;
            tv_right.setText("待批阅(" + dataLists.size() + ")");
            iv_score.setVisibility(View.GONE);
            btn_correcting.setVisibility(View.VISIBLE);//可以进行批阅
            // In pending mode only forward navigation is offered.
            btn_last.setVisibility(View.GONE);
        } else if (readDetailList.size() == 2) {
            loadType = 1;
            tv_right.setText("已批阅(" + dataLists.size() + ")");
            iv_score.setVisibility(View.VISIBLE);
            // Star values 1 to 5 map to five stamp images. Any other value keeps the previous
            // background.
            if (star == 1) {
                iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
            } else if (star == 2) {
                iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
            } else if (star == 3) {
                iv_score.setBackgroundResource(R.mipmap.qualified_icon);
            } else if (star == 4) {
                iv_score.setBackgroundResource(R.mipmap.good_stamp);
            } else if (star == 5) {
                iv_score.setBackgroundResource(R.mipmap.excellent_icon);
            }
            btn_correcting.setVisibility(View.GONE);//只能查看
            btn_last.setVisibility(View.VISIBLE);
        }

        studentName = readDetailBean.getName();//设置姓名
        // The name and writer strings are shown joined with no separator.
        tv_name.setText(readDetailBean.getName() + readDetailBean.getWriter());//设置学生姓名
        tv_time.setText(readDetailBean.getTime());
        tv_content.setText(readDetailBean.getContent());

        // Clearing and refreshing first means an entry with no attachments shows an empty grid
        // rather than the previous student's files.
        mediaList.clear();
        mediaAdapter.notifyDataSetChanged();
        List<MediaFileBean> mcontent = readDetailBean.getMcontent();//多媒体信息
        if (mcontent != null && mcontent.size() > 0) {
            for (int i = 0; i < mcontent.size(); i++) {
                MediaFileBean mediaFileBean = mcontent.get(i);
                int type = mediaFileBean.getType();
                // Type 0 is treated as 1, so such a file follows the image branch in the click
                // handler. There, 1 is an image, 2 is voice and 3 is video.
                if (type == 0) type = 1;
                MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                // The source URL also serves as the video thumbnail path.
                mediaBean.setVideoImgPath(mediaFileBean.getSource());
                mediaBean.setLength(mediaFileBean.getViedolen());
                mediaList.add(mediaBean);
            }

            mediaAdapter.setDataList(mediaList);
            // The adapter is told whether images can be annotated, which is only the case in
            // pending mode.
            if (readDetailList.size() == 1) {
                mediaAdapter.setShowCrrectPic(true);
            } else if (readDetailList.size() == 2) {
                mediaAdapter.setShowCrrectPic(false);
            }

            // The listener is attached again on every load. It captures this response's
            // readDetailList, so its pending or reviewed check follows that response.
            mediaAdapter.setOnItemClickListener(new MediaAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean itemInfo, int position) {
                    int ftype = itemInfo.getFtype();
                    if (ftype == 1) {/**图片**/
                        if (readDetailList.size() == 1) {
                            // In pending mode, tapping an image opens the graffiti editor with
                            // brush size 15. The edited image comes back through onActivityResult
                            // under REQ_CODE_GRAFFITI.
                            GraffitiParams params = new GraffitiParams();
                            params.mImagePath = itemInfo.getSource();
                            params.mPaintSize = 15;
                            Intent intent = new Intent();
                            intent.putExtra("key_graffiti_params", params);
                            intent.setClass(mContext, GraffitiActivity.class);
                            startActivityForResult(intent, REQ_CODE_GRAFFITI);
                        } else if (readDetailList.size() == 2) {
                            if (!TextUtils.isEmpty(itemInfo.getSource())) {
                                Bundle bundle = new Bundle();//查看图片
                                // The viewer receives a single image path, opened at position 0.
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", itemInfo.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        }
                    } else if (ftype == 3) {/**视频**/
                        // Before a video opens, any voice item playing in either list is reset and
                        // stopped.
                        if (bindService != null) {
                            updatePlayBtnState1();
                            updatePlayBtnState2();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("url", itemInfo.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);
                    } else if (ftype == 2) {/**语音**/
                        // Any review voice item that is playing is stopped first, so only one clip
                        // plays across both lists.
                        if (correctList != null && correctList.size() > 0) {
                            updatePlayBtnState2();
                        }

                        // Example: item 2 is playing and item 5 is tapped. Item 2 is reset,
                        // position becomes 5, and because item 5 is not playing the service stops
                        // and then plays it. A second tap on item 5 finds it playing and stops it.
                        if (currentPlayPosition != position) {
                            updatePlayBtnState1();
                        }
                        currentPlayPosition = position;
                        if (itemInfo.isPlaying()) {
                            itemInfo.setPlaying(false);
                            if (bindService != null) {
                                bindService.stop();
                            }
                        } else if (bindService != null) {
                            bindService.stop();
                            itemInfo.setPlaying(true);
                            bindService.play(itemInfo.getSource());
                        }
                        // A full refresh is needed because two rows may have changed their play
                        // icon.
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

//显示作业批改点评
        ll_correct_view.setVisibility(View.GONE);
        if (readDetailList.size() == 2) {
            ll_correct_view.setVisibility(View.VISIBLE);

            ReadDetailBean readDetailBean2 = readDetailList.get(1);
            tv_correct_name.setText(readDetailBean2.getName() + readDetailBean2.getWriter());//设置批阅人名字
            tv_correct_content.setText(readDetailBean2.getContent());//批阅信息
            // The reviewer avatar always shows the default image.
            ImageLoadUtils.load(this, iv_img, R.mipmap.img_head_defaut);

            // A new five-column adapter is created on every reviewed load, and the listener below
            // is attached to it.
            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            correctAdapter = new MediaAdapter(this, correctList);
            recycler_correct.setAdapter(correctAdapter);

            // Cleared after the adapter is created. When the review has no attachments,
            // setDataList is skipped and the grid stays empty.
            correctList.clear();
            List<MediaFileBean> corrct_mcontent = readDetailBean2.getMcontent();//多媒体信息
            if (corrct_mcontent != null && corrct_mcontent.size() > 0) {
                for (int i = 0; i < corrct_mcontent.size(); i++) {
                    MediaFileBean mediaFileBean = corrct_mcontent.get(i);
                    int type = mediaFileBean.getType();
                    if (type == 0) type = 1;
                    MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                    mediaBean.setVideoImgPath(mediaFileBean.getSource());
                    mediaBean.setLength(mediaFileBean.getViedolen());
                    correctList.add(mediaBean);
                }

                // Review attachments are read-only, so the delete buttons are hidden.
                correctAdapter.setDelButtonVisible(false);
                correctAdapter.setDataList(correctList);
                correctAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MediaBean itemInfo, int position) {
                        int ftype = itemInfo.getFtype();
                        if (ftype == 1) {/**图片**/
                            if (!TextUtils.isEmpty(itemInfo.getSource())) {
                                Bundle bundle = new Bundle();//查看图片
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", itemInfo.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        } else if (ftype == 3) {/**视频**/
                            if (bindService != null) {
                                updatePlayBtnState1();
                                updatePlayBtnState2();
                            }

                            Intent intent = new Intent();
                            intent.putExtra("url", itemInfo.getSource());
                            intent.setClass(mContext, VideoPlayerActivity.class);
                            mContext.startActivity(intent);
                        } else if (ftype == 2) {/**语音**/
                            // This mirrors the student-list handler: a student voice clip is
                            // stopped first, then the previous review item is reset if a different
                            // one was tapped.
                            if (mediaList != null && mediaList.size() > 0) {
                                updatePlayBtnState1();
                            }

                            if (currentCorrectPlayPosition != position) {
                                updatePlayBtnState2();
                            }
                            currentCorrectPlayPosition = position;
                            if (itemInfo.isPlaying()) {
                                itemInfo.setPlaying(false);
                                if (bindService != null) {
                                    bindService.stop();
                                }
                            } else if (bindService != null) {
                                bindService.stop();
                                itemInfo.setPlaying(true);
                                bindService.play(itemInfo.getSource());
                            }
                            correctAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    //获取作业批阅详情
    private void queryDetails() {
        // The server identifies the submission by homework id and student id. An empty or null
        // data list leaves the screen unchanged.
        Map<String, Object> maps = new HashMap<>();
        maps.put("rid", rid);
        maps.put("userid", userid);

        ToolsUtil.needLogicIsLoginForPost(HomeWorkCorrectionDetailAty.this, HttpUrlUtil.HOMEWORK_DETAILS, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                ReadDetailResult repairsReleaseResult = gson.fromJson(result, ReadDetailResult.class);
                List<ReadDetailBean> readDetailList = repairsReleaseResult.getData();
                if (readDetailList != null && readDetailList.size() > 0) {
                    updateDetailView(readDetailList);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // Request failures are only shown as a toast. The screen keeps its current
                // content.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the correction dialog, when one exists, before the graffiti
        // result is checked.
        if (correctHomeWorkView != null) {
            correctHomeWorkView.onActivityResult(requestCode, resultCode, data);
        }

        // Only a successful graffiti result with a non-empty "key_image_path" is kept. It is
        // wrapped as an image LocalMedia and queued for the dialog.
        if (requestCode == REQ_CODE_GRAFFITI && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String path = data.getStringExtra("key_image_path");
            if (TextUtils.isEmpty(path)) {
                return;
            }

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedia.setMimeType(PictureMimeType.ofImage());
            imageList.add(localMedia);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the correction dialog is showing, the back key is consumed here and the screen
        // stays open. Otherwise the screen finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (correctHomeWorkView == null) {
                finish();
            } else if (!correctHomeWorkView.isShowing()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //点击下一份作业获取作业详情
    private void nextAssignment() {
        // The same homework and student ids are sent here under the keys "tid" and "uid".
        Map<String, Object> maps = new HashMap<>();
        maps.put("tid", rid);
        maps.put("uid", userid);

        ToolsUtil.needLogicIsLoginForPost(HomeWorkCorrectionDetailAty.this, HttpUrlUtil.NEXT_ASSIGNMENT, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                NextAssignmentResult nextAssignmentResult = gson.fromJson(result, NextAssignmentResult.class);
                NextAssignmentBean nextAssignmentBean = nextAssignmentResult.getData();
                // With no data, the buttons, counter and student stay as they were, though
                // ass_position has already been advanced by the caller.
                if (nextAssignmentBean == null) {
                    return;
                }

                // Uses the ass_position already advanced by the click or left unchanged by a
                // submit. If it is the last index, "next" is greyed and hidden; otherwise it is
                // enabled and shown.
                if (ass_position == dataLists.size() - 1) {
                    //设置下一份的按钮样式
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                    btn_next.setClickable(false);
                    btn_next.setVisibility(View.GONE);
                } else {
                    //设置下一份的按钮样式
                    btn_next.setTextColor(getResources().getColor(R.color.main_color));
                    btn_next.setClickable(true);
                    btn_next.setVisibility(View.VISIBLE);
                }

                // The pending count here comes from the server rather than from dataLists.
                tv_right.setText("待批阅(" + nextAssignmentBean.getCorrectingNum() + ")");//待审阅人数情况

                // A non-empty uid loads that student. An empty one closes the screen.
                if (!TextUtils.isEmpty(nextAssignmentBean.getUid())) {
                    userid = nextAssignmentBean.getUid();
                    queryDetails();
                } else {
                    finish();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected. Both play-state helpers
     * call it without a null check and rely on their try block.
     */
    private MediaplayerBinderService bindService;
    /**
     * Becomes true only once the connection is established, and unBind checks it before unbinding.
     */
    private boolean isBindService = false;

    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            // The three-argument call resolves to Context.bindService, not to this class's method
            // of the same name.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            // When a clip ends, the playing flag is cleared in whichever list holds a current
            // position. The try block catches an index that is out of range because a list was
            // rebuilt during playback.
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    try {
                        if (currentPlayPosition != -1) {
                            MediaBean mediaBean = mediaList.get(currentPlayPosition);
                            mediaBean.setPlaying(false);
                            currentPlayPosition = -1;

                            mediaAdapter.notifyDataSetChanged();
                        }
                        if (currentCorrectPlayPosition != -1) {
                            MediaBean mediaBean = correctList.get(currentCorrectPlayPosition);
                            mediaBean.setPlaying(false);
                            currentCorrectPlayPosition = -1;

                            correctAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The reference is cleared so later playback calls see the null check in the playback
            // branches.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        // Playback is stopped before unbinding, so a clip does not keep playing after the screen
        // is gone.
        super.onDestroy();
        if (bindService != null) {
            bindService.stop();
        }

        unBind();
    }

    /**
     * Resets the student-list voice item and stops the service. currentPlayPosition itself is not
     * cleared here. A null service or stale index throws and is caught.
     */
    public void updatePlayBtnState1() {
        try {
            if (currentPlayPosition != -1 && mediaList != null && mediaList.size() > 0) {
                MediaBean mediaBean = mediaList.get(currentPlayPosition);
                mediaBean.setPlaying(false);
                bindService.stop();

                // Only that row is redrawn, enough to switch its play icon back.
                mediaAdapter.notifyItemChanged(currentPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of updatePlayBtnState1 for the review attachments, using currentCorrectPlayPosition
     * and correctAdapter.
     */
    public void updatePlayBtnState2() {
        try {
            if (currentCorrectPlayPosition != -1 && correctList != null && correctList.size() > 0) {
                MediaBean mediaBean = correctList.get(currentCorrectPlayPosition);
                mediaBean.setPlaying(false);
                bindService.stop();

                correctAdapter.notifyItemChanged(currentCorrectPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
