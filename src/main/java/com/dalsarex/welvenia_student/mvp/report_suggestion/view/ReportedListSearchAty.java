/*
 * Lets the user search staff by name and pick one, returning the choice to the screen that opened
 * it. initView copies any previously chosen TeacherBean from the "techer" extra into mCheckMap,
 * which the adapter receives so it can mark that teacher. The keyboard search action clears
 * mTeaMultilItemList and calls requestTeacherList, and the login callback refills that same list
 * with each OfficeBean followed by its staff. Tapping a staff row puts that TeacherBean in a
 * "techer" result extra with RESULT_OK and finishes.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.SearchReportedAdapter;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.OfficeBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReproteDanalysisBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 老师列表搜索页面
 */
public class ReportedListSearchAty extends BaseRequActivity implements IsLoginCallback {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    /**
     * A flat list mixing office header entries and teacher entries in display order; the adapter
     * and the callbacks share this one object.
     */
    private List<MultiItemEntity> mTeaMultilItemList;
    private SearchReportedAdapter mAdapter;//搜索adapter
    private List<OfficeBean> mMOfficeList;
    private View mNoDataView;
    private TeacherBean mTeacherBean;
    /**
     * Holds at most the one teacher passed in by the caller, since initView is the only place it
     * is written.
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        // Inflated once with no parent and attached as the adapter's empty view when a search
        // yields no rows.
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // The extra may be absent, in which case mCheckMap stays empty.
        mTeacherBean = (TeacherBean) getIntent().getSerializableExtra("techer");
        if (StringUtils.isNotNull(mTeacherBean)) {
            String key = mTeacherBean.getPostid() + mTeacherBean.getUserid();
            mCheckMap.put(key, mTeacherBean);
        }
        // initEdt's listeners touch mTeaMultilItemList and mAdapter only when the user acts, by
        // which time initAdapter has created them.
        initEdt();//初始化edittext
        initAdapter();//初始化adpter
    }


    private void initAdapter() {
        // The existing list object is reused when present, so references the adapter already holds
        // still point at it.
        if (mTeaMultilItemList == null) {
            mTeaMultilItemList = new ArrayList<>();
        } else {
            mTeaMultilItemList.clear();
        }
        mAdapter = new SearchReportedAdapter(mTeaMultilItemList);
        mAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both the select image and the whole row send the same item back under the
                    // "techer" key, which is the key initView reads.
                    case R.id.img_sele:
                    case R.id.ll_choose_teacher:
                        TeacherBean teacherInfoBean = (TeacherBean) mAdapter.getData().get(position);
                        Intent it = new Intent();
                        it.putExtra("techer", teacherInfoBean);
                        setResult(RESULT_OK, it);
                        finish();
                        break;
                }
            }
        });
    }


    private void initEdt() {
        mEdtSearch.setHint("搜索并选择接收对象");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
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
                // Only the search action is consumed; returning false for other actions leaves
                // their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The box is rewritten with the trimmed text and the cursor is moved to its
                    // end.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    // Old results are dropped, and the adapter told, before the request.
                    mTeaMultilItemList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 根据搜索选择对象
     **/
    private void requestTeacherList() {
        String s_username = mEdtSearch.getText().toString().trim();
        // Blank or whitespace-only input gets a toast and no request, and the list stays empty
        // because it was already cleared.
        if (TextUtils.isEmpty(s_username)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("username", s_username);
        // This activity is its own callback, so the answer arrives in login, noLogin or onFailure
        // below.
        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_REPORT_LIST, requestMap, this);
    }



    @ OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;

        }
    }



    @Override
    public void login(String josn) {
        Log.i("TAG","返回："+josn);
        dissMissDialog();
        ReproteDanalysisBean reproteDanalysisBean = gson.fromJson(josn, ReproteDanalysisBean.class);
        // On success, each office is added and then its staff. For example, office A with two
        // staff and office B with one staff give A, t1, t2, B, t3.
        if (reproteDanalysisBean.isSuccess()) {
            mMOfficeList = reproteDanalysisBean.getData();
            if (StringUtils.isNotNull(mMOfficeList)) {
                for (OfficeBean officeListBean : mMOfficeList) {
                    mTeaMultilItemList.add(officeListBean);
                    for (TeacherBean teacherInfoBean : officeListBean.getStaff()) {
                        mTeaMultilItemList.add(teacherInfoBean);
                    }
                }
            }
            mAdapter.setNewData(mTeaMultilItemList);
        }
        // Also covers a response not marked as successful, which leaves the list empty after the
        // clear done on search.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mNoDataView);
        }
    }


    @Override
    public void noLogin() {

    }

    @Override
    public void onFailure(String msg) {
        // The list stays empty after a failure, because the search action cleared it before the
        // request.
        dissMissDialog();
        MyApp.getInstance().ShowToast(msg);
    }


    /**
     * Nothing is loaded when the screen opens; rows come only from a search.
     */
    @Override
    public void getData() {

    }
}
