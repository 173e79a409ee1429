/*
 * Drives a form for asking another teacher to take over one lesson. The user picks a course slot
 * in a timetable screen, then a substitute teacher, optional photos, a reason and people to
 * notify, and ticks a confirmation box. Chosen values arrive through onActivityResult and the
 * EventBus handlers, which update the visible views and copy ids into one SubmitDataBean kept for
 * the fragment's lifetime. onClick checks the form and hands that bean, the chosen course and the
 * teacher name to a separate submit screen. When that screen returns with any result other than
 * cancelled, resetUi clears everything, and EventBus registration spans onCreate to onDestroy.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.ChooseSubstituteTeacherAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTableAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.SubstituteTeacherEvent;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@des: 申请调课
 */

public class RequestSubstituteFrag extends BasicFragment implements View.OnClickListener {

    /**
     * Request codes given to HorizontalPicView; onActivityResult matches both,
     * onRequestPermissionsResult only the camera one, so all four request codes in this class must
     * stay distinct.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 2221;
    public static final int SELECT_PIC_REQUEST_CODE = 2222;
    @BindView(R.id.tv_need_course)
    TextView tvNeedCourse;
    @BindView(R.id.tv_select_need_course)
    TextView tvSelectNeedCourse;
    @BindView(R.id.rl_need_course)
    RelativeLayout rlNeedCourse;
    @BindView(R.id.tv_required_course)
    TextView tvRequiredCourse;
    @BindView(R.id.tv_required_class_name)
    TextView tvRequiredClassName;
    @BindView(R.id.tv_required_area_name)
    TextView tvRequiredAreaName;
    @BindView(R.id.tv_required_teacher_name)
    TextView tvRequiredTeacherName;
    @BindView(R.id.ll_required)
    LinearLayout llRequired;
    @BindView(R.id.tv_swap_course)
    TextView tvSwapCourse;
    @BindView(R.id.tv_select_alternative_course)
    TextView tvSelectAlternativeCourse;
    @BindView(R.id.rl_swap_course)
    RelativeLayout rlSwapCourse;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.hl_img_list)
    ScrollHorizontalListView hlImgList;
    @BindView(R.id.tv_report_people)
    TextView tvReportPeople;
    @BindView(R.id.img_right_guide)
    ImageView imgRightGuide;
    @BindView(R.id.tv_report_people_name)
    TextView tvReportPeopleName;
    @BindView(R.id.rl_report_people)
    RelativeLayout rlReportPeople;
    @BindView(R.id.img_select)
    SCheckBox imgSelect;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.sc)
    ScrollView sc;
    /**
     * Created in initView, so resetUi and the photo result callbacks depend on the view having
     * been built first.
     */
    private HorizontalPicView mPicView;
    /**
     * Filled piecemeal: slot fields from the timetable result, substitute id from the teacher
     * event, notify ids from the report event, and reason, photos and change type only at submit.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();
    /**
     * Chosen course slot; null means none chosen, which blocks both the substitute-teacher picker
     * and submit.
     */
    private CoursesBean mRequiredBean;
    /**
     * Lesson periods of the chosen slot; the same list object is cleared, refilled and handed to
     * mSubmitDataBean by reference on each course pick.
     */
    private List<String> row = new ArrayList<>();
    /**
     * Request codes for the timetable screen and the submit screen; the second decides whether the
     * form is reset.
     */
    public static final int GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE = 2223;
    public static final int GET_EXCHANGE_REQUEST_CODE = 2225;
    /**
     * Set from SubstituteTeacherEvent; submit checks the name, not the id, for emptiness.
     */
    private String mRepaceTeacherId = "";
    private String mRepaceTeacherName = "";
    /**
     * Chosen recipients and the list they came from, sent back to the picker in a sticky event so
     * it can show the earlier choice.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * User ids taken from mSeleUserList, rebuilt in place on each report event and shared by
     * reference with mSubmitDataBean.
     */
    private List<String> mSeleUserId = new ArrayList<>();
    private List<MultiItemEntity> mList;
    /**
     * Passed to the recipient picker as the "from" extra; becomes 1 after the first report event
     * and returns to 0 on reset.
     */
    private int mFromTag = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_request_substitute;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first; every @BindView field is null until this call.
        ButterKnife.bind(this, view);

        // Letting the ScrollView take focus ahead of its children, and on every touch, pulls focus
        // off the reason EditText when the user touches elsewhere in the form.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so scrolling and child clicks still
                // work.
                return false;
            }
        });

        // rlNeedCourse and llRequired both open the timetable; only one is visible at a time,
        // depending on whether a slot is chosen.
        rlNeedCourse.setOnClickListener(this);
        llRequired.setOnClickListener(this);
        rlSwapCourse.setOnClickListener(this);
        rlReportPeople.setOnClickListener(this);
        imgSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Limit of 200 given to MaxLengthWatcher for the reason text.
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, mAct));
        mPicView = new HorizontalPicView(mAct, hlImgList, TAKE_PIC_REQUEST_CODE, SELECT_PIC_REQUEST_CODE);
        mPicView.setImgeList(null);
    }

    /**
     * 调课申请界面重置
     */
    private void resetUi() {
        // Clears the views and the matching bean fields together, plus the local selections, so
        // the next request cannot carry over values from the last one.
        tvRequiredCourse.setText("");
        tvRequiredClassName.setText("");
        tvRequiredAreaName.setText("");
        // The label prefix stays; only the teacher name after it is removed.
        tvRequiredTeacherName.setText("任课老师：");

        rlNeedCourse.setVisibility(View.VISIBLE);
        llRequired.setVisibility(View.GONE);

        mSubmitDataBean.setOriClassId("");
        mSubmitDataBean.setOriCourseId("");
        mSubmitDataBean.setOriTeId("");
        mSubmitDataBean.setOriYardId("");
        mSubmitDataBean.setTableMainId("");
        mSubmitDataBean.setOriDateStr("");
        mSubmitDataBean.setCol("");
        // Detaches the period list from the bean; the row list itself is cleared on the next
        // course pick.
        mSubmitDataBean.setRow(null);

        tvSelectAlternativeCourse.setText("选择代为上课的老师");
        mSubmitDataBean.setChaTeId("");

        etInputReason.setText("");
        mPicView.reset();
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);

        mSubmitDataBean.setChangeType("");
        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);

        // initChecked runs only when the box is ticked, so an unticked box is left alone.
        if (imgSelect.isChecked()){
            imgSelect.initChecked(false);
        }
        mRequiredBean = null;
        mRepaceTeacherId = "";
        mRepaceTeacherName = "";
        mList = null;
        mSeleUserList = null;
        mFromTag = 0;
    }

    @Override
    public void onClick(View v) {
        // Ignores rapid repeat taps so one tap cannot start the same screen twice.
        if (ViewUtil.isFastDoubleClick())
            return;

        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_need_course:
            case R.id.ll_required:// 选择需要调换的课程
                bundle = new Bundle();
                // The same request code goes in the bundle and to the launch call, so the result
                // returns under GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE.
                bundle.putInt("REQUEST_CODE", GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE);
                NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class,
                        GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE, bundle);
                break;
            case R.id.rl_swap_course:// 代为上课老师
                // The teacher picker needs the slot: course id, column, period range as
                // "start,end" (for example "3,4"), the current substitute id, course name and day.
                if (mRequiredBean != null) {
                    ChooseSubstituteTeacherAty.startChooseTeachAty(mAct, mRequiredBean.getCourseid(), mRequiredBean.getCol(),
                            mRequiredBean.getStart() + "," + mRequiredBean.getEnd(),
                            mRepaceTeacherId, mRequiredBean.getCoursename(),
                            mRequiredBean.getDayStr());
                } else {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }
                break;
            case R.id.rl_report_people:

                // The picker's prior state is posted as a sticky event before it starts; its third
                // argument is 1, the tag the ReportReturnEvent handler accepts back.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 1));
                Intent intent = new Intent();
                intent.setClass(mAct, SelectTheApplicantAty.class);
                intent.putExtra("from", mFromTag);
                startActivity(intent);

                break;
            case R.id.img_select:// 确认按钮选中状态改变
                imgSelect.toggle();
                break;
            case R.id.btn_submit:
                // Checks run in order course, reason, substitute, confirmation; the first failure
                // shows a toast and stops, while photos and notify recipients are optional.
                if (mRequiredBean == null) {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                    break;
                }
                String reason = etInputReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    MyApp.getInstance().ShowToast("请输入申请原因");
                    break;
                }
                if (TextUtils.isEmpty(mRepaceTeacherName)) {
                    MyApp.getInstance().ShowToast("请选择代为上课的老师");
                    break;
                }
                if (!imgSelect.isChecked()) {
                    MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                    break;
                }
                mSubmitDataBean.setChaReason(reason);
                List<String> picList = mPicView.getPicList();
                mSubmitDataBean.setPics(picList);
                // Change type is always "1" from this form.
                mSubmitDataBean.setChangeType(String.valueOf(1));

                bundle = new Bundle();
                bundle.putString("teacher_name", mRepaceTeacherName);
                bundle.putSerializable("required_bean", mRequiredBean);
                bundle.putSerializable("request_parameter", mSubmitDataBean);
                // The bean travels with the teacher name and course; the result returns under
                // GET_EXCHANGE_REQUEST_CODE and decides whether the form resets.
                NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, GET_EXCHANGE_REQUEST_CODE, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received even while the
        // view is not shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // EventBus 回调  选中到的上报人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Only events tagged 1 belong to this form; other tags are ignored.
        if (event.getTagFromFragment() == 1) {
            mFromTag = 1;
            mList = event.getList();
            mSeleUserList = event.getUserList();
            if (StringUtils.isNotNull(mSeleUserList)) {
                // Cleared before refilling so ids from an earlier selection do not remain.
                if (mSeleUserId.size() != 0) {
                    mSeleUserId.clear();
                }
                for (ReportUserBean userBean : mSeleUserList) {
                    mSeleUserId.add(userBean.getUserid());
                }
                StringBuilder s = new StringBuilder();
                // 不超过3人时显示全部名字；超过3人时显示前三个名字和总人数。
                if (mSeleUserList.size() > 3) {
                    // For five users A to E: i=0 gives "A、", i=1 "B、", i=2 appends "C" then "等5人",
                    // giving "A、B、C等5人".
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        s.append(mSeleUserList.get(i).getRealname());
                        if (i == mSeleUserList.size() - 1) {
                            break;
                        }
                        if (i < 2) {
                            s.append("、");
                        } else {
                            s.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                    }
                } else {
                    // For users A and B the separator is skipped after the last, giving "A、B".
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        s.append(mSeleUserList.get(i).getRealname());
                        // 判断是不是最后一个
                        if (i != mSeleUserList.size() - 1) {
                            s.append("、");
                        }
                    }
                }
                tvReportPeopleName.setText(s.toString());
                // 设置抄送的人
                mSubmitDataBean.setUseridList(mSeleUserId);
            }
        }
    }

    /**
     * Sticky, so a teacher posted while this fragment was not registered is still delivered; the
     * event is not removed here, so a later registration receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubstituteTeacherEvent event) {
        SubstituteTeacher mTeacher = event.getSubstituteTeacher();
        if (StringUtils.isNotNull(mTeacher)) {
            mRepaceTeacherId = mTeacher.getTeacherId();
            mRepaceTeacherName = mTeacher.getTeacherName();
            Log.i("TAG", "返回老师ID" + mRepaceTeacherId);
            // Only the id goes into the request; the name is kept for the submit check and the
            // submit screen.
            mSubmitDataBean.setChaTeId(mRepaceTeacherId);
            tvSelectAlternativeCourse.setText(mTeacher.getTeacherName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE:// 判断拍照权限返回
                // An empty result array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                // The gallery code and any other code fall through to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TAKE_PIC_REQUEST_CODE) {// 拍照返回
            // HorizontalPicView reads the taken photo itself; data is not used here.
            HorizontalPicView.setTakePicResult(mAct, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE) {// 设置选择的图片到HorizontalPicView中
            // Without a "files" list nothing changes.
            if (data == null || data.getStringArrayListExtra("files") == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(mAct, mPicView, bundPhotoList);
        } else if (requestCode == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) {
            if (data != null && data.getSerializableExtra("substitute_bean") != null) {
                CoursesBean bean = (CoursesBean) data.getSerializableExtra("substitute_bean");
                // Swaps the placeholder row for the summary of the chosen slot.
                rlNeedCourse.setVisibility(View.GONE);
                llRequired.setVisibility(View.VISIBLE);

                tvRequiredCourse.setText(bean.getDscript());
                tvRequiredClassName.setText(bean.getClassname());
                tvRequiredAreaName.setText(bean.getYardname());
                tvRequiredTeacherName.setText("任课老师：" + bean.getTeachername());
                mRequiredBean = bean;

                mSubmitDataBean.setOriClassId(bean.getClassid());
                mSubmitDataBean.setOriCourseId(bean.getCourseid());
                mSubmitDataBean.setOriTeId(bean.getTeacher());
                mSubmitDataBean.setOriYardId(bean.getYardid());
                mSubmitDataBean.setTableMainId(bean.getTimetableid());
                mSubmitDataBean.setOriDateStr(bean.getDayStr());
                mSubmitDataBean.setCol(bean.getCol());

                // The change date and timetable are set to the original ones, so the lesson keeps
                // its slot and only the teacher changes.
                mSubmitDataBean.setChaDateStr(bean.getDayStr());
                mSubmitDataBean.setChatableMainId(bean.getTimetableid());
                String start = bean.getStart();
                String end = bean.getEnd();
                if (row.size() != 0) {
                    row.clear();
                }
                // Start "3" and end "3" give ["3"]; start "3" and end "4" give ["3", "4"].
                if (start.equals(end)) {
                    row.add(start);
                } else {
                    row.add(start);
                    row.add(end);
                }
                mSubmitDataBean.setRow(row);
            }
        } else if (requestCode == GET_EXCHANGE_REQUEST_CODE) {
            // Coming back from the submit screen clears the form unless it was cancelled.
            if (resultCode != Activity.RESULT_CANCELED) {
                // Any result other than cancelled, including OK, clears the form for a new
                // request.
                resetUi();
            }
        }
    }
}
