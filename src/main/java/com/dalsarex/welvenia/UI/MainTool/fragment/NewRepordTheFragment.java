/*
 * Shows a RecyclerView whose list holds the data entries of a CopyBaseData.DataBean followed by
 * CrusersBean entries. createFragment or setDataBeanXX supplies the DataBean, and
 * createBaseFragment or getCopybaseData supplies the CrusersBean list. initView runs on each
 * onCreateView and rebuilds the list and a new NewRepcordAdapter from whatever is stored. Without
 * a DataBean the adapter is never created, so the view stays empty.
 */
package com.dalsarex.welvenia.UI.MainTool.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.NewRepcordAdapter;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

public class NewRepordTheFragment extends ViewPagerFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private NewRepcordAdapter newRepcordAdapter;
    CopyBaseData.DataBean dataBeanXX;
    public List<CopyBaseData.CrusersBean> crusersbean;
    List<MultiItemEntity> multiItemEntityList = new ArrayList<>();

    public void setDataBeanXX(CopyBaseData.DataBean dataBeanXX) {
        this.dataBeanXX = dataBeanXX;
    }

    /**
     * The adapter is created only in initView, so the entries are kept until then on a new fragment.
     */
    public static NewRepordTheFragment createBaseFragment(List<CopyBaseData.CrusersBean> cruseuersbean) {
        // A fragment built by this factory alone shows nothing unless setDataBeanXX is also called
        // before its view is created.
        NewRepordTheFragment schoolFragment1 = new NewRepordTheFragment();
        schoolFragment1.getCopybaseData(cruseuersbean);
        return schoolFragment1;
    }

    public static NewRepordTheFragment createFragment(CopyBaseData.DataBean dataBeanXX) {
        NewRepordTheFragment schoolFragment = new NewRepordTheFragment();
        schoolFragment.setDataBeanXX(dataBeanXX);
        return schoolFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root view is kept and reused when onCreateView runs again. Binding and
        // initView still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_repord_the, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        if (dataBeanXX != null) {
            if (multiItemEntityList != null && multiItemEntityList.size() > 0) {
                // Clearing first stops a rerun of initView on the reused view from doubling the
                // DataBean entries.
                multiItemEntityList.clear();
            }
            multiItemEntityList.addAll(dataBeanXX.getData());
            // gonePosition is the number of DataBean entries, which is also the index of the first
            // CrusersBean entry. With 4 data entries and 2 crusers, it is 4 and the list holds 6
            // entries.
            int gonePosition = multiItemEntityList.size();
            newRepcordAdapter = new NewRepcordAdapter(multiItemEntityList);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(newRepcordAdapter);
            newRepcordAdapter.setGonePosition(gonePosition);
            if (crusersbean != null) {
                // Only the most recently stored CrusersBean list is re-added, so entries appended
                // by earlier getCopybaseData calls are dropped when the list is rebuilt.
                newRepcordAdapter.addData(new ArrayList<MultiItemEntity>(crusersbean));
            }
        }
    }

    /**
     * Appends entries to the existing adapter, or keeps them until initView has run with a DataBean.
     */
    public void getCopybaseData(List<CopyBaseData.CrusersBean> crurserbaean) {
        crusersbean = crurserbaean;
        if (newRepcordAdapter == null) {
            return;
        }
        List<MultiItemEntity> entityList = new ArrayList<>();
        entityList.addAll(crusersbean);
        newRepcordAdapter.addData(entityList);
    }
}
