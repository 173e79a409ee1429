/*
 * Shows the receivers for the "MID" id as one flat list in which each receiver's header row is
 * followed by its member rows. getData sends a single login-gated POST for page 1 with a size of
 * 15. The response callback flattens the nested user list into listGroups, the list the adapter
 * was built with, and hands it back to the adapter. No paging or refresh is offered.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ShareReceiverGroupAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CstuBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.GroupBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RcUserBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReceiverData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReceiverResult;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareReceiversGroupActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private ShareReceiverGroupAdapter adapter;
    private List<RcUserBean> datas=new ArrayList<>();
    /**
     * Flat rows for the adapter: type 0 is a header carrying only cname, and type 1 is a member
     * row carrying rname, cname, userid and userimg.
     */
    private List<GroupBean> listGroups= new ArrayList<>();

    private String mid;

    private HeadLayoutModel mHeadLayoutModel;
    @Override
    public int setContentView() {
        return R.layout.activity_share_receiver_group;
    }

    @Override
    public void initView() {
        initTitleBar();
        mid = getIntent().getStringExtra("MID");
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ShareReceiverGroupAdapter(this,listGroups);
        reclerview.setAdapter(adapter);
        reclerview.addItemDecoration(new CommItemDecoration(this,1,getResources().getColor(R.color.line_color),1));
    }

    @Override
    public void getData() {
        queryReceiverList();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("接收对象");
    }


    private void  queryReceiverList(){
        Map<String,Object> map=new HashMap<>();
        map.put("rid", mid);
        // Always the first page with a size of 15, since this screen has no load-more.
        map.put("page", 1);
        map.put("size", 15);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.server.example:32070/server/app/check/chargeuser", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ReceiverResult receiverResult=gson.fromJson(returnStr, ReceiverResult.class);
                ReceiverData receiverData=receiverResult.getData();
                // The rtype field is not checked here; every entry of the user list is treated as
                // a group with its own member list.
                datas=receiverData.getUserList();
                // Flattening keeps the order: user A with two members and user B with one yield
                // five rows typed 0, 1, 1, 0, 1.
                for(int i=0;i< datas.size();i++){
                    RcUserBean rcUserBean=datas.get(i);
                    GroupBean groupBean=new GroupBean();
                    groupBean.setCname(rcUserBean.getCname());
                    groupBean.setType(0);
                    // Rows are appended to listGroups, which this class never clears, so they add
                    // to whatever it already holds.
                    listGroups.add(groupBean);

                    List<CstuBean> cstuBeanList=rcUserBean.getCstuList();
                    for(int k=0;k<cstuBeanList.size();k++){
                        CstuBean cstuBean=cstuBeanList.get(k);
                        GroupBean groupChildBean=new GroupBean();
                        groupChildBean.setRname(cstuBean.getRname());
                        groupChildBean.setCname(cstuBean.getCname());
                        groupChildBean.setUserid(cstuBean.getUserid());
                        groupChildBean.setUserimg(cstuBean.getUserimg());
                        groupChildBean.setType(1);
                        listGroups.add(groupChildBean);
                    }
                }
                adapter.setDataList(listGroups);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // On failure the rows are left as they were and only a toast is shown.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
