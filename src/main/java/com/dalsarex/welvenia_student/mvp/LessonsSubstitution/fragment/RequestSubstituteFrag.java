/*
 * Collects a lesson-substitution request on a form and hands it to a confirm screen. The needed
 * course comes back through onActivityResult from a course-table screen, the substitute teacher
 * arrives as a sticky SubstituteTeacherEvent, and the report recipients arrive as a
 * ReportReturnEvent after the fragment posts a sticky ReportSureEvent. Each of these handlers
 * writes into one shared SubmitDataBean and updates the matching labels. Submit checks the course,
 * the reason, the teacher and the confirmation box in that order, then passes everything to the
 * confirm screen, and a non-cancelled result from that screen clears the form through resetUi.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.ScrollView;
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
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.ChooseSubstituteTeacherAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.RequestSubstituteAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.StudentCourseTableAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.SubstituteTeacherEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the form's rows, the confirmation box and the submit button.
 */
public class RequestSubstituteFrag extends BasicFragment implements View.OnClickListener {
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
    ScrollView sc;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Course picked on the course-table screen; null until one is picked and again after resetUi,
     * and both the teacher picker and submit stop with a toast while it is null.
     */
    private CoursesBean mRequiredBean;

    /**
     * Request parameters filled in step by step by onActivityResult, the event handlers and
     * submit; resetUi clears it field by field instead of replacing it.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();
    /**
     * Period numbers of the chosen course, reused for every pick: one entry when start equals end,
     * two otherwise.
     */
    private List<String> row = new ArrayList<>();

    /**
     * Node list and selected users returned by the report-person screen; null until it first
     * returns, and posted back to it in ReportSureEvent on each later open.
     */
    private List<MultiItemEntity> mList;
    private List<ReportUserBean> mSeleUserList;
    //上报人 id
    private List<String> mSeleUserId = new ArrayList<>();


    /**
     * 0 until the report-person screen has returned with tag 1, then 1; sent to that screen as the
     * "from" extra and set back to 0 by resetUi.
     */
    private int mFromTag = 0;
    //代课老师Id
    private String mRepaceTeacherId = "";
    //代课老师姓名
    private String mRepaceTeacherName = "";

    /**
     * Request code for the course-table screen; onActivityResult reads the picked course only
     * under this code.
     */
    public static final int GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE = 2223;
    /**
     * Request code for the confirm screen; any result under it other than RESULT_CANCELED resets
     * the form.
     */
    public static final int GET_EXCHANGE_REQUEST_CODE = 2225;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_request_substitute;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every view field used below is null until then.
        ButterKnife.bind(this, view);
        // The sticky teacher event can be handled in onCreate before the views exist, when the
        // handler skips the label, so the stored name is copied here instead.
        if (!TextUtils.isEmpty(mRepaceTeacherName)) {
            tvSelectAlternativeCourse.setText(mRepaceTeacherName);
        }
        // Lets the scroll view take focus and requests it on each touch; returning false leaves
        // the touch to scroll as usual, while focus moves off the reason field.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.requestFocusFromTouch();
                return false;
            }
        });

        rlNeedCourse.setOnClickListener(this);
        llRequired.setOnClickListener(this);
        rlSwapCourse.setOnClickListener(this);
        rlReportPeople.setOnClickListener(this);
        imgSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        //申请原因不多于200字
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, mAct));
        // The picker lives on recycler_picture and gets every activity result forwarded to it in
        // onActivityResult.
        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture, 0);

    }

    /**
     * 申请提交后还原界面：
     * 1：把基本控件数据还原
     * 2：把已经赋值的成员变量都置空
     */
    private void resetUi() {

        //需求课程
        tvRequiredCourse.setText("");
        tvRequiredClassName.setText("");
        tvRequiredAreaName.setText("");
        // Keeps the same prefix that onActivityResult puts in front of the teacher name.
        tvRequiredTeacherName.setText("任课老师：");
        // Shows the empty prompt row again and hides the filled course panel, the reverse of what
        // a course pick does.
        rlNeedCourse.setVisibility(View.VISIBLE);
        llRequired.setVisibility(View.GONE);
        //需求课程的参数数据
        mSubmitDataBean.setOriClassId("");
        mSubmitDataBean.setOriCourseId("");
        mSubmitDataBean.setOriTeId("");
        mSubmitDataBean.setOriYardId("");
        mSubmitDataBean.setTableMainId("");
        mSubmitDataBean.setOriDateStr("");
        mSubmitDataBean.setCol("");
        // Only the bean's reference is cleared here; the row field keeps its entries until the
        // next course pick clears and refills it.
        mSubmitDataBean.setRow(null);

        // 选择代为上课的老师
        tvSelectAlternativeCourse.setText("选择代为上课的老师");
        mSubmitDataBean.setChaTeId("");

        // 申请原因
        etInputReason.setText("");

        // 申请原因图片
        pictureSelectorView.removeAllData();
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);
        mSubmitDataBean.setChangeType("");

        // 上报
        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);

        //确认已与课程调换老师沟通
        if (imgSelect.isChecked()) {
            // Unchecks only when currently checked, so the box always ends unchecked.
            imgSelect.initChecked(false);
        }

        // With these cleared, submit and the teacher picker fail their checks again until a new
        // course and teacher are chosen.
        mRequiredBean = null;

        mRepaceTeacherId = "";
        mRepaceTeacherName = "";
        mList = null;
        mSeleUserList = null;
        mFromTag = 0;
    }

    @Override
    public void onClick(View view) {
        //防止双击
        if (ViewUtil.isFastDoubleClick())
            return;


        // Both the empty prompt row and the filled course panel open the course table, so a chosen
        // course can be replaced by tapping it.
        switch (view.getId()) {
            //需求课程
            case R.id.ll_required:
            case R.id.rl_need_course:
                Bundle bundle = new Bundle();
                bundle.putInt("REQUEST_CODE", GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE);
                NewIntentUtil.haveResultNewActivity(mAct, StudentCourseTableAty.class, GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE, bundle);
                break;
            //选择代为上课的老师
            case R.id.rl_swap_course:

                if (mRequiredBean != null) {
                    // The chooser gets course id, column, the period range as "start,end" (periods
                    // 3 to 4 give "3,4"), the current substitute id, course name and day; no
                    // request code is passed, and the pick reaches this fragment through the
                    // SubstituteTeacherEvent handler.
                    ChooseSubstituteTeacherAty.startChooseTeachAty(mAct, mRequiredBean.getCourseid(),
                            mRequiredBean.getCol(), mRequiredBean.getStart() + "," + mRequiredBean.getEnd(),
                            mRepaceTeacherId, mRequiredBean.getCoursename(),mRequiredBean.getDayStr());


                } else {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }

                break;
            //上报人
            case R.id.rl_report_people:
                // Posted sticky so the report-person screen can pick up the earlier node list and
                // selected users, which are null on the first open.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 1));
                Intent intent = new Intent();
                intent.setClass(mAct, SelectTheApplicantAty.class);
                // "from" is 0 before the first returned selection and 1 after it.
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;
            //确认
            case R.id.img_select:
                imgSelect.toggle();
                break;
            //提交
            case R.id.btn_submit:
                //验证需求课程
                if (mRequiredBean == null) {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                    return;
                }
                //申请原因
                String inputReason = etInputReason.getText().toString().trim();
                // The reason is trimmed first, so text made only of spaces counts as empty, and
                // the trimmed text is what the bean receives.
                if (TextUtils.isEmpty(inputReason)) {
                    MyApp.getInstance().ShowToast("请输入申请原因");
                    return;
                }

                //选择代为上课的老师
                if (TextUtils.isEmpty(mRepaceTeacherName)) {
                    MyApp.getInstance().ShowToast("请选择代为上课的老师");
                    return;
                }

                //确认已与老师沟通
                if (!imgSelect.isChecked()) {
                    MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                    return;
                }


                // Reached only when all four checks pass; each failing check shows its toast and
                // returns, so one tap reports only the first missing item.
                mSubmitDataBean.setChaReason(inputReason);


                // Pictures are read at submit time, so images added after the last submit are
                // included.
                List<String> mSeleList = pictureSelectorView.getSelectData();
                mSubmitDataBean.setPics(mSeleList);
                mSubmitDataBean.setChangeType(String.valueOf(1));

                Bundle bundle1 = new Bundle();
                bundle1.putString("teacher_name", mRepaceTeacherName);
                bundle1.putSerializable("required_bean", mRequiredBean);
                bundle1.putSerializable("request_parameter", mSubmitDataBean);
                // Hands the prepared parameters to a confirm screen, which submits them. A submit
                // there resets the form; a cancel keeps it.
                NewIntentUtil.haveResultNewActivity(mAct, RequestSubstituteAty.class, GET_EXCHANGE_REQUEST_CODE, bundle1);


                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering in onCreate, before initView binds the views, lets a sticky
        // SubstituteTeacherEvent arrive while tvSelectAlternativeCourse is still null.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the fragment receives events for its whole
        // life, across view recreation.
        EventBus.getDefault().unregister(this);
    }

    //老师上报人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events with any other tag are ignored and leave mFromTag, the lists and the label
        // unchanged.
        if (event.getTagFromFragment() == 1) {
            mFromTag = 1;
            //返回节点
            mList = event.getList();
            //返回勾选用户
            mSeleUserList = event.getUserList();
            // mList is replaced even when the user list fails this check; in that case the label
            // and the bean keep the previous selection.
            if (StringUtils.isNotNull(mSeleUserList)) {
                // The id list is cleared and refilled rather than replaced, so the bean is handed
                // the same list object each time.
                if (mSeleUserId.size() != 0) {
                    mSeleUserId.clear();
                }

                for (ReportUserBean data : mSeleUserList) { //所有选中的user详情
                    mSeleUserId.add(data.getUserid());//收集userId传给后台使用
                }


                StringBuilder builder = new StringBuilder();
                // More than three users: the first three names are joined with 、 and the count is
                // added; five users A to E give "A、B、C等5人".
                if (mSeleUserList.size() > 3) {
                    // 只显示前3个人
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        builder.append(mSeleUserList.get(i).getRealname());
                        if ((i == mSeleUserList.size() - 1) || i >= 2) {
                            builder.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                        builder.append("、");

                    }
                } else {
                    // Three or fewer users: all names joined with 、 and no count, so two users
                    // give "A、B".
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        builder.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            builder.append("、");
                        }
                    }
                }

                tvReportPeopleName.setText(builder.toString());
                mSubmitDataBean.setUseridList(mSeleUserId);
            }
        }
    }

    /**
     * Sticky, so a teacher picked before this fragment registered is still delivered when it
     * registers in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SubstituteTeacherEvent event) {
        SubstituteTeacher mSubstituteTeacherBean = event.getSubstituteTeacher();
        if (StringUtils.isNotNull(mSubstituteTeacherBean)) {
            //返回代课老师Id
            mRepaceTeacherId = mSubstituteTeacherBean.getTeacherId();
            //返回代课老师姓名
            mRepaceTeacherName = mSubstituteTeacherBean.getTeacherName();

            Log.i("TAG", "返回老师ID" + mRepaceTeacherId);

            // Only the id goes into the bean; the name stays in mRepaceTeacherName, which submit
            // checks and passes to the confirm screen.
            mSubmitDataBean.setChaTeId(mRepaceTeacherId);
            if (tvSelectAlternativeCourse != null) {
                tvSelectAlternativeCourse.setText(mSubstituteTeacherBean.getTeacherName());
            }
        }
    }

    private PictureSelectorView pictureSelectorView;

    public static final int TAKE_PIC_REQUEST_CODE = 2221;
    public static final int SELECT_PIC_REQUEST_CODE = 2222;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request codes are checked, so the picker sees every result,
        // including those for the codes below.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        //如果是申请代课
        if (requestCode == GET_REQUEST_SUBSTITUTE_COURSE_REQUEST_CODE) {
            // Backing out of the course table gives null data or no bean, which keeps the current
            // course as it is.
            if (data == null) {
                return;
            }
            CoursesBean bean = (CoursesBean) data.getSerializableExtra("substitute_bean");
            if (bean == null) {
                return;
            }

            // Hides the empty prompt row and shows the filled course panel; resetUi reverses this.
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

            // 换课的参数
            mSubmitDataBean.setChaDateStr(bean.getDayStr());
            mSubmitDataBean.setChatableMainId(bean.getTimetableid());

            String start = bean.getStart();
            String end = bean.getEnd();
            // A lesson over periods 3 to 4 gives ["3","4"], a single period 3 (start equals end)
            // gives ["3"]; getStart() must not be null for the equals call.
            if (row.size() != 0) {
                row.clear();
            }
            if (start.equals(end)) {
                row.add(start);
            } else {
                row.add(start);
                row.add(end);
            }
            mSubmitDataBean.setRow(row);

        }
        //当代课申请提交成功之后，也把UI还原
        else if (requestCode == GET_EXCHANGE_REQUEST_CODE) {
            // Any code other than RESULT_CANCELED, custom codes included, clears the form; a
            // cancel keeps every entry for another try.
            if (resultCode != Activity.RESULT_CANCELED) {
                resetUi();
            }
        }
    }

}
