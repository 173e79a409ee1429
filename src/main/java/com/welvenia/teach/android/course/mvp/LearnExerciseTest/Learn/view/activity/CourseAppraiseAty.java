/*
 * Lets a logged-in user rate a course with stars and a text comment, or view a comment already
 * given. initView reads the course id from the intent's "bundle" extra, sets up the header and
 * keeps ratingCount in step with the star bar. getData uses that id to fetch the user's existing
 * comment and then switches the screen between a read-only display and an editable form. Tapping
 * submit checks the inputs, posts the course id, comment and star count, and closes the screen on
 * success. Both requests show a loading dialog that each callback dismisses.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.course.Model.Base.BaseBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseAppraise;
import com.hedgehog.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程评价
 */
public class CourseAppraiseAty extends BaseRequActivity {

    @BindView(R2.id.keyEt)
    KeyEditTextView keyEt;
    @BindView(R2.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Course id sent with both requests; it stays empty until initView reads it from the intent.
     */
    private String cid = "";
    /**
     * Star count sent on submit; it starts at 5 to match the stars shown on the editable form.
     */
    private int ratingCount = 5;

    @Override
    public int setContentView() {
        return R.layout.aty_course_appraise;
    }

    @Override
    public void initView() {
        cid = getIntent().getBundleExtra("bundle").getString("cid");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("我的评价");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View back) {
                Goback();
            }
        });

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float currentStars) {
                // A zero rating is pushed back to one star on the bar, so the lowest value stored
                // is 1.
                if (currentStars == 0){
                    currentStars = 1;
                    ratingBar.setStar(1.0f);
                }
                // The cast truncates, so 3.5 stars stores 3.
                ratingCount = (int) currentStars;
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("courseId",cid);
        // The request goes through ToolsUtil's login-aware post. Its three callbacks cover
        // success, no login and failure, and each one closes the dialog.
        ToolsUtil.needLogicIsLoginForPost(CourseAppraiseAty.this, HttpUrlUtil.ME_COURSE_COMMENT, requestMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseBean base = ToolsUtil.jsonToBaseBean(result);
                if (base != null){
                    // The data part of the generic response is turned back into JSON and parsed
                    // again as CourseAppraise.
                    CourseAppraise bean = gsonUtil.fromJson(gson.toJson(base.getData()), CourseAppraise.class);
                    if (bean != null){
                        // A non-empty comment id means the user has already commented. In that
                        // case the stars are locked, submit is hidden, and the stored text and
                        // time are shown read-only.
                        if (bean.getCommentid() != null && !TextUtils.isEmpty(bean.getCommentid())){
                            //已点评
                            ratingBar.setmClickable(false);
                            ratingBar.setStar(bean.getStar());
                            tvSubmit.setVisibility(View.GONE);
                            tvTime.setVisibility(View.VISIBLE);
                            keyEt.setViewEdit(false);
                            keyEt.cleanEtViewBg();
                            keyEt.setRightValue(bean.getComment());
                            tvTime.setText(bean.getTime());
                        }else {//未点评
                            // Otherwise the form stays editable, with submit visible and the stars
                            // starting at five.
                            ratingBar.setmClickable(true);
                            tvSubmit.setVisibility(View.VISIBLE);
                            tvTime.setVisibility(View.GONE);
                            keyEt.setViewEdit(true);
                            ratingBar.setStar(5.0f);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    //手机返回按键点击
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and consumed by returning true; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回按钮
    private void Goback(){
        finish();
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked() {
        submit();
    }

    private void submit(){
        if (ratingCount == 0){
            MyApp.getInstance().ShowToast("请选择评价星级");
            return;
        }

        String message = keyEt.getRightValue();
        // An empty comment stops the submit before any dialog or request.
        if (TextUtils.isEmpty(message)){
            MyApp.getInstance().ShowToast("请填写评价内容");
            return;
        }
        showDialog();
        Map<String,Object> requestMap = new HashMap<>();
        requestMap.put("courseId",cid);
        requestMap.put("comment",message);
        // star is the integer set by the rating listener, or 5 if the stars were never changed.
        requestMap.put("star",ratingCount);
        ToolsUtil.needLogicIsLoginForPost(CourseAppraiseAty.this, HttpUrlUtil.SUBMIT_COURSE_COMMENT, requestMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Reaching the login callback is treated as success; the response body is not
                // read.
                MyApp.getInstance().ShowToast("评价成功");
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }
}
