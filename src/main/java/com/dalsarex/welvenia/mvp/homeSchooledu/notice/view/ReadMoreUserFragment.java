/*
 * Shows a notice's readers grouped in a list, loaded once when the view is created. newInstance
 * stores the notice id, type and read type as arguments. initView reads them back and asks the
 * presenter for the groups through noticeViewMore, and updateReadGroupView replaces the list
 * contents with the reply.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IReadMoreContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter.ViewMoreAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ClassReadGroupBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.ReadMorePresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadMoreUserFragment extends BaseFragment<IReadMoreContract.Presenter> implements IReadMoreContract.View {

    private ViewMoreAdapter adapter;
    private List<ClassReadGroupBean> dataList = new ArrayList<>();
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private String rid = "";
    private int type;
    private int readType = 1;

    /**
     * Values go into the arguments Bundle rather than fields so they are still there when the
     * system recreates the fragment.
     */
    public static ReadMoreUserFragment newInstance(String id, int type, int readTypes) {
        ReadMoreUserFragment fragment = new ReadMoreUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", id);
        bundle.putInt("type", type);
        bundle.putInt("readType", readTypes);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read_more;
    }

    @Override
    protected void initView(View view) {
        rid = getArguments().getString("rid", "");
        type = getArguments().getInt("type", 1);
        // Falls back to -1 when the argument is missing, not to the field's initial 1.
        readType = getArguments().getInt("readType", -1);
        // Pulling is disabled, so the refresh listener below is not triggered by gestures.
        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        adapter = new ViewMoreAdapter(getActivity());
        // The adapter and this fragment share dataList; later updates change the contents of this
        // same list.
        adapter.setData(dataList);
        lvData.setAdapter(adapter);
        mPresenter.noticeViewMore(rid, type, readType);
    }

    @Override
    protected IReadMoreContract.Presenter setPresenter() {
        return new ReadMorePresenter();
    }


    public void isPullDown(boolean isPullDown) {

    }

    @Override
    public void updateReadGroupView(List<ClassReadGroupBean> datas) {

        // A null reply counts as empty and clears any rows already shown.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(datas);
        adapter.setData(dataList);
        // Resets the list's refresh state after each update.
        lvData.onRefreshComplete();

    }

    @Override
    public void updateReadCount(int type, int choose, int total) {

    }

}
