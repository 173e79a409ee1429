/*
 * Builds one course-swap request, in which the user picks a course to move and a course to swap it
 * with, enters a reason, adds optional pictures, chooses recipients and confirms contact with the
 * other teacher. Course picks come back through onActivityResult from the timetable screen, and
 * recipient picks come back as a ReportReturnEvent on EventBus. Both paths write into the one
 * shared mSubmitDataBean and update the matching views. The swap course can only be picked after
 * the course to move is set. Submit checks the form in a fixed order and hands both course beans
 * and the request to a confirm screen, and any non-canceled result from that screen calls resetUi.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseExchangeAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.CourseTableAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.SubmitDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//课程对调
public class CourseExchangeFrag extends BasicFragment implements View.OnClickListener {

    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.rl_need_course)
    RelativeLayout rlNeedCourse;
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
    @BindView(R.id.rl_report_people)
    RelativeLayout rlReportPeople;
    @BindView(R.id.img_select)
    SCheckBox imgSelect;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    //需要调换课程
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
    //用来被调换课程
    @BindView(R.id.tv_exchange_course)
    TextView tvExchangeCourse;
    @BindView(R.id.tv_exchange_class_name)
    TextView tvExchangeClassName;
    @BindView(R.id.tv_exchange_area_name)
    TextView tvExchangeAreaName;
    @BindView(R.id.tv_exchange_teacher_name)
    TextView tvExchangeTeacherName;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.tv_report_people_name)
    TextView tvReportPeopleName;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    /**
     * Created in initView, so resetUi and onActivityResult can only run after initView.
     */
    private PictureSelectorView pictureSelectorView;//九宫格图片选择
    public static final int TAKE_PIC_REQUEST_CODE = 1111;//选择照片方式请求码
    public static final int SELECT_PIC_REQUEST_CODE = 1112;//选择照片方式请求码
    /**
     * Each of these codes is used twice: as the for-result request code and as the "REQUEST_CODE"
     * bundle extra. onActivityResult then uses it to tell which bean came back.
     */
    public static final int GET_TRANSFER_COURSE_REQUEST_CODE = 1113;//待调换课程选择
    public static final int GET_EXCHANGE_COURSE_REQUEST_CODE = 1114;//调换课程选择
    /**
     * Used only for the confirm screen.
     */
    public static final int GET_EXCHANGE_REQUEST_CODE = 1115;//成功后返回刷新

    /**
     * One request object for the whole form. onActivityResult, the recipient event and submit each
     * fill part of it, and resetUi blanks every field those three set.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();

    /**
     * A null value means not chosen yet. Both the swap-course picker and submit refuse to go on
     * while mRequiredBean is null.
     */
    private CoursesBean mRequiredBean;//需要调换的课程
    private CoursesBean mExchangeBean;//被对调的课程

    /**
     * mList and mSeleUserList are sent to the recipient screen in a sticky event and replaced with
     * whatever the ReportReturnEvent brings back.
     */
    private List<MultiItemEntity> mList;//处理人列表
    private List<ReportUserBean> mSeleUserList;//处理人名单
    /**
     * This list is cleared and refilled in place on each recipient event; it is never reallocated.
     */
    private List<String> mSeleUserId = new ArrayList<>();
    /**
     * Holds one entry when start equals end, otherwise start then end. For example, a start of "3"
     * and an end of "4" gives ["3","4"], while "2" and "2" gives ["2"]. The same rule fills row.
     */
    private List<String> charow = new ArrayList<>();//被对调课程的节次
    private List<String> row = new ArrayList<>();//需要调换课程的节次
    /**
     * Starts at 0 and becomes 1 after the first recipient event with tag 0. It is sent as the
     * "from" extra and set back to 0 by resetUi.
     */
    private int mFromTag = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_course_exchange;
    }

    @Override
    protected void initView(View view) {
        // Must come before any use of the bound view fields below.
        ButterKnife.bind(this, view);
        // Making the scroll view focusable ahead of its children, and having it request focus on
        // touch, lets a tap on blank space take focus away from the reason box. Returning false
        // leaves the touch to normal scrolling.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });

        rlNeedCourse.setOnClickListener(this);
        llRequired.setOnClickListener(this);
        rlSwapCourse.setOnClickListener(this);
        llExchange.setOnClickListener(this);

        rlReportPeople.setOnClickListener(this);
        imgSelect.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Limits the reason input to 200 characters.
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200,etInputReason,mAct));
        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture, 0);
    }

    //重置UI
    private void resetUi() {
        //需要调换课程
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
        //原始课程id和日期
        mSubmitDataBean.setTableMainId("");
        mSubmitDataBean.setOriDateStr("");
        //变更之前节次
        mSubmitDataBean.setCol("");
        mSubmitDataBean.setRow(null);

        //被对调课程
        tvExchangeCourse.setText("");
        tvExchangeClassName.setText("");
        tvExchangeAreaName.setText("");
        tvExchangeTeacherName.setText("任课老师：");
        rlSwapCourse.setVisibility(View.VISIBLE);
        llExchange.setVisibility(View.GONE);
        mSubmitDataBean.setChaClassId("");
        mSubmitDataBean.setChaCourseId("");
        mSubmitDataBean.setChaTeId("");
        mSubmitDataBean.setChaYardId("");

        mSubmitDataBean.setChatableMainId("");
        mSubmitDataBean.setChaDateStr("");
        //变更之前节次
        mSubmitDataBean.setChacol("");
        mSubmitDataBean.setCharow(null);

        etInputReason.setText("");
        pictureSelectorView.removeAllData();
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);

        mSubmitDataBean.setChangeType("");
        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);
        // initChecked runs only when the box is checked, so an unchecked box is left as it is.
        if (imgSelect.isChecked()) {
            imgSelect.initChecked(false);
        }

        mRequiredBean = null;
        mExchangeBean = null;
        mList = null;
        mSeleUserList = null;
        mFromTag = 0;
    }


    @Override
    public void onClick(View view) {
        // Drops a second tap that comes too soon after the first, so one double tap cannot open a
        // screen or the confirm step twice.
        if (ViewUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_need_course:
            case R.id.ll_required://需要调换课程
                bundle.putInt("REQUEST_CODE", GET_TRANSFER_COURSE_REQUEST_CODE);
                // The current pick is attached only when one exists; on the first pick the bundle
                // carries only the request code.
                if (mRequiredBean != null)
                    bundle.putSerializable("required_bean", mRequiredBean);
                NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class, GET_TRANSFER_COURSE_REQUEST_CODE, bundle);
                break;
            case R.id.rl_swap_course:
            case R.id.ll_exchange: //调换课程
                if (mRequiredBean != null) {//需要调换的课程没有选择，就不能选被对调的课程
                    // The course to move is always sent with the swap request, along with the
                    // earlier swap pick if there is one.
                    bundle.putInt("REQUEST_CODE", GET_EXCHANGE_COURSE_REQUEST_CODE);
                    bundle.putSerializable("required_bean", mRequiredBean);
                    if (mExchangeBean != null)
                        bundle.putSerializable("exchange_bean", mExchangeBean);
                    NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class, GET_EXCHANGE_COURSE_REQUEST_CODE, bundle);
                } else {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }
                break;
            case R.id.rl_report_people://提交对象
                // The event is posted sticky so the recipient screen, which starts after this
                // post, can still read the current lists.
                EventBus.getDefault().postSticky(new ReportSureEvent(mList, mSeleUserList, 0));
                intent = new Intent();
                intent.setClass(mAct, SelectTheApplicantAty.class);
                intent.putExtra("from", mFromTag);
                // This is not started for a result: the choice comes back as a ReportReturnEvent.
                startActivity(intent);
                break;
            case R.id.img_select: //确认与调换老师沟通
                // The checkbox state is flipped by hand in this click handler.
                imgSelect.toggle();
                break;
            case R.id.btn_submit://提交
                // The checks run in this order: course to move, swap course, trimmed reason, then
                // the contact checkbox. The first one that fails shows a toast and returns. A
                // reason of only spaces fails, while recipients and pictures are not required.
                if (mRequiredBean == null) {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                    return;
                }
                if (mExchangeBean == null) {
                    MyApp.getInstance().ShowToast("请选择对调课程");
                    return;
                }
                String reason = etInputReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    MyApp.getInstance().ShowToast("请输入调课原因");
                    return;
                }
                if (!imgSelect.isChecked()) {
                    MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                    return;
                }

                mSubmitDataBean.setChaReason(reason);
                List<String> picsList = pictureSelectorView.getSelectData();
                mSubmitDataBean.setPics(picsList);
                // The change type is fixed to "0" for this form.
                mSubmitDataBean.setChangeType(String.valueOf(0));//调课类型：0对调
                bundle.putSerializable("required_bean", mRequiredBean);
                bundle.putSerializable("exchange_bean", mExchangeBean);
                bundle.putSerializable("request_parameter", mSubmitDataBean);
                // The request bean is only handed to the confirm screen; its result comes back as
                // GET_EXCHANGE_REQUEST_CODE, and a submit there clears the form.
                NewIntentUtil.haveResultNewActivity(mAct, CourseExchangeAty.class, GET_EXCHANGE_REQUEST_CODE, bundle);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        // Events with any other tag are ignored.
        if (event.getTagFromFragment() == 0) {
            mList = event.getList();
            mSeleUserList = event.getUserList();
            // This is set to 1 even when the returned selection is empty.
            mFromTag = 1;

            // An empty or null selection clears the shown names, ids and useridList.
            if (StringUtils.isNotNull(mSeleUserList)) {
                if (mSeleUserId.size() != 0) mSeleUserId.clear();
                for (ReportUserBean bean : mSeleUserList) {
                    mSeleUserId.add(bean.getUserid());
                }

                StringBuilder stringBuilder = new StringBuilder();
                // With more than three people, only the first three names are shown, followed by a
                // count. For five people A to E, i=0 and i=1 add a name and "、", and i=2 adds C,
                // then "等5人", then breaks, giving "A、B、C等5人". With three or fewer, all names are
                // joined with "、", as in "A、B".
                if (mSeleUserList.size() > 3) {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        stringBuilder.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1 && i < 2) {
                            stringBuilder.append("、");
                        } else {
                            stringBuilder.append("等" + mSeleUserList.size() + "人");
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mSeleUserList.size(); i++) {
                        stringBuilder.append(mSeleUserList.get(i).getRealname());
                        if (i != mSeleUserList.size() - 1) {
                            stringBuilder.append("、");
                        }
                    }
                }
                tvReportPeopleName.setText(stringBuilder.toString());
                // The request gets the id list only when the selection is not empty.
                mSubmitDataBean.setUseridList(mSeleUserId);
            } else {
                mSeleUserId.clear();
                tvReportPeopleName.setText("");
                mSubmitDataBean.setUseridList(null);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector sees every result first, whatever its request code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_TRANSFER_COURSE_REQUEST_CODE) {
            // Null data, or data without the extra, leaves the earlier pick and request fields
            // unchanged. Picking a new course to move does not clear the swap course.
            if (data != null && data.getSerializableExtra("required_bean") != null) {
                CoursesBean coursesBean = (CoursesBean) data.getSerializableExtra("required_bean");
                rlNeedCourse.setVisibility(View.GONE);
                llRequired.setVisibility(View.VISIBLE);
                tvRequiredCourse.setText(coursesBean.getDscript());
                tvRequiredClassName.setText(coursesBean.getClassname());
                tvRequiredAreaName.setText(coursesBean.getYardname());
                tvRequiredTeacherName.setText("任课老师：" + coursesBean.getTeachername());
                mRequiredBean = coursesBean;

                mSubmitDataBean.setOriClassId(coursesBean.getClassid());
                mSubmitDataBean.setOriCourseId(coursesBean.getCourseid());
                mSubmitDataBean.setOriTeId(coursesBean.getTeacher());
                mSubmitDataBean.setOriYardId(coursesBean.getYardid());

                //原始课程id和日期
                mSubmitDataBean.setTableMainId(coursesBean.getTimetableid());
                mSubmitDataBean.setOriDateStr(coursesBean.getDayStr());
                //变更之前节次
                mSubmitDataBean.setCol(coursesBean.getCol());

                String start = coursesBean.getStart();
                String end = coursesBean.getEnd();
                // row is cleared before it is refilled, so the request carries only the latest
                // course's periods.
                if (row.size() != 0) row.clear();
                if (start.equals(end)) {
                    row.add(start);
                } else {
                    row.add(start);
                    row.add(end);
                }
                mSubmitDataBean.setRow(row);
            }
        } else if (requestCode == GET_EXCHANGE_COURSE_REQUEST_CODE) {
            if (data != null && data.getSerializableExtra("exchange_bean") != null) {
                CoursesBean coursesBean = (CoursesBean) data.getSerializableExtra("exchange_bean");
                rlSwapCourse.setVisibility(View.GONE);
                llExchange.setVisibility(View.VISIBLE);
                tvExchangeCourse.setText(coursesBean.getDscript());
                tvExchangeClassName.setText(coursesBean.getClassname());
                tvExchangeAreaName.setText(coursesBean.getYardname());
                tvExchangeTeacherName.setText("任课老师：" + coursesBean.getTeachername());
                mExchangeBean = coursesBean;

                mSubmitDataBean.setChaClassId(coursesBean.getClassid());
                mSubmitDataBean.setChaCourseId(coursesBean.getCourseid());
                mSubmitDataBean.setChaTeId(coursesBean.getTeacher());
                mSubmitDataBean.setChaYardId(coursesBean.getYardid());

                mSubmitDataBean.setChatableMainId(coursesBean.getTimetableid());
                mSubmitDataBean.setChaDateStr(coursesBean.getDayStr());
                //变更之前节次
                mSubmitDataBean.setChacol(coursesBean.getCol());

                String start = coursesBean.getStart();
                String end = coursesBean.getEnd();
                // Cleared before the refill, in the same way as row.
                if (charow.size() != 0) charow.clear();
                if (start.equals(end)) {
                    charow.add(start);
                } else {
                    charow.add(start);
                    charow.add(end);
                }
                mSubmitDataBean.setCharow(charow);
            }
        } else if (requestCode == GET_EXCHANGE_REQUEST_CODE) {
            // A submit from the confirm screen clears the whole form; a cancel keeps it.
            if (resultCode != Activity.RESULT_CANCELED) {
                resetUi();
            }
        }
    }
}
