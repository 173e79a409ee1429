/*
 * Runs the screen where a family meeting is composed, either as a new meeting (type 0 or 1) or
 * loaded for editing (type 2), and sends it through the presenter. initView reads the type and rid
 * from the launch extras and asks the presenter for echo data, which getFmSubmitEchoCallback
 * copies into the fields and KeyValueView rows. Each row opens a picker with its own request code,
 * and onActivityResult stores the returned bean and refreshes that row's text. The OK button
 * validates with checkFrom, reduces members to user ids and adapter issues to AgendaBean items,
 * and calls publicFamilyMeet; publicCallback and accomplishCallback then post EventBus events and
 * close the screen.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IPublicFamilyMeetingContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmIssueAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.AgendaBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmSubmitEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.PublicFamilyMeetingBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.PublicFamilyMeetingPresenter;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起会议
 */
public class PublicFamilyMeetingAty extends BaseActivity<IPublicFamilyMeetingContract.Presenter> implements IPublicFamilyMeetingContract.View  {
    /**
     * The views below are injected by ButterKnife from these ids, which must exist in the layout
     * returned by getLayoutId.
     */
    @BindView(R.id.title_view)
    TitleHeadView           mTitleView;
    @BindView(R.id.ll_page)
    LinearLayout            ll_page;
    @BindView(R.id.edt_title)
    EditText                edtTitle;
    @BindView(R.id.kv_meeting_time)
    KeyValueView            kvMeetingTime;//时间
    @BindView(R.id.kv_meeting_address)
    KeyValueView            kvMeetingAddress;//会议地址
    @BindView(R.id.kv_meeting_conductor)
    KeyValueView            kvMeetingConductor;//主持人
    @BindView(R.id.kv_meeting_note_keeper)
    KeyValueView            kvMeetingNoteKeeper;//记录人
    @BindView(R.id.kv_meeting_time_keeper)
    KeyValueView            kvMeetingTimeKeeper;//计时员
    @BindView(R.id.kv_meeting_conferee)
    KeyValueView            kvMeetingConferee;//参会人员
    @BindView(R.id.kv_meeting_agenda_setting)
    KeyValueView            kvMeetingAgendaSetting;//设置议程
    @BindView(R.id.btn_ok)
    TextView                btnOk;
    @BindView(R.id.recycler_view)
    RecyclerView            mRecyclerView;
    /**
     * Start time as date and time joined by one space, set by callbackTime from the picker or by
     * setEchoUi from the echoed stime; it is sent unchanged at submit and must be non-empty for
     * checkFrom to pass.
     */
    private String          mMeetingTime;
    /**
     * Only its name is used here: the echo builds a bean holding just the echoed place, and the
     * address picker replaces it with the bean it returns.
     */
    private FMAddressBean   mFMAddressBean;
    /**
     * Selected conductor, note keeper and time keeper; each must be non-null at submit, where only
     * its user id is sent.
     */
    private FamilyMemberBean mFMbConductor, mFMbNoteKeeper, mFMbTimeKeeper;
    /**
     * Attendees from the echo or the multi-select picker; a null list and an empty list both block
     * submission.
     */
    private List<FamilyMemberBean> mMemberList;
    /**
     * Never assigned in this class; the adapter's own getData() list is what the echo, deletion,
     * duplicate filtering and submission work on.
     */
    private List<FMIssuesLibBean> mInssueList;
    /**
     * Request codes keep the picker results apart in onActivityResult; only results that come back
     * with result code 200 are applied.
     */
    public static final int ADDRESS_REQUEST_CODE = 101;
    public static final int MEET_CONDUCTOR_CODE = 10;//主持人
    public static final int MEET_NOTE_KEEPER_CODE = 20;//记录员
    public static final int MEET_TIME_KEEPER_CODE = 30;//计时员
    public static final int MEET_CONFEREE_CODE = 40;//参会人员
    public static final int MEET_CONFEREE_INSUE = 50;//议题
    /**
     * Meeting id sent with the submission: "0" for types 0 and 1, the rid from the launch extras
     * for type 2.
     */
    private String mRid;
    private FmIssueAdapter mFmIssueAdapter;

    @Override
    protected IPublicFamilyMeetingContract.Presenter setPresenter() {
        return new PublicFamilyMeetingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_initiate_meeting;
    }

    /**
     * Launch mode read in initView; it also picks the toast text and decides whether accomplish(3)
     * runs in publicCallback.
     */
    private int type = 0;

    /**
     *
     * @param context
     * @param type 0、1 表示发起 2表示修改
     * @param rid 修改时为会议rid
     */
    public static void startPublicFamilyMeetingAty(Context context, int type,String rid) {
        // Packs type and rid into a Bundle, and initView expects both under the intent's "bundle"
        // extra. The rid is used as the meeting id only for type 2. For types 0 and 1 it only
        // decides the title, by whether it equals "0XFF".
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, PublicFamilyMeetingAty.class, bundle);
    }

    /**
     * Caps the address shown in the row at 14 characters: a 20-character name becomes its first 14
     * characters plus "...", a 14-character one is shown whole, and null or empty yields "".
     */
    private String buildAddressText(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 14) {
                return text.substring(0, 14) + "...";
            }
            return text;
        }
        return "";

    }

    /**
     * Checks the required selections in a fixed order and shows a toast only for the first one
     * missing, so a form lacking both time and address reports only the time; an empty attendee
     * list fails the same way as a null one.
     */
    private boolean checkFrom() {
        if (TextUtils.isEmpty(mMeetingTime)) {
            MyApplication.getInstance().ShowToast("请选择开始时间");
            return false;
        } else if (mFMAddressBean == null) {
            MyApplication.getInstance().ShowToast("请选择会议地址");
            return false;
        } else if (mFMbConductor == null) {
            MyApplication.getInstance().ShowToast("请选择会议主持人");
            return false;
        } else if (mFMbNoteKeeper == null) {
            MyApplication.getInstance().ShowToast("请选择会议记录人");
            return false;
        } else if (mFMbTimeKeeper == null) {
            MyApplication.getInstance().ShowToast("请选择会议计时员");
            return false;
        } else if (mMemberList == null) {
            MyApplication.getInstance().ShowToast("请选择参会人员");
            return false;
        } else if (mMemberList.size() == 0) {
            MyApplication.getInstance().ShowToast("请选择参会人员");
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        // Adjust-resize makes the layout shrink when the soft keyboard opens instead of being
        // covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getBundleExtra returns null when the launch intent lacks the "bundle" extra, and this
        // line would then throw, so every launch must carry that extra.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // MaxLengthWatcher gets a limit of 20 and the toast text to show when the limit is
        // reached.
        edtTitle.addTextChangedListener(new MaxLengthWatcher(20, edtTitle, "输入字数到达上限,限20字", this));
        initTitleView();
        // The adapter is created before the echo request below because getFmSubmitEchoCallback
        // appends echoed issues to it.
        initInssueAdapter();

        // Types 0 and 1 both start a new meeting with rid "0" and differ only in the type passed
        // to the presenter. Both pick the main title by whether the passed rid is the literal
        // "0XFF". Type 2 keeps the title set by initTitleView and echoes the meeting with the
        // passed rid. Any other type sends no echo request and leaves mRid null.
        if (type == 0) {
            mRid = "0";
            if ("0XFF".equals(getIntent().getBundleExtra("bundle").getString("rid"))) {
                mTitleView.setMainTitle(getString(R.string.str_public_meeting_first_time));
            } else {
                mTitleView.setMainTitle(getString(R.string.str_public_meeting_title));
            }
            mPresenter.getFmSubmitEcho(0, mRid);
        } else if (type == 1) {
            if ("0XFF".equals(getIntent().getBundleExtra("bundle").getString("rid"))) {
                mTitleView.setMainTitle(getString(R.string.str_public_meeting_first_time));
            } else {
                mTitleView.setMainTitle(getString(R.string.str_public_meeting_title));
            }
            mRid = "0";
            mPresenter.getFmSubmitEcho(1, mRid);
        } else if (type == 2) {
            mRid = getIntent().getBundleExtra("bundle").getString("rid");
            mPresenter.getFmSubmitEcho(2, mRid);
        }


    }

    /**
     * Binds the issue list. Tapping an item's img_dele child removes that row from the adapter's
     * data, so the issue is left out of the agenda built at submit.
     */
    private void initInssueAdapter() {
        mFmIssueAdapter = new FmIssueAdapter(mInssueList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mFmIssueAdapter);
        mFmIssueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_dele:
                        mFmIssueAdapter.remove(position);
                        break;
                }
            }
        });
    }

    /**
     * Sets the header's height, bottom spacing, backgrounds and both titles; initView may then
     * replace the main title for types 0 and 1.
     */
    private void initTitleView() {
        mTitleView.setHeight(150);
        mTitleView.setBottomSpaceHeight(15);
        mTitleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleView.setTitleViewBackground(R.mipmap.fm_timezs_bg);
        mTitleView.setMainTitle("发起家庭会议");
        mTitleView.setSecondTitle(getString(R.string.str_communication_nice));
    }

    /**
     * Handles the result of presenter.accomplish. Status 200 posts EventPubFinish, shows the
     * publish toast and closes the screen. Any other status shows the server message, or a
     * network-error toast when that message is empty.
     */
    @Override
    public void accomplishCallback(BaseResponse response) {
        if (response.status == 200) {
            //刷新会议列表，用于状态改变
            EventBus.getDefault().post(new EventPubFinish());
            MyApplication.getInstance().ShowToast("发布成功！");

            finish();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApplication.getInstance().ShowToast("网络异常");
            } else {
                MyApplication.getInstance().ShowToast(response.msg);
            }
        }
    }

    /**
     * Handles the result of publicFamilyMeet. On status 200 it posts EduEvent(509) and closes the
     * screen in every mode. On failure it shows the server message or the network-error toast, as
     * accomplishCallback does.
     */
    @Override
    public void publicCallback(BaseResponse response) {
        if (response.status == 200) {
            // Outside edit mode (type 0 or 1) a successful publish immediately asks the presenter
            // to accomplish with step 3, whose result arrives in accomplishCallback, and shows the
            // publish toast. In edit mode (type 2) only the edit-success toast is shown.
            if (type != 2) {
                mPresenter.accomplish(3);
                MyApplication.getInstance().ShowToast("发布成功！");
            }else {
                MyApplication.getInstance().ShowToast("修改成功！");
            }
            EventBus.getDefault().post(new EduEvent(509));
            finish();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApplication.getInstance().ShowToast("网络异常");
            } else {
                MyApplication.getInstance().ShowToast(response.msg);
            }
        }
    }

    /**
     * Picker callback. The row shows the date, the weekday in parentheses and the time, while
     * mMeetingTime keeps only the date and time separated by a space, which is the form sent at
     * submit.
     */
    @Override
    public void callbackTime(Date date) {
        String weekStr = TimerUtil.getWeek(date);
        String time1 = TimerUtil.timeFormatYMD(date);
        String time2 = TimerUtil.timeFormatHm(date);
        String text = time1 + " (" + weekStr + ") " + time2;
        kvMeetingTime.setValue(text);
        mMeetingTime = time1 + " " + time2;
    }

    /**
     * A null bean leaves the form empty. Each of the three type branches calls setEchoUi, so a
     * type outside 0 to 2 fills nothing.
     */
    @Override
    public void getFmSubmitEchoCallback(FmSubmitEchoBean bean) {
        //回显
        if (bean != null) {
            if (type == 0) {
                setEchoUi(bean);
            } else if (type == 1) {
                setEchoUi(bean);
            } else if (type == 2) {
                setEchoUi(bean);
            }
        }
    }

    /**
     * Overwrites the fields from the echo bean, including with null values, then rebuilds each
     * row's text. The title replaces the edit text only when it is non-empty. Echoed issues are
     * appended to the adapter rather than replacing its data.
     */
    private void setEchoUi(FmSubmitEchoBean bean) {
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            edtTitle.setText(title);
        }
        mMeetingTime = bean.getStime();
        String addr = bean.getPlace();
        mFMbConductor = bean.getCompere();
        mFMbNoteKeeper = bean.getRecorder();
        mFMbTimeKeeper = bean.getTimekeeper();
        mMemberList = bean.getConferee();
        List<FMIssuesLibBean> issue = bean.getIssue();

        //开始时间格式化
        if (!TextUtils.isEmpty(mMeetingTime)) {
            // The echoed stime is parsed with pattern "yyyy-MM-dd HH:mm" and reformatted the same
            // way callbackTime does it, so the row looks alike whichever way the time arrived.
            Date date = TimerUtil.strTimeToDate(mMeetingTime, "yyyy-MM-dd HH:mm");
            String weekStr = TimerUtil.getWeek(date);
            String time1 = TimerUtil.timeFormatYMD(date);
            String time2 = TimerUtil.timeFormatHm(date);
            String text = time1 + " (" + weekStr + ") " + time2;
            kvMeetingTime.setValue(text);
        } else {
            kvMeetingTime.setValue("");
        }
        //会议地址
        if (!TextUtils.isEmpty(addr)) {
            // The echo carries only the place text, so a new bean is built holding just that name;
            // submit reads nothing but its name.
            mFMAddressBean = new FMAddressBean();
            mFMAddressBean.setName(addr);
            kvMeetingAddress.setValue(buildAddressText(mFMAddressBean.getName()));
        } else {
            kvMeetingAddress.setValue("");
        }

        //会议主持人
        setUiText(mFMbConductor, kvMeetingConductor);

        //记录人
        setUiText(mFMbNoteKeeper, kvMeetingNoteKeeper);

        //计时人
        setUiText(mFMbTimeKeeper, kvMeetingTimeKeeper);

        //参会人员
        if (StringUtils.isNotNull(mMemberList)) {
            kvMeetingConferee.setValue(buildMemberText(mMemberList));
        } else {
            kvMeetingConferee.setValue("");
        }
        //设置议程
        if (issue != null && issue.size() != 0) {
            mFmIssueAdapter.addData(issue);

        }
    }
    /**
     * Shows "identity-name" when both are non-empty, for example identity "A" and name "B" give
     * "A-B". Shows the name alone when only it is set, and "" for a null member. A member with an
     * empty name leaves the row's previous text unchanged.
     */
    private void setUiText(FamilyMemberBean fm, KeyValueView memberView) {
        if (fm != null) {
            String memberIdentity = fm.getIdentity();
            String memberName = fm.getName();
            if (!TextUtils.isEmpty(memberIdentity) && !TextUtils.isEmpty(memberName)) {
                memberView.setValue(memberIdentity + "-" + memberName);
            } else if (!TextUtils.isEmpty(memberName)) {
                memberView.setValue(memberName);
            }
        } else {
            memberView.setValue("");
        }
    }
    /**
     * Joins attendee names with "、". One member gives just its name, and two or three are all
     * listed. More than three lists the first three and the total: with five members A to E, i=0
     * adds "A、", i=1 adds "B、", and i=2 adds "C等5人" and breaks, giving "A、B、C等5人". An empty list
     * yields "".
     */
    private String buildMemberText(List<FamilyMemberBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list.size() > 0 && list.size() == 1) {
            sb.append(list.get(0).getName());
        } else if (list.size() > 1 && list.size() <= 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.size() - 1 == i) {
                    sb.append(list.get(i).getName());
                } else {
                    sb.append(list.get(i).getName() + "、");
                }
            }
        } else if (list.size() > 3) {
            //超过三人时只显示前三人
            for (int i = 0; i < list.size(); i++) {
                if (i == 2) {
                    sb.append(list.get(i).getName() + "等" + list.size() + "人");
                    break;
                } else {
                    sb.append(list.get(i).getName() + "、");
                }
            }
        }
        return sb.toString();
    }
    /**
     * Routes every row and the OK button. Pickers are started for a result with the request codes
     * declared above and are answered in onActivityResult.
     */
    @OnClick({R.id.kv_meeting_time, R.id.kv_meeting_address, R.id.kv_meeting_conductor, R.id.kv_meeting_note_keeper,
            R.id.kv_meeting_time_keeper, R.id.kv_meeting_conferee,
            R.id.kv_meeting_agenda_setting,
            R.id.btn_ok})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.kv_meeting_time) {
            hideSoftKeyboard();
            // Hides the keyboard before showing the presenter's time picker; the chosen date comes
            // back through callbackTime.
            mPresenter.getTimerPickView().show(view);
        } else if (view.getId() == R.id.kv_meeting_address) {
            Bundle bundle = new Bundle();
            NewIntentUtil.haveResultNewActivity(this, FamilyMeetingAddressAty.class, ADDRESS_REQUEST_CODE, bundle);
        } else if (view.getId() == R.id.kv_meeting_conductor) {
            Bundle bundle = new Bundle();
            // select_type 1 asks the family picker for a single member and passes the current
            // choice under single_data. The note keeper and time keeper rows below repeat this
            // pattern with their own request codes.
            bundle.putInt("select_type", 1);
            bundle.putSerializable("single_data", mFMbConductor);
            NewIntentUtil.haveResultNewActivity(this, SelectFamilyAty.class, MEET_CONDUCTOR_CODE, bundle);
        } else if (view.getId() == R.id.kv_meeting_note_keeper) {
            Bundle bundle = new Bundle();
            bundle.putInt("select_type", 1);
            bundle.putSerializable("single_data", mFMbNoteKeeper);
            NewIntentUtil.haveResultNewActivity(this, SelectFamilyAty.class, MEET_NOTE_KEEPER_CODE, bundle);
        } else if (view.getId() == R.id.kv_meeting_time_keeper) {
            Bundle bundle = new Bundle();
            bundle.putInt("select_type", 1);
            bundle.putSerializable("single_data", mFMbTimeKeeper);
            NewIntentUtil.haveResultNewActivity(this, SelectFamilyAty.class, MEET_TIME_KEEPER_CODE, bundle);
        } else if (view.getId() == R.id.kv_meeting_conferee) {
            Bundle bundle = new Bundle();
            // select_type 2 asks for multiple members and passes the current attendee list under
            // multiple_data.
            bundle.putInt("select_type", 2);
            bundle.putSerializable("multiple_data", (Serializable) mMemberList);
            NewIntentUtil.haveResultNewActivity(this, SelectFamilyAty.class, MEET_CONFEREE_CODE, bundle);
        } else if (view.getId() == R.id.kv_meeting_agenda_setting) {
            Bundle bundle = new Bundle();
            // The issue library is opened with type 2, and its result returns under request code
            // MEET_CONFEREE_INSUE.
            bundle.putInt("type", 2);
            NewIntentUtil.haveResultNewActivity(this, FamilyIssuesLibraryAty.class, MEET_CONFEREE_INSUE, bundle);
        } else if (view.getId() == R.id.btn_ok) {
            if (checkFrom()) {
                // Runs only after checkFrom passes. Members are reduced to user ids, and the
                // agenda is built from the adapter's current rows, so deleted issues are dropped.
                // mRid carries "0" for a new meeting or the edited meeting's rid.
                PublicFamilyMeetingBean bean = new PublicFamilyMeetingBean();
                bean.setRid(mRid);
                bean.setTitle(edtTitle.getText().toString());
                bean.setTime(mMeetingTime);
                bean.setPlace(mFMAddressBean.getName());
                bean.setCompere(mFMbConductor.getUserid());
                bean.setRecorder(mFMbNoteKeeper.getUserid());
                bean.setTimekeeper(mFMbTimeKeeper.getUserid());

                List<String> cList = new ArrayList<>();
                for (FamilyMemberBean fBean : mMemberList) {
                    cList.add(fBean.getUserid());
                }
                bean.setConferee(cList);
                List<AgendaBean> agendaBeanList = new ArrayList<>();
                // An empty adapter still sends an empty agenda list rather than null.
                if (StringUtils.isNotNull(mFmIssueAdapter.getData())) {
                    for (FMIssuesLibBean fBean : mFmIssueAdapter.getData()) {
                        AgendaBean agendaBean = new AgendaBean();
                        agendaBean.setRid(fBean.getRid());
                        agendaBean.setName(fBean.getName());
                        agendaBeanList.add(agendaBean);
                    }
                }
                bean.setAgenda(agendaBeanList);
                mPresenter.publicFamilyMeet(bean);
            }
        }
    }
    /* 处理各选择页面返回的结果
 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch applies only when its request code matches and the result code is 200; any
        // other result leaves the current selection unchanged. Single pickers answer under
        // "SINGLE_DATA", the attendee picker under "MULTIPLE_DATA", and the address and issue
        // pickers under "data".
        super.onActivityResult(requestCode, resultCode, data);

        //会议地址
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == 200) {
            mFMAddressBean = (FMAddressBean) data.getSerializableExtra("data");
            kvMeetingAddress.setValue(buildAddressText(mFMAddressBean.getName()));
        }
        //主持人
        if (requestCode == MEET_CONDUCTOR_CODE && 200 == resultCode) {
            mFMbConductor = (FamilyMemberBean) data.getSerializableExtra("SINGLE_DATA");//获取会议主持人
            setUiText(mFMbConductor, kvMeetingConductor);
        }
        //记录人
        if (requestCode == MEET_NOTE_KEEPER_CODE && 200 == resultCode) {
            mFMbNoteKeeper = (FamilyMemberBean) data.getSerializableExtra("SINGLE_DATA");//获取会议记录人
            setUiText(mFMbNoteKeeper, kvMeetingNoteKeeper);
        }
        //计时员
        if (requestCode == MEET_TIME_KEEPER_CODE && 200 == resultCode) {
            mFMbTimeKeeper = (FamilyMemberBean) data.getSerializableExtra("SINGLE_DATA");//获取会议计时员
            setUiText(mFMbTimeKeeper, kvMeetingTimeKeeper);
        }
        //参会人员
        if (requestCode == MEET_CONFEREE_CODE && 200 == resultCode) {
            mMemberList = (List<FamilyMemberBean>) data.getSerializableExtra("MULTIPLE_DATA");//多选数据
            if (StringUtils.isNotNull(mMemberList)) {
                kvMeetingConferee.setValue(buildMemberText(mMemberList));//参会人员
            } else {
                kvMeetingConferee.setValue("");
            }
        }
        //议题
        if (requestCode == MEET_CONFEREE_INSUE && 200 == resultCode) {
            List<FMIssuesLibBean> FMIssuesLibBeanList = (List<FMIssuesLibBean>) data.getSerializableExtra("data");
            // Incoming issues already in the adapter, matched on both name and rid, are removed
            // before appending. For example, if the adapter holds (rid a, X) and the result holds
            // (a, X) and (b, Y), only (b, Y) is added. Removal goes through the iterator so the
            // list can shrink while it is being walked.
            if (FMIssuesLibBeanList != null && FMIssuesLibBeanList.size()!=0) {
                //需要进行过滤已经添加过的议题
                List<FMIssuesLibBean> adapterList = mFmIssueAdapter.getData();
                if (adapterList.size() != 0) {
                    for (int i = 0; i < adapterList.size(); i++) {
                        FMIssuesLibBean ab = adapterList.get(i);
                        String name = ab.getName();
                        String rid = ab.getRid();
                        Iterator it = FMIssuesLibBeanList.iterator();
                        while (it.hasNext()) {
                            FMIssuesLibBean fBean = (FMIssuesLibBean) it.next();
                            String name1 = fBean.getName();
                            String rid1 = fBean.getRid();
                            if (name.equals(name1) && rid.equals(rid1)) {
                                it.remove();
                            }
                        }
                    }
                    // Filtering may leave the result empty, and then nothing is appended.
                    if(FMIssuesLibBeanList!=null&& FMIssuesLibBeanList.size()!=0) {
                        mFmIssueAdapter.addData(FMIssuesLibBeanList);
                    }
                } else {
                    mFmIssueAdapter.addData(FMIssuesLibBeanList);
                }
            }
        }

    }

    /**
     * On API levels after Honeycomb and before KitKat, the decor view's system UI visibility is
     * set with View.GONE. From KitKat on, the immersive flags hide the navigation and status bars,
     * lay content out behind them and add a translucent navigation bar flag.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }


    /**
     * Reports whether the device shows an on-screen navigation bar by reading the framework bool
     * resource config_showNavigationBar. A system property value of "1" forces false and "0"
     * forces true. When the resource is absent, it answers true only if there is no permanent menu
     * key.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the qemu.hw.mainkeys system property by reflection on the hidden
     * android.os.SystemProperties.get. Below KitKat, or when any Throwable occurs, it returns
     * null, so hasNavBar keeps the resource value.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }
    /**
     * 隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCurrentFocus() returns null when no view has focus, so the keyboard is only hidden
        // when some view holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Activity.onTouchEvent runs only for touches no view consumed, so tapping empty space
        // hides the keyboard. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
        // open. The super result is returned so touch handling otherwise stays the same.
        View focus = this.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus
                            .getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }
    /**
     * Overrides the base keyboard hider and is called before the time picker opens. isActive is
     * checked first. Any exception, such as getCurrentFocus returning null when no view has focus,
     * is caught and its stack trace printed.
     */
    @Override
    public void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
