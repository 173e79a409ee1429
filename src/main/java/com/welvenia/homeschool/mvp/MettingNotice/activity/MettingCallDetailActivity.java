/*
 * Shows one meeting's roll call as a grid, lets the user record absence reasons and add people,
 * and posts the result back to the server. initView reads the meeting id from the intent,
 * registers with EventBus and builds the reason list and grid adapter. getData then loads the
 * three counters and the row list. EventChangNum events from the grid and results from the person
 * picker change the counters while the screen is open. submit turns every adapter row into a
 * MeetingRollcallBean and posts them as JSON. The counter strings showAttendNum and absenceNum are
 * parsed, changed and written back, and addPeopleCout is added to them only when they are
 * displayed.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MettingCallDetailAdp;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.PopupWindowAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallDetaiData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingRollcall;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingRollcallBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChangNum;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MettingCallDetailActivity extends BaseRequActivity {
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_absence)
    TextView tvAbsence;
    /**
     * Collects the beans sent by submit(). It is cleared at the start of each submit, so it holds
     * one copy of the grid.
     */
    List<MeetingRollcallBean> rollcallBeenList = new ArrayList<>();
    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Label of the reason last tapped in the popup. It is kept across popups and handed to the
     * adapter when the popup's submit is pressed.
     */
    String reasonType;
    /**
     * Fixed absence-reason labels. initReasonList turns each one into a NoAttendReasonBean in the
     * same order, so resonList position i matches reason[i].
     */
    String[] reason = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    /**
     * Backs the popup's reason list. It is reused each time a popup opens, so the click flag set
     * on a row stays until another row is tapped.
     */
    List<NoAttendReasonBean> resonList = new ArrayList<>();
    private String meetingId;
    /**
     * Rows from the server, replaced in getData. onActivityResult appends picked people to it and
     * skips any the list already contains, as judged by the bean's equals.
     */
    private ArrayList<MeetingCallDetailBean> dataList = new ArrayList<>();
    private MettingCallDetailAdp mettingCallDetailAdp;
    /**
     * Row last changed through the grid's reason callback.
     */
    private MeetingCallDetailBean callDetailBean = new MeetingCallDetailBean();
    /**
     * The three counters are kept as the strings the server sent and are parsed with
     * Integer.parseInt wherever they change or are shown, so they must hold whole numbers once
     * getData has filled them.
     */
    private String anum; //签到人数
    private String showAttendNum;//实到人数
    private String absenceNum;//缺勤人数
    /**
     * People appended from the picker. It is added to the shown attend and present counts but
     * never written into anum or showAttendNum, so the server values stay the base.
     */
    private int addPeopleCout = 0;//增加人数
    private CustomPopuWindow popuWindow;

    @Override
    public int setContentView() {
        return R.layout.activity_metting_call_detail;
    }

    @Override
    public void initView() {
        // Needed for onEventBack to receive counter events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The intent must carry a Bundle extra named "bundle" with "mid", or this line throws a
        // NullPointerException.
        meetingId = getIntent().getBundleExtra("bundle").getString("mid");
        initTitle();
        initReasonList();
        initAdapter();
    }

    private void initAdapter() {
        mettingCallDetailAdp = new MettingCallDetailAdp(this);
        gridView.setAdapter(mettingCallDetailAdp);
        // Called by the adapter when a reason is picked for a row. It refreshes the counters from
        // the stored strings and records the choice on that row, which submit later reads.
        mettingCallDetailAdp.setOnChangeMeetingStata(new MettingCallDetailAdp.changeMeetingState() {
            @Override
            public void OnChangeMeetingState(int position, int noAttend, String reason2, String reason3) {
                Log.d("position", position + "选择" + reason3);
                callDetailBean = mettingCallDetailAdp.getData().get(position);
                 // Relies on getData having set showAttendNum; the shown value is the server count
                 // plus the added people.
                 tvShowAttend.setText(Integer.parseInt(showAttendNum) + addPeopleCout + "");
                 tvAbsence.setText(absenceNum);
                 // Shifts the zero-based choice by one, so noAttend 0 is stored as stype 1 and
                 // noAttend 2 as stype 3.
                 callDetailBean.setStype(noAttend+1);
                 Log.d("缺席类型：",""+(position+1));
                 callDetailBean.setReason(reason3);
                 callDetailBean.setType(1);
                 callDetailBean.setNoAttendReason(reason2);
                 mettingCallDetailAdp.notifyDataSetChanged();


            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议点名");
        headLayoutModel.setRightImgParams(R.mipmap.add_renyuan_icon);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Opens the person picker with type 1 and request code 1. The picked people come
                // back in onActivityResult under result code 107.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(MettingCallDetailActivity.this, SelectPromoterActivity.class, 1, bundle);

            }
        });
    }


    /**
     * Builds one unselected bean per label, in array order.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String reason2 = reason[i];
            NoAttendReasonBean noAttendReason = new NoAttendReasonBean(reason2, false);
            resonList.add(noAttendReason);
        }
    }


    /**
     * Posts the meeting id. On a parsed result it fills the counters and the grid; a null parse
     * leaves the screen as it was. Each of the three callbacks dismisses the loading dialog.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_ATTEND_METTING_USES, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MeetingCallDetaiData callDetaiData = gsonUtil.getRequestEntity(result, MeetingCallDetaiData.class);

                if (callDetaiData != null) {
                    anum = callDetaiData.getAnum();//签到人数
                    showAttendNum = callDetaiData.getBnum();//实到人数
                    absenceNum = callDetaiData.getCnum();//缺勤人数
                    tvAttend.setText(anum);
                    tvShowAttend.setText(showAttendNum);
                    tvAbsence.setText(absenceNum);

                    // From here on, dataList is the list that onActivityResult appends to.
                    dataList = callDetaiData.getData();
                    mettingCallDetailAdp.setData(dataList);
                    Log.d("SIZE,", "" + dataList.size());
                    mettingCallDetailAdp.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * 返回
     */
    private void Goback() {
        finish();
    }

    /**
     * Wired to the submit button by the view binding class.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // Rebuilds the payload from the adapter's current rows, so added people and reason edits
        // are included.
        MeetingRollcall rollcall = new MeetingRollcall();
        rollcall.setMeetingid(meetingId);
        List<MeetingCallDetailBean> list = mettingCallDetailAdp.getData();
        rollcallBeenList.clear();
        for (int i = 0; i < list.size(); i++) {
            MeetingCallDetailBean meetingCallDetailBean = list.get(i);
            MeetingRollcallBean rollcallBean = new MeetingRollcallBean();
            rollcallBean.setMuserid(meetingCallDetailBean.getUserid());
            // Post id and reason are set only when non-empty, so an empty value is left unset on
            // the bean rather than sent as "".
            if (!TextUtils.isEmpty(meetingCallDetailBean.getPid())) {
                rollcallBean.setMpostid(meetingCallDetailBean.getPid());
            }

            rollcallBean.setStype(meetingCallDetailBean.getStype());
            String reason = meetingCallDetailBean.getReason();
            if (!TextUtils.isEmpty(reason)) {
                rollcallBean.setReason(reason);
            }
            // The row's type becomes the state, so rows that went through the reason callback are
            // sent with state 1.
            rollcallBean.setState(meetingCallDetailBean.getType());

            rollcallBeenList.add(rollcallBean);
        }

        rollcall.setIssues(rollcallBeenList);

        showDialog();
        // On success it returns result code 340 with "reflash" set to true and closes. On failure
        // it shows the message and stays open, so the user can submit again.
        ToolsUtil.postToJson(this, HttpUrlUtil.MEETING_ROLL_CALL, gson.toJson(rollcall), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast("提交成功");
                Intent intent = new Intent();
                intent.putExtra("reflash", true);
                setResult(340, intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * Builds a bottom popup for grid row x. The layout's views arrive in ParamCallback and are
     * wired there: tapping a reason highlights it, submit writes the typed text to row x and
     * passes reasonType to the adapter, and close only dismisses. The window behind is dimmed to
     * 0.3 while the popup shows and set back to 1 on dismiss.
     */
    public void initPopupWindow(View parentView, int x) {
        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, MettingCallDetailActivity.this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object obj) {
                View view = (View) obj;
                ListView listReason = (ListView) view.findViewById(R.id.listView);
                EditText etDesc = view.findViewById(R.id.et_input_reason);
                Button btnSubmit = view.findViewById(R.id.btn_submit);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                PopupWindowAdp adapter = new PopupWindowAdp(MettingCallDetailActivity.this);
                listReason.setAdapter(adapter);
                // The popup adapter shares resonList, so a reason chosen in an earlier popup shows
                // as selected again.
                adapter.setData(resonList);
                adapter.notifyDataSetChanged();
                listReason.setDivider(null);


                listReason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    private String noAttendReasonType;

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Sets the selected flag on every bean, not just the visible rows, so
                        // exactly one bean stays selected.
                        reasonType = resonList.get(position).getReason();
                        for (int i = 0; i < resonList.size(); i++) {
                            // getChildAt indexes only the rows on screen, so the index is offset
                            // by the first visible row; a row off screen only has its state set.
                            View savedView = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (savedView == null) {
                                resonList.get(i).setClick(i == position);
                                continue;
                            }
                            TextView textView = savedView.findViewById(R.id.tv_reason);
                            if (i == position) {
                                resonList.get(position).setClick(true);
                                textView.setSelected(true);
                                textView.setTextColor(getResources().getColor(R.color.dark_color));
                            } else {
                                resonList.get(i).setClick(false);
                                textView.setSelected(false);
                                textView.setTextColor(getResources().getColor(R.color.assist_text1));
                            }
                        }

                        String content = (String) parent.getItemAtPosition(position);
                    }
                });

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row x gets the trimmed text. reasonType is the last tap made since the
                        // activity started, which can be from an earlier popup, or null if no
                        // reason was ever tapped.
                        mettingCallDetailAdp.getData().get(x).setReason(etDesc.getText().toString().trim());
                        mettingCallDetailAdp.setNoAttendReasonType(reasonType);

                        popuWindow.dismiss();
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });
            }

            @Override
            public void noParamCallback() {


            }

            @Override
            public void twoParamCallback(Object v1, Object v2) {

            }
        });
        popuWindow.showAtLocationFormBottom(parentView, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Dims the background after the popup is shown; the dismiss listener above undoes it.
        backgroundAlpha(0.3f);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 107 is handled. data must then carry a "choosePersons" ArrayList, or
        // the cast or loop throws.
        if (resultCode == 107) {
            //返回选择成员数据
            ArrayList<PromoterDataItem> choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < choosePersons.size(); i++) {
                PromoterDataItem promoterDataItem = choosePersons.get(i);
                MeetingCallDetailBean callDetailBean = new MeetingCallDetailBean();
                callDetailBean.setUserid(promoterDataItem.getUserid());
                callDetailBean.setRealname(promoterDataItem.getRealname());
                callDetailBean.setPname(promoterDataItem.getPname());
                // Each new person becomes a row with user id, real name and post name. A duplicate
                // is skipped and not counted.
                if (!dataList.contains(callDetailBean)) {
                    addPeopleCout++;
                    dataList.add(callDetailBean);
                    mettingCallDetailAdp.notifyDataSetChanged();
                }
            }
            // Shows base counts plus everyone added so far. For example, anum "20" with two people
            // added shows 22. addPeopleCout adds up over every pick, so a later pick counts all
            // added people again from the base.
            tvAttend.setText(Integer.parseInt(anum) + addPeopleCout + "");
            tvShowAttend.setText(Integer.parseInt(showAttendNum) + addPeopleCout + "");
        }
    }

    /**
     * Keeps the first occurrence of each item in order, using HashSet.add, which returns false for
     * an item already seen by equals and hashCode.
     */
    public void pastRepeat(List<PromoterDataItem> strList) {
        List<PromoterDataItem> listResult = new ArrayList<>();
        Set<PromoterDataItem> set = new HashSet<>();
        for (PromoterDataItem item : strList) {
            if (set.add(item)) {
                listResult.add(item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Remembers the rows un-marked as present, so that repeated un-mark events for the same row
     * are not counted twice. A mark-present event takes its row out again.
     */
    Set<Integer> absentItems = new HashSet<>();

    /**
     * Runs on the main thread because it updates TextViews. Example: showAttendNum "18" and
     * absenceNum "2"; un-marking row 5 gives 17 and 3; a second un-mark of row 5 changes nothing;
     * marking row 5 gives 18 and 2 and forgets the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventChangNum event) {
        int position = event.getPosition();
        if (event.isAdd()) {  //选择实到
            showAttendNum = (Integer.parseInt(showAttendNum) + 1) + "";
            absenceNum = (Integer.parseInt(absenceNum) - 1) + "";
            // The shown present count adds addPeopleCout, as in the other display paths.
            tvShowAttend.setText(Integer.parseInt(showAttendNum) + addPeopleCout + "");
            tvAbsence.setText(absenceNum);
            absentItems.remove(position);
        }

        //取消点击实到
        if (!event.isAdd() && absentItems.add(position)) {
            showAttendNum = (Integer.parseInt(showAttendNum) - 1) + "";
            absenceNum = (Integer.parseInt(absenceNum) + 1) + "";
            tvShowAttend.setText(Integer.parseInt(showAttendNum) + addPeopleCout + "");
            tvAbsence.setText(absenceNum);
        }


    }


}
