/*
 * Shows the receivers of the record given by the "MID" intent extra, grouped by class, in a
 * RecyclerView. getData sends one request for the first page of 15 entries. The response's user
 * list is flattened into listGroups as a header row carrying the class name (type 0), followed by
 * one row per student in that class (type 1). The adapter was handed listGroups in initView and
 * receives the same list again after the rows are built.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ShareReceiverGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CstuBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RcUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReceiverData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReceiverResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 接收对象按班级分组
 */

public class ShareReceiversGroupActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private HeadLayoutModel mHeadLayoutModel;
    private ShareReceiverGroupAdapter adapter;
    private List<RcUserBean> datas = new ArrayList<>();
    /**
     * The flat row list shown by the adapter; the response callback only appends to it.
     */
    private List<GroupBean> listGroups = new ArrayList<>();
    private String mid;

    @Override
    public int setContentView() {
        return R.layout.activity_share_receiver_group;
    }

    @Override
    public void initView() {
        initTitleBar();
        mid = getIntent().getStringExtra("MID");
        reclerview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ShareReceiverGroupAdapter(this, listGroups);
        reclerview.setAdapter(adapter);

        // Adds a divider in the line_color resource between rows.
        reclerview.addItemDecoration(new CommItemDecoration(ShareReceiversGroupActivity.this, 1,
                getResources().getColor(R.color.line_color),1));
    }

    @Override
    public void getData() {
        queryReceiverList();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("接收对象");
    }

    private void queryReceiverList() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mid);
        // Only the first page is ever requested, so at most 15 entries from the server are grouped
        // here.
        map.put("page", 1);
        map.put("size", 15);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WKEXPUSER_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                ReceiverResult receiverResult = gson.fromJson(result, ReceiverResult.class);
                ReceiverData receiverData = receiverResult.getData();

                // one header row per class, followed by a row for each of its receivers
                datas = receiverData.getUserList();
                // Example: two entries with 3 and 2 students give 7 rows in the order header, 3
                // students, header, 2 students.
                for (int i = 0; i < datas.size(); i++) {
                    RcUserBean rcUserBean = datas.get(i);
                    GroupBean groupBean = new GroupBean();
                    // Header rows carry only the class name and type 0; their user fields are left
                    // unset.
                    groupBean.setCname(rcUserBean.getCname());
                    groupBean.setType(0);
                    listGroups.add(groupBean);

                    List<CstuBean> cstuBeans = rcUserBean.getCstuList();
                    for (int j = 0; j < cstuBeans.size(); j++) {
                        CstuBean cstuBean = cstuBeans.get(j);
                        GroupBean gb = new GroupBean();
                        // Student rows also copy the class name, alongside name, user id and
                        // image, with type 1 so the adapter can pick the row layout.
                        gb.setRname(cstuBean.getRname());
                        gb.setCname(cstuBean.getCname());
                        gb.setUserid(cstuBean.getUserid());
                        gb.setUserimg(cstuBean.getUserimg());
                        gb.setType(1);
                        listGroups.add(gb);
                    }
                }
                // The adapter already holds this list, so passing it again after the loop is what
                // refreshes the display with the new rows.
                adapter.setDataList(listGroups);

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }

            // When the user is not logged in, nothing is shown and the list stays as it was.
            @Override
            public void noLogin() {

            }
        });
    }

}
