/*
 * Shows the list of self-tests that can be started for one sid, and launches a test from a tapped
 * row. initView reads the sid from the intent's "bundle" extra and wires the adapter, and getData
 * posts that sid. The reply's three-level tree is linked parent to child, appended to mList and
 * handed to the adapter. The empty view replaces the list when the adapter ends up with no data.
 * Tapping the start icon of a level-one or level-two row opens SelfTestActivity with that row's
 * sid.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.SeleSelfTestAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelOne;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelThree;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelTwo;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestTitleResponseBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 发起自测列表
 */
public class SeleSelfTestActiviy extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    private SeleSelfTestAdapter mSeleSelfTestAdapter;
    private String mSid;
    /**
     * Rows handed to the adapter. Only level-one items are added here; their children hang off
     * them as sub items.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_self_test;
    }

    @Override
    public void initView() {
        new HeadLayoutModelNew(this).setTitle("发起自测");
        // Requires the launching intent to carry a "bundle" extra holding "sid"; this sid scopes
        // the list request in requestTest.
        mSid = getIntent().getBundleExtra("bundle").getString("sid");
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setNewData once requestTest gets a 200 reply.
        mSeleSelfTestAdapter = new SeleSelfTestAdapter(null);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mSeleSelfTestAdapter);
        mSeleSelfTestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each case fills the keys that SelfTestActivity.initView reads from its "bundle"
                // extra: sid, rid, type and client.
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // Start icon on a level-one row, so the item at this position is cast to
                    // SelfTestLevelOne and sent with type 1.
                    case R.id.img_to_test_01:
                        SelfTestLevelOne selfTestLevelOne = (SelfTestLevelOne) mSeleSelfTestAdapter.getItem(position);
                        String sid = selfTestLevelOne.getSid();
                        bundle.putString("sid", sid);
                        // An empty rid makes SelfTestActivity.getData create a new test record
                        // instead of resuming one.
                        bundle.putString("rid", "");
                        bundle.putInt("type", 1);
                        bundle.putInt("client",1);
                        NewIntentUtil.ParamtoNewActivity(SeleSelfTestActiviy.this, SelfTestActivity.class, bundle);
                        break;
                    // Same launch for a level-two row, sending its own sid with type 2.
                    case R.id.img_to_test_02:
                        SelfTestLevelTwo selfTestLevelTwo = (SelfTestLevelTwo) mSeleSelfTestAdapter.getItem(position);
                        String levelTwoSid = selfTestLevelTwo.getSid();
                        bundle.putString("sid", levelTwoSid);
                        bundle.putString("rid", "");
                        bundle.putInt("type", 2);
                        bundle.putInt("client",1);
                        NewIntentUtil.ParamtoNewActivity(SeleSelfTestActiviy.this, SelfTestActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        requestTest();
    }

    /**
     * Posts the sid through the login-checking helper; the outcome comes back on the
     * IsLoginCallback methods below.
     */
    private void requestTest() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mSid);
        YLWLog.i("请求接口：https://api.example:32070/course/org/sponsor/self/test/list");
        YLWLog.i("请求参数 sid: " + mSid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/org/sponsor/self/test/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
                // Closed before parsing, so the dialog goes away whatever status the reply
                // carries.
                dissMissDialog();
                TestTitleResponseBean responseBean = gson.fromJson(returnStr, TestTitleResponseBean.class);
                // Any status other than 200 leaves the list and the empty view as they were.
                if (responseBean.getStatus() == 200) {
                    List<SelfTestLevelOne> data = responseBean.getData();
                    if (StringUtils.isNotNull(data)) {
                        // Links the tree for the expandable multi-type adapter: each level-two
                        // child becomes a sub item of its level-one parent, and each level-three
                        // child becomes a sub item of its level-two parent. Child lists that fail
                        // the isNotNull check are skipped.
                        for (SelfTestLevelOne levelOne : data) {
                            List<SelfTestLevelTwo> childsTwo = levelOne.getChilds();
                            if (StringUtils.isNotNull(childsTwo)) {
                                for (SelfTestLevelTwo levelTwo : childsTwo) {
                                    levelOne.addSubItem(levelTwo);
                                    List<SelfTestLevelThree> childsThree = levelTwo.getChilds();
                                    if (StringUtils.isNotNull(childsThree)) {
                                        for (SelfTestLevelThree levelThree : childsThree) {
                                            levelTwo.addSubItem(levelThree);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only level-one items go into mList; their linked sub items come along with
                    // them.
                    if (data != null) {
                        mList.addAll(data);
                    }
                    mSeleSelfTestAdapter.setNewData(mList);
                    // Swaps the list for the empty view when the adapter holds no rows, for
                    // example after a 200 reply with an empty data list.
                    if (StringUtils.isNotNull(mSeleSelfTestAdapter.getData())) {
                        emptyView.setVisibility(View.GONE);
                        mReclerview.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        mReclerview.setVisibility(View.GONE);
                    }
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
}
