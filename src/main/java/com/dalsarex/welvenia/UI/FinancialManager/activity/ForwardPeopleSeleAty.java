/*
 * Shows a picker for the person who will receive a forwarded approval, listing staff grouped under
 * expandable headers loaded from the server. The list request starts when the view is initialised,
 * and each group's users are attached as its children before the adapter gets the group rows.
 * Tapping a user's select icon keeps that user as the single choice. Submit passes the chosen
 * user's ids and name, along with the mId and mType this screen received, on to the opinion
 * screen. A search entry opens another screen with the same mId and mType. An EventBus
 * FinishEvent, registered for between onCreate and onDestroy, closes this screen.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.ChooseForwardAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.events.FinishEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择转呈人
 */
public class ForwardPeopleSeleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    private ChooseForwardAdapter mAdapter;
    /**
     * Null until a user's select icon is tapped; submit refuses to go on while it is null.
     */
    private ReportUserBean mUserBean;
    /**
     * Flat backing list for the adapter, cleared and refilled on each load rather than replaced.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private int mType;
    private String  mId;


    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        // Falls back to 0 when the launcher sent no "mType" extra, and is passed on unchanged to
        // the next screens.
        mType = getIntent().getIntExtra("mType",0);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ForwardPeopleSeleAty.this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("转呈审批人");
        mTextTip.setHint("搜索并选择转呈审批人");
        initAdapter();
        mTvSelPerson.setText("已选择:0个人");
        requestReportData();
    }

    private void initAdapter() {
        mAdapter = new ChooseForwardAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is an index into the adapter's current flattened data, which also
                // holds the user rows of expanded groups; the cast that follows depends on which
                // child view was tapped.
                MultiItemEntity multiItemEntity = (MultiItemEntity) mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) multiItemEntity);
                        break;
                    case R.id.img_sele:
                        // Each tap replaces the kept user and marks the tapped one as selected;
                        // the label always reads one person because only one target is kept.
                        mUserBean = (ReportUserBean) multiItemEntity;
                        mUserBean.setSelected(true);
                        mAdapter.refresh(position);
                        mTvSelPerson.setText("已选择:1个人");
                        break;
                }
            }
        });
    }

    private void expandOrCollapse(int position, ReportFirstLevelBean levelBean) {
        // The toggle is decided by the group's current flag, and the rows shown on expand are the
        // sub items attached in setUpDataAdapter.
        if (levelBean.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void back(View v) {
        finish();
    }

    @OnClick({R.id.ll_search,R.id.tvSubmit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The search screen gets the same mId and mType, so a forward started there
                // carries the same record as one started here.
                Intent intent = new Intent(ForwardPeopleSeleAty.this,SearchForwardOpinionAty.class);
                intent.putExtra("mId",mId);
                intent.putExtra("mType",mType);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // A user must have been picked before the opinion screen opens; otherwise only a
                // toast is shown.
                if (StringUtils.isNotNull(mUserBean)) {
                    Intent intent1 = new Intent(ForwardPeopleSeleAty.this, ForwardopinionAty.class);
                    intent1.putExtra("uid", mUserBean.getUserid());
                    intent1.putExtra("pid", mUserBean.getPid());
                    intent1.putExtra("mId",mId);
                    intent1.putExtra("mType",mType);
                    intent1.putExtra("realname", mUserBean.getRealname());
                    startActivity(intent1);
                }else {
                    MyApp.getInstance().ShowToast("请选择转呈审批人");
                }
                break;
        }

    }

    private void requestReportData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request sends an empty parameter map, and the whole group and user tree comes back
        // in the response.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/teach/work/selecttomeetingteacher", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "返回：" + returnStr);
                dissMissDialog();
                // The reply is parsed into a ReportBean. Only a group list that passes the null
                // check reaches the adapter, so otherwise the rows already shown stay as they are.
                ReportBean reportBean = gson.fromJson(returnStr, ReportBean.class);
                List<ReportFirstLevelBean> reportList = reportBean.getData();
                if (StringUtils.isNotNull(reportList)) {
                    setUpDataAdapter(reportList);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }

        });
    }

    private void setUpDataAdapter(List<ReportFirstLevelBean> reportList) {
        // The list is cleared in place when it exists, so a repeated load does not add duplicate
        // groups.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean f : reportList) {
            if (f != null) {
                List<ReportUserBean> userBeanList = f.getData();
                for (ReportUserBean u : userBeanList) {
                    if (u != null) {
                        // Each user records its group's did and is then added as a sub item, which
                        // is what lets the adapter expand that group.
                        u.setLastLevelId(f.getDid());
                        f.addSubItem(u);
                    }
                }
            }
        }
        // Only the group rows go into the list here; users appear in the adapter data once their
        // group is expanded.
        mList.addAll(reportList);
        mAdapter.setNewData(mList);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and the matching unregister is in onDestroy, so FinishEvent is
        // received only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override

    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only those meant for this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event){
        finish();
    }
}
