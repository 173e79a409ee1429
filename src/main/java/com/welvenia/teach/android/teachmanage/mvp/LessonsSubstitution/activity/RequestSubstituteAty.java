/*
 * Shows the details of a lesson substitution and, in request mode, uploads the chosen pictures one
 * at a time before posting the request. getData reads every value from the intent's "bundle" extra
 * and picks one of three displays. Two are read-only: a title with a Courselist conflict, or a
 * title with a CoursesInnerBean; both hide the confirm button. The third is request mode, filled
 * from the CoursesBean with the confirm button shown. Confirm starts uploadpic, which calls itself
 * from its callbacks, sharing upDataImgPosition and collecting returned names into mPicNetAddress,
 * then hands off to getRequestResultFromNet. On success that method shows the server message, sets
 * result code 1, posts FinishMainEvent and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ConflictInfo;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Courselist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请代课页面
 */
public class RequestSubstituteAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_substitute_teacher_name)
    TextView tvSubstituteTeacherName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
    /**
     * A non-empty title together with one of the two read-only beans selects a read-only display
     * in getData.
     */
    private String mTitle = "";
    private CoursesBean mRequiredBean;
    private String mTeacherName = "";
    /**
     * Receives the file name returned by each successful upload; uploadpic receives it as fns.
     */
    private List<String> mPicNetAddress = new ArrayList<>();
    /**
     * Request parameters from the caller; its pics hold local paths until uploadpic replaces them
     * with the uploaded names.
     */
    private SubmitDataBean mSubmitDataBean;

    @Override
    public int setContentView() {
        return R.layout.aty_request_substitute;
    }

    @Override
    public void initView() {
        imgDelete.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    private Courselist mCourselist;
    private CoursesInnerBean mCoursesInnerBean;

    @Override
    public void getData() {
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");
        mTeacherName = getIntent().getBundleExtra("bundle").getString("teacher_name");
        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");
        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");
        // Branch order matters: a title with a Courselist wins over a title with a
        // CoursesInnerBean, and any other case falls to request mode, which reads mRequiredBean.
        if (!TextUtils.isEmpty(mTitle) && mCourselist != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            ConflictInfo conflictInfo = mCourselist.getConflictInfo();
            // For example, date "Mon", section "3" and course "Math" display as "Mon 第3节《Math》".
            tvCourse.setText(bulidCoursename(conflictInfo.getDateStr(), conflictInfo.getStartAndEnd(), conflictInfo.getCoursename()));
            tvClassName.setText(conflictInfo.getClassname());
            tvAreaName.setText(conflictInfo.getYardname());
            tvTeacherName.setText("任课老师：" + conflictInfo.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + conflictInfo.getChaname());
        } else if (!TextUtils.isEmpty(mTitle) && mCoursesInnerBean != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(), mCoursesInnerBean.getStartAndEnd(), mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" + mCoursesInnerBean.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + mCoursesInnerBean.getChaname());
        } else {
            // Request mode shows the confirm button but leaves the placeholder's visibility as the
            // layout sets it.
            btnConfirm.setVisibility(View.VISIBLE);
            tvCourse.setText(mRequiredBean.getDscript());
            tvClassName.setText(mRequiredBean.getClassname());
            tvAreaName.setText(mRequiredBean.getYardname());
            tvTeacherName.setText("任课老师：" + mRequiredBean.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + mTeacherName);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that ViewUtil.isFastDoubleClick reports as rapid repeats are dropped, so one tap
        // cannot start two upload chains.
        if (ViewUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.img_delete:
                finish();
                break;
            case R.id.btn_confirm:
                // The dialog opens once here; the upload chain fills mPicNetAddress.
                uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);
                break;
        }
    }

    /**
     * Index of the next picture to upload, shared by every recursive call and advanced on both
     * success and failure.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads list entries in order, one per callback, passing false so the dialog opens only on
     * the first call. With two paths: index 0 uploads, its callback sets 1, index 1 uploads, its
     * callback sets 2, which is past size minus 1, so fns becomes the pics and the request is
     * sent.
     */
    public void uploadpic(boolean isDiaLog, List<String> list, List<String> fns) {
        if (isDiaLog) {
            showDialog();
        }

        if (list != null && list.size() > 0) {
            if (upDataImgPosition <= list.size() - 1) {
                String path = list.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        // The upload response is parsed as a Code and its fn is kept as the
                        // uploaded name.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, list, fns);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed picture adds no name, so the submitted pics can be shorter than
                        // the chosen list.
                        upDataImgPosition++;
                        uploadpic(false, list, fns);
                    }
                });
            } else {
                // 结束了
                mSubmitDataBean.setPics(fns);
                // false because the dialog from the first uploadpic call is still showing.
                getRequestResultFromNet(false);
            }
        } else {
            // With a null or empty list, nothing is uploaded and fns is submitted as the pics
            // directly.
            mSubmitDataBean.setPics(fns);
            getRequestResultFromNet(false);
        }
    }


    /**
     * 申请代课
     */
    private void getRequestResultFromNet(boolean isShow) {
        if (isShow)
            showDialog();

        // Posts the serialized mSubmitDataBean as JSON; both callbacks wrap their work in
        // runOnUiThread so the dialog, toast and finish run on the main thread.
        ToolsUtil.postToJson(this, Api.GET_REQUEST_RESULT, gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // The reply is parsed as BaseData only to show its msg.
                        BaseData bd = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(bd.getMsg());
                        // Result code 1 and FinishMainEvent let the caller and any subscribers
                        // react once the request succeeds.
                        setResult(1);
                        EventBus.getDefault().post(new FinishMainEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // On failure the page stays open with the error shown, so the user can tap
                        // confirm again.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }


    /**
     * Joins the date text, " 第<nub>节" and the course name wrapped in 《》.
     */
    private String bulidCoursename(String week, String nub, String coursename) {
        String nuber = " 第" + nub + "节";
        String name = "《" + coursename + "》";
        return week + nuber + name;
    }
}
