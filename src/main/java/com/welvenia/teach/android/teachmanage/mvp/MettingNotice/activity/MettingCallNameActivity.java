/*
 * Lists a meeting's participants in groups in an expandable list, with three counts from the
 * server on top. getData fills the list and counts from a login-checked POST, and opens or closes
 * the "实到" group by size. Tapping one of the three count layouts expands all groups, only the "实到"
 * groups, or only the other groups. The intent must carry a Bundle extra "bundle" holding "mid".
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingCallNameAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallNameBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallNameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议点名
 */

public class MettingCallNameActivity extends BaseRequActivity {


    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @BindView(R.id.tv_attend)
    TextView tvAttend;

    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;

    @BindView(R.id.tv_absence)
    TextView tvAbsence;

    @BindView(R.id.ll_attend_layout)
    LinearLayout llAttendLayout;

    @BindView(R.id.ll_show_attend_layout)
    LinearLayout llShowAttendLayout;

    @BindView(R.id.ll_absence_layout)
    LinearLayout llAbsenceLayout;

    List<MeetingCallNameData> meetingCallData = new ArrayList<>();
    private MeetingCallNameAdapter callNameAdapter;
    private String meetingId;

    @Override
    public int setContentView() {
        return R.layout.activity_metting_call;
    }


    @Override
    public void initView() {

        meetingId = getIntent().getBundleExtra("bundle").getString("mid");
        initTitle();

        callNameAdapter = new MeetingCallNameAdapter(this);
        expandableListView.setAdapter(callNameAdapter);
    }

    private void initTitle() {
        HeadLayoutModel m = new HeadLayoutModel(this);
        m.setTitle("参会人员");
        m.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    @Override
    public void getData() {

        showDialog();

        Map<String, Object> myMap = new HashMap<>();
        myMap.put("mid",meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MEETING_PARTICIPANTS_AFTER_NAME,myMap,new IsLoginCallback() {
            @Override
            public void login(String bean) {

                dissMissDialog();
                YLWLog.d("返回："+bean);
                MeetingCallNameData entity = gsonUtil.getRequestEntity(bean, MeetingCallNameData.class);
                if (entity!=null){
                    tvAttend.setText(entity.getAnum());
                    tvShowAttend.setText(entity.getBnum());
                    tvAbsence.setText(entity.getCnum());

                    // data is the list the click handlers walk; until this reply arrives it is
                    // empty, so taps on the counts change nothing.
                    data = entity.getData();
                    callNameAdapter.setDataList(data);
                    Log.d("SIZE",","+expandableListView.getCount());
                    callNameAdapter.notifyDataSetChanged();

                    // Only "实到" groups are set here; others keep the list's default state. Such a
                    // group opens when cnum is "0" or its num is at most 30, so num "45" with cnum
                    // "3" stays collapsed. Any group whose content or num is null, or whose num is
                    // not numeric, throws here.
                    for (int i = 0; i < data.size(); i++) {

                        MeetingCallNameBean callNameBean = data.get(i);
                        if (callNameBean.getContent().equals("实到")) {

                            if (entity.getCnum().equals("0")) {
                                expandableListView.expandGroup(i);
                            } else {
                                if (Integer.parseInt(callNameBean.getNum()) <= 30) {
                                    expandableListView.expandGroup(i);
                                } else {
                                    expandableListView.collapseGroup(i);
                                }
                            }
                        }
                    }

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


    private List<MeetingCallNameBean> data = new ArrayList<>();

    /**
     * Each layout sets every group's state in one pass, so the last tap decides what is open.
     */
    @OnClick({R.id.ll_attend_layout, R.id.ll_show_attend_layout, R.id.ll_absence_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attend_layout:


                // Expands every group, whatever its content.
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {

                        expandableListView.expandGroup(i);
                    }
                }
                break;
            case R.id.ll_show_attend_layout:

                // Opens the "实到" groups and closes all the rest.
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {

                        MeetingCallNameBean callNameBean = data.get(i);
                        if (callNameBean.getContent().equals("实到")) {
                            expandableListView.expandGroup(i);
                        } else {
                            expandableListView.collapseGroup(i);
                        }
                    }
                }
                break;
            case R.id.ll_absence_layout:

                // The reverse of the previous case: opens every group but "实到" and closes those.
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {


                        MeetingCallNameBean callNameBean = data.get(i);
                        if (!callNameBean.getContent().equals("实到")) {
                            expandableListView.expandGroup(i);

                        } else {
                            expandableListView.collapseGroup(i);

                        }
                    }
                }
                break;
        }
    }
}
