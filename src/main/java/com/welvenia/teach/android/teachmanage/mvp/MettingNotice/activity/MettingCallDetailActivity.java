/*
 * Shows a meeting's attendees in a grid so the user can take the roll and submit it. getData loads
 * the attendee rows and three counts (anum, bnum, cnum) with a login-checked POST. Rows can be
 * added from a picker screen, and absence reasons are chosen in a bottom popup. Counts change
 * through adapter callbacks and EventBus EventChangNum events. bnum and cnum are kept as strings
 * and re-parsed on every change, and people added from the picker are counted in addPeopleCout on
 * top of the server figures. submit turns the adapter's rows into one JSON roll-call request.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MettingCallDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.PopupWindowAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallDetaiData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingRollcall;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingRollcallBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.NoAttendReasonBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChangNum;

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
 * 会议点名
 */

public class MettingCallDetailActivity extends BaseRequActivity {

    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Shows anum, raised by addPeopleCout once people are picked.
     */
    @BindView(R.id.tv_attend)
    TextView tvAttend;


    /**
     * Shows cnum, which the absence events move down and up.
     */
    @BindView(R.id.tv_absence)
    TextView tvAbsence;


    /**
     * After the first load, every update shows bnum plus addPeopleCout instead of storing the sum.
     */
    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;


    /**
     * Kept as a field and cleared at the start of each submit, so it holds one copy of the grid.
     */
    List<MeetingRollcallBean> rollcallBeenList = new ArrayList<>();
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private MettingCallDetailAdp mettingCallDetailAdp;
    /**
     * The seven absence reasons offered in the popup, in display order; index i here is entry i of
     * resonList.
     */
    String reason[] = {"迟到", "请假", "休假", "值班", "公差", "会议冲突", "其他原因"};

    /**
     * Built once from reason, and shared by every popup, so the selected flag of each entry
     * carries over from one popup to the next.
     */
    List<NoAttendReasonBean> resonList = new ArrayList<>();

    private CustomPopuWindow popuWindow;

    private String meetingId;
    private ArrayList<MeetingCallDetailBean> dataList = new ArrayList<>();
    private String anum;
    private String bnum;
    private String cnum;
    /**
     * The row last changed through the adapter callback; replaced on each change.
     */
    private MeetingCallDetailBean callDetailBean = new MeetingCallDetailBean();
    /**
     * Number of people added from the picker and not already in dataList; it is only used for the
     * counts on screen.
     */
    private int addPeopleCout = 0;
    /**
     * Last reason picked in a popup list; it keeps its value across popups and is null until a
     * reason is first clicked.
     */
    String reasonType;


    @Override
    public int setContentView() {
        return R.layout.activity_metting_call_detail;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        // The intent must carry a Bundle extra "bundle" holding "mid"; without it getBundleExtra
        // returns null and this line throws NullPointerException.
        meetingId = getIntent().getBundleExtra("bundle").getString("mid");
        initTitle();
        initReasonList();
        initAdapter();

    }

    private void initAdapter() {

        mettingCallDetailAdp = new MettingCallDetailAdp(this);
        gridView.setAdapter(mettingCallDetailAdp);

        // The adapter reports a row change with its position, a type index, a text and a reason;
        // the row is updated in place and the grid redrawn.
        mettingCallDetailAdp.setOnChangeMeetingStata(new MettingCallDetailAdp.changeMeetingState() {
            @Override
            public void OnChangeMeetingState(final int postion, int type, String data, String reasonType) {

                Log.d("position", postion + "选择" + reasonType);
                callDetailBean = mettingCallDetailAdp.getData().get(postion);
                // bnum must already be set by getData; Integer.parseInt throws
                // NumberFormatException on null or non-numeric text.
                tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
                tvAbsence.setText(cnum);
                // The type index is stored one higher, so an index of 0 becomes stype 1, while
                // type is always set to 1 for a changed row.
                callDetailBean.setStype(type + 1);
                Log.d("缺席类型：", "" + (postion + 1));
                callDetailBean.setReason(reasonType);
                callDetailBean.setType(1);
                callDetailBean.setNoAttendReason(data);
                mettingCallDetailAdp.notifyDataSetChanged();

            }
        });
    }


    private void initTitle() {
        HeadLayoutModel m = new HeadLayoutModel(this);
        m.setTitle("会议点名");
        m.setRightImgParams(R.mipmap.add_renyuan_icon);
        m.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        m.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                Bundle pBundle = new Bundle();
                pBundle.putInt("type", 1);
                // Opens the person picker with request code 1 and type 1; the chosen people come
                // back in onActivityResult.
                NewIntentUtil.haveResultNewActivity(MettingCallDetailActivity.this, SelectPromoterActivity.class, 1, pBundle);
            }
        });
    }

    /**
     * Wraps each reason string in an unselected NoAttendReasonBean, giving resonList seven
     * entries.
     */
    private void initReasonList() {

        for (int i = 0; i < reason.length; i++) {

            String str = reason[i];
            NoAttendReasonBean resonBean = new NoAttendReasonBean(str, false);
            resonList.add(resonBean);
        }
    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in every callback branch, so each path of the request
        // closes it.
        showDialog();
        Map<String, Object> myMap = new HashMap<>();
        myMap.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_ATTEND_METTING_USES, myMap, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                dissMissDialog();
                // A reply that gson cannot turn into an entity leaves the counts and grid as they
                // were.
                MeetingCallDetaiData entity = gsonUtil.getRequestEntity(bean, MeetingCallDetaiData.class);
                if (entity != null) {
                    anum = entity.getAnum();
                    bnum = entity.getBnum();
                    cnum = entity.getCnum();
                    tvAttend.setText(anum);
                    tvShowAttend.setText(bnum);
                    tvAbsence.setText(cnum);

                    // dataList is replaced by the server list and handed to the adapter;
                    // onActivityResult later appends picked people to this same reference.
                    dataList = entity.getData();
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
            public void onFailure(String a) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(a);
            }
        });
    }

    private void Goback() {
        finish();
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        submit();
    }

    /**
     * Builds one MeetingRollcallBean per adapter row in row order, wraps them with the meeting id,
     * and posts the whole roll call as JSON.
     */
    private void submit() {

        MeetingRollcall rollcall = new MeetingRollcall();
        rollcall.setMeetingid(meetingId);

        List<MeetingCallDetailBean> data = mettingCallDetailAdp.getData();

        rollcallBeenList.clear();
        for (int i = 0; i < data.size(); i++) {

            MeetingCallDetailBean meetingCallDetailBean = data.get(i);
            MeetingRollcallBean rollcallBean = new MeetingRollcallBean();
            rollcallBean.setMuserid(meetingCallDetailBean.getUserid());
            // Post id and reason are copied only when non-empty, so rows without them leave those
            // fields unset in the request.
            if (!TextUtils.isEmpty(meetingCallDetailBean.getPid())) {

                rollcallBean.setMpostid(meetingCallDetailBean.getPid());
            }
            rollcallBean.setStype(meetingCallDetailBean.getStype());


            String reason = meetingCallDetailBean.getReason();
            if (!TextUtils.isEmpty(reason)) {

                rollcallBean.setReason(reason);
            }

            // The row's type goes out as state, so rows changed through the adapter callback send
            // state 1.
            rollcallBean.setState(meetingCallDetailBean.getType());

            rollcallBeenList.add(rollcallBean);

        }

        rollcall.setIssues(rollcallBeenList);
        showDialog();
        // On failure the screen stays open and shows the message; the next submit rebuilds the
        // list from the adapter.
        ToolsUtil.postToJson(this, HttpUrlUtil.MEETING_ROLL_CALL, gson.toJson(rollcall), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String a) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                Intent i = new Intent();
                i.putExtra("reflash", true);
                // Result code 340 with "reflash" set to true tells the calling screen the roll
                // call was saved.
                setResult(340, i);
                finish();

            }

            @Override
            public void onFailure(String a) {

                dissMissDialog();
                MyApp.getInstance().ShowToast(a);
            }
        });
    }


    /**
     * Shows a bottom popup for the row at position; its content view arrives through
     * ParamCallback, where the reason list, text box, submit and close buttons are wired.
     */
    public void initPopupWindow(View view, int position) {

        popuWindow = new CustomPopuWindow(R.layout.show_pop_up_window, this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));

        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object bean) {
                View v = (View) bean;
                ListView listView = v.findViewById(R.id.listView);
                EditText et_input_reason = v.findViewById(R.id.et_input_reason);
                Button btn_submit = v.findViewById(R.id.btn_submit);


                ImageView iv_close = v.findViewById(R.id.iv_close);

                final PopupWindowAdp popupAdp = new PopupWindowAdp(MettingCallDetailActivity.this);
                listView.setAdapter(popupAdp);
                // resonList is the shared field, so the popup opens with the selection left by the
                // previous one.
                popupAdp.setData(resonList);
                popupAdp.notifyDataSetChanged();
                listView.setDivider(null);


                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    private String noAttendReasonType;

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen reason is stored in the activity field reasonType, which the
                        // submit button then hands to the adapter.
                        reasonType = resonList.get(position).getReason();
                        for (int i = 0; i < resonList.size(); i++) {

                            // getChildAt indexes only the rows on screen, so the index is offset
                            // by the first visible row; a row off screen only has its state set.
                            View row = parent.getChildAt(i - parent.getFirstVisiblePosition());
                            if (row == null) {
                                resonList.get(i).setClick(i == position);
                                continue;
                            }
                            TextView tv_reason = (TextView) row.findViewById(R.id.tv_reason);
                            if (i == position) {
                                resonList.get(position).setClick(true);
                                tv_reason.setSelected(true);
                                tv_reason.setTextColor(getResources().getColor(R.color.dark_color));
                            } else {
                                resonList.get(i).setClick(false);
                                tv_reason.setSelected(false);
                                tv_reason.setTextColor(getResources().getColor(R.color.assist_text1));
                            }
                        }

                        String str = (String) parent.getItemAtPosition(position);
                    }
                });

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Passes the last chosen reason to the adapter; the text typed in
                        // et_input_reason is read here, on submit, and kept as this row's reason.
                        String otherReason = et_input_reason.getText().toString().trim();
                        mettingCallDetailAdp.getData().get(position).setReason(otherReason);
                        mettingCallDetailAdp.setNoAttendReasonType(reasonType);
                        popuWindow.dismiss();
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popuWindow.dismiss();
                    }
                });

            }

            @Override
            public void twoParamCallback(Object bean, Object bean2) {

            }

        });

        // The window behind is dimmed to 0.3 alpha while the popup shows, and the dismiss listener
        // restores it to 1.
        popuWindow.showAtLocationFormBottom(view, 0, 0);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        backgroundAlpha(0.3f);
    }

    /**
     * Only resultCode 107 is handled, and the request code is not checked; the data Intent must
     * hold a "choosePersons" list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == 107) {

            ArrayList<PromoterDataItem> serializableExtra = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");

            for (int i = 0; i < serializableExtra.size(); i++) {

                PromoterDataItem promoterDataItem = serializableExtra.get(i);
                MeetingCallDetailBean meetingCallDetailBean = new MeetingCallDetailBean();
                meetingCallDetailBean.setUserid(promoterDataItem.getUserid());
                meetingCallDetailBean.setRealname(promoterDataItem.getRealname());
                meetingCallDetailBean.setPname(promoterDataItem.getPname());
                // Duplicates are skipped by dataList.contains, which relies on
                // MeetingCallDetailBean's equals; only new people raise addPeopleCout.
                if (!dataList.contains(meetingCallDetailBean)) {
                    addPeopleCout++;
                    dataList.add(meetingCallDetailBean);
                    mettingCallDetailAdp.notifyDataSetChanged();
                }
            }
            // Example: anum "20", bnum "18" and two new people give 22 invited and 20 present on
            // screen.
            tvAttend.setText("" + (Integer.parseInt(anum) + addPeopleCout));
            tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
        }
    }


    /**
     * Copies list into result keeping the first of each equal item in list order; equality comes
     * from PromoterDataItem's equals and hashCode.
     */
    public void pastRepeat(List<PromoterDataItem> list) {

        List<PromoterDataItem> result = new ArrayList<>();  //创建返回集合

        Set<PromoterDataItem> set = new HashSet<>();  //创建set集合，set集合数据不可以重复

        for (PromoterDataItem item : list) {
            if (set.add(item)) //set集合添加数据失败或者成功返回布尔值，利用这个特点去重
                result.add(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; EventBus would otherwise keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Positions counted as absent on this screen, so a second absence event for the same position
     * does not count twice.
     */
    Set<Integer> absentItems = new HashSet<>();

    /**
     * Moves one person between present and absent: an add event raises bnum and lowers cnum, and
     * an absence event does the opposite. Both run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventChangNum entity) {

        int position = entity.getPosition();
        if (entity.isAdd()) {
            bnum = "" + (Integer.parseInt(bnum) + 1);
            cnum = "" + (Integer.parseInt(cnum) - 1);
            tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
            tvAbsence.setText(cnum);
            // Clearing the position lets a later absence event for it count again.
            absentItems.remove(position);
        }
        // Add events stop here, and so does an absence for a position already in absentItems.
        // Example: bnum "18" and cnum "2" with an absence at position 3 give 17 and 3, and a
        // repeat at 3 changes nothing.
        if (entity.isAdd() || !absentItems.add(position))
            return;
        bnum = "" + (Integer.parseInt(bnum) - 1);
        cnum = "" + (Integer.parseInt(cnum) + 1);
        tvShowAttend.setText("" + (Integer.parseInt(bnum) + addPeopleCout));
        tvAbsence.setText(cnum);
    }
}
