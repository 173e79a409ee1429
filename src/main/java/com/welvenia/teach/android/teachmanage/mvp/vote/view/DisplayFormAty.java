/*
 * Shows a read-only vote form for the rid and uid passed in the "bundle" extra, as one flat list
 * of rows in a DisplayFormAdp. requestData chooses the parent-side or the common presenter query
 * by jumpType. The presenter answers through setVoteForm, which appends the VoteIssueBean header
 * and then rows laid out according to the vote's vtype. The save-as-template dialog asks the
 * presenter for template data by rid, and setTemplateData passes the returned bean on to
 * saveAsTemplate.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.IDisplayFormContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.DisplayFormAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.FormOptionsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.GraphicVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.IssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SelectToVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SingleIssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteIssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.DisplayFormPresenter;

import java.util.ArrayList;
import java.util.List;

public class DisplayFormAty extends BaseActivity<IDisplayFormContract.Presenter> implements IDisplayFormContract.View {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private DisplayFormAdp adapter;
    List<MultiItemEntity> dataList = new ArrayList<>();
    private String rid;
    private String uid;
    //类型（2，调用家长侧接口查看投票表单；其他，调用公共接口查看投票表单）
    private int jumpType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "bundle" extra must be present, since its result is used directly. A missing
        // "jumpType" key reads as 0, which takes the common query.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        uid = getIntent().getBundleExtra("bundle").getString("uid");
        initTitle();
        initAdapter();
        requestData();
    }

    @Override
    protected IDisplayFormContract.Presenter setPresenter() {
        return new DisplayFormPresenter();
    }

    private void requestData() {
        // Both queries receive the same rid, uid and a third argument of 3; only the presenter
        // method differs.
        if (jumpType == 2){
            mPresenter.queryParentVoteForm(rid, uid,3);
        }else {
            mPresenter.queryVoteForm(rid, uid,3);
        }
    }

    private void initAdapter() {
        adapter = new DisplayFormAdp(dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    /**
     * Fills the list with sample rows: a header with three label and value rows, then four
     * SelectToVoteBean and four GraphicVoteBean rows. It then hands dataList to the adapter.
     */
    private void initData() {
        ChildsBean bean1 = new ChildsBean("发布人员：","丘比特");
        ChildsBean bean2 = new ChildsBean("发布时间：","2020-05-20");
        ChildsBean bean3 = new ChildsBean("截止时间：","2020-05-20");
        List<ChildsBean> list = new ArrayList<>();
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        TeacherHelpVoteHeadBean headBean = new TeacherHelpVoteHeadBean("班级旅游投票","这个暑假，班级准备一起去旅行",list);
        dataList.add(headBean);
        for (int i = 0; i < 4; i++) {
            SelectToVoteBean selectToVoteBean = new SelectToVoteBean();
            dataList.add(selectToVoteBean);
        }

        for (int i = 0; i < 4; i++) {
            GraphicVoteBean graphicVoteBean = new GraphicVoteBean();
            dataList.add(graphicVoteBean);
        }
        adapter.setNewData(dataList);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在线投票");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    /**
     * The left button only dismisses the dialog. The right button starts a two-step save whose
     * second step runs in setTemplateData once the presenter returns the template data.
     */
    private void saveAsTemplate() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("","另存为模板", "取消", "保存", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                //先查询模板数据，再保存为模板
                mPresenter.queryTemplateData(rid);
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    @Override
    public void setVoteForm(VoteIssueBean vote) {

        String title = vote.getTitle();
        String describe = vote.getDescribe();

        //每个都加的不一样
        dataList.add(vote);

        int vtype = vote.getVtype();
        List<IssueBean> questions = vote.getQuestions();
        // The vote type is set on the adapter before the rows are handed over, so the adapter has
        // it when it lays out the new data.
        adapter.setVoteType(vtype);
        switch (vtype){
            // Example: two questions with 3 and 2 options give five SingleIssueBean rows after the
            // header, each pairing one option with its question.
            case 1:
                //这里，每一个子选项只用一个布局展示
                if (StringUtils.isNotNull(questions)){
                    for (int i = 0; i <questions.size() ; i++) {
                        IssueBean childsBean = questions.get(i);
                        List<FormOptionsBean> options = questions.get(i).getOptions();
                        if (StringUtils.isNotNull(options)){
                            for (int j = 0; j <options.size() ; j++) {
                                FormOptionsBean formOptionsBean = options.get(j);
                                SingleIssueBean singleIssueBean = new SingleIssueBean();
                                singleIssueBean.bean = formOptionsBean;
                                singleIssueBean.issueBean = childsBean;
                                dataList.add(singleIssueBean);
                            }
                        }
                    }
                }
                break;
            // Each question becomes one row.
            case 2:
                if (StringUtils.isNotNull(questions)){
                    dataList.addAll(questions);
                }
                break;
            // Only the first question is shown; any further questions are ignored.
            case 3:
                if (StringUtils.isNotNull(questions)){
                    IssueBean issueBean = questions.get(0);
                    dataList.add(issueBean);
                }
                break;
            // The first question's options become the rows. A vtype outside 1 to 4 leaves only the
            // header row.
            case 4:
                if (StringUtils.isNotNull(questions)){
                    List<FormOptionsBean> options = questions.get(0).getOptions();
                    if (StringUtils.isNotNull(options)){
                        dataList.addAll(options);
                    }
                }
                break;
        }
        adapter.setNewData(dataList);
    }

    @Override
    public void setTemplateData(VoteIssueBean vote) {
        // Second step of the save: the fetched form is sent back unchanged to be stored as a
        // template.
        mPresenter.saveAsTemplate(vote);
    }
}
