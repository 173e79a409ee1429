/*
 * Shows one meeting's read or not-read participants in a single RecyclerView. newInstance puts the
 * meeting id and a type into the arguments. initView reads them back, builds both adapters and
 * requests data with meetingRead. The result arrives in updateView, which first reports the two
 * counts to the host activity. It then picks the getReadMore or getNotReadMore lists by type (1 or
 * 2), and the flat or per-class layout by the data's own type. The host activity must implement
 * FragmentInterface, because onAttach casts it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingReadContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingReadAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MoreReadChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingReadPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：已经阅读、未阅读
 */

public class MeetingReadFragment extends BaseFragment<IMeetingReadContract.Preseneter> implements IMeetingReadContract.View {

    /**
     * Rows for showType 2 (grouped by class); lists in this fragment are refilled from scratch on
     * every updateView.
     */
    private List<MtReadClassBean> dataList = new ArrayList<>();

    /**
     * Assigned by MeetingReadFragment_ViewBinding from R.id.reclerview and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private MeetingReadAdapter readAdapter;


    private FragmentInterface fragmentInterface;
    private String mid;
    private List<MtReadBean> childList = new ArrayList<>();
    private MoreReadChildAdapter childAdapter;
    /**
     * Value 1 selects the read lists and 2 the not-read ones; with any other value, updateView
     * clears both lists and sets no adapter.
     */
    private int type = 1;

    /**
     * The id and type travel in the arguments Bundle, which Android keeps when it recreates the
     * fragment, while plain fields would be lost.
     */
    public static MeetingReadFragment newInstance(String mid, int type) {
        MeetingReadFragment readFragment = new MeetingReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putInt("type", type);
        readFragment.setArguments(bundle);
        return readFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected void initView(View view) {
        // Defaults apply when an argument is absent: an empty meeting id and type 1.
        mid = getArguments().getString("mid", "");
        type = getArguments().getInt("type", 1);

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        readAdapter = new MeetingReadAdapter(getActivity(), dataList);
        childAdapter = new MoreReadChildAdapter(getActivity(), childList);

        // The request is made only after both adapters exist, so updateView can use them whenever
        // the answer arrives.
        mPresenter.meetingRead(mid);
    }

    @Override
    public void updateView(MtReadDataBean dataBean) {
        if (fragmentInterface != null) {
            fragmentInterface.fragmentCallback(dataBean.getReadNum(), dataBean.getNotReadNum());
        }

        // Both lists are emptied first, so every update replaces rows instead of appending. For
        // example, type 2 with showType 1 loads getNotReadMore1 into childList and attaches
        // childAdapter. A showType other than 1 or 2 leaves both lists empty and sets no adapter.
        int showType = dataBean.getType();
        childList.clear();
        dataList.clear();

        if (type == 1) {
            if (showType == 1) {
                List<MtReadBean> readMore1 = dataBean.getReadMore1();
                // ArrayList.addAll throws NullPointerException if the bean returns a null list;
                // the same holds for the three branches below.
                childList.addAll(readMore1);
                childAdapter.setDataList(childList);
                // setAdapter switches the single RecyclerView between the two adapters, so what it
                // shows follows the latest showType.
                reclerview.setAdapter(childAdapter);
            } else if (showType == 2) {
                List<MtReadClassBean> readMore2 = dataBean.getReadMore2();
                dataList.addAll(readMore2);
                readAdapter.setDataList(dataList);
                reclerview.setAdapter(readAdapter);
            }
        } else if (type == 2) {
            if (showType == 1) {
                List<MtReadBean> notReadMore1 = dataBean.getNotReadMore1();
                childList.addAll(notReadMore1);
                childAdapter.setDataList(childList);
                reclerview.setAdapter(childAdapter);
            } else if (showType == 2) {
                List<MtReadClassBean> notReadMore2 = dataBean.getNotReadMore2();
                dataList.addAll(notReadMore2);
                readAdapter.setDataList(dataList);
                reclerview.setAdapter(readAdapter);
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host activity does not implement
        // FragmentInterface.
        fragmentInterface = (FragmentInterface) activity;
    }

    @Override
    protected IMeetingReadContract.Preseneter setPresenter() {
        return new MeetingReadPresenter();
    }

    /**
     * Activity接口
     */
    public interface FragmentInterface {
        /**
         * This fragment passes the read count and the not-read count into these parameters.
         */
        void fragmentCallback(int signNum, int notSignNum);
    }

}
