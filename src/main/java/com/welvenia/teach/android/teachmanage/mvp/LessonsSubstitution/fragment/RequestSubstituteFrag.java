/*
 * Lets a teacher request that another teacher cover one lesson. The user picks the lesson on a
 * timetable screen, picks the covering teacher, types a reason, may attach pictures and report
 * recipients, and ticks a confirmation box. Course picks come back through onActivityResult, while
 * the covering teacher and the recipients arrive as EventBus events, so the fragment registers in
 * onCreate and unregisters in onDestroy. Each pick is written both to the visible rows and to one
 * shared SubmitDataBean, which submit hands to a confirmation screen together with the chosen
 * course. When that screen returns anything but a cancel, resetUi clears the views and stored
 * state for the next request.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.ChooseSubstituteTeacherAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseTableAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SubstituteTeacherEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 申请代课
public class RequestSubstituteFrag
    extends BasicFragment implements View.OnClickListener {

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
    NestedScrollView sc;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Set only from the timetable result. While it is null, choosing a covering teacher and
     * submitting are refused with a toast. Once set, it is sent back to the timetable screen so
     * that screen can show the current pick.
     */
    private CoursesBean mRequiredBean; //旧课程bean
    /**
     * Built up field by field as the user picks things, then passed whole to the confirmation
     * screen. It is created once and reused, so resetUi must blank every field that an earlier
     * request filled.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();
    private PictureSelectorView pictureSelectorView;
    /**
     * Reused for every course pick: it is cleared and refilled, and the same list object is stored
     * in the submit bean.
     */
    private List<String> row = new ArrayList<>();  //课表第几节至第几节
    /**
     * Rebuilt from each recipients event and handed to the submit bean as its user id list.
     */
    private List<String> mSeleUserId = new ArrayList<>(); //所选的上报人ID
    private List<ReportUserBean> mSeleUserList; //所选的上报人

    public static final int TAKE_PIC_REQUEST_CODE = 2221;
    public static final int SELECT_PIC_REQUEST_CODE = 2222;
    /**
     * Request codes that route onActivityResult: 2223 for the timetable pick and 2225 for the
     * confirmation screen.
     */
    public static final int GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE = 2223;
    public static final int GET_EXCHANGE_REQUEST_CODE = 2225;

    /**
     * Sent to the recipients screen as the "from" extra; it stays 0 until a recipients event has
     * come back.
     */
    private int mFromTag = 0; // 0 默认  1 上报人
    /**
     * Taken from the recipients event and sent back unchanged in the sticky event on the next
     * visit to that screen.
     */
    private List<MultiItemEntity> mList;


    //替换老师相关的
    private String mRepaceTeacherId = ""; // 代课老师 ID
    /**
     * Both stay empty until a SubstituteTeacherEvent arrives; submit checks the name, not the id.
     */
    private String mRepaceTeacherName = ""; // 代课老师 name


    /**
     * 获取布局id
     */
    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_request_substitute;
    }

    /**
     * 一些初始化
     */
    @Override
    protected void initView(View view) {
        // Binds the annotated view fields to this layout; every use of those fields below depends
        // on this running first.
        ButterKnife.bind(this, view);
        // A sticky teacher event can be delivered as soon as onCreate registers, before any view
        // exists, so the stored name is applied here.
        if (!TextUtils.isEmpty(mRepaceTeacherName)) {
            tvSelectAlternativeCourse.setText(mRepaceTeacherName);
        }


        // The scroll view takes focus ahead of its children and requests focus on every touch,
        // which keeps the reason box from holding focus while the user scrolls. Returning false
        // still lets the touch scroll the view.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取焦点
                v.requestFocusFromTouch();
                return false;
            }
        });

        tvDesc.setText("已与代课老师沟通，达成一致意见");

        rlNeedCourse.setOnClickListener(this);
        llRequired.setOnClickListener(this);
        rlSwapCourse.setOnClickListener(this);
        rlReportPeople.setOnClickListener(this);
        imgSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The reason box gets a watcher built with a limit of 200.
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200,etInputReason,mAct));


        // The picture picker draws into the recycler. Its picks are read at submit, and it must
        // also receive every activity result.
        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture, 0);
    }


    /**
     * Puts the form back the way it first appears: the course summary is hidden and the picker row
     * shown, labels and text are back at their defaults, and pictures and the tick are cleared.
     * The matching bean fields and stored picks are blanked too, so a later submit cannot reuse
     * data from the previous request.
     */
    private void resetUi() {
        tvRequiredCourse.setText("");
        tvRequiredClassName.setText("");
        tvRequiredAreaName.setText("");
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
        mSubmitDataBean.setRow(null);
        tvSelectAlternativeCourse.setText("选择代为上课的老师"); //替换老师的
        mSubmitDataBean.setChaTeId("");


        etInputReason.setText("");
        pictureSelectorView.removeAllData();
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);
        mSubmitDataBean.setChangeType("");


        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);
        // Unticks only when the box is ticked, so a fresh form always starts unconfirmed.
        if (imgSelect.isChecked()) {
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
        // Ignores a tap that comes too soon after the previous one, so a single tap cannot open a
        // screen twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle;
        int id = v.getId();
        if (id == R.id.rl_need_course || id == R.id.ll_required) { //需要调换课程
            bundle = new Bundle();
            // The timetable screen also gets its request code in the bundle, plus the current
            // course once one has been picked.
            bundle.putInt("REQUEST_CODE", GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE);
            if (mRequiredBean != null) {
                bundle.putSerializable("required_bean",mRequiredBean);
            }
            NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class, GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE,bundle);
        } else if (id == R.id.rl_swap_course) {
            //选择代为上课的
            if (mRequiredBean != null) {
                // The slot is sent as "start,end", so lessons 3 to 4 become "3,4", together with
                // the id of the currently chosen teacher.
                ChooseSubstituteTeacherAty.startChooseTeachAty(mAct,mRequiredBean.getCourseid(),mRequiredBean.getCol()
                        ,mRequiredBean.getStart() + "," + mRequiredBean.getEnd(),mRepaceTeacherId,mRequiredBean.getCoursename(),mRequiredBean.getDayStr());
            }else {
                MyApp.getInstance().ShowToast("请选择需要调换课程");
            }
        } else if (id == R.id.rl_report_people) {
            //上报人
            //使用EventBus把数据进行传输
            EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList,1));

            Intent intent = new Intent();
            intent.setClass(mAct, SelectTheApplicantAty.class); //选择上报人界面
            intent.putExtra("from", mFromTag);
            startActivity(intent);
        } else if (id == R.id.img_select) { //已经联系老师点击
            imgSelect.toggle();
        } else if (id == R.id.btn_submit) { //提交
            // The checks run in a fixed order and stop at the first failure with a toast: course,
            // reason, teacher, then the confirmation tick.
            if (mRequiredBean == null) {
                MyApp.getInstance().ShowToast("请选择需要调换课程");
                return;
            }

            String reason = etInputReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请输入申请原因");
                return;
            }

            if (TextUtils.isEmpty(mRepaceTeacherName)) {
                MyApp.getInstance().ShowToast("请选择代为上课的老师");
                return;
            }
            if (!imgSelect.isChecked()) {
                MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                return;
            }

            // Reason, pictures and change type are written to the bean only here; the course,
            // teacher and recipient fields were filled when they were picked.
            mSubmitDataBean.setChaReason(reason);
            List<String> pics = pictureSelectorView.getSelectData();
            mSubmitDataBean.setPics(pics);
            mSubmitDataBean.setChangeType(String.valueOf(1)); //课程代课

            bundle = new Bundle();
            bundle.putString("teacher_name", mRepaceTeacherName);
            bundle.putSerializable("required_bean",mRequiredBean);
            bundle.putSerializable("request_parameter",mSubmitDataBean);
            // Submission itself happens in the next screen; a submit there resets this form in
            // onActivityResult.
            NewIntentUtil.haveResultNewActivity(mAct,RequestSubstituteAty.class, GET_EXCHANGE_REQUEST_CODE,bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means an already posted sticky teacher event is delivered at once,
        // possibly before the views are bound.
        EventBus.getDefault().register(this);
    }

    /**
     * 摧毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events with any other tag belong to other screens and are ignored.
        if (event.getTagFromFragment() == 1) { //返回上报人的标志
            mFromTag = 1;
            mList = event.getList();
            mSeleUserList = event.getUserList();
            if (StringUtils.isNotNull(mSeleUserList)) {
                // The ids are rebuilt from scratch each time, so a new pick replaces the old
                // recipients instead of adding to them.
                if (mSeleUserId.size() != 0) {
                    mSeleUserId.clear();
                }
                for (ReportUserBean details : mSeleUserList) {
                    mSeleUserId.add(details.getUserid());
                }
                StringBuilder text = new StringBuilder();
                // With more than three people, the first three names are joined and a count is
                // added, so five people give name1、name2、name3等5人. Three or fewer names are all
                // joined with 、.
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        text.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1 && i < 2) {
                            text.append("、");
                        } else {
                            text.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        text.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            text.append("、");
                        }
                    }
                }
                tvReportPeopleName.setText(text.toString());
                mSubmitDataBean.setUseridList(mSeleUserId);
            }
        }
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubstituteTeacherEvent event) {

        SubstituteTeacher item = event.getSubstituteTeacher();
        // Keeps the id and name, writes the id into the bean, and updates the label only when the
        // views exist; otherwise initView shows the stored name later.
        if (StringUtils.isNotNull(item)) {
            mRepaceTeacherId = item.getTeacherId();
            mRepaceTeacherName = item.getTeacherName();
            Log.i("TAG","返回老师ID" + mRepaceTeacherId);
            mSubmitDataBean.setChaTeId(mRepaceTeacherId);
            if (tvSelectAlternativeCourse != null) {
                tvSelectAlternativeCourse.setText(item.getTeacherName());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture picker first, whatever its request code, so the
        // picker's own requests are handled as well.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) {

            if (data != null) {
                if (data.getSerializableExtra("substitute_bean") != null) {
                    // Only a result that carries a course is used; a return without one leaves the
                    // form unchanged.
                    CoursesBean coursesBean = (CoursesBean) data.getSerializableExtra("substitute_bean");

                    rlNeedCourse.setVisibility(View.GONE);
                    llRequired.setVisibility(View.VISIBLE);
                    tvRequiredCourse.setText(coursesBean.getDscript());
                    tvRequiredClassName.setText(coursesBean.getClassname());
                    tvRequiredAreaName.setText(coursesBean.getYardname());
                    tvRequiredTeacherName.setText("任课老师：" + coursesBean.getTeachername());

                    //保留一份使用
                    mRequiredBean = coursesBean;

                    // The original-lesson fields come from the chosen course, and the change date
                    // and change timetable id are set to that same day and timetable.
                    mSubmitDataBean.setOriClassId(coursesBean.getClassid());
                    mSubmitDataBean.setOriCourseId(coursesBean.getCourseid());
                    mSubmitDataBean.setOriTeId(coursesBean.getTeacher());
                    mSubmitDataBean.setOriYardId(coursesBean.getYardid());
                    mSubmitDataBean.setTableMainId(coursesBean.getTimetableid());
                    mSubmitDataBean.setOriDateStr(coursesBean.getDayStr());
                    mSubmitDataBean.setCol(coursesBean.getCol());

                    mSubmitDataBean.setChaDateStr(coursesBean.getDayStr());
                    mSubmitDataBean.setChatableMainId(coursesBean.getTimetableid());
                    String start = coursesBean.getStart();
                    String end = coursesBean.getEnd();
                    if (row.size() != 0) {
                        row.clear();
                    }
                    // A single-lesson slot stores one number: start 3 and end 3 give [3], while
                    // start 3 and end 4 give [3, 4].
                    if (start.equals(end)) {
                        row.add(start);
                    } else {
                        row.add(start);
                        row.add(end);
                    }
                    mSubmitDataBean.setRow(row); //换课的前面课程第几节和第几节
                }
            }
        } else if (requestCode == GET_EXCHANGE_REQUEST_CODE) { //提交请求代课返回
            // After a submit the whole form is cleared, ready for a new request; a cancel keeps it.
            if (resultCode != Activity.RESULT_CANCELED) {
                resetUi();
            }
        }
    }
}
