/*
 * Shows a class address book as a grouped list and filters it by name as the user types. initView
 * sets up the adapters and listeners, then asks the presenter for the book. The presenter answers
 * through queryClassAddressBookCallBack, which fills the grouped list and rebuilds mSeachMap from
 * every member's real name. Each non-empty text change runs queryCache against that map and swaps
 * the grouped list for a flat result list. Shrinking the text to empty swaps the grouped list
 * back. Search only sees members from the last non-empty callback.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewAddressBookAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewAddressBookItemAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.IClassAddressBookContract;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.presenter.ClassAddressBookPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *班级通讯录
 */

@Route(path = "/studentModule/main_tool/AddressActivity", name = "班级通讯录")
public class ClassAddressBookActivity extends BaseActivity<IClassAddressBookContract.Presenter> implements IClassAddressBookContract.View,View.OnClickListener {


    //头部返回按钮
    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    //头部返回按钮的父布局
    @BindView(R.id.ll_head_back)
    LinearLayout llHeadBack;
    //搜索的输入框
    @BindView(R.id.et)
    EditText et;
    //搜索模块的 删除按钮
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    //班级通讯录 recycler
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    //搜索结果的展示
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    //搜索结果适配
    private NewAddressBookItemAdapter mNewAddressBookItemAdapter;
    //列表展示适配
    private NewAddressBookAdapter mNewAddressBookAdapter;
    //班级的ID
    private String mCid;
    //输入之前的长度
    private int mBeforeLength = 0;
    //输入之后的长度
    private int mAfterLength = 0;
    //缓存搜索寻集
    private List<Addressdatalist> mCacheAddressData = new ArrayList<>();
    //缓存班级的信息
    private HashMap<String,Addressdatalist> mSeachMap = new HashMap<>();

    private String schar;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_class_address_book;
    }

    @Override
    protected IClassAddressBookContract.Presenter setPresenter() {
        return new ClassAddressBookPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Adapters and listeners are set up before the request is sent, so a callback finds
        // mNewAddressBookAdapter already in place.
        initAdapter();
        inintEvent();
        Map<String, Object> map = new HashMap<>();
        // Only user type 2 sends a class id, read from the cid extra. Any other type sends an
        // empty map and leaves mCid null.
        if (MyApp.getInstance().getUserType() == 2) {
            mCid = getIntent().getStringExtra("cid");
            map.put("cid", mCid);
        }

        mPresenter.queryClassAddressBook(true, map);
    }

    private void inintEvent() {
        //点击事件
        this.ivHeadBack.setOnClickListener(this);
        this.ivSearchClean.setOnClickListener(this);
        this.llHeadBack.setOnClickListener(this);

        this.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before each edit lets afterTextChanged tell a deletion that empties
                // the box apart from a box that was already empty.
                mBeforeLength  = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean icon is visible exactly while the box holds text.
                if(s.length() <=0){
                    ivSearchClean.setVisibility(View.GONE);
                }else{
                    ivSearchClean.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAfterLength = s.toString().length();
                String seachStr = s.toString();
                // Example: deleting the last character of a one-character search gives 1 > 0 with
                // empty text, so the full grouped list returns. Setting empty text on an already
                // empty box matches neither branch and changes nothing.
                if(mBeforeLength > mAfterLength && mAfterLength == 0 && TextUtils.isEmpty(seachStr)){
                    rvAddress.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);

                }else if(!TextUtils.isEmpty(seachStr)){
                    // Any non-empty text, whether it grew or shrank, reruns the whole search over
                    // the cached names.
                    queryCache(seachStr);
                    rvAddress.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initAdapter() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        mNewAddressBookAdapter = new NewAddressBookAdapter(R.layout.stu_item_new_address_viewhoulder);
        rvAddress.setAdapter(mNewAddressBookAdapter);

        mNewAddressBookItemAdapter = new NewAddressBookItemAdapter(R.layout.stu_item_new_address_inner_viewhoulder);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mNewAddressBookItemAdapter);

    }

    @Override
    public void queryClassAddressBookCallBack(List<AddressDataItem> list) {
        // A null or empty list changes nothing, so the previous map and grouped list stay as they
        // were.
        if(list!=null && list.size()>0){

            // The map is rebuilt on each non-empty result, so names from an older result can no
            // longer be found.
            if(mSeachMap.size() != 0){
                mSeachMap.clear();
            }
            for(int i=0;i<list.size();i++){
                AddressDataItem addressDataItem = list.get(i);
                List<Addressdatalist> itemList = addressDataItem.getItems();
                if(itemList!=null && itemList.size() != 0){
                    for(int j=0;j<itemList.size();j++){
                        Addressdatalist addressdataItem = itemList.get(j);
                        String realname = addressdataItem.getRealname();
                        // The map is keyed by real name across all groups. A later member with the
                        // same name replaces the earlier one, so only the last of them is
                        // searchable.
                        mSeachMap.put(realname,addressdataItem);
                    }
                }
            }


            mNewAddressBookAdapter.setNewData(list);
        }
    }

    private void queryCache(String seachStr) {
        // mCacheAddressData is reused for every search and emptied first, so results from the
        // previous query don't pile up.
        if(mCacheAddressData.size() != 0){
            mCacheAddressData.clear();
        }
        // Every cached name is scanned. The result order follows HashMap iteration, not the order
        // of the grouped list.
        Iterator<String> iter = mSeachMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            boolean isContainsKey = isContainsKey(key,seachStr);
            if(isContainsKey){
                mCacheAddressData.add(mSeachMap.get(key));
            }
        }
        mNewAddressBookItemAdapter.setNewData(mCacheAddressData);

    }

    /**
     * This is a case-sensitive substring test. With names 张三 and 李四, searching 三 returns only 张三.
     */
    private boolean isContainsKey(String mKey,String seachStr) {
        if(mKey.contains(seachStr)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_head_back:
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.iv_search_clean:
                // Emptying the box fires the TextWatcher, which hides this icon and brings the
                // grouped list back.
                et.setText("");
                break;

        }
    }
}
