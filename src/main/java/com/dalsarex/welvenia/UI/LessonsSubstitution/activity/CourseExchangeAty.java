/*
 * Shows the two lessons in a swap, the teacher who needs the change and the teacher offered in
 * exchange, and can submit the swap. getData reads everything from the Intent's "bundle" extra. A
 * title together with a Courselist or a CoursesInnerBean gives a read-only view. Otherwise the
 * confirm button appears. Confirming runs uploadpic, which uploads the SubmitDataBean's pictures
 * one at a time by calling itself again from each callback. After the last picture, the bean, now
 * holding the returned names, is posted, and on success the screen finishes.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.MainUser.ConflictInfo;
import com.dalsarex.welvenia.Model.MainUser.Courselist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesInnerBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishMainEvent;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 排课结果（调代课换课）详情页
 */

public class CourseExchangeAty extends BaseRequActivity implements View.OnClickListener {

    /**
     * Only one of the three sources is used to fill the views. A non-empty title with mCourselist
     * comes first, then a non-empty title with mCoursesInnerBean, and otherwise the two
     * CoursesBean values.
     */
    private CoursesInnerBean mCoursesInnerBean;
    private CoursesBean mRequiredBean;  //需要调课老师
    private CoursesBean mExchangeBean;   //可换课老师
    /**
     * The request body for the save call. Its pics list holds local paths on entry and is replaced
     * by the uploaded names before posting.
     */
    private SubmitDataBean mSubmitDataBean;
    private Courselist mCourselist;
    /**
     * Gathers the name returned for each successful upload, in upload order.
     */
    private List<String> mPicNetAddress = new ArrayList<>();
    private String mTitle = "";
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.iv_tran)
    ImageView ivTran;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_exchange_course)
    TextView tvExchangeCourse;
    @BindView(R.id.tv_exchange_class_name)
    TextView tvExchangeClassName;
    @BindView(R.id.tv_exchange_area_name)
    TextView tvExchangeAreaName;
    @BindView(R.id.tv_exchange_teacher_name)
    TextView tvExchangeTeacherName;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.placeholder)
    View placeholder;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;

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
        // Every value comes from the Bundle stored under "bundle", so the launching Intent must
        // carry that extra.
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");
        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");   //需要调代课老师
        mExchangeBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("exchange_bean"); //可换课老师
        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");

        // Read-only mode: the confirm button is hidden and both lessons are built from the
        // ConflictInfo. The Cha-prefixed getters supply the exchange side.
        if (!TextUtils.isEmpty(mTitle) && mCourselist != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            ConflictInfo info = mCourselist.getConflictInfo();
            tvCourse.setText(bulidCoursename(info.getDateStr(),info.getStartAndEnd(), info.getCoursename()));
            tvClassName.setText(info.getClassname());
            tvAreaName.setText(info.getYardname());
            tvTeacherName.setText("任课老师：" + info.getTeachername());

            tvExchangeCourse.setText(bulidCoursename(info.getChaDateStr(),info.getChaStartAndEnd(), info.getChacourse()));
            tvExchangeClassName.setText(info.getChaclaname());
            tvExchangeAreaName.setText(info.getChayard());
            tvExchangeTeacherName.setText("任课老师：" + info.getChaname());


        } else if (!TextUtils.isEmpty(mTitle) && mCoursesInnerBean!= null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getDateStr(),mCoursesInnerBean.getStartAndEnd(), mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" + mCoursesInnerBean.getTeachername());

            tvExchangeCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(),mCoursesInnerBean.getChaStartAndEnd(), mCoursesInnerBean.getChacourse()));
            tvExchangeClassName.setText(mCoursesInnerBean.getChaclaname());
            tvExchangeAreaName.setText(mCoursesInnerBean.getChayard());
            tvExchangeTeacherName.setText("任课老师：" + mCoursesInnerBean.getChaname());


        } else {
            // Editable mode: this branch needs both mRequiredBean and mExchangeBean to be
            // non-null, since it calls their getters directly.
            btnConfirm.setVisibility(View.VISIBLE);
            tvCourse.setText(mRequiredBean.getDscript());    //需要调代课老师课程信息
            tvClassName.setText(mRequiredBean.getClassname());
            tvAreaName.setText(mRequiredBean.getYardname());
            tvTeacherName.setText("任课老师：" + mRequiredBean.getTeachername());

            tvExchangeCourse.setText(mExchangeBean.getDscript()); //可被换课老师课程信息
            tvExchangeClassName.setText(mExchangeBean.getClassname());
            tvExchangeAreaName.setText(mExchangeBean.getYardname());
            tvExchangeTeacherName.setText("任课老师：" + mExchangeBean.getTeachername());
        }
    }


    @Override
    public void onClick(View v) {
        // A click that lands too soon after the previous one is ignored, so the confirm button
        // cannot start two uploads.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    // Only this first call shows the dialog; the calls that follow pass false, and
                    // the dialog stays up until the save request answers.
                    uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);

                    break;
                case R.id.img_delete:
                    finish();
                    break;
            }
        }
    }

    /**
     * Index of the next picture to upload. It goes up after both success and failure, and nothing
     * here sets it back to 0.
     */
    int upDataImgPosition = 0;

    /**
     * Call trace with three pictures: index 0, 1 and 2 are uploaded in turn, each callback calling
     * again. At index 3, 3 is greater than size-1, which is 2, so the else branch submits.
     */
    public void uploadpic(boolean isShowDailog, final List<String> picList, final List<String> fns) {
        if (isShowDailog)
            showDialog();

        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Only successful uploads add a name, so a picture that failed to upload
                        // is left out of the submitted list.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }
                });
            } else {
                //图片传完
                mSubmitDataBean.setPics(fns);
                getRequestResultFromNet(false);
            }
        } else {
            // With no pictures, an empty names list is set and the request is sent at once.
            mSubmitDataBean.setPics(fns);
            getRequestResultFromNet(false);
        }
    }

    private void getRequestResultFromNet(boolean isShowDailog) {
        if (isShowDailog)
            showDialog();
        // The whole SubmitDataBean is sent as a JSON body.
        ToolsUtil.postToJson(this, "https://teach-api.example:32070/educiotteach/change/course/save", gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                // The dialog, toast and finish calls run on the UI thread through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        // Sets result code 1 and posts FinishMainEvent before closing, so other
                        // screens can react to the saved swap.
                        setResult(1);
                        EventBus.getDefault().post(new FinishMainEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Joins the date, the lesson numbers and the course name. For example, "D", "3" and "Math"
     * give "D 第3节《Math》".
     */
    private String bulidCoursename(String dateStr,String startAndEnd, String courseName){
        String str = startAndEnd;
        str = " 第" + str + "节";
        courseName = "《" + courseName + "》";
        return dateStr + str + courseName;
    }

}
