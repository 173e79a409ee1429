package com.welvenia.homeschool.mvp.notice.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.IReadContract;
import com.welvenia.homeschool.mvp.notice.adapter.UserGridAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;
import com.welvenia.homeschool.mvp.notice.presenter.ReadPresenter;
import com.welvenia.homeschool.mvp.notice.utils.ParentNoticeDetailReadNumberClickListener;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;

import java.util.ArrayList;
import java.util.List;

public class ReadUserFragment extends BaseFragment<IReadContract.Presenter> implements IReadContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    private List<ReadBean> dataList = new ArrayList<>();
    private UserGridAdapter adapter;
    private String rid = "";
    private int notifytype;
    private int readType = 1;   //默认请求
    private int pageNum = 1;
    private int pageSize = 12 ;
    /**
     * This listener is kept as a field, not in the Bundle, so a system-recreated fragment has
     * none. The null checks in updateReadView then skip reporting.
     */
    private ParentNoticeDetailReadNumberClickListener readNumberClickListener;
    public void setReadNumberClickListener(ParentNoticeDetailReadNumberClickListener readNumberClickListener) {
        this.readNumberClickListener = readNumberClickListener;
    }
    public static ReadUserFragment newInstance(String rid, int notifytype,int readType,ParentNoticeDetailReadNumberClickListener readNumberClickListener) {
        ReadUserFragment fragemnt = new ReadUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("notifytype", notifytype);
        bundle.putInt("readType",readType);
        fragemnt.setArguments(bundle);
        fragemnt.setReadNumberClickListener(readNumberClickListener);
        return fragemnt;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View view) {
        rid = getArguments().getString("rid", "");
        // Defaults to 0 when the argument is missing.
        notifytype = getArguments().getInt("notifytype");
        readType = getArguments().getInt("readType",-1);
        // Six columns. With pageSize 12 the first page fills two rows.
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        adapter = new UserGridAdapter(getActivity());
        dataList.clear();
        adapter.setDataList(dataList);
        reclerview.setAdapter(adapter);
        // Only page 1 is requested here, and the second argument is always 0 regardless of
        // notifytype.
        mPresenter.noticeChoose(rid, 0,readType,pageNum,pageSize);
    }

    @Override
    public void updateReadView(List<ReadUserBean> list,int total) {
        // Appends rather than replaces, so every response adds to the grid.
        if (!ToolsUtil.isListNull(list)) {
            for (ReadUserBean bean : list) {
                ReadBean item = new ReadBean();
                item.setImg(bean.getImg());
                item.setName(bean.getRealname());
                dataList.add(item);
            }
            adapter.setDataList(dataList);
        }
        // Shows the "more" link only when the total exceeds one page. For example, a total of 13
        // against a pageSize of 12 shows it, and 12 hides it.
        if (total > pageSize){
            ll_show_more.setVisibility(View.VISIBLE);
        } else {
            ll_show_more.setVisibility(View.GONE);
        }
        // readType 1 reports the total as a read count. Any other value, including the default -1,
        // reports it as unread.
        if (readType == 1){
            if (readNumberClickListener != null){
                readNumberClickListener.readNumber(notifytype,total);
            }
        } else {
            if (readNumberClickListener != null){
                readNumberClickListener.unreadNumber(notifytype,total);
            }
        }
    }

    @Override
    protected IReadContract.Presenter setPresenter() {
        return new ReadPresenter();
    }

    @OnClick(R.id.ll_show_more)
    public void onClickEvent(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        // The full list is opened with notifytype 0 and without readType.
        bundle.putInt("notifytype", 0);
        NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class, bundle);
    }
}
