/*
 * Shows the saved roll call of a meeting, read-only: participants grouped in an expandable list,
 * with three counter tiles above it. initView reads the meeting id from the intent and attaches
 * the adapter. getData posts the id, fills the counters and groups, then decides whether the
 * present group starts open. The data field is shared with the tile click handler, which expands
 * or collapses groups by their content label.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingCallNameAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallNameBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallNameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MettingCallNameActivity extends BaseRequActivity {
    private String meetingId;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    private MeetingCallNameAdapter callNameAdapter;
    @BindView(R.id.ll_attend_layout)
    LinearLayout llAttendLayout;
    @BindView(R.id.ll_show_attend_layout)
    LinearLayout llShowAttendLayout;
    @BindView(R.id.ll_absence_layout)
    LinearLayout llAbsenceLayout;
    List<MeetingCallNameData> meetingCallData = new ArrayList<>();
    private List<MeetingCallNameBean> data = new ArrayList<>();
    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_absence)
    TextView tvAbsence;
    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;

    @Override
    public int setContentView() {
        return R.layout.activity_metting_call;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle extra "bundle" with "mid", or this throws a
        // NullPointerException.
        meetingId = getIntent().getBundleExtra("bundle").getString("mid");
        initTitle();
        callNameAdapter = new MeetingCallNameAdapter(this);
        expandableListView.setAdapter(callNameAdapter);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议点名");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
    }

    /**
     * Each callback dismisses the loading dialog. A null parse leaves the screen empty.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MEETING_PARTICIPANTS_AFTER_NAME, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.e("返回：" + result);
                MeetingCallNameData nameData = gsonUtil.getRequestEntity(result, MeetingCallNameData.class);
                if (nameData != null) {
                    tvAttend.setText(nameData.getAnum());
                    tvShowAttend.setText(nameData.getBnum());
                    tvAbsence.setText(nameData.getCnum());
                    data = nameData.getData();
                    callNameAdapter.setDataList(data);
                    Log.d("SIZE", "," + expandableListView.getCount());
                    callNameAdapter.notifyDataSetChanged();
                    // Only the group whose content equals the present label is touched. It opens
                    // when the absence count is "0" or its own getNum is at most 30. For example,
                    // cnum "3" and num "45" collapses it, while num "12" opens it. getNum must be
                    // a whole number. Other groups keep the list's default state.
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getContent().equals("实到")){
                            if(nameData.getCnum().equals("0")){ //无缺勤人数
                                expandableListView.expandGroup(i);
                            }else if(Integer.parseInt(data.get(i).getNum())<=30){
                                expandableListView.expandGroup(i);
                            }else{
                                expandableListView.collapseGroup(i);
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
     * The first tile opens every group, the second opens only the present group and collapses the
     * others, and the third does the reverse. Each branch is guarded by isListNull, so no group is
     * touched when it reports no data.
     */
    @OnClick({R.id.ll_attend_layout, R.id.ll_show_attend_layout, R.id.ll_absence_layout})
    public void onViewClicked(View view) {
        // 点击事件 查看出勤情况
        switch (view.getId()) {
            case R.id.ll_attend_layout:
                //展开所有
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        expandableListView.expandGroup(i);
                    }
                }
                break;
            case R.id.ll_show_attend_layout:
                //展开实到
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getContent().equals("实到")){
                            expandableListView.expandGroup(i);
                            }else{
                            expandableListView.collapseGroup(i);
                        }
                    }

                }
                break;
            case R.id.ll_absence_layout:
                //展开缺勤
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if(!data.get(i).getContent().equals("实到")){
                            expandableListView.expandGroup(i);
                        }else{
                            expandableListView.collapseGroup(i);
                        }
                    }
                }
                break;

        }
    }
}
