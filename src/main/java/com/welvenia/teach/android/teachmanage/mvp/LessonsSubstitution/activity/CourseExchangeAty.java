/*
 * Shows two lessons side by side for a lesson swap, the requested lesson on top and the one it
 * trades with below, and in the plain request case lets the user confirm the swap. getData reads
 * every input from the Bundle extra "bundle". With a title plus a Courselist or a
 * CoursesInnerBean, the screen only displays conflict details and hides the confirm button;
 * otherwise it shows two CoursesBean objects. Confirm starts uploadpic, which uploads the
 * SubmitDataBean's local picture paths one at a time through callbacks, collects the returned
 * names, puts them into the bean and posts it as JSON. On success it sets result 1, posts
 * FinishMainEvent and closes.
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
 * @description 调课确认说明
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
     * Shown only in the last branch of getData, which needs both beans to be non-null.
     */
    private CoursesBean mRequiredBean;
    private CoursesBean mExchangeBean;
    /**
     * Request body for the confirm step; its pics start as local file paths and are replaced by
     * the uploaded names before the post.
     */
    private SubmitDataBean mSubmitDataBean;

    /**
     * Passed into uploadpic as imgAddress; each successful upload appends one name, a failure
     * clears it, and this same list is then set as the bean's pics.
     */
    private List<String> mPicNetAddress = new ArrayList<>();

    private String mTitle = "";
    //建议调课时间多传的课程
    private Courselist mCourselist;

    /**
     * Only consulted when mCourselist is null, so a Courselist wins if both arrive.
     */
    private CoursesInnerBean mCoursesInnerBean;
    @Override
    public int setContentView() {
        return R.layout.teach_aty_course_exchange;
    }

    @Override
    public void initView() {
        // Both listeners route to onClick, which tells them apart by view id.
        imgDelete.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // All six values come from the same Bundle, so the caller must supply a Bundle extra named
        // "bundle" or getBundleExtra returns null here.
        mTitle = (String) getIntent().getBundleExtra("bundle").getSerializable("title");
        mCourselist = (Courselist) getIntent().getBundleExtra("bundle").getSerializable("courselist_bean");
        mCoursesInnerBean = (CoursesInnerBean) getIntent().getBundleExtra("bundle").getSerializable("courses_inner_bean");

        mRequiredBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("required_bean");

        mExchangeBean = (CoursesBean) getIntent().getBundleExtra("bundle").getSerializable("exchange_bean");

        mSubmitDataBean = (SubmitDataBean) getIntent().getBundleExtra("bundle").getSerializable("request_parameter");

        // Both display-only branches need a non-empty title; hiding btnConfirm and showing
        // viewPlaceholder turns the screen into a read-only view.
        if (!TextUtils.isEmpty(mTitle) && mCourselist != null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);

            //建课和多传的课
            ConflictInfo conflictInfo = mCourselist.getConflictInfo();
            // The top card uses the plain ConflictInfo getters, while the bottom card uses the
            // matching Cha getters for the other lesson.
            tvCourse.setText(bulidCoursename(conflictInfo.getDateStr(),conflictInfo.getStartAndEnd(),conflictInfo.getCoursename()));
            tvClassName.setText(conflictInfo.getClassname());
            tvAreaName.setText(conflictInfo.getYardname());
            tvTeacherName.setText("任课老师：" +conflictInfo.getTeachername());

            tvExchangeCourse.setText(bulidCoursename(conflictInfo.getChaDateStr(),conflictInfo.getChaStartAndEnd(),conflictInfo.getChacourse()));
            tvExchangeClassName.setText(conflictInfo.getChaclaname());
            tvExchangeAreaName.setText(conflictInfo.getChayard());
            tvExchangeTeacherName.setText("任课老师：" +conflictInfo.getChaname());

        } else if (!TextUtils.isEmpty(mTitle) && mCoursesInnerBean!= null) {
            tvTitle.setText(mTitle);
            btnConfirm.setVisibility(View.GONE);
            viewPlaceholder.setVisibility(View.VISIBLE);

            //对课的课
            tvCourse.setText(bulidCoursename(mCoursesInnerBean.getDateStr(),mCoursesInnerBean.getStartAndEnd(),mCoursesInnerBean.getCoursename()));
            tvClassName.setText(mCoursesInnerBean.getClassname());
            tvAreaName.setText(mCoursesInnerBean.getYardname());
            tvTeacherName.setText("任课老师：" +mCoursesInnerBean.getTeachername());

            tvExchangeCourse.setText(bulidCoursename(mCoursesInnerBean.getChaDateStr(),mCoursesInnerBean.getChaStartAndEnd(),mCoursesInnerBean.getChacourse()));
            tvExchangeClassName.setText(mCoursesInnerBean.getChaclaname());
            tvExchangeAreaName.setText(mCoursesInnerBean.getChayard());
            tvExchangeTeacherName.setText("任课老师：" + mCoursesInnerBean.getChaname());

        } else {
            // Request mode: the descriptions come straight from getDscript rather than from
            // bulidCoursename.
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
        // Drops rapid repeat taps, so a second confirm cannot start another upload chain while one
        // is running.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.img_delete) {
            finish();

        } else if (id == R.id.btn_confirm) {
            // true shows the loading dialog once for the whole chain; the later recursive calls
            // pass false.
            uploadpic(true, mSubmitDataBean.getPics(), mPicNetAddress);

        }
    }

    /**
     * Index of the next picture to upload; it is reset to 0 when an upload fails, so a second
     * confirm on the same screen starts again from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads the pictures one at a time: each successful upload bumps the index and calls back in,
     * and once the index passes the last path the form is posted. The dialog is shown only on the
     * first call.
     */
    public void uploadpic(boolean needShowDialog, List<String> paths, List<String> imgAddress) {
        if (needShowDialog) {
            showDialog();
        }

        // A null or empty path list skips uploading and submits at once with an empty pics list.
        // With two paths, calls at index 0 and 1 upload, and at index 2 the check 2 <= 1 fails, so
        // the else branch submits.
        if (paths != null && paths.size() > 0) {
            if (upDataImgPosition <= paths.size() - 1) {
                String path = paths.get(upDataImgPosition);
                String upLoadName = ToolsUtil.returnPhotoName(path);
                ToolsUtil.upLoadFileForBack(this, upLoadName, path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String successJson) {
                        // The upload response is parsed as Code, and its getFn value is the stored
                        // name for this picture.
                        Code info = GsonUtil.getInstance().getRequestEntity(successJson, Code.class);
                        // Only successful uploads add a name.
                        imgAddress.add(info.getFn());
                        upDataImgPosition++;
                        // The next step starts from inside the callback, so the dialog stays up
                        // until the submit finishes or an upload fails.
                        uploadpic(false, paths, imgAddress);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failed upload stops the chain before the submit step; the index and
                        // collected names are reset so a later confirm starts over.
                        upDataImgPosition = 0;
                        imgAddress.clear();
                        // The dialog and toast are posted to the UI thread because they touch
                        // views from a callback.
                        CourseExchangeAty.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                MyApp.getInstance().ShowToast(result);
                            }
                        });
                    }
                });
            } else {
                // All uploads are done, so the local paths in the bean are swapped for the
                // collected names.
                mSubmitDataBean.setPics(imgAddress);
                getRequestResultFromNet(false);
            }
        } else {
            mSubmitDataBean.setPics(imgAddress);
            getRequestResultFromNet(false);
        }
    }

    /**
     * uploadpic passes false because its dialog is already showing.
     */
    private void getRequestResultFromNet(boolean isDialog) {

        if (isDialog) {
            showDialog();
        }

        // The whole mSubmitDataBean is serialized with gson and posted to Api.GET_REQUEST_RESULT.
        ToolsUtil.postToJson(this, Api.GET_REQUEST_RESULT, gson.toJson(mSubmitDataBean), new UpLoadPicCallback() {

            @Override
            public void onSuccess(final String successJson) {
                CourseExchangeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();

                        BaseData data = gson.fromJson(successJson, BaseData.class);
                        MyApp.getInstance().ShowToast(data.getMsg());
                        // Result code 1 goes to the caller, and FinishMainEvent makes
                        // CourseTransMainAty, which subscribes to it, finish too.
                        setResult(1);
                        //通知主页面finish
                        EventBus.getDefault().post(new FinishMainEvent());
                        CourseExchangeAty.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(String result) {
                CourseExchangeAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(result);
                    }
                });
            }
        });
    }

    /**
     * Joins the date, the section text and the course name in title marks, for example "Mon",
     * "3-4", "Math" gives "Mon 第3-4节《Math》".
     */
    private String bulidCoursename(String dateStr, String weekNum, String empcourse) {
        String s = " 第" + weekNum + "节";
        String course = "《" +empcourse +"》";
        return dateStr + s + course;
    }

}
