/*
 * Shows meeting attendance counts in a ScrolGridView whose adapter is supplied from outside rather
 * than created here. The caller must call setAdapter after the view is bound and before setData.
 * setData uses the adapter field directly, and setAdapter is what attaches that adapter to the
 * grid.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.CountMeetingNumAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议通知-》会议发起详情，统计参会人员人数
 */
public class CountMeetingNumFragment extends BasicFragment {

    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;

    List<IfConfirmMeetingBean> dataList = new ArrayList<>();

    private CountMeetingNumAdapter adapter;

    /**
     * Hands the list to the adapter and then calls notifyDataSetChanged so the grid redraws with
     * the new rows.
     */
    public void setData(List<IfConfirmMeetingBean> dataList) {
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    public void setAdapter(CountMeetingNumAdapter adapter) {
        this.adapter = adapter;
        scrollGridView.setAdapter(adapter);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_meeting_cout_num;
    }

}
