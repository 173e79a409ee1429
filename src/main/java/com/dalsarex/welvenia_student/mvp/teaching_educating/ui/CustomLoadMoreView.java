package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dalsarex.welvenia_student.R;

/**
 * Footer of the record list: a loading row, a failed row (tap to retry) and a "no more" row.
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * The three ids below must name views inside this layout. The base class switches their
     * visibility by load state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.stu_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
