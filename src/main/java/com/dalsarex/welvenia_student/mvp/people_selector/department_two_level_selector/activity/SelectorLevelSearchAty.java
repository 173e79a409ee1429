/*
 * Search screen over second-level items. Pressing the keyboard search action with non-empty text
 * shows a loader and calls queryLevelList, and a 200 reply replaces the results with every
 * second-level item of every returned group. Tapping a result's cl_item view posts a
 * SearchFinishEvent carrying that item through EventBus and closes the screen, so the subscriber,
 * StuSelectorLevelAty, applies the pick. The clear icon is shown only while the box has text.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.StuSelectorLevelContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter.SelectorLevelSearchAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.SearchFinishEvent;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.presenter.StuSelectorLevelPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 搜索
 */
public class SelectorLevelSearchAty extends BaseActivity<StuSelectorLevelContract.Presenter> implements StuSelectorLevelContract.View {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.search_result)
    RecyclerView rvSearchResult;

    /**
     * Serves both as the box's hint and as the toast shown when search is pressed with an empty
     * box.
     */
    private String mHint;
    private SelectorLevelSearchAdapter mSearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_search_selector_person;
    }

    @Override
    protected StuSelectorLevelContract.Presenter setPresenter() {
        return new StuSelectorLevelPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mHint = "请输入搜索的名字";
        initEdt();
        // Starts with no rows; queryLevelListCallback fills it after a search.
        mSearchAdapter = new SelectorLevelSearchAdapter(null);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's cl_item child count as a pick; other child views are
                // ignored.
                if (view.getId() == R.id.cl_item) {
                    SelectorLevelTwoBean twoBean = mSearchAdapter.getItem(position);
                    // The event is posted before finish() so the selector screen below receives
                    // the chosen item as this one closes.
                    EventBus.getDefault().post(new SearchFinishEvent(twoBean));
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.img_search_clean)
    public void onImgSearchCleanClicked() {
    }

    @OnClick(R.id.tv_cancle)
    public void onTvCancleClicked() {
    }

    /**
     * Flattens the reply: each group's second-level list is appended in group order, e.g. groups
     * with 2 and 3 items give 5 rows.
     */
    @Override
    public void queryLevelListCallback(BaseResponse<List<SelectorLevelOneBean>> response) {
        // Any status other than 200 leaves the current results unchanged.
        if (response.status == 200) {
            List<SelectorLevelOneBean> data = response.data;

            List<SelectorLevelTwoBean> items = new ArrayList<>();
            for (SelectorLevelOneBean bean : data) {
                items.addAll(bean.getData());
            }
            mSearchAdapter.setNewData(items);
        }
    }

    @Override
    public void queryDepartlineListCallback(BaseResponse<List<SelectorLevelOneBean>> response) {

    }

    @Override
    public void handleShowDataCallback(List<MultiItemEntity> list, Map<String, SelectorLevelOneBean> mSelectMap) {

    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the clear icon when the box becomes empty, e.g. after deleting the last
                // character, and shows it again as soon as it has one.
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
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows the hint as a toast and still returns true, so the action
                    // is consumed without a query.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                        return true;
                    }
                    showLoading("");
                    // The query is sent with an empty option map; the typed text is not put into
                    // it.
                    Map map = new HashMap<String, Object>(); //接口
                    mPresenter.queryLevelList(map);
                    return true;
                }
                return false;
            }
        });
    }

}
