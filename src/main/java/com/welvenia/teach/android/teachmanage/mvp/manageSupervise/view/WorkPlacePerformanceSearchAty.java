/*
 * Searches the faculty address book and opens a person's performance page from the results.
 * Pressing the keyboard's search action sends the typed text to the presenter's
 * teacherAddressSearch, and setData installs the returned entities, fully expanded. Tapping a
 * result starts WorkPlaceShowAty with that row's userid, and the cancel text closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.adapter.FacultyAddressBookSearchAdapter;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookFourBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookOneBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookThreeBean;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookTwoBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IWorkPlacePerformanceSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.WorkPlacePerformanceSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class WorkPlacePerformanceSearchAty extends BaseActivity<IWorkPlacePerformanceSearchContract.Presenter> implements IWorkPlacePerformanceSearchContract.View{

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    /**
     * Replaced as a whole in setData; onClickItem reads whichever list is current, which is also
     * the adapter's data.
     */
    List<MultiItemEntity> mList;
    FacultyAddressBookSearchAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_faculty_address_book_search;
    }

    @Override
    protected void initView() {
        super.initView();
        mList = new ArrayList<>();
        mAdapter = new FacultyAddressBookSearchAdapter(mList);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(mAdapter);
        // Whole-item clicks are used here, unlike the child-view clicks on the directory screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });
        mEtSearch.setHint(getString(R.string.teach_str_managesup_work_place_search_h));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden before the
                // query is sent, and the raw text goes out unchanged, even if empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ToolsUtil.hideInputManager(WorkPlacePerformanceSearchAty.this, mEtSearch);
                    mPresenter.teacherAddressSearch(mEtSearch.getText().toString());
                }
                // Returning false leaves the editor action unconsumed, so the platform's default
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * userid is taken from the top-level bean through FacultyAddressBookFourBean; any other type
     * leaves it as "", and WorkPlaceShowAty is started with that.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position){
        MultiItemEntity multiItemEntity = mList.get(position);
        String userid = "";
        if (multiItemEntity instanceof FacultyAddressBookBean) {
            FacultyAddressBookBean facultyAddressBookBean = (FacultyAddressBookBean) multiItemEntity;
            userid = facultyAddressBookBean.userid;
        } else if (multiItemEntity instanceof FacultyAddressBookOneBean) {
            FacultyAddressBookOneBean facultyAddressBookOneBean = (FacultyAddressBookOneBean) multiItemEntity;
            userid = facultyAddressBookOneBean.userid;
        } else if (multiItemEntity instanceof FacultyAddressBookTwoBean) {
            FacultyAddressBookTwoBean facultyAddressBookTwoBean = (FacultyAddressBookTwoBean) multiItemEntity;
            userid = facultyAddressBookTwoBean.userid;
        } else if (multiItemEntity instanceof FacultyAddressBookThreeBean) {
            FacultyAddressBookThreeBean facultyAddressBookThreeBean = (FacultyAddressBookThreeBean) multiItemEntity;
            userid = facultyAddressBookThreeBean.userid;
        } else if (multiItemEntity instanceof FacultyAddressBookFourBean) {
            FacultyAddressBookFourBean facultyAddressBookFourBean = (FacultyAddressBookFourBean) multiItemEntity;
            userid = facultyAddressBookFourBean.userid;
        }

        WorkPlaceShowAty.startAty(this, userid);
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancle) {
            finish();
        }
    }

    /**
     * Supplies WorkPlacePerformanceSearchPresenter as this screen's presenter.
     */
    @Override
    protected IWorkPlacePerformanceSearchContract.Presenter setPresenter() {
        return new WorkPlacePerformanceSearchPresenter();
    }

    @Override
    public void setData(List<MultiItemEntity> datas) {
        // mList is pointed at the new list before it is handed to the adapter, so click positions
        // and adapter rows refer to the same list.
        mList = datas;
        mAdapter.setNewData(mList);
        // Every group is expanded so that nested matches are visible without tapping.
        mAdapter.expandAll();
        // Set after the data, so a search with no results shows custommeeting_layout_null.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchResult);
    }
}
