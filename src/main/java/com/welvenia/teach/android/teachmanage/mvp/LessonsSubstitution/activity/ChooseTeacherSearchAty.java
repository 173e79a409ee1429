/*
 * Searches the substitute-teacher candidates for one lesson slot by name. It uses the same API and
 * slot values as ChooseSubstituteTeacherAty and adds the trimmed teacherName. getData is empty, so
 * the list stays blank until the user presses the keyboard's search action. Picking a teacher with
 * no conflict posts SubFinshEvent to close the list screen, then posts SubstituteTeacherEvent with
 * the chosen teacher, then closes this screen. The clear icon is visible only while the field has
 * text.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Describe: 老师选择搜索界面
 */
public class ChooseTeacherSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    /**
     * Shown as the adapter's empty view after a search returns no teachers.
     */
    private View mNoDataView;

    private ChooseTeacherAdapter mAdapter;
    private String mCol;
    private String mRow;
    private String mCourseId;
    private String mTagId;
    private String datestr;

    /**
     * Takes the same slot extras as the list screen, minus the title; the keys must match the
     * reads in initView.
     */
    public static void startSeachAty(Context mContext, String courseId, String col, String row, String tagId,String datestr) {
        Intent intent = new Intent(mContext, ChooseTeacherSearchAty.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("col", col);
        intent.putExtra("row", row);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("datestr",datestr);
        mContext.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        // The no-data view is inflated without a parent and attached later through setEmptyView.
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        mCourseId = getIntent().getStringExtra("courseId");
        mCol = getIntent().getStringExtra("col");
        mRow = getIntent().getStringExtra("row");
        mTagId = getIntent().getStringExtra("tag_id");
        datestr = getIntent().getStringExtra("datestr");
        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ChooseTeacherAdapter(R.layout.item_choose_substitute_teacher, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setTagId(mTagId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        SubstituteTeacher bean = mAdapter.getData().get(position);
                        // Unlike the list screen, tapping a teacher with a nonzero conflict does
                        // nothing here and shows no toast.
                        if (bean.getConflict() == 0) {
                            // SubFinshEvent goes first so the list screen's subscriber closes it.
                            // The second event carries the chosen teacher bean to whatever listens
                            // for the result.
                            EventBus.getDefault().post(new SubFinshEvent());
                            EventBus.getDefault().post(new SubstituteTeacherEvent(bean));
                            finish();
                        }
                        break;
                }
            }
        });
    }


    private void initEdt() {
        mEdtSearch.setHint("搜索并指定代课老师");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the clear icon once the field is empty, for example after the last
                // character is deleted, and shows it again as soon as one character is typed.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request. Returning true consumes it,
                // and any other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Puts the trimmed text back into the field, so "  li " becomes "li". The
                    // selection is then moved to the end, because replacing the text resets the
                    // cursor.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求老师接口
     */
    private void requestTeacherList() {
        // Trimming means whitespace-only input counts as empty: it shows a toast and sends no
        // request.
        String name = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("col", mCol);
        map.put("row", mRow);
        map.put("datestr", datestr);
        map.put("teacherName", name);
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseSubstituteTeacher, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                Log.i("TAG", "选中代课老师:" + str);
                ChooseSubTeacherBean bean = gson.fromJson(str, ChooseSubTeacherBean.class);
                if (StringUtils.isNotNull(bean)) {
                    List<SubstituteTeacher> mList = bean.getData();
                    // The list is replaced even when it is null or empty. Only in that case is the
                    // no-data view attached as the adapter's empty view.
                    mAdapter.setNewData(mList);
                    if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                }
            }

            @Override
            public void noLogin() {
                // noLogin only dismisses the dialog; nothing is loaded.
                dissMissDialog();
            }

            @Override
            public void onFailure(String errCode) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errCode);
            }
        });
    }

    /**
     * Left empty so that nothing is requested until the user searches.
     */
    @Override
    public void getData() {

    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clearing the field also fires onTextChanged with length 0, which hides the icon
                // again anyway.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
