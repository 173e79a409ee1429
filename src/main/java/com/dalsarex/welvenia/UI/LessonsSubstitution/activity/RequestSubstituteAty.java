/*
 * Shows the details of a lesson substitution and, in submit mode, sends the substitution request.
 * Everything comes from the intent's "bundle" extra. A title plus a conflict-info course list, or
 * a title plus an inner course bean, gives a read-only view with the confirm button hidden.
 * Otherwise the confirm button starts a chain of picture uploads, one at a time. The chain then
 * swaps the bean's picture paths for the returned server file names and posts the bean as JSON. A
 * successful save sets result 1, posts FinishMainEvent and finishes.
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
 * Description: 课程调代详情
 */
public class RequestSubstituteAty extends BaseRequActivity implements View.OnClickListener{

    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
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
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Used only in submit mode, where it supplies the course, class, area and teacher texts.
     */
    private CoursesBean mRequiredBean;
    private String mTeacherName = "";
    private Courselist mCourselist;
    private CoursesInnerBean mCoursesInnerBean;
    /**
     * Collects the server file names returned by each successful upload; it is passed through the
     * chain as fns and finally becomes the bean's picture list.
     */
    private List<String> mPicNetAddress = new ArrayList<>();
    private String mTitle = "";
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

    @Override
    public void getData() {
        // Every value is read from the same "bundle" Bundle, so the caller must supply that extra
        // or this lookup has nothing to read from.
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");
        mTeacherName = (String) getIntent().getBundleExtra("bundle").getString("teacher_name");
        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");
        //提交的参数
        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");
        // A non-empty title with a course list selects the read-only conflict view: confirm is
        // hidden and the placeholder view takes its place.
        if(!TextUtils.isEmpty(mTitle) && mCourselist != null){
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            ConflictInfo conflictInfo = mCourselist.getConflictInfo();
            tvCourse.setText(bulidCoursename(conflictInfo.getDateStr(),conflictInfo.getStartAndEnd(),conflictInfo.getCoursename()));
            tvClassName.setText(conflictInfo.getClassname());
            tvAreaName.setText(conflictInfo.getYardname());
            tvTeacherName.setText("任课老师：" + conflictInfo.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + conflictInfo.getChaname());
        }else if(!TextUtils.isEmpty(mTitle) && mCoursesInnerBean != null){
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(),mCoursesInnerBean.getStartAndEnd(),mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" + mCoursesInnerBean.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + mCoursesInnerBean.getChaname());
        }else{
            // Submit mode needs mRequiredBean to be non-null, and takes the substitute's name from
            // the separate "teacher_name" extra.
            btnConfirm.setVisibility(View.VISIBLE);//确定提交，取消申请
            tvCourse.setText(mRequiredBean.getDscript());
            tvClassName.setText(mRequiredBean.getClassname());
            tvAreaName.setText(mRequiredBean.getYardname());
            tvTeacherName.setText("任课老师：" + mRequiredBean.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + mTeacherName);
        }
    }

    @Override
    public void onClick(View v) {
        if (!ViewUtil.isFastDoubleClick()) {
            switch (v.getId()){
                case R.id.btn_confirm:
                    // Starts the upload chain with the dialog shown once; later recursive calls
                    // pass false so it is not shown again.
                    uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);
                    break;
                case R.id.img_delete://取消
                    finish();
                    break;
            }
        }
    }

    //先将图片上传服务器
    int upDataImgPosition = 0;
    public void uploadpic(boolean isShowDailog, List<String> picList, List<String> fns) {
        if (isShowDailog) {
            showDialog();
        }
        if (picList != null && picList.size() > 0) {
            // With three pictures, indexes 0, 1 and 2 are uploaded in turn; when the index reaches
            // 3 the else branch submits.
            if (upDataImgPosition <= picList.size() - 1) {//条件成立说明图片还未传递完成
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // Names are appended in upload order, so fns only holds pictures that
                        // uploaded successfully.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed upload still advances the index so the chain goes on; that
                        // picture simply has no name in fns.
                        upDataImgPosition++;
                        uploadpic(false, picList, fns);
                    }
                });
            } else {//说明图片上传完成
                // Local paths in the bean are replaced by the server names before the save request
                // is built from it.
                mSubmitDataBean.setPics(fns);
                getRequestResultFromNet(false);
            }
        } else {//说明没有图片需要上传直接提交
            // With a null or empty picture list the bean is still given fns, so the request
            // carries whatever that list holds.
            mSubmitDataBean.setPics(fns);
            getRequestResultFromNet(false);
        }
    }

    /**
     * Called with false because uploadpic already showed the dialog; both callbacks dismiss it.
     */
    private void getRequestResultFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }
        ToolsUtil.postToJson(this, "https://campus-server.example:32070/teachservice/change/course/save", gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                // The callback switches to the UI thread before touching the dialog, toast and
                // activity state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        // Result 1 and FinishMainEvent tell the caller and any subscribed screen
                        // that the request was saved.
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
     * For example, date "Mon", periods "1-2" and course "Math" give "Mon 第1-2节《Math》".
     */
    private String bulidCoursename(String dateStr, String startAndEnd, String coursename) {
        String firstString = " 第" + startAndEnd + "节";
        String className = "《" +coursename + "》";
        String course = dateStr + firstString + className;
        return course;
    }
}
