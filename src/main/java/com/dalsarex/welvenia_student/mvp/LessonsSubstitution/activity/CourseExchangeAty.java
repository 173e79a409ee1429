/*
 * Shows a pair of lessons side by side: the lesson being given up and the one taken in exchange.
 * Every input comes from Serializable beans in the intent's "bundle" extra. getData picks one of
 * three modes, two read-only and one for submitting. In submit mode, a confirm tap uploads the
 * request's pictures one at a time through chained callbacks, collecting the server file names in
 * mPicNetAddress and advancing upDataImgPosition. When every upload is done, it posts
 * mSubmitDataBean as JSON. On success it returns result 1, posts FinishMainEvent and closes.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.Model.MainUser.ConflictInfo;
import com.dalsarex.welvenia_student.Model.MainUser.Courselist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesInnerBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.FinishMainEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 调换课申请--调课
 */
public class CourseExchangeAty extends BaseRequActivity implements View.OnClickListener {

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
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.placeholder)
    View placeholder;
    @BindView(R.id.tv_exchange_course)
    TextView tvExchangeCourse;
    @BindView(R.id.tv_exchange_class_name)
    TextView tvExchangeClassName;
    @BindView(R.id.tv_exchange_area_name)
    TextView tvExchangeAreaName;
    @BindView(R.id.tv_exchange_teacher_name)
    TextView tvExchangeTeacherName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_tran)
    ImageView ivTran;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
    /**
     * mRequiredBean and mExchangeBean are read only in submit mode, where both must be non-null;
     * mSubmitDataBean is the request body whose pics list is replaced by server file names before
     * posting.
     */
    private CoursesBean mRequiredBean;
    private CoursesBean mExchangeBean;
    private SubmitDataBean mSubmitDataBean;
    private String mTitle = "";
    /**
     * Accumulator handed to uploadpic as BackNetPath; it grows by one server file name per
     * successful upload and is emptied when an upload fails.
     */
    private List<String> mPicNetAddress = new ArrayList<>();

    /**
     * Builds the heading used by the two read-only modes, for example data "Mon", time "3-4",
     * course "Math" gives "Mon 第3-4节《Math》".
     */
    private String bulidCoursename(String data, String time, String course) {
        String time1 = " 第" + time + "节";
        String course1 = "《" + course + "》";
        return data + time1 + course1;
    }

    /**
     * Sources for the two read-only modes; at most one of them is used, and mCourselist wins when
     * both are present.
     */
    private CoursesInnerBean mCoursesInnerBean;
    private Courselist mCourselist;


    @Override
    public int setContentView() {
        return R.layout.aty_course_exchange;
    }


    @Override
    public void initView() {
        imgDelete.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Every extra is read from the Bundle stored under "bundle"; a key that is absent yields
        // null, which steers the mode choice below.
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");
        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");
        mExchangeBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("exchange_bean");
        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");

        // Read-only modes need a non-empty title plus a bean; they hide the confirm button and
        // show the placeholder view instead, so nothing can be submitted from them.
        if (!TextUtils.isEmpty(mTitle) && mCourselist != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);

            ConflictInfo conflictInfo = mCourselist.getConflictInfo();
            tvCourse.setText(bulidCoursename(conflictInfo.getDateStr(), conflictInfo.getStartAndEnd(), conflictInfo.getCoursename()));
            tvClassName.setText(conflictInfo.getClassname());
            tvAreaName.setText(conflictInfo.getYardname());
            tvTeacherName.setText("任课老师：" + conflictInfo.getTeachername());

            // The getters prefixed with Cha fill the exchange half of the screen from the same
            // object that filled the upper half.
            tvExchangeCourse.setText(bulidCoursename(conflictInfo.getChaDateStr(), conflictInfo.getChaStartAndEnd(), conflictInfo.getChacourse()));
            tvExchangeClassName.setText(conflictInfo.getChaclaname());
            tvExchangeAreaName.setText(conflictInfo.getChayard());
            tvExchangeTeacherName.setText("任课老师：" + conflictInfo.getChaname());
        } else if (!TextUtils.isEmpty(mTitle) && mCoursesInnerBean != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);

            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getDateStr(), mCoursesInnerBean.getStartAndEnd(), mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" + mCoursesInnerBean.getTeachername());

            tvExchangeCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(), mCoursesInnerBean.getChaStartAndEnd(), mCoursesInnerBean.getChacourse()));
            tvExchangeClassName.setText(mCoursesInnerBean.getChaclaname());
            tvExchangeAreaName.setText(mCoursesInnerBean.getChayard());
            tvExchangeTeacherName.setText("任课老师：" + mCoursesInnerBean.getChaname());

        } else {
            // Submit mode: the title view is left as the layout sets it, and the course line uses
            // the bean's prepared description rather than bulidCoursename.
            btnConfirm.setVisibility(View.VISIBLE);
            tvCourse.setText(mRequiredBean.getDscript());
            tvClassName.setText(mRequiredBean.getClassname());
            tvAreaName.setText(mRequiredBean.getYardname());
            tvTeacherName.setText("任课老师：" + mRequiredBean.getTeachername());

            tvExchangeCourse.setText(mExchangeBean.getDscript());
            tvExchangeClassName.setText(mExchangeBean.getClassname());
            tvExchangeAreaName.setText(mExchangeBean.getYardname());
            tvExchangeTeacherName.setText("任课老师：" + mExchangeBean.getTeachername());
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so a double tap on confirm cannot start two upload
        // chains that share upDataImgPosition and mPicNetAddress.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.img_delete: {
                finish();
                break;
            }
            case R.id.btn_confirm: {
                // Shows the progress dialog once, here; the recursive calls pass false so it is
                // not shown again.
                uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);
                break;
            }
        }
    }

    /**
     * Index of the next picture to upload; it is reset to 0 when an upload fails, so a second
     * confirm on the same screen starts again from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * Each successful upload appends its server name, advances upDataImgPosition and calls this
     * method again, so uploads run strictly in order. For example, with two paths it uploads index
     * 0, then index 1, and when the index reaches 2 it takes the submit branch with two names
     * collected.
     */
    public void uploadpic(boolean isShowdialog, final List<String> picPath, final List<String> BackNetPath) {
        if (isShowdialog) {
            showDialog();
        }
        // A null or empty picture list skips uploading and submits at once with BackNetPath, which
        // is empty on a first confirm.
        if (picPath != null && picPath.size() > 0) {
            if (upDataImgPosition <= picPath.size() - 1) {       //递归调用批量传图片
                String paths = picPath.get(upDataImgPosition);
                String FileName = ToolsUtil.returnPhotoName(paths);
                ToolsUtil.upLoadFileForBack(CourseExchangeAty.this, FileName, paths, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // The upload response is parsed into Code, and its fn value is taken as
                        // the stored file name that is later sent in place of the local path.
                        Code data = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        BackNetPath.add(data.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picPath, BackNetPath);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload stops the chain before the submit step; the index and
                        // collected names are reset so a later confirm starts over.
                        upDataImgPosition = 0;
                        BackNetPath.clear();
                        // Dialog and toast work is posted with runOnUiThread so it reaches the
                        // main thread whichever thread delivers the callback.
                        CourseExchangeAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast(err);
                            }
                        });
                    }
                });

            } else {   // 全部图片处理完毕，调用提交
                // Swaps the local paths in the request body for the collected server names, so the
                // JSON carries only uploaded names.
                mSubmitDataBean.setPics(BackNetPath);
                // False because the dialog opened by the first uploadpic call is still showing.
                getRequestResultFromNet(false);
            }
        } else {  // 没有图片，直接提交
            mSubmitDataBean.setPics(BackNetPath);
            getRequestResultFromNet(false);
        }
    }

    /**
     * Serialises mSubmitDataBean with the gson instance inherited from the base activity and posts
     * it to Api.GET_REQUEST_RESULT; both outcomes dismiss the dialog on the main thread.
     */
    private void getRequestResultFromNet(boolean isShowDialog) {
        if (isShowDialog) {
            showDialog();
        }
        ToolsUtil.postToJson(this, Api.GET_REQUEST_RESULT, gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                CourseExchangeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // On success the server message is shown. setResult(1) tells the caller
                        // that a request went through, and FinishMainEvent lets the hosting
                        // CourseTransMainAty close too before this screen finishes.
                        BaseData data = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(data.getMsg());
                        setResult(1);
                        EventBus.getDefault().post(new FinishMainEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // Unlike an upload failure, this path keeps upDataImgPosition and the collected
                // names, so a later confirm goes straight to resubmitting without uploading again.
                CourseExchangeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }
}
