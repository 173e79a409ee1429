/*
 * Holds a begin date, an end date and a module type set through create, and supplies the award
 * deduction layout to its base class; its initView and initData hooks do nothing.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.SupervisionAndCheckAty;

/**
 * 奖惩
 */
public class DeductionFragment extends BaseLazyFragment<SupervisionAndCheckAty> {


    /*
   * 当前模块类型
   * */
    private int mType;


    public void setType(int mType) {
        this.mType = mType;
    }

    private String mBegin;
    private String mEnd;

    public void setBegin(String mBegin) {
        this.mBegin = mBegin;
    }

    public void setEnd(String mEnd) {
        this.mEnd = mEnd;
    }

    /**
     * Factory that builds an instance and sets begin, end and type on it; the values live only in
     * plain fields, not in fragment arguments.
     */
    public static final DeductionFragment create(String begin, String end, int type) {
        DeductionFragment homePageFragment = new DeductionFragment();
        homePageFragment.setBegin(begin);
        homePageFragment.setEnd(end);
        homePageFragment.setType(type);
        return homePageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_award_deduction;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


}
