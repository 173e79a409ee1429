/*
 * Pages AnalysisFragment instances over its own list of IdBean, building each page from that
 * position's IdBean and the shared course id. The overrides give the base class the data at a
 * position, how to compare two items with equals, and an item's position. Each list-changing
 * method except updateByPosition edits the list and then calls notifyDataSetChanged, so the pager
 * re-reads count and positions.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.IdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.AnalysisFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyOpenPagerAdapter extends OpenPagerAdapter<IdBean> {

    /**
     * Keeps its own copy, so later changes to the caller's list do not reach the pager until
     * setNewData. A null list at construction gives an empty pager.
     */
    private List<IdBean> mDatas = new ArrayList<>();
    private String mCourseid;
    public MyOpenPagerAdapter(FragmentManager fm, List<IdBean> datas, String courseid) {
        super(fm);
        mDatas.clear();
        if (null != datas) {
            mDatas.addAll(datas);
        }
        mCourseid = courseid;
    }

    @Override
    public Fragment getItem(int position) {
        return AnalysisFragment.create(mDatas.get(position), mCourseid);
    }

    @Override
    protected IdBean getItemData(int position) {
        return mDatas.get(position);
    }


    @Override
    protected boolean dataEquals(IdBean oldData, IdBean newData) {
        return oldData.equals(newData);
    }

    @Override
    public int getDataPosition(IdBean data) {
        // Finds the item with equals and returns -1 when it is absent.
        return mDatas.indexOf(data);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    /**
     * Casts the base class's current primary page, which is always an AnalysisFragment because
     * getItem creates only that type.
     */
    public AnalysisFragment getCurrentFragmentItem() {
        return (AnalysisFragment) getCurrentPrimaryItem();
    }


    public void setNewData(List<IdBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(IdBean sessionEntity) {
        mDatas.add(sessionEntity);
        notifyDataSetChanged();
    }

    public void addData(int position, IdBean sessionEntity) {
        mDatas.add(position, sessionEntity);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Swaps the two positions rather than shifting the items between them, for example [A,B,C]
     * with from 0 and to 2 becomes [C,B,A]. Equal positions skip the refresh.
     */
    public void moveData(int from, int to) {
        if (from != to) {
            Collections.swap(mDatas, from, to);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes and reinserts at the front, so the others shift down, for example [A,B,C] with from
     * 2 becomes [C,A,B].
     */
    public void moveDataToFirst(int from) {
        IdBean  tempData = mDatas.remove(from);
        mDatas.add(0,tempData);
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0 to size-1 are ignored. The item is replaced in place without calling
     * notifyDataSetChanged, unlike the other list-changing methods.
     */
    public void updateByPosition(int position, IdBean idBean) {
        if (position < 0 || mDatas.size() <= position) {
            return;
        }
        mDatas.set(position, idBean);
        getCachedFragmentByPosition(position);
    }


    public AnalysisFragment getCachedFragmentByPosition(int position) {
        return (AnalysisFragment)getFragmentByPosition(position);
    }

}
