/*
 * Lists the self-test courses from the server and adds a bottom item after them. Tapping a course
 * opens its test with the course's sid. The commit button opens AddCourseActivity for a result. A
 * successful add reloads the list through the same initNet request that getData uses. The header's
 * history icon opens TestHistoryAty with a "client" flag taken from the user type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.TestYouselfAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.BottomViewBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubjectResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestCourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Test.activity.TestHistoryAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 自测
 */
public class TestYourselfActivity extends BaseRequActivity {


    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    List<MultiItemEntity> mList = new ArrayList<>();
    private TestYouselfAdapter mYouselfAdapter;
    public static final int ADD_REQUEST = 1001;
    /**
     * Keyed by course sid.
     */
    private Map<String, TestCourseBean> courseMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.activity_test_youself;
    }

    @Override
    public void initView() {
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("自测");
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                Integer userType = MyApp.getInstance().getUserType();
                // User type 1 maps to client 0 and type 2 to client 1. Any other type sends the
                // bundle with no "client" key.
                if (userType == 1) {
                    bundle.putInt("client", 0);
                } else if (userType == 2) {
                    bundle.putInt("client", 1);
                }
                NewIntentUtil.haveResultNewActivity(TestYourselfActivity.this, TestHistoryAty.class, 1, bundle);
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setNewData in initNet.
        mYouselfAdapter = new TestYouselfAdapter(null);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mYouselfAdapter);
        mYouselfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = mYouselfAdapter.getItem(position);
                // The bottom item added after the courses is not a TestCourseBean, so tapping it
                // does nothing.
                if (!(item instanceof TestCourseBean)) {
                    return;
                }
                TestCourseBean testCourseBean = (TestCourseBean) item;
                Bundle bundle = new Bundle();
                bundle.putString("sid", testCourseBean.getSid());
                NewIntentUtil.ParamtoNewActivity(TestYourselfActivity.this, SeleSelfTestActiviy.class, bundle);
            }
        });
    }

    @Override
    public void getData() {
        initNet();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent(this, AddCourseActivity.class);
                // The result comes back in onActivityResult under ADD_REQUEST.
                startActivityForResult(intent, ADD_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen reports RESULT_OK. A cancel or any other request code
        // leaves the list as it is.
        if (requestCode == ADD_REQUEST && resultCode == RESULT_OK) {
            initNet();
        }
    }

    // 请求自测课程列表，末尾追加底部视图
    private void initNet() {
        // Cleared before each request, so a reload replaces the rows instead of appending
        // duplicates.
        mList.clear();
        showDialog();
        // Final because the callback below reuses it after the request has been sent.
        final Map<String, Object> map = new HashMap<>();
        String httpurl = "https://app.example:32070/course/org/self/test/course/list";
        ToolsUtil.needLogicIsLoginForPost(this, httpurl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("返回：" + returnStr);
                TestYourselfActivity.this.dissMissDialog();

                SubjectResponseBean responseBean = gson.fromJson(returnStr, SubjectResponseBean.class);
                // A status other than 200 leaves the adapter untouched; the dialog is already
                // dismissed above.
                if (responseBean.getStatus() == 200) {
                    List<TestCourseBean> list = responseBean.getData();
                    // When the course list is null or empty, no bottom item is added and the
                    // adapter gets an empty list.
                    if (StringUtils.isNotNull(list)) {
                        mList.addAll(list);
                        // Refilled as sid-to-course entries. If two courses share a sid, the later
                        // one replaces the earlier.
                        map.clear();
                        for (TestCourseBean c : list) {
                            map.put(c.getSid(), c);
                        }
                        BottomViewBean bottomViewBean = new BottomViewBean();
                        // For example, 3 courses give 4 rows, with the bottom view always last.
                        mList.add(bottomViewBean);
                    }
                    mYouselfAdapter.setNewData(mList);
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
