/*
 * Supplies the frag_partol_two layout to BasicFragment and keeps an OnChageDataListener set
 * through setListener. initView and setData are empty, and onCreate and onDestroyView do nothing
 * beyond calling super.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.listener.OnChageDataListener;

public class TwoFragment extends BasicFragment {

    private Context context;
    private OnChageDataListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_partol_two;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Keeps only the latest listener given, and passing null clears it.
     */
    public void setListener(OnChageDataListener listener) {
        this.listener = listener;
    }

    private void setData() {

    }
}
