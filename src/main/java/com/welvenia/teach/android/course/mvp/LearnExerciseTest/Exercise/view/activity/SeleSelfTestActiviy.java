/*
 * Lists the self-test sections for one sid as an expandable tree and opens SelfTestActivity when a
 * section's test icon is tapped. initView reads sid and sets up the adapter, and getData calls
 * requestTest. requestTest posts sid to Api.sponsorTestList, parses the reply and attaches each
 * level's children to their parent with addSubItem. It then gives the top-level list to the
 * adapter and shows either the list or the empty view. A tap on a level-one or level-two row
 * passes that row's sid, an empty rid, the level as type, and client 1.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.SeleSelfTestAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelOne;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelThree;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelTwo;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestTitleResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleSelfTestActiviy extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    private String mSid;
    private SeleSelfTestAdapter mSeleSelfTestAdapter;
    /**
     * Holds only top-level SelfTestLevelOne items; nested levels are reached through their
     * parents' sub-items. Each successful response appends to it, and it is never cleared.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    @BindView(R.id.empty_view)
    View emptyView;

    @Override
    public int setContentView() {
        return R.layout.course_aty_self_test;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("发起自测");
        // Expects the launching intent to carry a Bundle under the key "bundle"; without it
        // getBundleExtra returns null and this line throws.
        mSid = getIntent().getBundleExtra("bundle").getString("sid");
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; requestTest later fills it through setNewData.
        mSeleSelfTestAdapter = new SeleSelfTestAdapter(null);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mSeleSelfTestAdapter);
        mSeleSelfTestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                int viewId = view.getId();
                if (viewId == R.id.img_to_test_01) {
                    // The cast assumes that the row holding img_to_test_01 is a SelfTestLevelOne
                    // item.
                    SelfTestLevelOne levelOne = (SelfTestLevelOne) mSeleSelfTestAdapter.getItem(position);
                    bundle.putString("sid", levelOne.getSid());
                    // An empty rid makes SelfTestActivity.getData take its requestTestId path,
                    // which creates a new test record from sid, type and client.
                    bundle.putString("rid", "");
                    // Type 1 marks a level-one section and type 2 a level-two one;
                    // SelfTestActivity forwards this value to its create request.
                    bundle.putInt("type", 1);
                    bundle.putInt("client", 1);
                    NewIntentUtil.ParamtoNewActivity(SeleSelfTestActiviy.this, SelfTestActivity.class, bundle);
                } else if (viewId == R.id.img_to_test_02) {
                    SelfTestLevelTwo levelTwo = (SelfTestLevelTwo) mSeleSelfTestAdapter.getItem(position);
                    bundle.putString("sid", levelTwo.getSid());
                    bundle.putString("rid", "");
                    bundle.putInt("type", 2);
                    bundle.putInt("client", 1);
                    NewIntentUtil.ParamtoNewActivity(SeleSelfTestActiviy.this, SelfTestActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        requestTest();
    }

    //获取自测标题列表
    private void requestTest() {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("sid", mSid);
        YLWLog.i("请求接口：" + Api.sponsorTestList);
        YLWLog.i("请求参数 sid: " + mSid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.sponsorTestList, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.i("返回：" + result);
                // The dialog is dismissed before parsing, so a reply with a non-200 status still
                // hides it.
                dissMissDialog();
                TestTitleResponseBean responseBean = gson.fromJson(result, TestTitleResponseBean.class);
                int code = responseBean.getStatus();
                // For any other status, neither the list nor the empty-view state changes.
                if (code == 200) {
                    List<SelfTestLevelOne> dataList = responseBean.getData();
                    if (StringUtils.isNotNull(dataList)) {
                        // Builds the expandable hierarchy from the parsed child lists. For
                        // example, one level-one item with two level-two children, each holding
                        // three level-three items, ends up with two sub-items, each holding three.
                        for (SelfTestLevelOne levelOne : dataList) {
                            List<SelfTestLevelTwo> childList = levelOne.getChilds();
                            if (StringUtils.isNotNull(childList)) {
                                for (SelfTestLevelTwo levelTwo : childList) {
                                    levelOne.addSubItem(levelTwo);
                                    List<SelfTestLevelThree> levelThreeList = levelTwo.getChilds();
                                    if (StringUtils.isNotNull(levelThreeList)) {
                                        for (SelfTestLevelThree levelThree : levelThreeList) {
                                            levelTwo.addSubItem(levelThree);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A null or empty dataList adds nothing, so mList keeps whatever earlier calls
                    // stored.
                    if (StringUtils.isNotNull(dataList)) mList.addAll(dataList);
                    mSeleSelfTestAdapter.setNewData(mList);
                    // Visibility follows the adapter's data after setNewData, so an empty reply
                    // shows the empty view only when mList holds nothing from before.
                    if(StringUtils.isNotNull(mSeleSelfTestAdapter.getData())){
                        emptyView.setVisibility(View.GONE);
                        mReclerview.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        mReclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // A failed request only shows the message; the list and the empty view stay as
                // they were.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }
}
