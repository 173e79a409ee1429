/*
 * Shows the fragment_issue layout with no bound views or logic. The view is inflated again on each
 * onCreateView call rather than cached as in ExecuteFragment.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.dalsarex.welvenia_student.R;

public class IssueFragment extends ViewPagerFragment  {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issue,container,false);
    }
}
