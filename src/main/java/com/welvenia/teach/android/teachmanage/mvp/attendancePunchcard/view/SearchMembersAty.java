/*
 * Searches the members of one department by name and lists them; tapping a result opens that
 * member's attendance in SubUserAttendanceAty. The department id comes in through the bundle built
 * by startAty. The query goes to the presenter on the keyboard search action, and setSearchUser
 * shows either the list or a no-data text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.List;

/**
 * 功能描述：成员考勤搜索页
 */

public class SearchMembersAty extends BaseActivity<ISearchMembersContract.Presenter> implements ISearchMembersContract.View {

    @BindView(R.id.iv_back)
    ImageView     ivBack;
    @BindView(R.id.activity_mainsearch_et)
    EditText      etSearch;
    @BindView(R.id.activity_mainsearch_search)
    ImageView     activityMainsearchSearch;
    @BindView(R.id.img_search_clean)
    ImageView     imgSearchClean;
    @BindView(R.id.rv_list)
    RecyclerView  rvList;
    @BindView(R.id.tv_no_data)
    TextView      tvNoData;
    private String departid = "";  //部门Id

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_search_members;
    }

    /**
     * initView reads the department id from the intent's extra named bundle, under the key
     * departid.
     */
    public static void startAty(Context context, String departid) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        NewIntentUtil.ParamtoNewActivity(context, SearchMembersAty.class, bundle);
    }

    @Override
    protected ISearchMembersContract.Presenter setPresenter() {
        return new SearchMembersPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Falls back to an empty id when the key is absent.
        departid = bundle.getString("departid", "");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back with the cursor at its end, so the box
                    // shows exactly the query sent; a query that is empty after trimming is still
                    // sent.
                    String name = etSearch.getText().toString().trim();
                    etSearch.setText(name);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    hideAllKeyBord(etSearch);
                    mPresenter.getSearchUser(departid, name);
                }
                // Returning false lets the default editor action run as well, even after a search.
                return false;
            }
        });
        initAdp();
    }

    private void initAdp() {
        // The adapter starts with null data until setSearchUser fills it.
        memberAdp = new SearchMemberAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(memberAdp);
        //点击事件
        memberAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // roletype 1, an empty key, 0 and an empty last argument are the same for every
                // row; only the user id, name, avatar and department id come from the tapped row.
                SearchUserBean item = (SearchUserBean) adapter.getItem(position);
                String key = "";
                int roletype = 1;
                String peopleid = item.userid;
                String pupilname = item.realname;
                String pupilavatar = item.img;
                String classid = item.departid;
                SubUserAttendanceAty.startAty(SearchMembersAty.this.getActivity(), roletype, key, 0, peopleid, pupilname, pupilavatar, classid, "");
            }
        });
    }

    private SearchMemberAdp memberAdp;

    @Override
    public void setSearchUser(SearchUserData data) {
        // Null data changes nothing. An empty result hides the list and shows the no-data text
        // without clearing the adapter's previous rows.
        if (data != null) {
            List<SearchUserBean> bean = data.data;
            if (StringUtils.isNotNull(bean)) {
                memberAdp.setNewData(bean);
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
