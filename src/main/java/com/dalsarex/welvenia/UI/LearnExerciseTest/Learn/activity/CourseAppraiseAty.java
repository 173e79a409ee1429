/*
 * Shows, and lets a signed-in user submit, a star rating and a text review for one course whose id
 * arrives in the launching intent. initView reads that id, sets up the header and adds a listener
 * that keeps the rating at one star or more. getData posts the id and switches the screen into
 * read-only or editable mode depending on whether a comment id comes back. submit checks the star
 * count and text, then posts id, comment and star. Both requests go through
 * ToolsUtil.needLogicIsLoginForPost, and each of their callbacks closes the loading dialog.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseAppraise;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyEditTextView;

import java.util.HashMap;
import java.util.Map;

public class CourseAppraiseAty extends BaseRequActivity {

    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.keyEt)
    KeyEditTextView keyEt;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private String cid="";
    /**
     * Starts at 5 to match the five stars shown for a new review, and is changed only by the
     * rating listener.
     */
    private int ratingCount=5;


    @Override
    public int setContentView() {
        return R.layout.aty_course_appraise;
    }

    @Override
    public void initView() {
        // Expects a "bundle" extra holding "cid"; getBundleExtra returns null when the extra is
        // absent.
        cid=getIntent().getBundleExtra("bundle").getString("cid");
        HeadLayoutModel head=new HeadLayoutModel(this);
        head.setTitle("我的评价");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // at least one star is always selected
                if (RatingCount==0.0f){
                    RatingCount=1.0f;
                    ratingBar.setStar(RatingCount);
                }
                // The cast truncates fractional ratings, so 3.5 stars are stored and later
                // submitted as 3.
                ratingCount= (int) RatingCount;
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String,Object> paramsMap= new HashMap<String,Object>();
        paramsMap.put("courseId",cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/coursesvc/get/my/comment/info", paramsMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseBean baseBean=ToolsUtil.jsonToBaseBean(json);
                if (baseBean!=null){
                    // The payload is re-serialized to a JSON string and parsed again so the
                    // untyped data object becomes a CourseAppraise.
                    CourseAppraise courseAppraise=(CourseAppraise)gsonUtil.fromJson(gson.toJson(baseBean.getData()),CourseAppraise.class);
                    if (courseAppraise!=null){
                        // A non-empty comment id means this user has already reviewed the course,
                        // so the stored stars, text and time are shown and input is locked.
                        if (courseAppraise.getCommentid()!=null&&!TextUtils.isEmpty(courseAppraise.getCommentid())){
                            ratingBar.setmClickable(false);
                            ratingBar.setStar(courseAppraise.getStar());
                            tvSubmit.setVisibility(View.GONE);
                            tvTime.setVisibility(View.VISIBLE);
                            keyEt.setViewEdit(false);
                            keyEt.cleanEtViewBg();
                            keyEt.setRightValue(courseAppraise.getComment());
                            tvTime.setText(courseAppraise.getTime());
                        }else {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and returns true so the system does not also run its default back
        // handling; other keys fall through to the superclass.
        boolean bResult = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                bResult = true;
                break;
            default:
                bResult = super.onKeyDown(keyCode, event);
                break;
        }

        return bResult;
    }

    private void Goback() {
        finish();
    }


    @OnClick(R.id.tvSubmit)
    public void onViewClicked() {
        submit();
    }

    private void submit() {
        // Blocks submission when no star count is held, showing a toast instead of sending a
        // request.
        if (ratingCount==0){
            MyApp.getInstance().ShowToast("请选择评价星级");
            return;
        }

        String comment=keyEt.getRightValue();
        // An empty review text stops submission before any dialog or request starts.
        if (TextUtils.isEmpty(comment)){
            MyApp.getInstance().ShowToast("请填写评价内容");
            return;
        }

        showDialog();
        Map<String,Object> paramsMap= new HashMap<String,Object>();
        paramsMap.put("courseId",cid);
        paramsMap.put("comment",comment);
        // Sent as the truncated integer star count, not the float from the rating bar.
        paramsMap.put("star",ratingCount);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/coursesvc/add/course/comment", paramsMap, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // The response body is not inspected; reaching this callback is treated as
                // success, and the activity closes.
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
