/*
 * Holds one page of a punched or not-punched list: the class list arrives through the fragment
 * arguments, and initView flattens it into one row list where each class is followed by its
 * people. That list drives a vertical RecyclerView through PunCardUserAdapter. The list must be
 * put in with create, because initView reads only the arguments.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunCardUserAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticClassBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of PunchCardUserAty (punched or not punched): each class title followed by its people.
 */
public class PunCardFragment extends BaseFragment {

    private static final String KEY_LIST = "list";

    /**
     * Use this instead of the constructor. The list is stored in the arguments Bundle, so a
     * fragment that the system recreates still has it.
     */
    public static PunCardFragment create(List<StaticClassBean> list) {
        PunCardFragment fragment = new PunCardFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the given List implementation is not Serializable.
        // An ArrayList passes.
        args.putSerializable(KEY_LIST, (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pun_card_user;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        // Mixes two row types, so StaticClassBean and StatisticUserBean must both be
        // MultiItemEntity. For example, class A with two users and class B with null data gives
        // four rows: A, user, user, B.
        List<MultiItemEntity> rows = new ArrayList<>();
        // With no arguments or no stored list, rows stays empty and the RecyclerView shows
        // nothing.
        List<StaticClassBean> classes = getArguments() == null ? null
                : (List<StaticClassBean>) getArguments().getSerializable(KEY_LIST);
        if (classes != null) {
            for (StaticClassBean cls : classes) {
                rows.add(cls);
                if (cls.getData() != null) {
                    for (StatisticUserBean user : cls.getData()) {
                        rows.add(user);
                    }
                }
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new PunCardUserAdapter(rows));
    }
}
