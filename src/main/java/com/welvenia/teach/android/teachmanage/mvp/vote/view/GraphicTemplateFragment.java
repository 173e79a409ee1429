/*
 * Hosts two child panes for one vote, an overview and a per-option detail list, and switches
 * between them with two selector buttons. initView reads id, anonymous and loadFlag from the
 * arguments. It reuses any child the child fragment manager already holds under its class-name tag
 * and creates the rest; the detail pane and its button exist only when anonymous is nonzero.
 * switchFragment keeps currentFragment pointing at the visible child, so each switch hides the
 * previous one, and a third button opens an export dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.Dialog.ExportExcelDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicTemplateContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.GraphicTemplatePresenter;

public class GraphicTemplateFragment extends BaseFragment<IGraphicTemplateContract.Presenter> implements IGraphicTemplateContract.View {
    @BindView(R.id.btn_general_situation)
    Button btn_general_situation;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;

    private GraphicGeneralSituationFragment graphicGeneralSituationFragment;
    private GraphicStatisticsDetailFragment graphicStatisticsDetailFragment;
    /**
     * Starts as a bare fragment that is never added; after the first switch it holds the last
     * child passed to switchFragment, which the next switch hides.
     */
    private Fragment currentFragment = new Fragment();

    private String id_2;

    private int anonymous = 0;            //是否匿名
    /**
     * Passed unchanged to both children; the detail child uses it to choose its query.
     */
    private int loadFlag = 0;


    /**
     * Packs the vote id, anonymous and loadFlag into the arguments bundle that initView reads
     * back.
     */
    public static GraphicTemplateFragment newInstance(String id, int anonymous, int loadFlag) {
        GraphicTemplateFragment fragment = new GraphicTemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("anonymous", anonymous);
        bundle.putInt("loadFlag", loadFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_vote_template_text;
    }

    @Override
    protected void initView(View view) {
        id_2 = getArguments().getString("id", "");
        anonymous = getArguments().getInt("anonymous", 0);
        loadFlag = getArguments().getInt("loadFlag", 0);

        // The overview button starts selected because the overview is the pane shown first.
        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);
        // The lookup uses the class name, which is the tag switchFragment adds children under, so
        // a child the manager already holds is reused rather than added twice.
        graphicGeneralSituationFragment = (GraphicGeneralSituationFragment) getChildFragmentManager()
                .findFragmentByTag(GraphicGeneralSituationFragment.class.getName());
        if (graphicGeneralSituationFragment == null) {
            graphicGeneralSituationFragment = GraphicGeneralSituationFragment.newInstance(id_2, loadFlag);
        }
        // With anonymous 0 the detail button is hidden and no detail child is created, so the
        // detail click case is reached only when graphicStatisticsDetailFragment is set below.
        if (anonymous == 0) {
            btn_detail.setVisibility(View.GONE);
        } else {
            btn_detail.setVisibility(View.VISIBLE);
            graphicStatisticsDetailFragment = (GraphicStatisticsDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(GraphicStatisticsDetailFragment.class.getName());
            if (graphicStatisticsDetailFragment == null) {
                graphicStatisticsDetailFragment = GraphicStatisticsDetailFragment.newInstance(id_2, loadFlag);
            }
        }
        // The overview is the first fragment shown; switchFragment adds it and makes it current.
        // Children restored after recreation are reused; a restored detail pane is hidden.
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
    public void onClickEvent(View v) {
        // Each pane button sets both selection states, so exactly one of the two shows as
        // selected.
        switch (v.getId()) {
            case R.id.btn_general_situation:
                btn_general_situation.setSelected(true);
                btn_detail.setSelected(false);
                switchFragment(graphicGeneralSituationFragment).commit();
                break;

            case R.id.btn_detail:
                btn_general_situation.setSelected(false);
                btn_detail.setSelected(true);
                switchFragment(graphicStatisticsDetailFragment).commit();
                break;

            case R.id.btn_export_excel:
                // Export only opens the dialog; this fragment passes it nothing.
                new ExportExcelDialog(getActivity()).show();
                break;
        }
    }


    /**
     * Builds, but does not commit, a transaction that shows targetFragment and hides
     * currentFragment, so the caller must commit it. A child not yet added is added to
     * fm_child_container with its class name as the tag, and a child already added is just shown.
     * currentFragment is updated before the commit.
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
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }
}
