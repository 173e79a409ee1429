/*
 * Fragment that shows IfConfirmMeetingBean rows in a ScrolGridView, using an adapter supplied from
 * outside rather than built here. Callers must call setAdapter once the view is bound and only
 * then call setData, because both methods use fields that start null.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;

import java.util.ArrayList;
import java.util.List;

public class CountMeetingNumFragment extends BasicFragment {

    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;

    /**
     * Null until setAdapter runs, and setData dereferences it.
     */
    private CountMeetingNumAdapter adapter;

    List<IfConfirmMeetingBean> dataList = new ArrayList<>();

    /**
     * Empty: the grid is found by view binding, and its adapter is attached in setAdapter.
     */
    @Override
    protected void initView(View inflate) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_meeting_cout_num;
    }

    /**
     * 设置每一条的数据
     *
     * @param dataBeanList
     */
    public void setData(List<IfConfirmMeetingBean> dataBeanList) {
        // Hands the list to the adapter; notifyDataSetChanged then makes the grid redraw from it.
        adapter.setData(dataBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 适配器
     *
     * @param adapter
     */
    public void setAdapter(CountMeetingNumAdapter adapter) {
        this.adapter = adapter;
        // Needs scrollGridView to be bound already, so this can only be called after the
        // fragment's view exists.
        scrollGridView.setAdapter(adapter);
    }
}
