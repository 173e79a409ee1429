/*
 * Runs roll call for one meeting: it shows the attendee list, lets the user mark people absent
 * with a reason or add extra attendees, and posts the result. getData loads the attendees and
 * three counters (anum, bnum, cnum) for the meeting id that initView reads. The grid adapter
 * reports changes through its state callback and through EventChangNum events, and onEventBack
 * keeps bnum and cnum in step with those changes. initPopupWindow collects a reason for one row,
 * and onActivityResult appends people picked on another screen. submit turns the adapter rows into
 * one JSON request, and the counters must be loaded first because every handler parses them as
 * integers.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.MettingCallDetailAdp;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.PopupWindowAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallDetaiData;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallDetailBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingRollcall;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingRollcallBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.NoAttendReasonBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChangNum;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * showDialog, dissMissDialog, gson and gsonUtil are not declared here, so they are inherited from
 * BaseRequActivity.
 */
public class MettingCallDetailActivity extends BaseRequActivity {
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;
    @BindView(R.id.tv_absence)
    TextView tvAbsence;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Counter strings from the server; anum is shown in tvAttend, bnum in tvShowAttend and cnum in
     * tvAbsence, each parsed with Integer.parseInt when changed.
     */
    private String anum;
    private String bnum;
    private String cnum;
    private String meetingId;
    private MettingCallDetailAdp mettingCallDetailAdp;
    /**
     * Reused buffer for the request body; submit clears it before each rebuild, so a repeated
     * submit does not send rows twice.
     */
    List<MeetingRollcallBean> rollcallBeenList = new ArrayList<>();
    /**
     * Labels for the absence reason popup, copied once into resonList by initReasonList.
     */
    String[] reason = new String[]{"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};
    /**
     * Shared by every popup opened by initPopupWindow, so the selected flag of an entry persists
     * from one row's popup to the next.
     */
    List<NoAttendReasonBean> resonList = new ArrayList<>();
    /**
     * Last reason picked in the popup list; the popup's submit button hands it to the adapter.
     */
    String reasonType;
    private CustomPopuWindow popuWindow;
    /**
     * The list received from the server, to which onActivityResult appends picked people.
     */
    private ArrayList<MeetingCallDetailBean> dataList = new ArrayList<>();
    private MeetingCallDetailBean callDetailBean = new MeetingCallDetailBean();
    /**
     * Number of people added through the picker; it is added on top of anum and bnum in the
     * displayed totals but is never written back into those strings.
     */
    private int addPeopleCout = 0;


    @Override
    public int setContentView() {
        return R.layout.activity_metting_call_detail;
    }

    @Override
    public void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);
        // Expects the launching intent to carry a "bundle" extra holding the meeting id under
        // "mid"; getData and submit both send this id.
        Bundle getBundle = getIntent().getBundleExtra("bundle");
        meetingId = getBundle.getString("mid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议点名");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.add_renyuan_icon);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Request code 1 and type 1 open the picker; its reply is handled in
                // onActivityResult, which checks only the result code.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(MettingCallDetailActivity.this, SelectPromoterActivity.class, 1, bundle);
            }
        });
        // Must run only once per activity, because initReasonList appends and would otherwise
        // duplicate the seven reasons.
        initReasonList();
        mettingCallDetailAdp = new MettingCallDetailAdp(this);
        gridView.setAdapter(mettingCallDetailAdp);
        mettingCallDetailAdp.setOnChangeMeetingStata(new MettingCallDetailAdp.changeMeetingState() {
            @Override
            public void OnChangeMeetingState(int position, int noAttendPosition, String state, String reason) {
                Log.d("position", position + "选择" + reason);
                // Replaces the field with the tapped row's bean, so the following setters change
                // the adapter's own item in place.
                callDetailBean = mettingCallDetailAdp.getData().get(position);
                String meetingType = state;
                // Redraws the shown totals from the current counters plus added people; this
                // callback changes neither bnum nor cnum, because onEventBack does the counting.
                tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
                tvAbsence.setText(cnum);
                // The reason index is stored one-based: an index of 0 becomes stype 1.
                callDetailBean.setStype(noAttendPosition + 1);
                Log.d("缺席类型：", "" + (position + 1));
                callDetailBean.setReason(reason);
                //缺席状态为1
                callDetailBean.setType(1);
                callDetailBean.setNoAttendReason(meetingType);
                mettingCallDetailAdp.notifyDataSetChanged();
            }
        });
    }

    /**
     * Wraps each label in a NoAttendReasonBean that starts unselected.
     */
    private void initReasonList() {
        for (int i = 0; i < reason.length; i++) {
            String reasonType = reason[i];
            NoAttendReasonBean noAttendReasonBean = new NoAttendReasonBean(reasonType, false);
            resonList.add(noAttendReasonBean);
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", meetingId);
        // The request sends only the meeting id; the callback separates a logged-out result
        // (noLogin) from a transport error (onFailure), and both close the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/selectmeetingusers", map, new IsLoginCallback() {
            @Override
            public void login(String tag) {
                dissMissDialog();
                MeetingCallDetaiData meetingCallDetaiData = gsonUtil.getRequestEntity(tag, MeetingCallDetaiData.class);
                // When parsing yields null, the counters stay null and the grid stays empty.
                if (meetingCallDetaiData != null) {
                    anum = meetingCallDetaiData.getAnum();
                    bnum = meetingCallDetaiData.getBnum();
                    cnum = meetingCallDetaiData.getCnum();
                    tvAttend.setText(anum);
                    tvShowAttend.setText(bnum);
                    tvAbsence.setText(cnum);
                    // Keeps the server list in the field as well, so onActivityResult can test
                    // membership against it and append to it.
                    dataList = meetingCallDetaiData.getData();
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        finish();
    }

    //提交
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        submit();

    }

    /***
     * 提交点名
     */
    private void submit() {
        // Each adapter row becomes one entry: user id, stype, state taken from the row's type, and
        // pid and reason only when they are not empty.
        MeetingRollcall rollcall = new MeetingRollcall();
        rollcall.setMeetingid(meetingId);
        rollcallBeenList.clear();
        List<MeetingCallDetailBean> data = mettingCallDetailAdp.getData();
        for (int i = 0; i < data.size(); i++) {
            MeetingCallDetailBean meetingCallDetailBean = data.get(i);
            MeetingRollcallBean rollcallBean = new MeetingRollcallBean();
            rollcallBean.setMuserid(meetingCallDetailBean.getUserid());
            if (!TextUtils.isEmpty(meetingCallDetailBean.getPid())) {
                rollcallBean.setMpostid(meetingCallDetailBean.getPid());
            }
            rollcallBean.setStype(meetingCallDetailBean.getStype());
            String reason = meetingCallDetailBean.getReason();
            if (!TextUtils.isEmpty(reason)) {
                rollcallBean.setReason(reason);
            }
            rollcallBean.setState(meetingCallDetailBean.getType());
            rollcallBeenList.add(rollcallBean);
        }
        rollcall.setIssues(rollcallBeenList);
        showDialog();
        // On success the activity returns result code 340 with the boolean extra "reflash" set to
        // true and closes itself; on failure it stays open and shows the error.
        ToolsUtil.postToJson(this, "https://school.example:32070/teach/meeting/meetingRollcall", gson.toJson(rollcall), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                Intent intent = new Intent();
                intent.putExtra("reflash", true);
                setResult(340, intent);
                finish();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 弹出popupWindow
     */
    public void initPopupWindow(View view, final int position) {
        // A new popup is built on every call, replacing the field, so the dismiss calls below
        // always act on the latest popup.
        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        // The popup passes its inflated root view to ParamCallback, where the list, input, submit
        // and close controls are looked up and wired.
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {

            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object o) {
                ListView listView = (ListView) ((View) o).findViewById(R.id.listView);
                EditText etReason = (EditText) ((View) o).findViewById(R.id.et_input_reason);
                Button btnSubmit = (Button) ((View) o).findViewById(R.id.btn_submit);
                ImageView ivClose = (ImageView) ((View) o).findViewById(R.id.iv_close);
                PopupWindowAdp popupWindowAdp = new PopupWindowAdp(MettingCallDetailActivity.this);
                listView.setAdapter(popupWindowAdp);
                popupWindowAdp.setData(resonList);
                popupWindowAdp.notifyDataSetChanged();
                listView.setDivider(null);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    private String noAttendReasonType;

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Records the tapped label before the loop below redraws the selection.
                        reasonType = resonList.get(position).getReason();

                        //Radio按钮，点击其中一个item，其他都清空
                        for (int i = 0; i < resonList.size(); i++) {
                            // A ListView keeps child views only for visible rows, so child index i
                            // minus the first visible position maps a data index to its view. Rows
                            // that are off screen give null, and only their flag is updated.
                            View rowView = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            TextView itemView = rowView == null ? null : (TextView) rowView.findViewById(R.id.tv_reason);
                            // Exactly one entry ends up selected: for example, tapping index 2
                            // sets click true on entry 2 and false on the other six.
                            if (i == position) {
                                resonList.get(position).setClick(true);
                                if (itemView != null) {
                                    itemView.setSelected(true);
                                    itemView.setTextColor(getResources().getColor(R.color.dark_color));
                                }
                            } else {
                                resonList.get(i).setClick(false);
                                if (itemView != null) {
                                    itemView.setSelected(false);
                                    itemView.setTextColor(getResources().getColor(R.color.assist_text1));
                                }
                            }
                        }
                        noAttendReasonType = (String) parent.getItemAtPosition(position);

                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputReason = etReason.getText().toString().trim();
                        // Writes the typed reason, trimmed and possibly empty, into the row this
                        // popup was opened for. The picked label goes to the adapter separately.
                        mettingCallDetailAdp.getData().get(position).setReason(inputReason);
                        // reasonType keeps its last value from an earlier popup when the user
                        // submits without tapping a label.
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
            public void twoParamCallback(Object o1, Object o2) {
            }
        });
        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        // Every way of closing the popup, whether submit, the close icon or a tap outside it,
        // restores full brightness here. This undoes the dimming to 0.3 applied after showing.
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        backgroundAlpha(0.3f);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick submit handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code 107 is handled; other results and cancellations do
        // nothing.
        if (resultCode == 107) {
            ArrayList<PromoterDataItem> choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < choosePersons.size(); i++) {
                PromoterDataItem promoterDataItem = choosePersons.get(i);
                // Each picked person becomes a row with only user id, real name and post name
                // filled, so their stype, reason and type start at the bean's defaults.
                MeetingCallDetailBean callDetailBean = new MeetingCallDetailBean();
                callDetailBean.setUserid(promoterDataItem.getUserid());
                callDetailBean.setRealname(promoterDataItem.getRealname());
                callDetailBean.setPname(promoterDataItem.getPname());

                // contains relies on MeetingCallDetailBean's equals, so whether an already listed
                // person is skipped depends on how that type defines equality. Only people not
                // skipped raise addPeopleCout.
                if (!dataList.contains(callDetailBean)) {
                    addPeopleCout++;
                    dataList.add(callDetailBean);
                    mettingCallDetailAdp.notifyDataSetChanged();
                }

            }
            // For example, anum "20", bnum "18" and two new people show 22 and 20.
            tvAttend.setText("" + (Integer.parseInt(anum) + addPeopleCout));
            tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));

        }
    }

    /***
     * 过滤重复的对象
     */
    public void pastRepeat(List<PromoterDataItem> persons) {
        // The Set's add returns false for an element already present, so listnew keeps the first
        // occurrence of each item by equals and hashCode, in the original order.
        List<PromoterDataItem> listnew = new ArrayList<PromoterDataItem>();
        Set set = new HashSet();
        for (PromoterDataItem str : persons) {
            if (set.add(str)) {
                listnew.add(str);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //撤销注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * Position of the last row marked absent, or -1 after a row was marked present again.
     */
    int callNameItem = -1;
    /**
     * Rows already counted as absent; this guards against counting the same row twice when it
     * repeats an absent event.
     */
    Set<Integer> absentItems = new HashSet<>();

    /**
     * Delivered on the main thread, because it updates the TextViews; it receives events only
     * between register in initView and unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventChangNum eventChangNum) {
        int position = eventChangNum.getPosition();
        // A present event always moves one from cnum to bnum and clears the row's absent mark. For
        // example, bnum "10" and cnum "2" become 11 and 3 after an absent event for row 3, and
        // become 10 and 2 again after a present event for row 3.
        if (eventChangNum.isAdd()) {
            bnum = "" + (Integer.parseInt(bnum) + 1);
            cnum = "" + (Integer.parseInt(cnum) - 1);
            tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
            tvAbsence.setText(cnum);
            callNameItem = -1;
            absentItems.remove(position);
        }
        // An absent event counts only when the row is not already in absentItems. A second absent
        // event for row 3 therefore leaves the counters unchanged, and a present event is never
        // counted again here because of the isAdd check.
        if (!absentItems.contains(position)) {
            if (!eventChangNum.isAdd()) {
                bnum = "" + (Integer.parseInt(bnum) - 1);
                cnum = "" + (Integer.parseInt(cnum) + 1);
                tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
                tvAbsence.setText(cnum);
                callNameItem = position;
                absentItems.add(position);
            }
        }

    }
}
