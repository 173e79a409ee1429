/*
 * Searches the users of one department and opens personal regulation statistics for the result the
 * user taps. The department id comes from the nested bundle that startAty fills. A search action
 * on the keyboard trims the query and sends it to the presenter with the department id; an empty
 * query clears the list without a request. The presenter answers through setSearchUser, which
 * fills the adapter or shows the no-data text.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISearchMembersContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.SearchMemberAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.SearchMembersPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches users within one department and opens the personal regulation statistics for the chosen
 * result.
 */
public class SearchRegulationStatisticsUsersAty extends BaseActivity<ISearchMembersContract.Presenter> implements ISearchMembersContract.View {

    @BindView(R.id.activity_mainsearch_et)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    private SearchMemberAdp memberAdp;
    /**
     * Passed with every search request, so results are limited to this department.
     */
    private String departid = "";


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_search_members;
    }

    /**
     * The only entry point that fills the "departid" key this screen reads.
     */
    public static void startAty(Context context, String departid) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        NewIntentUtil.ParamtoNewActivity(context, SearchRegulationStatisticsUsersAty.class, bundle);
    }

    @Override
    protected ISearchMembersContract.Presenter setPresenter() {
        return new SearchMembersPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads only the nested bundle, so the screen expects to be opened through startAty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        departid = bundle.getString("departid", "");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; typing alone does not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String msg = etSearch.getText().toString().trim();
                    // Writes the trimmed text back and moves the cursor to its end, so the field
                    // shows exactly what was searched.
                    etSearch.setText(msg);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    hideAllKeyBord(etSearch);
                    if (!TextUtils.isEmpty(msg)) {
                        mPresenter.getSearchUser(departid, msg);
                    } else {
                        memberAdp.setNewData(new ArrayList<>());
                        rvList.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                }
                // Returning false leaves the editor action to its default handling as well.
                return false;
            }
        });
        initAdp();
    }

    private void initAdp() {
        // Starts with no data; rows appear only after setSearchUser or a reset.
        memberAdp = new SearchMemberAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(memberAdp);
        memberAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the row's userid and realname to open that user's personal statistics.
                SearchUserBean item = (SearchUserBean) adapter.getItem(position);
                RegulationPersonalStatisticsAty.startAty(getActivity(), item.userid,item.realname);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null response changes nothing on screen. An empty or null data list shows the no-data text
     * and hides the list, but it keeps the adapter's earlier rows.
     */
    @Override
    public void setSearchUser(SearchUserData UserData) {
        if (null != UserData) {
            List<SearchUserBean> data = UserData.data;
            if (StringUtils.isNotNull(data)) {
                memberAdp.setNewData(data);
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
