/*
 * Loads the address book for one class and shows its groups in a RecyclerView. It also builds a
 * map from each entry's real name to the entry, which other code can read through getSearchData.
 * initView reads the class id, sets up the adapter, then asks the presenter to query.
 * queryClassAddressBookCallBack fills both the list and the map from the result.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IClassStuContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.NewAddressBookAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressDataItem;
import com.welvenia.homeschool.mvp.contactsbook.bean.Addressdatalist;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ClassStuPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassStuFragment extends BaseFragment<IClassStuContract.Presenter> implements IClassStuContract.View {
    private String mClassid;

    @BindView(R.id.rv)
    RecyclerView      rv;
    private List<AddressDataItem>             mData                                = new ArrayList<>();
    /**
     * Keyed by realname, so entries that share a name overwrite each other and the last one read
     * wins.
     */
    private HashMap<String, Addressdatalist> mSeachMap                             = new HashMap<>();
    private NewAddressBookAdapter             mNewAddressBookAdapter;

    public static ClassStuFragment newInstance(String classid){
        ClassStuFragment classStuFragment = new ClassStuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classid", classid);
        classStuFragment.setArguments(bundle);
        return classStuFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jxly_class_stu;
    }

    @Override
    protected void initView(View view) {
        // Reads the id stored by newInstance under "classid".
        mClassid = getArguments().getString("classid");
        // The adapter is created before the query so the callback always has an adapter to update.
        initRecyclerView();

        Map<String, Object> params = new HashMap<>();
        // cid is sent only when the user type is 2; every other user type queries with an empty
        // parameter map.
        if (MyApp.getInstance().getUserType() == 2) {
            params.put("cid", mClassid);
        }
        mPresenter.queryClassAddressBook(true, params);
    }

    @Override
    public IClassStuContract.Presenter setPresenter() {
        return new ClassStuPresenter();
    }

    private void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        mNewAddressBookAdapter = new NewAddressBookAdapter(R.layout.item_jxly_new_address_viewhoulder);
        rv.setAdapter(mNewAddressBookAdapter);
    }

    public HashMap<String, Addressdatalist> getSearchData(){
        return mSeachMap;
    }

    @Override
    public void queryClassAddressBookCallBack(List<AddressDataItem> data) {
        // A null or empty result skips the map entirely and clears the list, so the adapter ends
        // up showing nothing.
        if (data != null && data.size() > 0) {

            if (mData != null && mData.size() != 0) {
                mData.clear();
            }

            for (int i = 0; i < data.size(); i++) {

                List<Addressdatalist> itemList = data.get(i).getItems();

                // A group without items adds nothing to the map, yet it is still kept in mData by
                // the addAll below.
                if (itemList == null || itemList.size() == 0) {
                    continue;
                }

                for (int j = 0; j < itemList.size(); j++) {

                    Addressdatalist mAddressdatalist = itemList.get(j);

                    String rname = mAddressdatalist.getRealname();

                    mSeachMap.put(rname, mAddressdatalist);

                }

            }

            // mData receives the whole group list, not the flattened entries; the map alone holds
            // entries by name.
            mData.addAll(data);

        } else {
            mData.clear();
        }

        // setNewData runs in both branches, so after any callback the adapter shows the current
        // contents of mData.
        mNewAddressBookAdapter.setNewData(mData);

    }


}
