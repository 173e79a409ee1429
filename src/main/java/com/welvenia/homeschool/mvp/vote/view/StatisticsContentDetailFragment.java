/*
 * Shows one vote's statistics as a flat list of question headers, options and voters. initView
 * reads the vote id and loadFlag from the arguments and builds a StatisticsContentAdapter over
 * datalist. It then asks the presenter for class statistics (loadFlag 0) or parent statistics (any
 * other value). The presenter answers through updateViewDetail, which rebuilds datalist from the
 * questions and hands it to the adapter. setSpecialView switches between all options and only
 * special options, then reloads through the same presenter path.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IStatisticsContentDetailContract;
import com.welvenia.homeschool.mvp.vote.adapter.StatisticsContentAdapter;
import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VtUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.StatisticsContentDetailPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsContentDetailFragment extends BaseFragment<IStatisticsContentDetailContract.Presenter> implements IStatisticsContentDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private StatisticsContentAdapter adapter;
    /**
     * The same list instance is passed to the adapter's constructor and later to setDataList;
     * updateViewDetail clears and refills it in place.
     */
    private List<TemplateTextBean> datalist = new ArrayList<>();
    private String id;
    /**
     * When true, only options with special == 1 are listed, and in model 2 a question header
     * appears only if the question keeps at least one such option.
     */
    private boolean isSpecail = false;
    /**
     * Largest number of voters listed under one option before a "view all" entry is added.
     */
    private int limitSize = 14;
    private int loadFlag = 0;//0 班级  1家长

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_content_detail;
    }

    @Override
    protected IStatisticsContentDetailContract.Presenter setPresenter() {
        return new StatisticsContentDetailPresenter();
    }

    /**
     * Values travel in the arguments Bundle, which the framework keeps when it re-creates the
     * fragment; initView reads them back.
     */
    public static StatisticsContentDetailFragment newInstance(String id, int loadFlag) {
        StatisticsContentDetailFragment fragment = new StatisticsContentDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("loadFlag", loadFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Relies on the fragment having been created through newInstance so that arguments exist;
        // a missing key falls back to "" or 0.
        id = getArguments().getString("id", "");
        loadFlag = getArguments().getInt("loadFlag", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StatisticsContentAdapter(getActivity(), datalist);
        adapter.setVid(id);
        adapter.setLoadFlag(loadFlag);
        recyclerview.setAdapter(adapter);
        // loadFlag 0 loads class statistics and any other value loads parent statistics;
        // setSpecialView repeats this choice.
        if (loadFlag == 0) {
            mPresenter.queryStatisticsDetail(id);
        } else
            mPresenter.queryParentStatisticsDetail(id);
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // Cleared first, so each response replaces the rows instead of adding to them.
        datalist.clear();
        int model = bean.getModel();
        // Only model 2 produces question header rows (item type 0); other models list options
        // only.
        adapter.setModel(model);
        List<QuestionBean> questions = bean.getQuestions();
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                QuestionBean ques = questions.get(i);
                if (ques != null) {
                    if (model == 2) {
                        // in special mode the question title is only shown if it has a special option
                        boolean isShow = false;
                        if (isSpecail) {
                            if (!ToolsUtil.isListNull(ques.getOptions())) {
                                for (VoteOptionBean voteOptionBean : ques.getOptions()) {
                                    if (voteOptionBean != null && voteOptionBean.getSpecial() == 1) {
                                        isShow = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            isShow = true;
                        }
                        if (isShow) {
                            int type = ques.getType();
                            TemplateTextBean templateTextBean = new TemplateTextBean();
                            // The presenter turns the numeric question type into its display
                            // label.
                            templateTextBean.setVoteType(mPresenter.getTypeText(type));
                            templateTextBean.setItemType(0);
                            templateTextBean.setVoteTitle(ques.getQname());
                            datalist.add(templateTextBean);
                        }
                    }
                    List<VoteOptionBean> options = ques.getOptions();
                    // A question with no options adds at most its header row.
                    if (options == null) {
                        continue;
                    }
                    if (isSpecail) {
                        // An Iterator is used so options can be removed during traversal without a
                        // ConcurrentModificationException. This removes them from the question
                        // bean's own list, so the list must support removal.
                        Iterator<VoteOptionBean> iterator = options.iterator();
                        while (iterator.hasNext()) {
                            VoteOptionBean next = iterator.next();
                            // Assumes each option is non-null here, unlike the checks made above
                            // for the header.
                            if (next.getSpecial() == 0) {
                                iterator.remove();
                            }
                        }
                    }
                    // One row per remaining option: item type 1, or 2 when otype is 1.
                    for (int j = 0; j < options.size(); j++) {
                        VoteOptionBean voteOptionBean = options.get(j);
                        TemplateTextBean subVoteOptionBean = new TemplateTextBean();
                        String option = voteOptionBean.getOption();
                        subVoteOptionBean.setItemType(1);
                        if (voteOptionBean.getOtype() == 1) {
                            subVoteOptionBean.setItemType(2);
                        }
                        subVoteOptionBean.setVoteName(option);
                        // The count text is numstr with the 人 suffix; the percent text is taken
                        // from perstr as given.
                        subVoteOptionBean.setVoteCount(voteOptionBean.getNumstr() + "人");
                        subVoteOptionBean.setVotePercent(voteOptionBean.getPerstr());

                        List<VtUserBean> userss = voteOptionBean.getUsers();
                        List<VoteUserBean> userList = new ArrayList<>();
                        if (userss != null && userss.size() > 0) {
                            // Caps the voters copied. With 20 voters and limitSize 14, temp is 14,
                            // giving 14 voter entries plus a view-all entry. With 5 voters, temp
                            // is 5 and there is no view-all entry. Exactly 14 voters also gives
                            // temp 14, so the view-all entry is added there too.
                            int temp = userss.size();
                            if (userss.size() > limitSize) {
                                temp = limitSize;
                            }
                            for (int l = 0; l < temp; l++) {
                                VtUserBean vtUserBean = userss.get(l);
                                VoteUserBean voteUserBean = new VoteUserBean();
                                voteUserBean.setName(vtUserBean.getUname());
                                voteUserBean.setImg(vtUserBean.getImg());
                                voteUserBean.setUserid(vtUserBean.getUserid());
                                voteUserBean.setText(vtUserBean.getText());
                                voteUserBean.setOptionId(voteOptionBean.getOptionid());
                                voteUserBean.setvTitle(ques.getQname());
                                int type = ques.getType();
                                voteUserBean.setvTtype(mPresenter.getTypeText(type));
                                userList.add(voteUserBean);
                            }
                            if (temp >= limitSize) {
                                VoteUserBean voteUserBean = new VoteUserBean();
                                voteUserBean.setName(getString(R.string.vote_view_all));
                                // flag -1 marks this entry as the view-all item; voter entries
                                // never call setFlag. It keeps the option id and question title so
                                // the target can be identified.
                                voteUserBean.setFlag(-1);
                                voteUserBean.setOptionId(voteOptionBean.getOptionid());
                                voteUserBean.setvTitle(ques.getQname());
                                int type = ques.getType();
                                voteUserBean.setvTtype(mPresenter.getTypeText(type));
                                userList.add(voteUserBean);
                            }
                            // The child list is set only when the option has voters; otherwise the
                            // row keeps no child list.
                            subVoteOptionBean.setChildList(userList);
                        }
                        datalist.add(subVoteOptionBean);
                    }
                }
            }
        }
        adapter.setDataList(datalist);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
    }

    public void setSpecialView(boolean isSpecialView) {
        // When the fragment is not attached, only the flag is stored, and the load that initView
        // starts later uses it.
        isSpecail = isSpecialView;
        if (isAdded()) {
            if (loadFlag == 0) {
                mPresenter.queryStatisticsDetail(id);
            } else
                mPresenter.queryParentStatisticsDetail(id);
        }
    }
}
