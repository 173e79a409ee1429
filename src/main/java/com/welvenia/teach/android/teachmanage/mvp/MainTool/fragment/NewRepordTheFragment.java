/*
 * Shows CopyBaseData rows in a RecyclerView through NewRepcordAdapter, with two ways in.
 * createFragment stores a DataBean, whose entries fill a new adapter each time onCreateView runs.
 * createBaseFragment and getCopybaseData hand over CrusersBean rows, which are appended only to an
 * adapter that already exists. The root view is inflated once and reused on later onCreateView
 * calls. Without a DataBean no adapter is built, so getCopybaseData just stores its list.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.NewRepcordAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyBaseData;

import java.util.ArrayList;
import java.util.List;

public class NewRepordTheFragment extends ViewPagerFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public List<CopyBaseData.CrusersBean> crusersbean;
    /**
     * This is the list given to the adapter. initView empties and refills it on each call.
     */
    List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
    private NewRepcordAdapter newRepcordAdapter;
    CopyBaseData.DataBean dataBeanXX;

    public void setDataBeanXX(CopyBaseData.DataBean dataBeanXX) {
        this.dataBeanXX = dataBeanXX;
    }

    public NewRepordTheFragment() {
    }

    /**
     * getCopybaseData only calls addData once the adapter has been created in initView; on a new
     * instance it just keeps the list.
     */
    public static NewRepordTheFragment createBaseFragment(List<CopyBaseData.CrusersBean> crusersbean) {
        NewRepordTheFragment newRepordTheFragment = new NewRepordTheFragment();
        newRepordTheFragment.getCopybaseData(crusersbean);
        return newRepordTheFragment;
    }

    public static NewRepordTheFragment createFragment(CopyBaseData.DataBean dataBean) {
        NewRepordTheFragment reportTheFragment = new NewRepordTheFragment();
        reportTheFragment.setDataBeanXX(dataBean);
        return reportTheFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inflated only the first time. Later calls rebind ButterKnife to the same
        // view and rebuild the adapter.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_new_repord_the, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;

    }

    private void initView() {
        if (dataBeanXX != null) {
            // Clearing stops repeated onCreateView calls from duplicating entries. For example, a
            // DataBean with 5 entries keeps the list at 5 instead of growing it to 10.
            if (multiItemEntityList != null && multiItemEntityList.size() > 0) {
                multiItemEntityList.clear();
            }
            // getData must not return null, because addAll throws NullPointerException on a null
            // collection.
            multiItemEntityList.addAll(dataBeanXX.getData());
            int Size = multiItemEntityList.size();
            newRepcordAdapter = new NewRepcordAdapter(multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(newRepcordAdapter);
            // This passes the entry count to the adapter, so 5 entries pass 5.
            newRepcordAdapter.setGonePosition(Size);
        }
    }

    public void getCopybaseData(List<CopyBaseData.CrusersBean> data) {
        this.crusersbean = data;
        // This copies the incoming rows. addAll throws NullPointerException if data is null, and
        // the throw happens before the adapter check below.
        List arrayList = new ArrayList<>();//数据的加入
        arrayList.addAll(crusersbean);
        // The rows are appended only when initView has already built an adapter. On a fresh
        // instance, or one with no DataBean, they are only stored in crusersbean.
        if (newRepcordAdapter != null) {
            newRepcordAdapter.addData(arrayList);
        }
    }
}
