/*
 * Shows IfConfirmMeetingBean rows in a ScrolGridView through a CountMeetingNumAdapter that the
 * caller supplies. The fragment inflates fragment_meeting_cout_num and does no work in initView.
 */
package com.dalsarex.welvenia.UI.MettingNotice.fragment;

import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.CountMeetingNumAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.bean.IfConfirmMeetingBean;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.List;

public class CountMeetingNumFragment extends BasicFragment{
    @BindView(R.id.scroll_grid_view)
    ScrolGridView scrollGridView;

    private CountMeetingNumAdapter adapter;
    List<IfConfirmMeetingBean> dataList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_meeting_cout_num;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Hands the list to the adapter and then asks the grid to redraw every row.
     */
    public void setData(List<IfConfirmMeetingBean> list){
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs scrollGridView to be bound already, and must run before setData, which otherwise calls
     * into a null adapter.
     */
    public void setAdapter(CountMeetingNumAdapter adapter){
        this.adapter = adapter;
        scrollGridView.setAdapter(adapter);
    }

}
