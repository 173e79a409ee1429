/*
 * Shows CopyBaseData items in a RecyclerView through NewRepcordAdapter. createFragment stores a
 * DataBean, whose data initView copies into multiItemEntityList and hands to a new adapter each
 * time the view is created. createBaseFragment stores a CrusersBean list instead. getCopybaseData
 * appends such a list only when an adapter exists, which requires a DataBean to have been set
 * before the view was built.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.NewRepcordAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyBaseData;

import java.util.ArrayList;
import java.util.List;

public class NewRepordTheFragment extends ViewPagerFragment {

    @BindView(R.id.liners)
    RecyclerView recyclerview;
    public List<CopyBaseData.CrusersBean> crusersbean;
    /**
     * Backing list for the adapter. initView empties and refills it, so rebuilding the view does
     * not duplicate items.
     */
    List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
    private NewRepcordAdapter newRepcordAdapter;
    CopyBaseData.DataBean dataBeanXX;

    public void setDataBeanXX(CopyBaseData.DataBean dataBeanXX) {
        this.dataBeanXX = dataBeanXX;
    }

    /**
     * getCopybaseData only calls addData once the adapter has been created in initView; on a new
     * fragment it just keeps the list.
     */
    public static NewRepordTheFragment createBaseFragment(List<CopyBaseData.CrusersBean> list) {
        NewRepordTheFragment fragment = new NewRepordTheFragment();
        fragment.getCopybaseData(list);
        return fragment;
    }

    public static NewRepordTheFragment createFragment(CopyBaseData.DataBean dataBean) {

        NewRepordTheFragment fragment = new NewRepordTheFragment();
        fragment.setDataBeanXX(dataBean);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView, inherited from ViewPagerFragment, is inflated only once and reused on later
        // calls, while binding and initView still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_repord_the, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Without a DataBean no adapter is created, so the recycler stays empty and
        // getCopybaseData has nothing to append to.
        if (dataBeanXX != null) {
            if (multiItemEntityList != null && multiItemEntityList.size() > 0) {
                multiItemEntityList.clear();
            }
            multiItemEntityList.addAll(dataBeanXX.getData());
            // The size is taken before anything else is appended, e.g. a DataBean with 4 items
            // passes 4 to setGonePosition.
            int _size = this.multiItemEntityList.size();
            newRepcordAdapter = new NewRepcordAdapter(this.multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(newRepcordAdapter);
            newRepcordAdapter.setGonePosition(_size);
        }

    }

    /**
     * Once newRepcordAdapter exists, it appends a copy of the list, so the stored list is not
     * handed to the adapter.
     */
    public void getCopybaseData(List<CopyBaseData.CrusersBean> copybaseData) {
        this.crusersbean = copybaseData;
        // addAll throws NullPointerException on a null list, so callers must pass a list, even if
        // it is empty.
        List crusersBeans = new ArrayList<>();

        crusersBeans.addAll(crusersbean);
        if (newRepcordAdapter != null) {
            newRepcordAdapter.addData(crusersBeans);
        }
    }

}
