/*
 * Shows the candidate substitute teachers for one lesson slot and lets the user pick one. The slot
 * comes from the starting intent as course id, date, col and row, and those values are posted to
 * the substitute-teacher endpoint to fill the list. Tapping a teacher with conflict 0 broadcasts a
 * SubstituteTeacherEvent and closes the screen. The search button opens ChooseTeacherSearchAty
 * with the same slot. A SubFinshEvent from that search screen also closes this screen, so the two
 * close together.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.ChooseTeacherAdapter;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ChooseSubTeacherBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.SubFinshEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.eventbus.SubstituteTeacherEvent;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择代课老师;
 */
public class ChooseSubstituteTeacherAty extends BaseRequActivity{



    @BindView(R.id.tvHint)
    TextView mTvHint;
    @BindView(R.id.tv_choose_title)
    TextView mTvChooseTitle;
    @BindView(R.id.rv_teacher)
    RecyclerView mRecyclerview;


    /**
     * Filled from intent extras in initView; each is null when its extra was not supplied, and
     * that null is sent as-is in the request map.
     */
    private String mCourseId, mCol, mRow, mTagId, mTitle,datestr;
    private ChooseTeacherAdapter mAdapter;


    /**
     * The extra keys written here must match those read back in initView; note the tag id travels
     * under "tag_id", not "tagId".
     */
    public static void startChooseTeachAty(Context context, String courseId, String col, String row, String tagId, String title, String datestr) {
        Intent intent = new Intent(context, ChooseSubstituteTeacherAty.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("col", col);
        intent.putExtra("row", row);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("title", title);
        intent.putExtra("datestr", datestr);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_choose_substitute_teacher;
    }

    @Override
    public void initView() {
        mCourseId = getIntent().getStringExtra("courseId");
        mCol = getIntent().getStringExtra("col");
        mRow = getIntent().getStringExtra("row");
        mTagId = getIntent().getStringExtra("tag_id");
        mTitle = getIntent().getStringExtra("title");
        datestr = getIntent().getStringExtra("datestr");
        mTvChooseTitle.setText(mTitle);
        mTvHint.setText("搜索并指定代课老师");

        // Runs after the extras are read so that setTagId below receives the incoming tag id
        // rather than null.
        initAdapter();
    }


    private void initAdapter() {
        // Starts with no data; rows appear only after requestTeacherList calls setNewData.
        mAdapter = new ChooseTeacherAdapter(R.layout.item_choose_substitute_teacher, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setTagId(mTagId);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_choose_teacher) {
                    SubstituteTeacher teacher = mAdapter.getData().get(position);
                    // mTagId is overwritten on every tap, even for a conflicting teacher, so a
                    // later search launch passes the last tapped teacher's id.
                    mTagId = teacher.getTeacherId();
                    // A nonzero conflict makes the tap a no-op apart from the mTagId change above;
                    // the screen stays open.
                    if (teacher.getConflict() == 0) {
                        EventBus.getDefault().post(new SubstituteTeacherEvent(teacher));
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public void getData() {
        requestTeacherList();
    }


    private void requestTeacherList() {
        // The dialog is closed in login and onFailure; noLogin leaves it untouched.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("datestr", datestr);
        map.put("col", mCol);
        map.put("row", mRow);
        ToolsUtil.needLogicIsLoginForPost(ChooseSubstituteTeacherAty.this,Api.chooseSubstituteTeacher, map, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                Log.i("TAG", "选中代课老师:" + t);
                ChooseSubTeacherBean bean = gson.fromJson(t, ChooseSubTeacherBean.class);
                // The list is replaced only when both the bean and its data are non-null, so a
                // response without data keeps the rows already shown.
                if (StringUtils.isNotNull(bean)) {
                    List<SubstituteTeacher> list = bean.getData();
                    if (StringUtils.isNotNull(list)) {
                        mAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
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
                ChooseTeacherSearchAty.startSeachAty(this, mCourseId, mCol, mRow, mTagId, datestr);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy; the subscriber below needs it
        // to receive SubFinshEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; because the subscription is sticky, a SubFinshEvent posted
     * with postSticky before registration would also be delivered on register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubFinshEvent event) {
        finish();
    }
}
