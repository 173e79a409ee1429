/*
 * Lets the user search staff by name and pick one as the receiver, then returns that pick to the
 * caller. An incoming "techer" extra seeds mCheckMap, and the same map object is handed to
 * SearchReportedAdapter. Pressing the keyboard search action clears the shown rows and posts the
 * trimmed name. login then flattens the returned offices and their staff into one list of header
 * and staff rows. Tapping a staff row puts that TeacherBean in the result intent under "techer"
 * and finishes with RESULT_OK.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter.SearchReportedAdapter;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.OfficeBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReproteDanalysisBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportedListSearchAty extends BaseRequActivity implements IsLoginCallback {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    private TeacherBean mTeacherBean;
    /**
     * Keyed by the postid-plus-userid expression of a TeacherBean. In this class it is filled only
     * from the incoming extra.
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();
    /**
     * Flat backing list for the adapter, with each OfficeBean header followed by its staff. It is
     * cleared before each search and refilled in login.
     */
    private List<MultiItemEntity> mTeaMultilItemList;
    private List<OfficeBean> mMOfficeList;

    private SearchReportedAdapter mAdapter;

    private View mNoDataView;


    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {

        // Inflated without a parent so it can be set as the adapter's empty view when a search
        // yields no rows.
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data,null);

        mTeacherBean = (TeacherBean) getIntent().getSerializableExtra("techer");
        // Without an incoming selection the map stays empty.
        if (StringUtils.isNotNull(mTeacherBean)) {
            String key = mTeacherBean.getPostid() + mTeacherBean.getUserid();
            mCheckMap.put(key, mTeacherBean);
        }

        initEdt();
        initAdapter();
    }

    private void initAdapter() {

        // Reuses the existing list instance so the adapter and login keep working on the same
        // object.
        if(mTeaMultilItemList == null){
            mTeaMultilItemList = new ArrayList<>();
        }else {
            mTeaMultilItemList.clear();
        }

        mAdapter = new SearchReportedAdapter(mTeaMultilItemList);
        // 传递集合
        mAdapter.setCheckMap(mCheckMap);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                    case R.id.img_sele:
                        // position indexes the adapter's flattened list, so it points at the row
                        // that was tapped. That row is cast to TeacherBean and returned as the
                        // result.
                        TeacherBean teacherBean =
                                (TeacherBean) mAdapter.getData().get(position);
                        Intent intent = new Intent();
                        intent.putExtra("techer", teacherBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }


    /**
     * Nothing loads when the screen opens. Results come only from a keyboard search.
     */
    @Override
    public void getData() {
    }

    private void initEdt() {
        mEdtSearch.setHint("搜索并选择接收对象");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有输入时显示清除按钮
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
                boolean isSearch = false;
                // Only the search key is handled. Returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back and moves the cursor to its end. The field then
                    // shows exactly what is sent.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    // Old results are dropped before the request, so a failed or empty search
                    // leaves no stale rows.
                    mTeaMultilItemList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestTeacherList();
                    isSearch = true;
                }
                return isSearch;
            }
        });
    }

    /**
     * 老师列表
     */
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // A blank or all-space entry shows a toast and sends nothing. The list stays cleared.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // The trimmed text is sent as the only filter, under "username".
            map.put("username", name);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/service/app/get/superior/staff/list", map, this);
        }

    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also fires onTextChanged with length 0, which hides the button
                // again.
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    @Override
    public void login(String returnStr) {
        Log.i("TAG", "返回：" + returnStr);
        dissMissDialog();
        // Parses the response JSON. Office data is read only when isSuccess is true.
        ReproteDanalysisBean danalysisBean = gson.fromJson(returnStr, ReproteDanalysisBean.class);
        if (danalysisBean.isSuccess()) {
            mMOfficeList = danalysisBean.getData();
            if(StringUtils.isNotNull(mMOfficeList)){

                // Example: offices A (staff t1, t2) and B (staff t3) give the list [A, t1, t2, B,
                // t3].
                for(OfficeBean bean:mMOfficeList){
                    mTeaMultilItemList.add(bean);
                    for(TeacherBean teacherBean:bean.getStaff()){
                        mTeaMultilItemList.add(teacherBean);
                    }
                }
            }
            // Hands the same list instance back to the adapter to refresh the rows.
            mAdapter.setNewData(mTeaMultilItemList);
        }

        // The empty view is also reached after an unsuccessful response, because the list was
        // cleared before the request.
        if(mAdapter.getData() == null || mAdapter.getData().size() == 0){
            mAdapter.setEmptyView(mNoDataView);
        }
    }

    @Override
    public void noLogin() {
    }

    @Override
    public void onFailure(String err) {
        // Closes the loading dialog opened in requestTeacherList and shows the error text.
        dissMissDialog();
        MyApp.getInstance().ShowToast(err);
    }

}
