/*
 * Shows the users linked to the "MID" id in a vertical list with dividers. getData posts that id
 * through a login-gated request. The callback parses the reply as a ShareUserResult and passes its
 * data list to the adapter.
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
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ShareUserAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ShareUserBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ShareUserResult;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowReceiverActivity extends BaseRequActivity{

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

	private ShareUserAdapter adapter;
	/**
	 * Starts empty and is the list the adapter is built with; the response replaces this reference
	 * rather than filling it.
	 */
	private List<ShareUserBean> shareUserBeanList=new ArrayList<>();

    private String mid;

    private HeadLayoutModel mHeadLayoutModel;
    @Override
    public int setContentView() {
        return R.layout.activity_show_receiver;
    }

    @Override
    public void initView() {
        initTitleBar();
        mid = getIntent().getStringExtra("MID");
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ShareUserAdapter(this,shareUserBeanList);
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

    /**
     * 接收对象
     */
    private void  queryReceiverList(){
        Map<String,Object> map=new HashMap<>();
        // Unlike the receiver screens, the id goes under the key mid, with no page or size.
        map.put("mid", mid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.server.example:32070/server/wkexp/wkexpuserlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ShareUserResult shareUserResult=gson.fromJson(returnStr, ShareUserResult.class);
                shareUserBeanList=shareUserResult.getData();
                // A null or empty reply leaves the adapter on the list it already shows, so a
                // first load with no users leaves the screen empty.
                if(shareUserBeanList!=null && shareUserBeanList.size() > 0){
                    adapter.setDataList(shareUserBeanList);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Failures only show a toast; the list is left unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
