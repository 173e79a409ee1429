/*
 * Lets the user search for a substitute teacher by name and pick one from the results. The
 * launcher passes the course, column, row, teacher id and date through the Intent, and initView
 * stores them in fields. When the keyboard's search action fires, requestTeacherList posts those
 * fields together with the typed name and fills the adapter from the reply. Tapping a result whose
 * conflict value is 0 posts two EventBus events and closes the screen; the cancel button also just
 * closes it.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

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

/**
 * 用来搜索代课老师
 */
public class ChooseTeacherSearchAty extends BaseRequActivity {
    /**
     * These four views are assigned by ChooseTeacherSearchAty_ViewBinding from the ids in the
     * annotations, and are set back to null by its unbind.
     */
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    /**
     * Created with no data in initAdapter; each successful search replaces its whole list through
     * setNewData.
     */
    private ChooseTeacherAdapter mAdapter;
    /**
     * Inflated once and attached as the adapter's empty view only after a search comes back with
     * no teachers.
     */
    private View mNoDataView;
    /**
     * These five values come from the launching Intent and are never changed. mTagId goes to the
     * adapter, and the other four are sent with every search request.
     */
    private String datestr;
    private String mCol;
    private String mRow;
    private String mTagId;
    private String mCourseId;

    /**
     * Stores each argument under the key that initView reads back, so the keys in both places must
     * match. The teacherId argument travels under "tag_id".
     */
    public static void startSeachAty(Context mContext, String courseId, String col, String row, String teacherId, String datestr) {
        Intent chooseIntent = new Intent(mContext, ChooseTeacherSearchAty.class);
        chooseIntent.putExtra("courseId", courseId);
        chooseIntent.putExtra("col", col);
        chooseIntent.putExtra("row", row);
        chooseIntent.putExtra("tag_id", teacherId);
        chooseIntent.putExtra("datestr", datestr);
        mContext.startActivity(chooseIntent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        // Inflated without a parent so the adapter can attach it later as its empty view.
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        mCourseId = getIntent().getStringExtra("courseId");
        mCol = getIntent().getStringExtra("col");
        mRow = getIntent().getStringExtra("row");
        mTagId = getIntent().getStringExtra("tag_id");
        datestr = getIntent().getStringExtra("datestr");

        initEdt();
        initAdapter();
    }


    /**
     * Left empty on purpose: no list is loaded until the user runs a search.
     */
    @Override
    public void getData() {

    }

    private void initAdapter() {
        // Starts with a null list, so the RecyclerView shows nothing until the first reply
        // arrives.
        mAdapter = new ChooseTeacherAdapter(R.layout.item_choose_substitute_teacher, null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        // The tag id is handed over before any data exists, so it applies to every list loaded
        // later.
        mAdapter.setTagId(mTagId);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        // position indexes the adapter's current list, which is the result of the
                        // latest search.
                        SubstituteTeacher substituteTeacher = mAdapter.getData().get(position);
                        // Only a teacher whose conflict value is 0 can be picked. A tap on any
                        // other row is ignored and the screen stays open.
                        if (substituteTeacher.getConflict() == 0) {
                            // SubFinshEvent is posted first, then SubstituteTeacherEvent carrying
                            // the chosen teacher, and only then does the activity finish.
                            EventBus.getDefault().post(new SubFinshEvent());
                            EventBus.getDefault().post(new SubstituteTeacherEvent(substituteTeacher));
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
                // The clear icon is visible only while the field holds text. This listener also
                // runs when the code itself calls setText.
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
                // Only the keyboard's search action starts a request. Returning false for any
                // other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back into the field, and setSelection moves the
                    // cursor to the end because setText resets it. For example, "  Li " becomes
                    // "Li" with the cursor at 2.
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
        // An input that is blank after trimming only shows a toast and sends no request.
        String name = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            // Each of the three callbacks below dismisses this dialog.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("courseId", mCourseId);
            map.put("col", mCol);
            map.put("row", mRow);
            map.put("datestr", datestr);
            map.put("teacherName", name);
            // The reply arrives through one of three paths: login with the response body, noLogin,
            // or onFailure with an error text.
            ToolsUtil.needLogicIsLoginForPost(this, "https://teach-api.example:32070/educiotteach/get/course/teacher", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    Log.i("TAG", "选中代课老师:" + returnStr);
                    ChooseSubTeacherBean chooseSubTeacherBean = gson.fromJson(returnStr, ChooseSubTeacherBean.class);
                    // If the reply cannot be parsed into a bean, the list keeps whatever the
                    // previous search showed.
                    if (StringUtils.isNotNull(chooseSubTeacherBean)) {
                        List<SubstituteTeacher> teacherList = chooseSubTeacherBean.getData();
                        mAdapter.setNewData(teacherList);
                        // The no-data view is attached only when the new list is null or empty.
                        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(mNoDataView);
                        }
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also fires onTextChanged, which hides the clear icon a second
                // time.
                mEdtSearch.setText("");
                break;
        }
    }
}
