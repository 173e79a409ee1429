/*
 * initView sets up the header, binds an adapter over mList and only then calls teacherAddressList
 * on the presenter. The presenter answers through setDataList, which refills mList in place. The
 * child-click handler reads rows back out of that same list to decide whether to expand or
 * collapse them.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.R;
import com.welvenia.basic.mvp.common.IFacultyAddressBookContract;
import com.welvenia.basic.mvp.common.adapter.FacultyAddressBookAdapter;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;
import com.welvenia.basic.mvp.common.presenter.FacultyAddressBookPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 教工通讯录: the staff of the school as a tree of departments; tapping a department opens or
 * closes it.
 */
public class FacultyAddressBookAty extends BaseActivity<IFacultyAddressBookContract.Presenter>
        implements IFacultyAddressBookContract.View {

    @BindView(R.id.rv_faculty_address_book)
    RecyclerView mRvFacultyAddressBook;
    /**
     * Final and refilled in place, so the adapter and the click handler always work on one list
     * object.
     */
    private final List<MultiItemEntity> mList = new ArrayList<>();
    private FacultyAddressBookAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_faculty_address_book;
    }

    @Override
    protected IFacultyAddressBookContract.Presenter setPresenter() {
        return new FacultyAddressBookPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("教工通讯录");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        mAdapter = new FacultyAddressBookAdapter(mList);
        mRvFacultyAddressBook.setLayoutManager(new LinearLayoutManager(this));
        mRvFacultyAddressBook.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = mList.get(position);
                // Only a tap on the rl_department child of an IExpandable row does anything; any
                // other child or row type is ignored.
                if (view.getId() == R.id.rl_department && item instanceof IExpandable) {
                    if (((IExpandable) item).isExpanded()) {
                        mAdapter.collapse(position);
                    } else {
                        mAdapter.expand(position);
                    }
                }
            }
        });
        // Requested last, after the adapter exists, because setDataList calls into mAdapter.
        mPresenter.teacherAddressList();
    }

    @Override
    public void setDataList(List<FacultyAddressBookBean> data) {
        // Clearing and then adding keeps the same mList instance; an empty reply leaves it empty.
        mList.clear();
        mList.addAll(data);
        mAdapter.setNewData(mList);
        // The empty layout is set again on every reply and takes the list's place when there are
        // no rows.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvFacultyAddressBook);
    }
}
