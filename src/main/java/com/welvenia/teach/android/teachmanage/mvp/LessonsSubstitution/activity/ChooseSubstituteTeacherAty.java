/*
 * Shows the teachers who could take over one lesson slot and lets the user pick one. initView
 * reads the slot (course id, date string, column, row), the tag id and the title from the
 * launching intent, and requestTeacherList sends them to Api.chooseSubstituteTeacher to fill the
 * adapter. Tapping a teacher with no conflict posts a SubstituteTeacherEvent and closes the
 * screen. The search button opens ChooseTeacherSearchAty with the same slot values. The activity
 * is registered with EventBus from onCreate to onDestroy, so the SubFinshEvent that the search
 * screen posts also closes this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.content.Context;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ChooseTeacherAdapter;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.ChooseSubTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SubFinshEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SubstituteTeacherEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 选择代课老师界面
 */
public class ChooseSubstituteTeacherAty extends BaseRequActivity {

    @BindView(R.id.tv_choose_title)
    TextView mTvChooseTitle;
    @BindView(R.id.rv_teacher)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvHint)
    TextView mTvHint;
    private ChooseTeacherAdapter mAdapter;
    private String mCol;
    private String mRow;
    private String mCourseId;
    private String mTitle;
    private String mTagId;
    private String datestr;

    /**
     * The extra keys written here are the ones initView reads back, so a key renamed on one side
     * arrives as null on the other.
     */
    public static void startChooseTeachAty(Context mContext, String courseId, String col, String row, String tagId, String title,String datestr) {
        Intent intent = new Intent(mContext, ChooseSubstituteTeacherAty.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("col", col);
        intent.putExtra("row", row);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("title", title);
        intent.putExtra("datestr",datestr);
        mContext.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_choose_substitute_teacher;
    }

    @Override
    public void initView() {
        // These fields must be filled before getData runs, because requestTeacherList builds its
        // request from them.
        mCourseId = getIntent().getStringExtra("courseId");
        mCol = getIntent().getStringExtra("col");
        mRow = getIntent().getStringExtra("row");
        mTagId = getIntent().getStringExtra("tag_id");
        mTitle = getIntent().getStringExtra("title");
        datestr = getIntent().getStringExtra("datestr");
        // The title is wrapped in book-title marks, so "数学" becomes "《数学》任课老师"; a missing title
        // extra is concatenated as "null".
        mTvChooseTitle.setText("《" + mTitle + "》任课老师");
        mTvHint.setText("搜索并指定代课老师");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no list and stays empty until requestTeacherList calls
        // setNewData.
        mAdapter = new ChooseTeacherAdapter(R.layout.item_choose_substitute_teacher, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setTagId(mTagId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        // The click position indexes the adapter's current data list, the same
                        // list the row was drawn from.
                        SubstituteTeacher bean = mAdapter.getData().get(position);
                        // This runs before the conflict check, so tapping a conflicting teacher
                        // still changes the tag id that a later search launch passes on.
                        mTagId = bean.getTeacherId();
                        // A conflict of 0 is the only selectable case: the whole teacher bean goes
                        // out in the event and this screen closes. Any other value leaves the
                        // screen open and shows a toast saying the teacher already has another
                        // lesson in that slot.
                        if (bean.getConflict() == 0) {
                            EventBus.getDefault().post(new SubstituteTeacherEvent(bean));
                            finish();
                        } else {
                            MyApp.getInstance().ShowToast("该老师调课时间段已有其他课程，不支持代课");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        requestTeacherList();
    }

    /**
     * 请求老师列表
     */
    private void requestTeacherList() {
        // The login and onFailure callbacks both dismiss this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("datestr", datestr);
        map.put("col", mCol);
        map.put("row", mRow);
        ToolsUtil.needLogicIsLoginForPost(ChooseSubstituteTeacherAty.this, Api.chooseSubstituteTeacher, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                Log.i("TAG", "选中代课老师:" + str);
                // gson is inherited from the base activity. If the parsed bean or its data list is
                // null, the adapter keeps whatever it showed before.
                ChooseSubTeacherBean bean = gson.fromJson(str, ChooseSubTeacherBean.class);
                if (StringUtils.isNotNull(bean)) {
                    List<SubstituteTeacher> mList = bean.getData();
                    if (StringUtils.isNotNull(mList)) {
                        mAdapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errCode) {
                dissMissDialog();
                // The error code string is shown to the user as it was received.
                MyApp.getInstance().ShowToast(errCode);
            }
        });
    }


    @OnClick({R.id.iv_back_action, R.id.relSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                finish();
                break;
            case R.id.relSearch:
                // Passes the current mTagId, which may already have been replaced by a tap on a
                // conflicting teacher.
                ChooseTeacherSearchAty.startSeachAty(this, mCourseId, mCol, mRow,mTagId,datestr);
                break;
        }
    }


    /**
     * This runs on the main thread when the search screen posts SubFinshEvent after a pick, so
     * both screens close together. Because it is sticky, a matching sticky event that was posted
     * earlier would also be delivered when this screen registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SubFinshEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so EventBus does not keep a
        // reference to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
