/*
 * Shows a teacher a created vote form fetched through the presenter. initView reads jumpType, rid
 * and uid from the "bundle" extra, builds a vertical list and calls requestData, which picks the
 * parent or student query by jumpType. The presenter answers through setVoteForm, which flattens
 * the form into dataList rows according to its vtype and hands them to DisplayFormAdp.
 * setTemplateData passes template data back to the presenter for saving.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.homeschool.mvp.vote.IDisplayFormContract;
import com.welvenia.homeschool.mvp.vote.adapter.DisplayFormAdp;
import com.welvenia.homeschool.mvp.vote.bean.FormOptionsBean;
import com.welvenia.homeschool.mvp.vote.bean.GraphicVoteBean;
import com.welvenia.homeschool.mvp.vote.bean.IssueBean;
import com.welvenia.homeschool.mvp.vote.bean.SelectToVoteBean;
import com.welvenia.homeschool.mvp.vote.bean.SingleIssueBean;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteIssueBean;
import com.welvenia.homeschool.mvp.vote.presenter.DisplayFormPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师展示创建的投票表单
 */
public class DisplayFormAty extends BaseActivity<IDisplayFormContract.Presenter> implements IDisplayFormContract.View {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private DisplayFormAdp adapter;
    /**
     * Rows for DisplayFormAdp: the form header first, then the rows setVoteForm chooses by vtype.
     */
    List<MultiItemEntity> dataList = new ArrayList<>();
    /**
     * Sent along with rid in both presenter queries.
     */
    private String uid;
    private String rid;

    /**
     * 1代表 老师帮助学生创建 2代表 老师帮助父母创建
     * 都是模糊投票点击的
     */
    private int jumpType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under "bundle"; a missing jumpType key reads as
        // 0 and takes the student query.
        jumpType  = getIntent().getBundleExtra("bundle").getInt("jumpType");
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
        // Only 2 selects the parent query; 1, 0 or any other value queries the student form.
        if(jumpType ==2 ){
            // 查询家长的投票表单
            mPresenter.queryParentVoteForm(rid,uid,3);
        }else{
            // 查询 老师帮助学生的投票
            mPresenter.queryVoteForm(rid,uid,3);
        }
    }

    private void initAdapter() {
        // The adapter holds dataList, which setVoteForm fills later.
        adapter = new DisplayFormAdp(dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initData() {

        ChildsBean childsBean1 = new ChildsBean("发布人员：","丘比特");
        ChildsBean childsBean2 = new ChildsBean("发布时间：","2020-05-20");
        ChildsBean childsBean3 = new ChildsBean("截止时间：","2020-05-20");
        List<ChildsBean> beans = new ArrayList<>();
        beans.add(childsBean1); beans.add(childsBean2); beans.add(childsBean3);
        TeacherHelpVoteHeadBean containerBean = new TeacherHelpVoteHeadBean("班级旅游投票", "这个暑假，班级准备一起去旅行", beans);
        dataList.add(containerBean);
        // 单选投票
        for(int i = 0; i < 4; i++){
            dataList.add(new SelectToVoteBean());
        }

        // 图文投票
        for(int i = 0; i < 4; i++){
            dataList.add(new GraphicVoteBean());
        }
        adapter.setNewData(dataList);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在线投票");
        // The back button only finishes the activity.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    // 另存为模板
    private void saveAsTemplate(){
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextContent("", "另存为模板","取消",
                "保存", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        dialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        mPresenter.queryTemplateData(rid);
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        dialog.show();
    }



    /**
     * 有返回的数据就直接去遍历显示循环展示问题-选项
     */
    @Override
    public void setVoteForm(VoteIssueBean issueBean) {
        String title = issueBean.getTitle();
        String describe = issueBean.getDescribe();
        //讲列表目标放在数据遍历第一项
        dataList.add(issueBean);

        int vtype = issueBean.getVtype();
        List<IssueBean> questions = issueBean.getQuestions();
        // Set before setNewData so the adapter knows the vote type when it binds the new rows.
        adapter.setVoteType(vtype);
        switch (vtype) {
            // Single choice gets one SingleIssueBean per option, each paired with its question;
            // two questions with 3 and 2 options give 5 rows after the header.
            case 1:
                // 单选投票
                if(StringUtils.isNotNull(questions)){
                    for(int i = 0; i < questions.size(); i++){
                        IssueBean issueBean1 =  questions.get(i) ;
                        List<FormOptionsBean> optionsBeans = questions.get(i).getOptions();
                        // A question whose options fail the isNotNull check adds no rows.
                        if(StringUtils.isNotNull(optionsBeans)){
                            for(int j = 0; j< optionsBeans.size(); j++){
                                FormOptionsBean optionsBean = optionsBeans.get(j);
                                SingleIssueBean singleIssueBean =  new SingleIssueBean();
                                singleIssueBean.bean = optionsBean;
                                singleIssueBean.issueBean = issueBean1;
                                dataList.add(singleIssueBean);
                            }
                        }
                    }
                }
                break;
            // Multiple choice gets one row per question; its options are not expanded into rows.
            case 2:
                // 多选投票
                if (StringUtils.isNotNull(questions)){
                    dataList.addAll(questions);
                }
                break;
            // Only the first question is shown; any later questions are not added.
            case 3:
                // 图文投票-无选项
                if(StringUtils.isNotNull(questions)){
                    IssueBean issueBean1 =  questions.get(0) ;
                    dataList.add(issueBean1);
                }
                break;
            case 4:
                // 图文投票-有选项
                if (StringUtils.isNotNull(questions)){
                    // For picture-and-text votes with options, each option of the first question
                    // gets its own row; a null options list adds nothing.
                    List<FormOptionsBean> formOptionsBeans = questions.get(0).getOptions();
                    if (StringUtils.isNotNull(formOptionsBeans)){
                        dataList.addAll(formOptionsBeans);
                    }
                }
                break;

        }
        // A vtype other than 1 to 4 leaves just the header row.
        adapter.setNewData(dataList);
    }

    /**
     * Sends the data returned for queryTemplateData straight on to the presenter's saveAsTemplate.
     */
    @Override
    public void setTemplateData(VoteIssueBean data) {
        mPresenter.saveAsTemplate(data);
    }
}
