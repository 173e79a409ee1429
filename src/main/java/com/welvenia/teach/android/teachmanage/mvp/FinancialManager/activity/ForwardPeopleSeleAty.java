/*
 * Lists approvers grouped under first-level entries, lets the user pick one, and hands that choice
 * to the opinion screen. initView reads mId and mType from the intent, sets up the adapter, and
 * starts requestReportData. setUpDataAdapter then turns the response into expandable groups.
 * Tapping a group row expands or collapses it, and tapping a user's select icon stores that user
 * in mUserBean, which the submit click needs before it opens ForwardopinionAty. The activity
 * registers on the default EventBus in onCreate and closes itself when a FinishEvent arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ChooseForwardAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.events.FinishEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForwardPeopleSeleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {
    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    /**
     * Holds only the first-level entries; their users are attached as sub-items and appear through
     * expansion rather than being stored here.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ChooseForwardAdapter mAdapter;
    /**
     * Last user whose select icon was tapped; null until then, and the submit click refuses to
     * continue while it is null.
     */
    private ReportUserBean mUserBean;
    /**
     * mType and mId come from the launching intent and are passed unchanged to both the opinion
     * and the search screens; mType defaults to 0 when the extra is absent.
     */
    private int mType;
    private String mId;

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getIntExtra("mType", 0);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("转呈审批人");
        mTextTip.setHint("搜索并选择转呈审批人");
        initAdapter();
        mTvSelPerson.setText("已选择:0个人");

        requestReportData();
    }

    private void initAdapter() {
        // Starts empty; rows arrive through setNewData once the request returns.
        mAdapter = new ChooseForwardAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current flat list, which includes the user rows
                // of any expanded groups, so the cast below depends on which row type holds the
                // clicked view id.
                MultiItemEntity multiItemEntity = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) multiItemEntity);
                        break;
                    case R.id.img_sele:
                        // Each tap replaces the stored user with the tapped one, so the label
                        // shows one person whatever was tapped before.
                        mUserBean = (ReportUserBean) multiItemEntity;
                        mUserBean.setSelected(true);
                        mAdapter.refresh(position);
                        mTvSelPerson.setText("已选择:1个人");
                        break;
                }
            }
        });
    }

    private void expandOrCollapse(int pos, ReportFirstLevelBean item) {
        if (item.isExpanded()) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
    }

    @Override
    public void getData() {
    }

    @Override
    public void back(View v) {
        this.finish();
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit://转呈
                // Forwarding needs a chosen user; without one only a toast is shown and no screen
                // opens.
                if (StringUtils.isNotNull(mUserBean)) {
                    Intent intent = new Intent(this, ForwardopinionAty.class);
                    intent.putExtra("uid", mUserBean.getUserid());
                    intent.putExtra("pid", mUserBean.getPid());
                    intent.putExtra("mId", mId);
                    intent.putExtra("mType", mType);
                    intent.putExtra("realname", mUserBean.getRealname());
                    startActivity(intent);
                } else {
                    MyApp.getInstance().ShowToast("请选择转呈审批人");
                }
                break;
            case R.id.ll_search:
                // The search screen gets the same mId and mType so a user picked there is
                // forwarded for the same record.
                Intent intent = new Intent(this, SearchForwardOpinionAty.class);
                intent.putExtra("mId", mId);
                intent.putExtra("mType", mType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts an empty parameter map to the report endpoint; the dialog shown here is dismissed in
     * the success and failure callbacks.
     */
    private void requestReportData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.i("TAG", "返回：" + result);
                dissMissDialog();
                ReportBean lessonsBean = gson.fromJson(result, ReportBean.class);
                List<ReportFirstLevelBean> reportFirstLevelBeans = lessonsBean.getData();
                // A response without data leaves the list as it was.
                if (StringUtils.isNotNull(reportFirstLevelBeans)) {
                    setUpDataAdapter(reportFirstLevelBeans);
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

    /**
     * Clears mList before filling it, so a second call replaces the earlier rows instead of
     * appending. Each non-null user is tagged with its group's did and added as a sub-item of that
     * group; for example, groups holding 3 and 2 users give mList two entries, and expanding the
     * first shows its 3 users beneath it.
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> record) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean line : record) {
            if (line != null) {
                for (ReportUserBean bean : line.getData()) {
                    if (bean != null) {
                        bean.setLastLevelId(line.getDid());
                        line.addSubItem(bean);
                    }
                }
            }
        }
        mList.addAll(record);
        mAdapter.setNewData(mList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it the FinishEvent subscriber below
        // would never run.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only ones tied to this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {//转呈 关闭上一页
        this.finish();
    }
}
