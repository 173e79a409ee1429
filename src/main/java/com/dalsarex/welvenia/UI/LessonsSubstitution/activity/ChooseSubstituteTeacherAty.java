/*
 * Lists teachers who could take over a lesson, identified by course id, column, row and a date
 * string taken from the launching intent, and returns the chosen one over the event bus. The list
 * is fetched in getData. Tapping a teacher without a conflict posts SubstituteTeacherEvent and
 * closes the screen, while a conflicting one is ignored. The search entry opens
 * ChooseTeacherSearchAty with the same lesson values and the last tapped teacher id, and a
 * SubFinshEvent closes this screen.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ChooseTeacherAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ChooseSubTeacherBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.SubFinshEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.SubstituteTeacherEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择代课老师界面
 */
public class ChooseSubstituteTeacherAty extends BaseRequActivity {
    @BindView(R.id.tv_choose_title)
    TextView mTvChooseTitle;
    @BindView(R.id.rv_teacher)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvHint)
    TextView mTvHint;

    /**
     * The lesson values are kept as strings and sent to the server unchanged.
     */
    private String mCourseId;
    private String mCol;
    private String mRow;
    private String mTitle;
    private String datestr;

    /**
     * The extras are stored under the keys that initView reads back, and the teacher id goes under
     * "tag_id".
     */
    public static void startChooseTeachAty(Context context, String courseId, String col, String row, String teacherId,String title,String datestr) {
        Intent chooseIntent = new Intent(context, ChooseSubstituteTeacherAty.class);
        chooseIntent.putExtra("courseId", courseId);
        chooseIntent.putExtra("col", col);
        chooseIntent.putExtra("row", row);
        chooseIntent.putExtra("tag_id", teacherId);
        chooseIntent.putExtra("title",title);
        chooseIntent.putExtra("datestr",datestr);
        context.startActivity(chooseIntent);
    }

    /**
     * This teacher id is given to the adapter at setup, replaced by each tapped row, and passed on
     * to the search screen.
     */
    private String mTagId;

    private ChooseTeacherAdapter mAdapter;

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
        // Every value here comes only from the launching intent, so each is null if the screen was
        // started without startChooseTeachAty.
        mTvChooseTitle.setText(mTitle);
        mTvHint.setText("搜索并指定代课老师");
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ChooseTeacherAdapter(R.layout.item_choose_substitute_teacher, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        // The adapter receives the intent's id before any data arrives; later changes to mTagId
        // are not passed to it again.
        mAdapter.setTagId(mTagId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:

                        SubstituteTeacher substituteTeacher = (SubstituteTeacher) mAdapter.getData().get(position);
                        // The id is recorded even for a conflicting teacher, so the search screen
                        // later receives the last tapped id.
                        mTagId=substituteTeacher.getTeacherId();
                        // Only a conflict value of 0 selects the teacher; any other value leaves
                        // the screen open with no message.
                        if (substituteTeacher.getConflict() == 0) {
                            EventBus.getDefault().post(new SubstituteTeacherEvent(substituteTeacher));
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        // The candidates load when the base activity asks for data.
        requestTeacherList();

    }

    private void requestTeacherList() {
        showDialog();
        // All four lesson values go into the request, and a missing extra puts null into the map.
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("datestr", datestr);
        map.put("col", mCol);
        map.put("row", mRow);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/schoolteach/get/course/teacher", map,  new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "选中代课老师:" + returnStr);
                // A reply without teachers leaves the adapter's earlier data in place, because
                // setNewData runs only when the list is present.
                ChooseSubTeacherBean chooseSubTeacherBean = gson.fromJson(returnStr, ChooseSubTeacherBean.class);
                if (StringUtils.isNotNull(chooseSubTeacherBean)) {
                    List<SubstituteTeacher> teacherList = chooseSubTeacherBean.getData();
                    if (StringUtils.isNotNull(teacherList)) {
                        mAdapter.setNewData(teacherList);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // On failure the dialog is closed and the helper's error text is shown.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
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

                // Opens the search screen with the same lesson values and the current mTagId.
                ChooseTeacherSearchAty.startSeachAty(ChooseSubstituteTeacherAty.this, mCourseId, mCol, mRow, mTagId,datestr);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the SubFinshEvent subscriber, and a sticky event of that type
        // that was already posted is delivered at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubFinshEvent event) {
        // Any SubFinshEvent delivered on the main thread closes the screen without posting a
        // result.
        finish();
    }

}
