/*
 * Drives a form for applying to swap one lesson with another. The user picks the lesson to move
 * and then the lesson to swap with on a timetable screen, enters a reason, may attach pictures,
 * picks people to report to on another screen, and ticks a confirmation box; each choice fills
 * both the on-screen rows and the shared mSubmitDataBean. Timetable and picture results come back
 * through onActivityResult, keyed by the request codes declared here, while the chosen reporters
 * come back as a ReportReturnEvent over EventBus. Submitting only opens CourseExchangeAty with
 * both lessons and the filled bean, and a non-cancelled return from there clears the form through
 * resetUi.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseExchangeAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTableAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.SelectTheApplicantAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CoursesBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.SubmitDataBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.ReportSureEvent;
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
 * 调课申请
 */
public class CourseExchangeFrag extends BasicFragment implements View.OnClickListener {

    @BindView(R.id.sc)//滚动视图
            ScrollView sc;
    @BindView(R.id.rl_need_course)//分开布局中需调整的课程
            RelativeLayout rlNeedCourse;
    @BindView(R.id.tv_swap_course)//课名
            TextView tvSwapCourse;
    @BindView(R.id.tv_select_alternative_course)//课名
            TextView tvSelectAlternativeCourse;
    @BindView(R.id.rl_swap_course)//分开布局中对调的课程
            RelativeLayout rlSwapCourse;
    @BindView(R.id.tv_reason)//申请理由hint
            TextView tvReason;
    @BindView(R.id.et_input_reason)//请输入申请原因edittext
            EditText etInputReason;
    @BindView(R.id.hl_img_list)//图片gallery
            ScrollHorizontalListView hlImgList;
    @BindView(R.id.tv_report_people)//上报人员 hint
            TextView tvReportPeople;
    @BindView(R.id.rl_report_people)//上报人员布局
            RelativeLayout rlReportPeople;
    @BindView(R.id.img_select)//checkbox 已与老师确认中调换老师沟通
            SCheckBox imgSelect;
    @BindView(R.id.btn_submit)//提交
            Button btnSubmit;

    @BindView(R.id.tv_required_course)//对调课中 带有布局的课名
            TextView tvRequiredCourse;
    @BindView(R.id.tv_required_class_name)//班级名名
            TextView tvRequiredClassName;
    @BindView(R.id.tv_required_area_name)//教区名
            TextView tvRequiredAreaName;
    @BindView(R.id.tv_required_teacher_name)//老师姓名
            TextView tvRequiredTeacherName;
    @BindView(R.id.ll_required)//三行数据所在的布局
            LinearLayout llRequired;
    @BindView(R.id.tv_exchange_course)//被调课中 带有布局的课名
            TextView tvExchangeCourse;
    @BindView(R.id.tv_exchange_class_name)//班级名名
            TextView tvExchangeClassName;
    @BindView(R.id.tv_exchange_area_name)//教区名
            TextView tvExchangeAreaName;
    @BindView(R.id.tv_exchange_teacher_name)//老师姓名
            TextView tvExchangeTeacherName;
    @BindView(R.id.ll_exchange)//三行数据所在的布局
            LinearLayout llExchange;

    @BindView(R.id.tv_report_people_name)//上报人员部分显示的数据
            TextView tvReportPeopleName;
    /**
     * Owns the picture gallery; built in initView with the two picture request codes so its camera
     * and picker results come back to this fragment.
     */
    private HorizontalPicView mPicView;
    /**
     * Also used as the request code for the camera permission prompt, see
     * onRequestPermissionsResult.
     */
    public static final int TAKE_PIC_REQUEST_CODE = 1111;//照相请求码
    public static final int SELECT_PIC_REQUEST_CODE = 1112;//图片选择请求码
    public static final int GET_TRANSFER_COURSE_REQUEST_CODE = 1113;//获取调换课程
    public static final int GET_EXCHANGE_COURSE_REQUEST_CODE = 1114;//获取对调课程
    /**
     * A result from the submit screen other than RESULT_CANCELED clears the whole form.
     */
    public static final int GET_EXCHANGE_REQUEST_CODE = 1115;//提交调课申请
    /**
     * Filled piece by piece as lessons and reporters are picked and finished on submit; the Ori
     * fields describe the lesson to move and the Cha fields the lesson it swaps with.
     */
    private SubmitDataBean mSubmitDataBean = new SubmitDataBean();//提交调课申请的参数数据
    /**
     * Null until a lesson comes back from the timetable; opening the swap picker and submitting
     * both require it.
     */
    private CoursesBean mRequiredBean;//需要调换的课程
    private CoursesBean mExchangeBean;//要对调的课程

    /**
     * Reporters chosen on the selection screen, sent back to it in the sticky event on the next
     * visit.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Item list handed back and forth with the selection screen through the sticky event and the
     * return event.
     */
    private List<MultiItemEntity> mList;//上报人员选择
    /**
     * Sent as the from extra to the selection screen; 0 until the first reporter result arrives,
     * then 1, and back to 0 on reset.
     */
    private int mFromTag=0;
    /**
     * User ids of the chosen reporters; the same list object is cleared and refilled on each
     * result and held by the submit bean.
     */
    private List<String> mSeleUserId=new ArrayList<>();
    /**
     * Row range of the swap lesson: one entry when it starts and ends on the same row, otherwise
     * start then end; the same list is reused across picks.
     */
    private List<String> charow=new ArrayList<>();
    /**
     * Row range of the lesson to move, built the same way as charow.
     */
    private List<String> row=new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.frag_course_exchange;
    }

    @Override
    protected void initView(View view) {
        // Binding has to happen first, since every listener set below works on the bound views.
        ButterKnife.bind(this,view);
        // Lets the scroll view take focus ahead of its children, so the reason field does not take
        // focus by itself when the form opens.
        sc.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        sc.setFocusable(true);
        sc.setFocusableInTouchMode(true);
        // Any touch in the scroll view pulls focus to it and out of the reason field; returning
        // false leaves the touch to normal scrolling and clicks.
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        //需要调换的课程点击事件
        rlNeedCourse.setOnClickListener(this);
        //需要调换的课程(有布局的)点击事件
        llRequired.setOnClickListener(this);
        //要对调的课程点击事件
        rlSwapCourse.setOnClickListener(this);
        //要对调的课程点击事件
        llExchange.setOnClickListener(this);
        //上报人员布局点击事件
        rlReportPeople.setOnClickListener(this);
        //已与老师沟通checkbox 点击事件
        imgSelect.setOnClickListener(this);
        //提交
        btnSubmit.setOnClickListener(this);

        //调课的理由
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200,etInputReason,mAct));
        //设置图片适配器
        mPicView = new HorizontalPicView(mAct,hlImgList,TAKE_PIC_REQUEST_CODE,SELECT_PIC_REQUEST_CODE);
        // The gallery starts from a null list.
        mPicView.setImgeList(null);
    }
    /**
     * Returns the form to its blank state after an application goes through: both lesson sections
     * go back to their placeholder rows, the fields that onActivityResult and the reporter event
     * set on mSubmitDataBean are cleared, and the reason, pictures, reporter label and checkbox
     * are reset. The lesson beans go to null, so the swap picker and submit demand fresh picks.
     */
    private void resetUi()
    {
        //调课的内容
        tvRequiredCourse.setText("");//课名
        tvRequiredClassName.setText("");//班级
        tvRequiredAreaName.setText("");//教区
        // The teacher label keeps its prefix with no name, the same format used when a lesson is
        // picked.
        tvRequiredTeacherName.setText("任课老师：");//老师
        rlNeedCourse.setVisibility(View.VISIBLE);
        llRequired.setVisibility(View.GONE);
        mSubmitDataBean.setOriClassId("");
        mSubmitDataBean.setOriCourseId("");
        mSubmitDataBean.setOriTeId("");
        mSubmitDataBean.setOriYardId("");
        mSubmitDataBean.setTableMainId("");
        mSubmitDataBean.setOriDateStr("");
        mSubmitDataBean.setCol("");
        // Only the bean lets go of the row list here; the list object itself is cleared in place
        // on the next pick.
        mSubmitDataBean.setRow(null);
        //对调课

        tvExchangeCourse.setText("");//课名
        tvExchangeClassName.setText("");//班级
        tvExchangeAreaName.setText("");//教区
        tvExchangeTeacherName.setText("任课老师：");//老师
        rlSwapCourse.setVisibility(View.VISIBLE);
        llExchange.setVisibility(View.GONE);
        mSubmitDataBean.setChaClassId(""); mSubmitDataBean.setChaCourseId("");
        mSubmitDataBean.setChaTeId("");  mSubmitDataBean.setChaYardId("");
        mSubmitDataBean.setChatableMainId(""); mSubmitDataBean.setChaDateStr("");
        mSubmitDataBean.setChacol("");mSubmitDataBean.setCharow(null);
        etInputReason.setText("");
        mPicView.reset();//重置图片
        mSubmitDataBean.setChaReason("");
        mSubmitDataBean.setPics(null);
        mSubmitDataBean.setChangeType("");
        tvReportPeopleName.setText("");
        mSubmitDataBean.setUseridList(null);
        // Unticks only when ticked, leaving an already clear box untouched.
        if(imgSelect.isChecked())
        {
            imgSelect.initChecked(false);
        }
        mRequiredBean=null;mExchangeBean=null;
        // The next visit to the selection screen receives null lists in the sticky event.
        mList=null; mSeleUserList = null;
        mFromTag=0;
    }
    @Override
    public void onClick(View v) {
        // Drops a click that follows the previous one too quickly, so a double tap cannot open a
        // picker or the submit screen twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId())
        {
            case R.id.rl_need_course:
            case R.id.ll_required:
                Bundle bundle1=new Bundle();
                // The timetable screen is told which pick this is through the REQUEST_CODE extra
                // as well as through the result request code.
                bundle1.putInt("REQUEST_CODE",GET_TRANSFER_COURSE_REQUEST_CODE);
                //跳转到课程表选择需要调换的课程
                NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class,GET_TRANSFER_COURSE_REQUEST_CODE,bundle1);
            break;
            case R.id.rl_swap_course:
            case R.id.ll_exchange:
                //需要调换课程必须选中，否则给与提示信息
                if(mRequiredBean!=null)
                {
                    // The lesson already chosen to move travels with the request for the swap
                    // lesson.
                    Bundle bundle2=new Bundle();
                    bundle2.putInt("REQUEST_CODE",GET_EXCHANGE_COURSE_REQUEST_CODE);
                    bundle2.putSerializable("required_bean",mRequiredBean);
                    //跳转到课程表选择对调的课程
                    NewIntentUtil.haveResultNewActivity(mAct, CourseTableAty.class,GET_EXCHANGE_COURSE_REQUEST_CODE,bundle2);
                }
                else
                {
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }
                break;
            // The sticky post comes before the activity starts, so the selection screen can read
            // the current lists and tag 0 whenever it registers; tag 0 is also what
            // onEventMainThread checks on the way back.
            case R.id.rl_report_people://选择上报人员
                //跳转到选择接收者界面
                EventBus.getDefault().postSticky(new ReportSureEvent(mList,mSeleUserList,0));
                Intent i=new Intent();
                i.setClass(mAct,SelectTheApplicantAty.class);
                i.putExtra("from",mFromTag);
                startActivity(i);
                break;
            case R.id.img_select://已与老师沟通
                // The toggle happens here on click; submit only reads the resulting state.
                imgSelect.toggle();
                break;
            case R.id.btn_submit://提交
                // Checks run in order and stop at the first gap: lesson to move, then swap lesson,
                // then a non-blank reason; the reason is read from the field only once both
                // lessons exist.
                boolean isComplete=true;
                String reason = null;
                if(mRequiredBean ==null)
                {
                    isComplete=false;
                    MyApp.getInstance().ShowToast("请选择需要调换课程");
                }
                else if(mExchangeBean ==null)
                {
                    isComplete=false;
                    MyApp.getInstance().ShowToast("请选择对调课程");
                }
                else if (TextUtils.isEmpty(reason = etInputReason.getText().toString().trim())) {
                    isComplete=false;
                    MyApp.getInstance().ShowToast("请输入调课原因");
                }
                if(isComplete)
                {
                    // The confirmation box is checked last, after all three fields pass.
                    if(!imgSelect.isChecked())
                    {
                        MyApp.getInstance().ShowToast("请先确认已与课程调换老师沟通");
                    }
                    else
                    {
                        mSubmitDataBean.setChaReason(reason);
                        List<String> picList=mPicView.getPicList();
                        mSubmitDataBean.setPics(picList);
                        // This form always sends change type 0.
                        mSubmitDataBean.setChangeType(String.valueOf(0));
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("required_bean",mRequiredBean);
                        bundle.putSerializable("exchange_bean",mExchangeBean);
                        bundle.putSerializable("request_parameter",mSubmitDataBean);//提交的请求参数
                        // Submission is left to CourseExchangeAty, which gets both lessons and the
                        // prepared bean; its result arrives in onActivityResult under
                        // GET_EXCHANGE_REQUEST_CODE.
                        NewIntentUtil.haveResultNewActivity(mAct,CourseExchangeAty.class,GET_EXCHANGE_REQUEST_CODE,bundle);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so a reporter result posted while the
        // selection screen is on top is still delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the reporter choice back from the selection screen, ignoring events whose tag is not
     * 0, the tag this form posts. It rebuilds the id list for the submit bean and writes a short
     * name label: with more than three people only the first three names are shown, so five people
     * A to E give "A、B、C等5人", while two people give "A、B".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportReturnEvent event) {
        if(event.getTagFromFragment()==0) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        //设置已选择人员列表
        mFromTag=1;
        // When no users come back, the label and the bean stay as they were, though mList,
        // mSeleUserList and mFromTag are already updated.
        if(StringUtils.isNotNull(mSeleUserList)){
        if(mSeleUserId.size() != 0) {
        mSeleUserId.clear();
            }
        for (ReportUserBean bean : mSeleUserList) {

            mSeleUserId.add(bean.getUserid());
        }
        StringBuilder s = new StringBuilder();
        if (mSeleUserList.size() > 3) {
            for (int i = 0; i < mSeleUserList.size(); i++) {
                s.append(mSeleUserList.get(i).getRealname());
                // The size is above three on this branch, so the break always comes at the third
                // name.
                if (i == mSeleUserList.size() - 1 || i >= 2) {
                    s.append("等"+mSeleUserList.size()+"人");
                    break;
                }
                s.append("、");
            }
        } else {
            for (int i = 0; i < mSeleUserList.size(); i++) {
                s.append(mSeleUserList.get(i).getRealname());
                if (i != mSeleUserList.size() - 1) {
                    s.append("、");
                }
            }
        }
        tvReportPeopleName.setText(s.toString());
        // The bean holds mSeleUserId itself, which is refilled in place on the next result.
        mSubmitDataBean.setUseridList(mSeleUserId);
        }}
    }
    /**
     * Camera permission results reuse TAKE_PIC_REQUEST_CODE; on grant the camera opens at once
     * with the Uri from getUriFromSystemCamera, otherwise a toast asks for the permission. Other
     * codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case TAKE_PIC_REQUEST_CODE:
                // An empty grantResults, as when the request is interrupted, counts as denied.
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
                {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                }
                else
                {
                        MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
                break;
        }
    }
    //从拍照界面、图片选择界面、课程表及提交界面返回的值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==TAKE_PIC_REQUEST_CODE)//照相得到图片路径
        {
            // The camera result is taken from mPicView without looking at resultCode or data.
            HorizontalPicView.setTakePicResult(mAct,mPicView);
        }
        else if(requestCode==SELECT_PIC_REQUEST_CODE)//选择图片返回的图片路径
        {
            // The picker returns the chosen paths in the files string-list extra; without it
            // nothing is added.
            if(data!=null&&data.getStringArrayListExtra("files")!=null)
            {
                ArrayList<String> bundPhotoList=data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(mAct,mPicView,bundPhotoList);
            }
        }
        else if(requestCode==GET_TRANSFER_COURSE_REQUEST_CODE)//获取需要调换的课程
        {
            // A missing data intent or extra leaves the current choice untouched.
            if(data!=null&&data.getSerializableExtra("required_bean")!=null)
            {
               CoursesBean bean= (CoursesBean) data.getSerializableExtra("required_bean");
               // The placeholder row gives way to the filled detail layout; both are clickable, so
               // the user can pick again.
               rlNeedCourse.setVisibility(View.GONE);
               llRequired.setVisibility(View.VISIBLE);
               tvRequiredCourse.setText(bean.getDscript());
               tvRequiredClassName.setText(bean.getClassname());
               tvRequiredAreaName.setText(bean.getYardname());
               tvRequiredTeacherName.setText("任课老师："+bean.getTeachername());
               // Once set, the swap picker opens and the first submit check passes.
               mRequiredBean =bean;
               mSubmitDataBean.setOriClassId(bean.getClassid());
               mSubmitDataBean.setOriCourseId(bean.getCourseid());
               mSubmitDataBean.setOriTeId(bean.getTeacher());
               mSubmitDataBean.setOriYardId(bean.getYardid());
               mSubmitDataBean.setTableMainId(bean.getTimetableid());
               mSubmitDataBean.setOriDateStr(bean.getDayStr());
               mSubmitDataBean.setCol(bean.getCol());
               String start=bean.getStart();
               String end=bean.getEnd();
                // This list is the same object the bean already holds from an earlier pick, so it
                // is cleared in place rather than replaced.
                if(row.size()!=0)
                {
                    row.clear();
                }
               // A lesson on one row gives one entry and a span gives two: start 3 and end 4 yield
               // [3, 4], while start 3 and end 3 yield [3].
               if(start.equals(end))
               {
                   row.add(start);
               }
               else
               {
                   row.add(start);
                   row.add(end);
               }
               mSubmitDataBean.setRow(row);
            }
        }
        else if(requestCode==GET_EXCHANGE_COURSE_REQUEST_CODE)//获取对调课程
        {
            // Same flow as for the lesson to move, filling the Cha fields and charow instead.
            if(data!=null&&data.getSerializableExtra("exchange_bean")!=null)
            {
                CoursesBean bean= (CoursesBean) data.getSerializableExtra("exchange_bean");
                rlSwapCourse.setVisibility(View.GONE);
                llExchange.setVisibility(View.VISIBLE);
                tvExchangeCourse.setText(bean.getDscript());
                tvExchangeClassName.setText(bean.getClassname());
                tvExchangeAreaName.setText(bean.getYardname());
                tvExchangeTeacherName.setText("任课老师："+bean.getTeachername());
                mExchangeBean =bean;
                mSubmitDataBean.setChaClassId(bean.getClassid());
                mSubmitDataBean.setChaCourseId(bean.getCourseid());
                mSubmitDataBean.setChaTeId(bean.getTeacher());
                mSubmitDataBean.setChaYardId(bean.getYardid());
                mSubmitDataBean.setChatableMainId(bean.getTimetableid());
                mSubmitDataBean.setChaDateStr(bean.getDayStr());
                mSubmitDataBean.setChacol(bean.getCol());
                String start=bean.getStart();
                String end=bean.getEnd();
                // Cleared and refilled in place, like row.
                if(charow.size()!=0)
                {
                    charow.clear();
                }
                if(start.equals(end))
                {
                    charow.add(start);
                }
                else
                {
                    charow.add(start);
                    charow.add(end);
                }
                mSubmitDataBean.setCharow(charow);
            }
        }
        else if(requestCode==GET_EXCHANGE_REQUEST_CODE)//提交界面返回，重置界面
        {
            // Any result other than a cancel from the submit screen counts as done, and the form
            // is cleared for a new application.
            if(resultCode!=Activity.RESULT_CANCELED)
            {
                resetUi();
            }
        }
    }
}
