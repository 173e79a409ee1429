/*
 * Hosts the image-and-text statistics screen as a container that switches between a summary child
 * fragment and a details child fragment. The details fragment exists only when the anonymous
 * argument isn't 0. initView reuses each child found by its class-name tag in the child fragment
 * manager, or creates a new one, and then shows the summary first. Button clicks toggle the
 * selected states and call switchFragment, which adds or shows the target and hides the fragment
 * held in currentFragment. The export button opens an ExportExcelDialog.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Dialog.ExportExcelDialog;
import com.dalsarex.welvenia.mvp.vote.IGraphicTemplateContract;
import com.dalsarex.welvenia.mvp.vote.presenter.GraphicTemplatePresenter;

/**
 * 图文模式进来的界面
 */
public class GraphicTemplateFragment extends BaseFragment<IGraphicTemplateContract.Presenter> implements IGraphicTemplateContract.View {
    /**
     * Starts as a placeholder that is never added, so the first switchFragment call has a non-null
     * fragment to hide. After that it holds whichever fragment was last passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.btn_general_situation)
    Button btn_general_situation;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;

    private GraphicGeneralSituationFragment graphicGeneralSituationFragment;
    private GraphicStatisticsDetailFragment graphicStatisticsDetailFragment;
    private String id;
    /**
     * 0 keeps the details button gone and the details fragment uncreated; any other value enables
     * both.
     */
    private int anonymous = 0;

    public static GraphicTemplateFragment newInstance(String id, int anonymous) {
        GraphicTemplateFragment fragment = new GraphicTemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("anonymous", anonymous);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_template_text;
    }

    @Override
    protected void initView(View view) {
        id = getArguments().getString("id", "");
        anonymous = getArguments().getInt("anonymous", 0);
        // The summary tab starts selected, matching the summary fragment shown at the end of
        // initView.
        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);

        // Looking up by the class-name tag, the same tag switchFragment uses when adding, reuses a
        // child the child fragment manager already holds instead of adding a duplicate.
        graphicGeneralSituationFragment = (GraphicGeneralSituationFragment) getChildFragmentManager()
                .findFragmentByTag(GraphicGeneralSituationFragment.class.getName());
        if (graphicGeneralSituationFragment == null) {
            graphicGeneralSituationFragment = GraphicGeneralSituationFragment.newInstance(id);
        }
        if (anonymous == 0) {
            btn_detail.setVisibility(View.GONE);
        } else {
            btn_detail.setVisibility(View.VISIBLE);
            graphicStatisticsDetailFragment = (GraphicStatisticsDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(GraphicStatisticsDetailFragment.class.getName());
            if (graphicStatisticsDetailFragment == null) {
                graphicStatisticsDetailFragment = GraphicStatisticsDetailFragment.newInstance(id);
            }
        }
        // The summary is added or shown in this transaction. A details child that is already added
        // is hidden in the same commit, so only the summary is visible.
        FragmentTransaction transaction = switchFragment(graphicGeneralSituationFragment);
        if (graphicStatisticsDetailFragment != null && graphicStatisticsDetailFragment.isAdded()) {
            transaction.hide(graphicStatisticsDetailFragment);
        }
        transaction.commit();
    }

    @Override
    protected IGraphicTemplateContract.Presenter setPresenter() {
        return new GraphicTemplatePresenter();
    }

    @OnClick({R.id.btn_general_situation, R.id.btn_detail, R.id.btn_export_excel})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_general_situation: {
                btn_general_situation.setSelected(true);
                btn_detail.setSelected(false);
                // Selection states are flipped before switching, so the button highlight always
                // matches the fragment being shown.
                switchFragment(graphicGeneralSituationFragment).commit();
                break;
            }
            case R.id.btn_detail: {
                btn_general_situation.setSelected(false);
                btn_detail.setSelected(true);
                // Reachable only through the details button, which is visible only when anonymous
                // is non-zero, and in that case initView has set graphicStatisticsDetailFragment.
                switchFragment(graphicStatisticsDetailFragment).commit();
                break;
            }
            case R.id.btn_export_excel: {
                // A new dialog is created on every tap of the export button.
                ExportExcelDialog dialog = new ExportExcelDialog(getActivity());
                dialog.show();
                break;
            }
        }
    }

    /**
     * Builds the transaction but does not commit it; each caller commits or adds more steps first.
     * A target not yet added is added to fm_child_container under its class-name tag while the
     * current fragment is hidden. An added target is shown and the current one hidden. For
     * example, the first call hides the placeholder and adds the summary, and choosing details
     * then adds the details fragment and hides the summary.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, tag);

        } else {
            // If the target is already the current fragment, it is hidden and then shown within
            // the same transaction.
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated for every call, so the next switch hides the fragment just added or shown.
        currentFragment = targetFragment;
        return transaction;
    }
}
