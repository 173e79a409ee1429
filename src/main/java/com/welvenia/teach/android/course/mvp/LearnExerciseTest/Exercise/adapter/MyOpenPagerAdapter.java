/*
 * Fragment pager that builds one AnalysisFragment per IdBean for a single course id, keeping its
 * own copy of the data list. Besides the paging callbacks, it offers mutations such as replace,
 * add, remove, swap and move-to-front, each followed by notifyDataSetChanged so that the pager can
 * reposition or recreate pages. It can also return the current or a cached fragment, found through
 * the base class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.IdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.AnalysisFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyOpenPagerAdapter extends OpenPagerAdapter<IdBean> {

    /**
     * The constructor copies the caller's list into this one, so later changes to the caller's
     * list do not affect the pager; a null list gives zero pages.
     */
    private List<IdBean> mDatas = new ArrayList<>();
    private String mCourseid;

    public MyOpenPagerAdapter(FragmentManager fm,List<IdBean> datas,String course_id) {
        super(fm);
        mDatas.clear();
        if (datas!=null) mDatas.addAll(datas);
        this.mCourseid=course_id;
    }


    @Override
    public Fragment getItem(int position) {
        // A new fragment is made from the IdBean at that position plus the course id given to the
        // constructor.
        return AnalysisFragment.create(mDatas.get(position),mCourseid);
    }

    @Override
    protected IdBean getItemData(int position) {
        return mDatas.get(position);
    }

    @Override
    protected boolean dataEquals(IdBean data1, IdBean data2) {
        // Page identity uses IdBean.equals, and getDataPosition relies on the same equality
        // through indexOf, which returns -1 for data no longer in the list.
        return data1.equals(data2);
    }

    @Override
    public int getDataPosition(IdBean data) {
        return mDatas.indexOf(data);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public AnalysisFragment getCurrentFragmentItem() {
        // The cast assumes the current page is an AnalysisFragment, which holds because getItem
        // creates only that type.
        return (AnalysisFragment) getCurrentPrimaryItem();
    }


    public void setNewData(List<IdBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(IdBean t) {
        mDatas.add(t);
        notifyDataSetChanged();
    }

    public void addData(int position, IdBean t) {
        mDatas.add(position, t);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void moveData(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // This swaps the two entries rather than shifting the ones between them: moving 0 to 2 in
        // [A, B, C] gives [C, B, A].
        Collections.swap(mDatas, fromPosition, toPosition);
        notifyDataSetChanged();
    }

    public void moveDataToFirst(int position) {
        // Removing and reinserting at 0 shifts the earlier entries down: position 2 in [A, B, C]
        // gives [C, A, B].
        IdBean IdBeanBean = mDatas.remove(position);
        mDatas.add(0, IdBeanBean);
        notifyDataSetChanged();
    }

    public void updateByPosition(int position, IdBean t) {
        // An out-of-range position is ignored. Unlike the other mutators, this one calls no
        // notifyDataSetChanged after the replacement.
        if (position < 0 || mDatas.size() <= position) {
            return;
        }

        mDatas.set(position, t);

        getCachedFragmentByPosition(position);
    }

    public AnalysisFragment getCachedFragmentByPosition(int position) {
        return (AnalysisFragment) getFragmentByPosition(position);
    }
}
