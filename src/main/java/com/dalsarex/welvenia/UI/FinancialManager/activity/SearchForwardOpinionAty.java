/*
 * Lets the user search for a person by keyword and pass the chosen one on to ForwardopinionAty.
 * Typing shows or hides the clear icon. The keyboard search action trims the text and calls
 * requestTeacherList, which posts the keyword and, on status 200, flattens the two-level result
 * into mSearchList through handleData. Tapping an item's cl_item child opens ForwardopinionAty
 * with that row's user id, pid and realname, plus the mId and mType this screen received. The
 * screen registers on the default EventBus in onCreate, finishes when a FinishEvent arrives, and
 * unregisters in onDestroy.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.events.FinishEvent;
import com.dalsarex.welvenia.UI.MainTool.adapter.SelePeopleSearchAdp;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelOneBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.bean.SeleBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchForwardOpinionAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;

    /**
     * Read from the launching intent and only forwarded unchanged to ForwardopinionAty; mType
     * defaults to 0 when absent.
     */
    private String mId;
    private int mType;
    private SelePeopleSearchAdp mAdapter;
    /**
     * Inflated once with no parent, and installed as the adapter's empty view after a search that
     * leaves no rows.
     */
    private View mNoDataView;
    /**
     * Flat row list handed to the adapter: each LevelOneBean is followed by its LevelTwoBean
     * children. Its contents are replaced on every successful search.
     */
    List<MultiItemEntity> mSearchList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getIntExtra("mType", 0);
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        initEdt();
        initAdapter();
    }
    @Override
    public void getData() {

    }
    @Override
    public void back(View v) {

    }

    private void initAdapter(){
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                switch (view.getId()){
                    case R.id.cl_item:
                        // Only clicks on the cl_item child reach here, and the position indexes
                        // the flattened list, so the row at that position is read as a
                        // LevelTwoBean.
                        LevelTwoBean levelTwoBean = (LevelTwoBean) mAdapter.getData().get(position);
                        intent = new Intent(SearchForwardOpinionAty.this, ForwardopinionAty.class);
                        intent.putExtra("uid", levelTwoBean.getUserid());
                        intent.putExtra("pid", levelTwoBean.getPid());
                        intent.putExtra("mId", mId);
                        intent.putExtra("mType", mType);
                        intent.putExtra("realname", levelTwoBean.getRealname());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initEdt(){

        mEdtSearch.setHint("搜索并选择报备人");

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text, so deleting the last
                // character hides it again.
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
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writing the trimmed text back tidies the field before the request.
                    // setSelection then moves the cursor to the end, because setText resets it.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestTeacherList();
                    flag = true;
                }
                // Only IME_ACTION_SEARCH is consumed by returning true; other editor actions are
                // left to default handling.
                return flag;
            }
        });
    }


    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // Empty or whitespace-only input shows a toast and sends no request, so no dialog is
        // opened.
        if (TextUtils.isEmpty(name)){
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        }else {
            // Each callback below (login, noLogin, onFailure) dismisses the dialog opened here.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            ToolsUtil.needLogicIsLoginForPost(this,
                    "https://campus-api.example:32070/educiotteach/work/selecttomeetingteacher", map, new IsLoginCallback() {
                        @Override
                        public void login(String returnStr) {
                            dissMissDialog();
                            SeleBean seleBean = gson.fromJson(returnStr, SeleBean.class);
                            // Any status other than 200 leaves the current rows and empty view
                            // untouched.
                            if (seleBean.getStatus() == 200) {
                                List<LevelOneBean> mLevelList = seleBean.getData();
                                // A null or empty data list clears the rows from the previous
                                // search instead of keeping them.
                                if (StringUtils.isNotNull(mLevelList)){
                                    handleData(mLevelList);
                                }else {
                                    mSearchList.clear();
                                    mAdapter.setNewData(mSearchList);
                                }

                                // The empty view is attached only when the adapter ends up with no
                                // rows after this response.
                                if (!StringUtils.isNotNull(mAdapter.getData())) {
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

    private void handleData(List<LevelOneBean> list) {
        // Old rows are cleared first so results from earlier searches don't pile up.
        if (StringUtils.isNotNull(mSearchList)) {
            mSearchList.clear();
        }

        // For example, group A with three children followed by group B with null data yields five
        // rows: A, its three children, then B.
        for (LevelOneBean l : list) {
            mSearchList.add(l);
            if (l.getData() != null) {
                for (LevelTwoBean two : l.getData()) {
                    mSearchList.add(two);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // The icon is hidden directly here, and the setText call that follows also hides
                // it again through onTextChanged.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }

    //声明eventbus注册
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens right after super.onCreate, so FinishEvent posts reach this screen
        // while it exists.
        EventBus.getDefault().register(this);
    }
    //注销eventbus注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Sticky events are removed for the whole default bus, not only those meant for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event){
        finish();
    }
}
