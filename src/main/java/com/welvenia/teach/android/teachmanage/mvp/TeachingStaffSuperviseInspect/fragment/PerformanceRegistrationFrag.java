/*
 * A performance registration form for one target indicator. The user sets a date, a time period,
 * an indicator, the people being registered, an optional check result, a remark and pictures, and
 * then submits. Each picker callback writes its choice straight into the shared mSubmitBean, and
 * the person list comes back from the selection screen through EventBus. On submit the pictures
 * upload one by one. Their returned names, the remark and the check result are then copied into
 * every per-person entry before the whole bean is posted as JSON. setGradeTarget has to be called
 * before initView runs for a fixed registration object to be applied.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.SelePopleAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.ChoiceTargetAty;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitClsAryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.SubmitTaryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绩效登记
 */
public class PerformanceRegistrationFrag extends BasicFragment implements View.OnClickListener {

    @BindView(R.id.img_register_object)
    ImageView imgRegisterObject;
    @BindView(R.id.rl_register_check)
    RelativeLayout rlRegisterCheck;
    @BindView(R.id.rl_register_object)
    RelativeLayout rlRegisterObject;
    @BindView(R.id.btn_register_submit)
    Button btnRegisterSubmit;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.tv_indicators_title)
    TextView tvIndicatorsTitle;
    @BindView(R.id.tv_indicators_data)
    TextView tvIndicatorsData;
    @BindView(R.id.tv_object_data)
    TextView tvObjectData;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_register_object)
    TextView tvRegisterObject;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.et_text_origin)
    EditText etTextOrigin;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;


    /**
     * Date picker that is ready once initView has run; its confirm callback rewrites both the
     * button and the submitted day.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Period picker that is built only inside the getTime success callback, so it stays null until
     * that reply arrives.
     */
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    /**
     * Picker for a custom time range, opened from the period picker's OtherTime action.
     */
    private WheelRangePopWindow mPopupRangeWindow;


    private String mCurYMD = "";
    private String mCurYMDW = "";
    private String mCurTime = "";

    /**
     * "-1" marks a time range that is not one of the server's periods; the server period's sid
     * replaces it when one is chosen.
     */
    private String mPeriod = "-1";
    private String mStarttime = "";
    private String mEndtime = "";
    private String mPeriodName = "";
    /**
     * Value sent as "type" in the period-list request made from initView.
     */
    private String mTimeType = "7";

    /**
     * -1 means no result has been picked; tv_left sets 1, tv_normal 0 and tv_right 2, and the
     * value is sent as text in every per-person entry.
     */
    private int mCheckvalue = -1; //检查结果
    /**
     * Request body that is built up gradually: the date, period and time range come from the
     * pickers, the indicator's parent id from onActivityResult, rpid from setRpid, and tary only
     * at submit time.
     */
    private SubmitBean mSubmitBean = new SubmitBean();

    /**
     * Holds the single mSubmitTaryBean; submit clears it first so a repeated submit does not add
     * the bean a second time.
     */
    private List<SubmitTaryBean> tary = new ArrayList<>();
    private SubmitTaryBean mSubmitTaryBean = new SubmitTaryBean();
    /**
     * One entry per registered person, filled either by setRegisterObject or by the
     * selection-screen reply.
     */
    private List<SubmitClsAryBean> clsAry = new ArrayList<>();


    private PictureSelectorView pictureSelectorView;
    /**
     * Upload results shared across the recursive uploadpic calls, in the same order as the
     * selected pictures.
     */
    private List<String> mImgAdressList = new ArrayList<>();

    /**
     * Index of the next picture to upload; submit resets it to zero.
     */
    int upDataImgPosition = 0;

    private TextDialog mTextDialog;


    /**
     * mPeopleList and checkMap are handed to the selection screen and replaced by its reply;
     * mCheckList is derived from checkMap and is what submit validation and the display use.
     */
    List<MultiItemEntity> mPeopleList = new ArrayList<>();
    private Map<String, LevelTwoBean> checkMap = new HashMap();
    private List<LevelTwoBean> mCheckList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_performance_registration;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        mTextDialog = new TextDialog(mAct);
        rlRegisterCheck.setOnClickListener(this);
        rlRegisterObject.setOnClickListener(this);
        btnRegisterSubmit.setOnClickListener(this);
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvNormal.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Caps the remark at 5000 characters.
        ViewUtil.setEditTextFilterInputMaxLength(mAct, etTextOrigin, 5000);

        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<String>(getActivity(), true, new PopActionCallBack<String>() {
            @Override
            public void Confirm(String data) {
                // The submitted day is the first ten characters of the formatted "yyyy-MM-dd
                // HH:mm" value, which is the yyyy-MM-dd part.
                mCurYMD = DateUtils.formateStringH(data, "yyyy-MM-dd HH:mm");
                btnDate.setText(mCurYMD);
                mSubmitBean.setTime(mCurYMD.substring(0, 10));
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupRangeWindow = new WheelRangePopWindow<String>(getActivity(), new PopActionCallBack<String>() {
            @Override
            public void Confirm(String data) {
                btnTime.setText(data);
                // Choosing a custom range drops any server period, so the period goes back to
                // "-1".
                mPeriodName = "";
                mPeriod = "-1";
                mSubmitBean.setPeriod(mPeriod);
                // A value with no "-" is used as both start and end; "08:00-10:00" splits into
                // start 08:00 and end 10:00, and only the first two pieces are kept.
                if (data.indexOf("-") == -1) {
                    mStarttime = data;
                    mEndtime = data;
                    mSubmitBean.setStarttime(data);
                    mSubmitBean.setEndtime(data);
                } else {
                    String[] dd = data.split("-");
                    mStarttime = dd[0];
                    mEndtime = dd[1];
                    mSubmitBean.setStarttime(dd[0]);
                    mSubmitBean.setEndtime(dd[1]);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        // Defaults are set before the period request, so a server period in the reply can
        // overwrite them.
        setCurDayAndCurPeriod();

        getTime(mTimeType);

        pictureSelectorView = new PictureSelectorView(getActivity(), recycler_picture, 0);

        // A preset registration object is applied last and overrides the default date and period;
        // if the getTime reply comes afterwards with a real period, that period replaces the
        // preset one.
        if (null != mGradeTarget) {
            setRegisterObject(mGradeTarget);
        }
    }

    /**
     * Shows today's date with its weekday on the date button and the current time as a one-point
     * range, and fills the matching submit fields plus the fixed gid, mid and type values.
     */
    public void setCurDayAndCurPeriod() {
        mCurYMD = DateUtils.currentTime();
        mCurYMDW = DateUtils.currentTime() + "   " + ToolsUtil.getWeekForOtherType(mCurYMD);
        btnDate.setText(mCurYMDW);
        btnDate.setSelected(true);
        mCurTime = BaseRequActivity.getCurrentTime();
        mStarttime = mCurTime;
        mEndtime = mCurTime;
        mPeriod = "-1";
        btnTime.setText(mCurTime);
        btnTime.setSelected(true);

        // Only the first ten characters of the date-plus-weekday string, the part taken from
        // DateUtils.currentTime(), are sent as the day.
        mSubmitBean.setTime(mCurYMDW.substring(0, 10));
        mSubmitBean.setPeriod(mPeriod);
        mSubmitBean.setStarttime(mStarttime);
        mSubmitBean.setEndtime(mEndtime);

        mSubmitBean.setGid(String.valueOf(0));
        mSubmitBean.setMid(String.valueOf(0));
        mSubmitBean.setType(String.valueOf(1004));
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored for every control.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_date:
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(btnDate);
                }
                break;
            case R.id.btn_time:
                // Does nothing until getTime has succeeded and created the picker.
                if (mPopupTimeWindow != null) {
                    mPopupTimeWindow.showPopWindow(btnTime);
                }
                break;
            // Opens the indicator chooser in single-select mode with request code 1500;
            // onActivityResult recognises the reply by result code 100, not by this request code.
            case R.id.rl_register_check://选择检查指标
                Bundle b = new Bundle();
                b.putBoolean("isSingle", true);
                b.putString("targetModeId", "teacher");
                b.putInt("type", 7);
                NewIntentUtil.haveResultNewActivity(getActivity(), ChoiceTargetAty.class, 1500, b);
                break;
            case R.id.rl_register_object://选择登记对象
                // The current selection is posted as sticky so the selection screen can read it
                // after it starts; its answer comes back as a SelePeopleReturnEvent.
                EventBus.getDefault().postSticky(new SelePeopleEvent(mPeopleList, checkMap));
                Intent intent = new Intent(getActivity(), SelePopleAty.class);
                intent.putExtra("from", 5);
                startActivity(intent);
                break;
            // Checks run in order (date, period, indicator, check result, people), and the first
            // one that fails shows its toast and stops; only the dialog's right button goes on to
            // submit.
            case R.id.btn_register_submit://提交
                String strDate = btnDate.getText().toString().trim();
                String strTime = btnTime.getText().toString().trim();
                if (TextUtils.isEmpty(strDate)) {
                    MyApp.getInstance().ShowToast("请选择日期");
                    return;
                }
                if (TextUtils.isEmpty(strTime)) {
                    MyApp.getInstance().ShowToast("请选择时间段");
                    return;
                }
                if (TextUtils.isEmpty(strTime)) {
                    MyApp.getInstance().ShowToast("请选择时间段");
                    return;
                }

                if (TextUtils.isEmpty(mSubmitTaryBean.getTid())){
                    MyApp.getInstance().ShowToast("请选择登记指标");
                    return;
                }

                // A check result is required only while the result row is visible, which happens
                // when the chosen indicator's S value is "4".
                if (llBottom.getVisibility() == View.VISIBLE) {
                    if (mCheckvalue == -1) {
                        MyApp.getInstance().ShowToast("请填写检查结果");
                        return;
                    }
                }

                if (mCheckList.size() == 0) {
                    MyApp.getInstance().ShowToast("请选择登记对象");
                    return;
                }
                mTextDialog.simpleTextDialog("登记后将不可撤销,确认登记?", "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        mTextDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        mTextDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        mTextDialog.dismiss();
                        submit();
                    }
                });
                mTextDialog.show();
                break;
            // Each of the three result tabs selects itself, clears the other two and records its
            // value.
            case R.id.tv_left:
                tvLeft.setSelected(true);
                tvNormal.setSelected(false);
                tvRight.setSelected(false);
                mCheckvalue = 1;
                break;
            case R.id.tv_normal:
                tvLeft.setSelected(false);
                tvNormal.setSelected(true);
                tvRight.setSelected(false);
                mCheckvalue = 0;
                break;
            case R.id.tv_right:
                tvLeft.setSelected(false);
                tvNormal.setSelected(false);
                tvRight.setSelected(true);
                mCheckvalue = 2;
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the picture selector first, so picture picking keeps working
        // alongside the indicator chooser.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            // A result code of 100 is assumed to come with an intent that carries a "bundle"
            // extra.
            Bundle bundle = data.getBundleExtra("bundle");
            List<ChildTarget> children = (List<ChildTarget>) bundle.getSerializable("newTargetList");
            if (children != null && children.size() != 0) {
                // Only the first returned indicator is used; its parent id becomes the submitted
                // ctargetid and its sid the tid that submit validation checks.
                ChildTarget childTarget = children.get(0);
                String sName = childTarget.getSname();
                tvIndicatorsData.setText(sName);
                if ("4".equals(childTarget.getS())) {
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                mSubmitBean.setCtargetid(childTarget.getParentId());
                mSubmitTaryBean.setTid(childTarget.getSid());
            }
        }
    }


    /**
     * Asks for the period list of the given type. A sid that is neither "0" nor empty is taken as
     * the current period and replaces the defaults. The period picker is built from the returned
     * data list whether or not such a period was found.
     */
    private void getTime(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(mAct, HttpUrlUtil.RECORD_TIME, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(data, GradeTarget.class);
                if (!"0".equals(gradeTarget.getSid()) && !"".equals(gradeTarget.getSid())) {
                    mPeriodName = gradeTarget.getSname();
                    mPeriod = gradeTarget.getSid();
                    mStarttime = gradeTarget.getS();
                    mEndtime = gradeTarget.getE();
                    btnTime.setText(mPeriodName);
                    mSubmitBean.setPeriod(mPeriod);
                    mSubmitBean.setStarttime(mStarttime);
                    mSubmitBean.setEndtime(mEndtime);
                }
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow<GradeTarget>(getActivity(), gradeTarget.getData(), new PopOtherTimeCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget data) {
                        btnTime.setText(data.getSname());
                        mPeriodName = data.getSname();
                        mPeriod = data.getSid();
                        mStarttime = data.getS();
                        mEndtime = data.getE();
                        mSubmitBean.setPeriod(mPeriod);
                        mSubmitBean.setStarttime(mStarttime);
                        mSubmitBean.setEndtime(mEndtime);
                    }

                    @Override
                    public void OtherTime() {
                        // "Other time" opens the range picker anchored to the date button.
                        if (mPopupRangeWindow != null) {
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }

                    @Override
                    public void Cancle() {

                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);

            }

            @Override
            public void noLogin() {

            }
        });


    }

    /**
     * The dialog opened here is closed when a picture upload fails or in the network callbacks of
     * getRequestResultFromNet, after every picture has been uploaded.
     */
    private void submit() {
        // Resetting the index, the upload results and tary lets a retry after a failed upload
        // start from the first picture.
        showProgDialog();
        upDataImgPosition = 0;
        mImgAdressList.clear();
        tary.clear();
        uploadpic(false, pictureSelectorView.getSelectData(), mImgAdressList);
    }

    /*
     * 图片上传
     * */
    public void uploadpic(final boolean checkImage, final List<String> selectuploadSourceStrs, final List<String> images) {
        if (checkImage) {
            showProgDialog();
        }
        if (null == selectuploadSourceStrs || selectuploadSourceStrs.size() <= 0) {
            buildClsAry(images);
            mSubmitTaryBean.setClsAry(clsAry);
            tary.add(mSubmitTaryBean);
            mSubmitBean.setTary(tary);

            getRequestResultFromNet(false);
            return;
        }

        // Pictures upload one at a time. Each success advances upDataImgPosition and calls this
        // method again, and the request is sent once the index passes the last picture. A failed
        // upload stops the submission and shows the error.
        if (upDataImgPosition <= selectuploadSourceStrs.size() - 1) {
            String source_s_ric = selectuploadSourceStrs.get(upDataImgPosition);
            // The upload name is derived from the local path, and the path itself is sent
            // alongside it.
            source_s_ric = ToolsUtil.returnPhotoName(source_s_ric);
            ToolsUtil.upLoadFileForBack(mAct, source_s_ric, selectuploadSourceStrs.get(upDataImgPosition), 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String data) {
                    // The file name from the upload response is appended, and the method calls
                    // itself for the next index.
                    Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                    images.add(code.getFn());
                    upDataImgPosition++;
                    uploadpic(false, selectuploadSourceStrs, images);
                }

                @Override
                public void onFailure(final String msg) {
                    // The failure is handled on the UI thread; the dialog closes and the form
                    // stays open so the user can submit again.
                    mAct.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    });
                }
            });
        } else {
            // Reached once the index has passed the last picture: with two pictures, index 0
            // uploads, then index 1, and at index 2 the request is built.
            buildClsAry(images);
            mSubmitTaryBean.setClsAry(clsAry);
            tary.add(mSubmitTaryBean);
            mSubmitBean.setTary(tary);

            getRequestResultFromNet(false);
        }

    }


    /**
     * Gives every person entry the same picture list, the trimmed remark and the check result; if
     * clsAry is empty nothing is set. The check value is sent as "-1" when no result was required.
     */
    private void buildClsAry(List<String> images) {
        String strText = etTextOrigin.getText().toString().trim();
        //图片，检查结果，评语 都一样
        for (SubmitClsAryBean s : clsAry) {
            s.setImgs(images);
            s.setMark(strText);
            s.setCheckvalue(String.valueOf(mCheckvalue));
        }
    }


    private void getRequestResultFromNet(boolean showDialog) {
        if (showDialog) {
            showProgDialog();
        }
        // stype "1001" and rid "0" are fixed on every submission.
        mSubmitBean.setStype("1001");
        mSubmitBean.setRid("0");

        ToolsUtil.postToJson(mAct, Api.GET_SUBMIT_RESULT, gson.toJson(mSubmitBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String returnStr) {
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any reply that reaches onSuccess shows the server's message, sets result
                        // code 1 on the host activity and closes it.
                        dissMissDialog();
                        BaseData baseData = gson.fromJson(returnStr, BaseData.class);
                        MyApp.getInstance().ShowToast(baseData.getMsg());
                        mAct.setResult(1);
                        mAct.finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                mAct.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the dialog closes and the message is shown, and the form
                        // stays open.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Stores rpid straight into the submit bean; it can be called at any time before submit.
     */
    public void setRpid(String rpid) {
        mSubmitBean.setRpid(rpid);
    }

    private GradeTarget mGradeTarget;

    /**
     * Read only in initView, so it must be called before the view is created to take effect.
     */
    public void setGradeTarget(GradeTarget gradeTarget) {
        this.mGradeTarget = gradeTarget;
    }

    private IdentityDataBean mIdentityDataBean;


    /**
     * Fixes the registration object. It shows the name with its pname, and the course and class
     * line only when both ids are present. It hides the arrow and removes the click listener so
     * the person cannot be changed. It copies the given date and period, where the date needs at
     * least ten characters. It adds one person with class and course to mCheckList and clsAry.
     */
    private void setRegisterObject(GradeTarget gradeTarget) {
        tvObjectData.setText(gradeTarget.getSname() + "(" + gradeTarget.getPname() + ")");
        if ((gradeTarget.getClassId() != null && gradeTarget.getCourseid() != null)){
            tvClass.setVisibility(View.VISIBLE);
            tvClass.setText("《" + gradeTarget.getCourseName() + "》 " +gradeTarget.getClassName()+"班");
        }
        imgRegisterObject.setVisibility(View.INVISIBLE);
        rlRegisterObject.setOnClickListener(null);

        String timeDate = gradeTarget.getTime();
        String period = gradeTarget.getPeriod();
        String periodName = gradeTarget.getPeriodName();
        String starTime = gradeTarget.getStartTime();
        String endTime = gradeTarget.getEndTime();

        btnDate.setText(timeDate);
        btnDate.setSelected(true);
        btnTime.setText(periodName);
        btnTime.setSelected(true);
        mSubmitBean.setTime(timeDate.substring(0, 10));
        mSubmitBean.setPeriod(period);
        mSubmitBean.setStarttime(starTime);
        mSubmitBean.setEndtime(endTime);

        LevelTwoBean b = new LevelTwoBean();
        b.setUserid(gradeTarget.getSid());
        b.setRealname(gradeTarget.getSname());
        b.setPid(gradeTarget.getPid());
        b.setPname(gradeTarget.getPname());
        mCheckList.add(b);

        SubmitClsAryBean t = new SubmitClsAryBean();
        t.setCid(gradeTarget.getSid());
        t.setPid(gradeTarget.getPid());
        t.setClassid(gradeTarget.getClassId());
        t.setCourse(gradeTarget.getCourseid());
        clsAry.add(t);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, where all sticky events are removed too,
        // including the one posted for the selection screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (mTextDialog != null && mTextDialog.isShowing()) {
            mTextDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent selePeopleReturnEvent) {
        mPeopleList = selePeopleReturnEvent.getList();
        checkMap = selePeopleReturnEvent.getCheckMap();

        if (checkMap.size() != 0) {
            if (mCheckList.size() != 0) {
                mCheckList.clear();
            }
            if (clsAry.size() !=0){
                clsAry.clear();
            }

            for (String key : checkMap.keySet()) {
                LevelTwoBean levelTwoBean = checkMap.get(key);
                mCheckList.add(levelTwoBean);
                SubmitClsAryBean t = new SubmitClsAryBean();
                t.setCid(levelTwoBean.getUserid());
                t.setPid(levelTwoBean.getPid());
                clsAry.add(t);
            }
            // One person shows as name(pname); more than one uses buildName.
            if (mCheckList.size() == 1) {
                LevelTwoBean l = mCheckList.get(0);
                tvObjectData.setText(l.getRealname() + "(" + l.getPname() + ")");
            } else {
                String names = buildName(mCheckList);
                tvObjectData.setText(names);
            }
        }
    }

    /**
     * Up to three names are joined with "、". With more than three, the first three are followed by
     * "等" and the total count: five people A to E give "A、B、C等5人", while three give "A、B、C".
     */
    private String buildName(List<LevelTwoBean> checkList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < checkList.size(); i++) {
            LevelTwoBean levelTwoBean = checkList.get(i);
            if (checkList.size() > 3) {
                if (i == 2) {
                    sb.append(levelTwoBean.getRealname());
                    sb.append("等" + checkList.size() + "人");
                    break;
                }
                sb.append(levelTwoBean.getRealname());
                sb.append("、");
            } else {
                if (i == checkList.size() - 1) {
                    sb.append(levelTwoBean.getRealname());
                } else {
                    sb.append(levelTwoBean.getRealname());
                    sb.append("、");
                }
            }
        }
        return sb.toString();

    }
}
