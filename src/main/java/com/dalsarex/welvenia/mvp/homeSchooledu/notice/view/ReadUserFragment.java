/*
 * Shows the first page of a notice's readers (12 users) as a six-column avatar grid. A "show more"
 * row opens ViewMoreReadAty when the total exceeds one page. initView reads the arguments and
 * requests page 1, and updateReadView converts each result into a ReadBean for the grid adapter.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.IReadContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.adapter.UserGridAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.presenter.ReadPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadUserFragment extends BaseFragment<IReadContract.Presenter> implements IReadContract.View {

    private UserGridAdapter adapter;
    private List<ReadBean> dataList = new ArrayList<>();

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;

    private String rid = "";
    private int readType = 1;
    private int pageNum = 1;
    /**
     * 12 users fill two rows of the six-column grid; the same value is the threshold for showing
     * "show more".
     */
    private int pageSize = 12;

    public static ReadUserFragment newInstance(String id, int readType) {
        ReadUserFragment fragment = new ReadUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", id);
        bundle.putInt("readType", readType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View view) {
        rid = getArguments().getString("rid", "");
        // Falls back to -1 when the argument is missing, not to the field's initial 1.
        readType = getArguments().getInt("readType", -1);
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new UserGridAdapter(getActivity());
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);
        mPresenter.noticeChoose(rid, 0, readType,pageNum, pageSize);
    }

    @OnClick({R.id.ll_show_more})
    public void onClickEvent(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("type", 0);
        // The full list screen gets the notice id and type 0, but not readType.
        NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class, bundle);
    }

    @Override
    protected IReadContract.Presenter setPresenter() {
        return new ReadPresenter();
    }

    @Override
    public void updateReadView(List<ReadUserBean> datas, int total) {
        // Each ReadUserBean becomes a ReadBean with its image and real name. Rows are appended
        // rather than replaced, so a second call adds to the existing grid.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ReadUserBean readUserBean = datas.get(i);
                ReadBean readBean = new ReadBean();
                readBean.setImg(readUserBean.getImg());
                readBean.setName(readUserBean.getRealname());
                dataList.add(readBean);
            }
            adapter.setDataList(dataList);
        }

        // For example, a total of 20 shows the row because 20 > 12, while a total of exactly 12
        // hides it.
        if (total > pageSize) {
            ll_show_more.setVisibility(View.VISIBLE);
        } else {
            ll_show_more.setVisibility(View.GONE);
        }
    }

}
