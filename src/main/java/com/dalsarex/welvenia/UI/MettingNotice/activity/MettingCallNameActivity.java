/*
 * Shows the roll call for one meeting: the meeting id comes from the intent's "bundle" extra, and
 * getData posts it to the server. The parsed reply fills three count labels and an expandable list
 * of groups. The reply's group list is kept in data, which both the load callback and the three
 * header click handlers read to decide which groups to open or close. initView has to run before
 * the load reply arrives, because it sets meetingId and installs the adapter the callback fills.
 * View fields are bound in onCreate after super.onCreate returns.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.MeetingCallNameAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameData;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MettingCallNameActivity extends BaseRequActivity {

    @BindView(R.id.tv_attend)
    TextView tvAttend;
    @BindView(R.id.tv_show_attend)
    TextView tvShowAttend;
    @BindView(R.id.tv_absence)
    TextView tvAbsence;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Created in initView and attached to expandableListView; the load callback hands it the group
     * list from each reply.
     */
    private MeetingCallNameAdapter callNameAdapter;
    @BindView(R.id.ll_attend_layout)
    LinearLayout llAttendLayout;
    @BindView(R.id.ll_show_attend_layout)
    LinearLayout llShowAttendLayout;
    @BindView(R.id.ll_absence_layout)
    LinearLayout llAbsenceLayout;
    /**
     * Read from the "mid" key of the intent's "bundle" extra in initView and sent unchanged as the
     * "mid" request parameter, so the activity has to be started with that extra.
     */
    private String meetingId;
    List<MeetingCallNameData> meetingCallData = new ArrayList<>();
    /**
     * Groups from the last successful load; it starts empty, so the click handlers loop zero times
     * before the first reply, and each load replaces it rather than appending.
     */
    private List<MeetingCallNameBean> data = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_metting_call;
    }

    @Override
    public void initView() {
        meetingId = getIntent().getBundleExtra("bundle").getString("mid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议点名");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        callNameAdapter = new MeetingCallNameAdapter(this);
        expandableListView.setAdapter(callNameAdapter);
    }

    @Override
    public void getData() {
        // dissMissDialog is called in each of the three callback branches, so any way the request
        // ends closes this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", meetingId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/work/selectmeetinglastusers", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MeetingCallNameData obj = gsonUtil.getRequestEntity(returnStr, MeetingCallNameData.class);
                // When obj is null, the labels and the list keep whatever they showed before.
                if (obj != null) {
                    // anum, bnum and cnum go straight into the attend, show-attend and absence
                    // labels; cnum also drives the auto-expand rule below.
                    tvAttend.setText(obj.getAnum());
                    tvShowAttend.setText(obj.getBnum());
                    tvAbsence.setText(obj.getCnum());
                    data = obj.getData();

                    callNameAdapter.setDataList(data);
                    Log.d("SIZE", "," + expandableListView.getCount());
                    // The list is refreshed before the loop so expandGroup works on the groups
                    // just set.
                    callNameAdapter.notifyDataSetChanged();
                    // Only groups whose content is exactly "实到" are touched here, and the rest
                    // keep their current state. Such a group opens when cnum is "0", otherwise
                    // only when its num parses to 30 or less: num "12" opens and "31" closes. num
                    // must be a decimal integer string for parseInt.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getContent().equals("实到")) {
                            if (obj.getCnum().equals("0")) {
                                expandableListView.expandGroup(i);
                            } else {
                                if (Integer.parseInt(data.get(i).getNum()) <= 30) {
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void Goback() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields and click handlers are bound only after super.onCreate, so they are null until
        // this line runs.
        ButterKnife.bind(this);
    }

    /**
     * The attend row opens every group, the show-attend row opens only "实到" groups and closes the
     * rest, and the absence row does the reverse. All three walk data, so they act on the groups
     * from the latest load.
     */
    @OnClick({R.id.ll_attend_layout, R.id.ll_show_attend_layout, R.id.ll_absence_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_attend_layout:
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        expandableListView.expandGroup(i);
                    }
                }
                break;

            case R.id.ll_show_attend_layout:
                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getContent().equals("实到")) {
                            expandableListView.expandGroup(i);
                        } else {
                            expandableListView.collapseGroup(i);
                        }

                    }
                }

                break;
            case R.id.ll_absence_layout:

                if (!isListNull(data)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getContent().equals("实到")) {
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
