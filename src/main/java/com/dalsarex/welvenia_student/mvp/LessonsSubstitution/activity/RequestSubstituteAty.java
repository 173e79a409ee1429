/*
 * Shows a lesson-substitution request and, in its editable mode, submits it. getData reads every
 * input from the intent's "bundle" extra and picks one of three displays: a read-only view of a
 * Courselist's conflict info, a read-only view of a CoursesInnerBean, or the submit view built
 * from the required course bean and teacher name. Only the submit view shows the confirm button.
 * Confirm starts uploadpic, which uploads the submit bean's local pictures one after another,
 * swaps in the returned names and hands the bean to getRequestResultFromNet. A successful post
 * shows the server message, sets result 1, posts FinishMainEvent and closes the screen.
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
 * 请求代课申请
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
     * Sources for the read-only displays; a non-empty title plus either of the first two beans
     * selects read-only mode.
     */
    private Courselist mCourselist;
    private CoursesInnerBean mCoursesInnerBean;
    private CoursesBean mRequiredBean;
    /**
     * Request body posted as JSON; its pics list starts as local file paths and is replaced by the
     * uploaded names before posting.
     */
    private SubmitDataBean mSubmitDataBean;

    private String mTeacherName = "";
    /**
     * Collects the name returned for each successful upload, in upload order.
     */
    private List<String> mPicNetAddress = new ArrayList<>();
    private String mTitle = "";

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
        // Precondition: the intent must carry a "bundle" extra, since every value here is read
        // from it without a null check.
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");
        mTeacherName = getIntent().getBundleExtra("bundle").getString("teacher_name");
        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");
        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");

        // This check runs first, so a Courselist wins when both read-only beans are present.
        if (!TextUtils.isEmpty(mTitle) && mCourselist != null) {
            tvTitle.setText(mTitle);
            // Read-only modes hide confirm and show the placeholder view instead.
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            ConflictInfo conflictInfo = mCourselist.getConflictInfo();
            tvCourse.setText(bulidCoursename(conflictInfo.getDateStr(), conflictInfo.getStartAndEnd(), conflictInfo.getCoursename()));
            tvClassName.setText(conflictInfo.getClassname());
            tvAreaName.setText(conflictInfo.getYardname());
            tvTeacherName.setText("任课老师：" + conflictInfo.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + conflictInfo.getChaname());
        } else if (!TextUtils.isEmpty(mTitle) && mCoursesInnerBean != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);
            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(), mCoursesInnerBean.getStartAndEnd(),
                    mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" + mCoursesInnerBean.getTeachername());
            tvSubstituteTeacherName.setText("代课老师：" + mCoursesInnerBean.getChaname());
        } else {
            // Submit mode: reached when the title is empty or neither read-only bean is present,
            // so mRequiredBean must then be non-null.
            btnConfirm.setVisibility(View.VISIBLE);
            tvCourse.setText(mRequiredBean.getDscript());
            tvClassName.setText(mRequiredBean.getClassname());
            tvAreaName.setText(mRequiredBean.getYardname());
            tvTeacherName.setText("任课老师：" + mRequiredBean.getTeachername());
            // The substitute name comes from the separate teacher_name extra, not from a bean.
            tvSubstituteTeacherName.setText("代课老师：" + mTeacherName);
        }
    }

    @Override
    public void onClick(View view) {
        // Drops taps that ViewUtil.isFastDoubleClick flags, guarding against a second
        // upload-and-submit run from a double tap.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.img_delete://退出
                finish();
                break;
            case R.id.btn_confirm://申请代课
                // Only this first call shows the dialog; the recursive calls pass false so it is
                // shown once.
                uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);
                break;
        }
    }

    /**
     * Index into the local picture list of the next file to upload; both upload callbacks advance
     * it.
     */
    int upDataImgPosition = 0;

    /**
     * 图片上传
     *
     * @param localPics
     */
    public void uploadpic(boolean showDialog, final List<String> localPics, final List<String> pics) {
        if (showDialog) {
            showDialog();
        }
        // With no local pictures, the bean gets the collected list as it stands and is posted
        // straight away.
        if (localPics != null && localPics.size() > 0) {
            // Uploads run one at a time: each callback advances the index and recurses. Example:
            // with three pictures where the second fails, calls handle indices 0, 1 and 2, then
            // index 3 reaches the else branch and two names are posted.
            if (upDataImgPosition <= localPics.size() - 1) {
                String picUrl = localPics.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(RequestSubstituteAty.this, ToolsUtil.returnPhotoName(picUrl), picUrl, 400,
                        new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String strSucMsg) {
                                Code code = GsonUtil.getInstance().getRequestEntity(strSucMsg, Code.class);
                                // The reply is parsed as Code and its fn value is kept as the
                                // uploaded picture's name.
                                pics.add(code.getFn());
                                upDataImgPosition++;
                                uploadpic(false, localPics, pics);
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                // A failed upload is skipped: the index moves on without adding a
                                // name, so the posted list can be shorter than the local one.
                                upDataImgPosition++;
                                uploadpic(false, localPics, pics);
                            }
                        });
            } else {
                // All pictures handled: the local paths in the bean are replaced with the
                // collected names before posting.
                mSubmitDataBean.setPics(pics);
                // false because the dialog shown by uploadpic is still open.
                getRequestResultFromNet(false);
            }
        } else {
            mSubmitDataBean.setPics(pics);
            getRequestResultFromNet(false);
        }
    }

    /**
     * 获取请求代课结果
     */
    private void getRequestResultFromNet(boolean b) {
        if (b) {
            showDialog();
        }
        // The submit bean is serialized with the inherited gson instance and posted as JSON to
        // Api.GET_REQUEST_RESULT.
        ToolsUtil.postToJson(RequestSubstituteAty.this, Api.GET_REQUEST_RESULT, gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {

            @Override
            public void onSuccess(final String returnStr) {
                // Both callbacks switch to the UI thread before touching the dialog, toasts or
                // activity state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        // Result code 1 marks success for the caller, and FinishMainEvent lets
                        // other subscribed screens close as well.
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
                        // On failure the screen stays open and the error text is shown as given.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * 构建课程名称
     *
     * @param sData
     * @param section
     * @param name
     * @return
     */
    private String bulidCoursename(String sData, String section, String name) {
        // Joins date text, section and name, e.g. ("周三", "3-4", "语文") gives "周三 第3-4节《语文》".
        String sec = " 第" + section + "节";
        String mainName = "《" + name + "》";
        return sData + sec + mainName;
    }
}
