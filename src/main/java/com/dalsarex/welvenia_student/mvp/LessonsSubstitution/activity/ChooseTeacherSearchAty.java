/*
 * Searches substitute teachers by name for one lesson slot and lets the user pick one. The user's
 * trimmed keyword is sent to the same endpoint as the list screen, with teacherName added, only on
 * the keyboard's search action. Picking a teacher with conflict 0 first posts SubFinshEvent, which
 * closes the list screen underneath, then posts SubstituteTeacherEvent with the teacher and closes
 * itself. Nothing loads when the screen opens because getData is empty.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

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

/**
 * 代课老师选中界面;
 */
public class ChooseTeacherSearchAty extends BaseRequActivity {

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;

    /**
     * Inflated without a parent; attached as the adapter's empty view only after a search returns
     * no teachers.
     */
    private View mNoDataView;

    private String mCourseId, mCol, mRow, mTagId,datestr;
    private ChooseTeacherAdapter mAdapter;

    /**
     * Unlike the list screen's starter, no title extra is passed; the other keys match those read
     * in initView.
     */
    public static void startSeachAty(Context context, String courseId, String col, String row, String tagId, String datestr) {
        Intent intent = new Intent(context, ChooseTeacherSearchAty.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("col", col);
        intent.putExtra("row", row);
        intent.putExtra("tag_id", tagId);
        intent.putExtra("datestr", datestr);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView= LayoutInflater.from(this).inflate(R.layout.view_no_data,null);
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
        // Receives the tag id forwarded by the list screen, which may be the last teacher tapped
        // there.
        mAdapter.setTagId(mTagId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_choose_teacher) {
                    SubstituteTeacher teacher = mAdapter.getData().get(position);
                    // Unlike the list screen, a tap here does not change mTagId, and a conflicting
                    // teacher is ignored entirely.
                    if (teacher.getConflict() == 0) {
                        // The SubFinshEvent goes first so the list screen finishes too; the user
                        // then lands behind both screens with the selected teacher broadcast.
                        EventBus.getDefault().post(new SubFinshEvent());
                        EventBus.getDefault().post(new SubstituteTeacherEvent(teacher));
                        finish();
                    }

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
                // The clear icon is shown only while the box holds at least one character.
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
                // Only the keyboard's search action starts a request; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back and moves the cursor to its end; for "  abc "
                    // the box becomes "abc" and the selection goes to 3. This setText also
                    // triggers onTextChanged, updating the clear icon.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }


    private void requestTeacherList() {
        String hint = mEdtSearch.getText().toString().trim();
        // An empty or all-space keyword shows a toast and sends nothing, and the dialog is never
        // opened.
        if (TextUtils.isEmpty(hint)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", mCourseId);
        map.put("col", mCol);
        map.put("row", mRow);
        map.put("datestr", datestr);
        // The only parameter beyond the list screen's request; it narrows results to the keyword.
        map.put("teacherName", hint);
        ToolsUtil.needLogicIsLoginForPost(ChooseTeacherSearchAty.this,Api.chooseSubstituteTeacher, map, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                Log.i("TAG", "选中代课老师:" + t);
                ChooseSubTeacherBean bean = gson.fromJson(t, ChooseSubTeacherBean.class);
                if (StringUtils.isNotNull(bean)) {
                    List<SubstituteTeacher> list = bean.getData();
                    // Unlike the list screen, the list is replaced without a null check, so an
                    // empty result clears earlier results.
                    mAdapter.setNewData(list);
                    if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                        // Once set, the empty view stays attached to the adapter for later
                        // searches.
                        mAdapter.setEmptyView(mNoDataView);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                // Here the dialog is also closed when not logged in, unlike on the list screen.
                dissMissDialog();
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clears only the text and icon; the last results stay in the list until the next
                // search.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

}
