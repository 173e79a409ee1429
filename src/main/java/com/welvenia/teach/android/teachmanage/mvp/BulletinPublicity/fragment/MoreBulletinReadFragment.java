/*
 * Lists the readers of a record in one RecyclerView, fetched once from PUBLICITY_READ_MORE with
 * the rid and type given to newInstance. The reply's state picks the presentation: state 2 shows
 * grouped rows through ReadMoreGroupAdapter, any other state flattens every group's items into
 * childList for ReadMoreChildAdapter. Until a reply with rows arrives, the flat adapter is shown
 * over an empty list.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ReadMoreChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ReadMoreGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadItemBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.MoreReadResult;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IEmptyContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreBulletinReadFragment extends BaseFragment<IEmptyContract.Presenter> implements IEmptyContract.View {
    @BindView(R.id.recycler)
    RecyclerView reclerview;

    /**
     * Both adapters are rebuilt when data arrives; at first only childAdapter is installed, over
     * the empty childList.
     */
    private ReadMoreGroupAdapter adapter;
    private ReadMoreChildAdapter childAdapter;
    private String rid;
    private int type;

    /**
     * Replaced by the reply's list rather than filled, so this initial empty list only serves the
     * first group adapter.
     */
    private List<MoreReadItemBean> groupList = new ArrayList<>();
    List<MoreReadGroupBean> childList = new ArrayList<>();

    /**
     * Arguments go in a Bundle so they stay with the fragment if it is recreated; initView reads
     * them back under the same keys.
     */
    public static com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.MoreBulletinReadFragment newInstance(String rid, int type) {
        com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.MoreBulletinReadFragment fragment = new com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.MoreBulletinReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_member;
    }

    @Override
    protected void initView(View v) {
        // getArguments is used without a check, so the fragment must be created through
        // newInstance.
        rid = getArguments().getString("rid");
        type = getArguments().getInt("type");

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ReadMoreGroupAdapter(getActivity(), groupList);
        childAdapter = new ReadMoreChildAdapter(getActivity(), childList);
        reclerview.setAdapter(childAdapter);

        // Fetched once when the view is set up; there is no paging or refresh here.
        queryReadLsit();
    }

    public void queryReadLsit() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("rid", rid);
        map.put("type", type);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.PUBLICITY_READ_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                MoreReadData data = new Gson().fromJson(result, MoreReadResult.class).getData();

                // A null data or an empty list leaves whatever adapter is already showing.
                if (data != null) {
                    int state = data.getState();
                    groupList = data.getData();

                    if (groupList != null && groupList.size() > 0) {
                        // State 2 shows groups: the layout manager is set again and a new group
                        // adapter is built over the reply's list.
                        if (state == 2) {
                            reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new ReadMoreGroupAdapter(getActivity(), groupList);
                            reclerview.setAdapter(adapter);
                        } else {
                            // Cleared first so a reply replaces the rows instead of appending;
                            // groups of 2 and 4 items give 6 rows.
                            childList.clear();
                            for (MoreReadItemBean bean : groupList) {
                                childList.addAll(bean.getData());
                            }
                            childAdapter = new ReadMoreChildAdapter(getActivity(), childList);
                            reclerview.setAdapter(childAdapter);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String error) {
                // Failure only shows the error; the list stays as it was.
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    protected IEmptyContract.Presenter setPresenter() {
        // Delegates to the base class for its presenter.
        return super.setPresenter();
    }
}
