/*
 * Searches students by keyword and returns the one the user taps to the calling activity. The
 * keyboard's search action trims the box and calls requestList. requestList posts the keyword with
 * type 3 to Api.receiver through ToolsUtil.needLogicIsLoginForPost and shows a dialog until one of
 * the three callbacks dismisses it. A successful response is parsed with Gson, and only the first
 * class group's students are shown. An empty result swaps the list for the no-data layout. Tapping
 * a student returns it under "result_person" with RESULT_OK and finishes the screen.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SearchAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ClassStudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.SearchResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//搜索接收人
public class SearchPersonAty extends BaseRequActivity {


    private SearchAdapter adapter;

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    @BindView(R.id.rv_search)
    RecyclerView rv_search; //搜索列表
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data; //无结果

    /**
     * Starts as the adapter's list, but a successful search may replace it with the response's own
     * list. That list is handed over again through setDataList.
     */
    private List<StudentBean> mUserList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_search_person;
    }

    @Override
    public void initView() {

        initEdt();

        rv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(SearchPersonAty.this, mUserList);

        rv_search.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StudentBean bean, int position) {

                Intent intent = new Intent();
                // Sends the whole StudentBean back. This call only compiles if StudentBean is
                // Serializable or Parcelable.
                intent.putExtra("result_person",bean);
                setResult(RESULT_OK,intent);
                finish();


            }
        });
    }

    private void initEdt() {
        mEdtSearch.setHint("搜索并选择学生");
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

        //键盘搜索按钮
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the box in place and puts the cursor at the end. requestList then
                    // reads this trimmed text again.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    //请求列表
                    requestList();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_search_clean) {
            //清空搜索框
            imgSearchClean.setVisibility(View.GONE);
            // Setting empty text also fires onTextChanged, which hides the icon as well.
            mEdtSearch.setText("");
        } else if (id == R.id.tv_cancle) {
            //取消
            finish();
        }
    }

    /**
     * 请求列表
     */
    private void requestList() {

        String s = mEdtSearch.getText().toString().trim();
        // Empty or blank input stops before the dialog is shown, so there is no dialog to dismiss.
        if (TextUtils.isEmpty(s)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }

        // Every callback below calls dissMissDialog, including failure and not-logged-in, so the
        // dialog cannot stay up after a reply.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("search", s);
        map.put("type", 3); //搜索的类型 3：搜索选择学生

        ToolsUtil.needLogicIsLoginForPost(SearchPersonAty.this, Api.receiver, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // Visibility is reset to the list before parsing, so the no-data view left by an
                // earlier empty search is hidden again.
                rv_search.setVisibility(View.VISIBLE);
                layout_no_data.setVisibility(View.GONE);
                YLWLog.i("返回搜索结果：" + data);

                if (mUserList != null) {
                    // Clearing the old list matters when the response has no usable first group.
                    // In that case the list stays empty and the no-data view appears.
                    mUserList.clear();
                }

                SearchResult searchResult = gson.fromJson(data, SearchResult.class);
                List<ClassStudentBean> classlist = searchResult.getData();
                if (classlist != null && classlist.size() > 0) {

                    // Only the first group is read. For example, groups [[A, B], [C]] display A
                    // and B, and C is dropped.
                    ClassStudentBean    bean = classlist.get(0);

                    if (bean != null){
                        mUserList = bean.getData();
                    }
                }

                // A null or empty list from the first group, or no groups at all, hides the list
                // and shows the no-data layout.
                if (mUserList == null || mUserList.size() == 0) {
                    rv_search.setVisibility(View.GONE);
                    layout_no_data.setVisibility(View.VISIBLE);
                }

                adapter.setDataList(mUserList);
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                // No toast here. The call only closes the dialog.
                dissMissDialog();
            }
        });
    }

    @Override
    public void getData() {

    }
}
