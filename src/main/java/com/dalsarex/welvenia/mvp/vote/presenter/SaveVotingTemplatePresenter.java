/*
 * Presenter for the vote-template editing screen. It saves a template, uploads a picture, and
 * loads a saved template, turning the loaded data into the flat row list the editing view shows.
 * Each request is built from ApiService through XRetrofit, moved onto the RxSchedulers schedulers,
 * and handled by a ResultObserver whose onResult reports back to mView. saveTemplate and
 * getEditTemplate are also composed with mView.bindToLife, while uploadPic is not. Every method
 * calls mView.showLoading first, so a view must be attached before any call.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Utils.PictureUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.vote.IEditCreateVotingContract;
import com.dalsarex.welvenia.mvp.vote.bean.CommitTemplateBean;
import com.dalsarex.welvenia.mvp.vote.bean.EditTemplateBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextHozAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextHozBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextVerAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.PicTextVerBean;
import com.dalsarex.welvenia.mvp.vote.bean.SingleVoteOtherBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteMultiEditBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestionAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleAddBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteSingleOption;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTitleEdtBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTypeBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaveVotingTemplatePresenter extends BasePresenter<IEditCreateVotingContract.View>
        implements IEditCreateVotingContract.Presenter
{


    /**
     * Serializes the whole bean as the request body and logs the same JSON before sending. The
     * view learns only success or failure, not the response content.
     */
    @Override
    public void saveTemplate(CommitTemplateBean templateBean) {


        Log.i("TAG","返回模板：" + new Gson().toJson(templateBean));


        mView.showLoading("正在保存。。。");

        XRetrofit.create(ApiService.class).saveTemplate(XRetrofit.getRequestBody(templateBean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true)
        {
            @Override
            protected void onResult(BaseResponse response) {
                Log.i("TAG","返回模板结果：" + new Gson().toJson(response));

                // Passes true only for status 200; any other status, such as 400 or 500, gives
                // false.
                mView.saveTemplateOk(response.status==200);
            }
        });
    }

    /**
     * Compresses the picked photo into a new file in the app's temp folder and uploads that copy
     * rather than the original. The server's Code reply is handed to the view unchanged.
     */
    @Override
    public void uploadPic(String photoPath)
    {
        mView.showLoading("正在上传。。。");

        String photoName = ToolsUtil.returnPhotoName(photoPath);
        // The copy's name puts the current millisecond time before the original name. For example,
        // .../a.jpg becomes <temp>/<millis>_a.jpg, so uploads of the same photo at different times
        // get different names.
        String fn = MyApp.getApp().getTempFile().getPath()
                + "/" + System.currentTimeMillis() + "_" + photoName;


        // The upload uses the path that compressImage returns, so it sends whatever file that call
        // produced.
        File file = new File(PictureUtil.compressImage
                (photoPath, fn, 100, 400));

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        // The form field carries only the timestamped file name built above, without its
        // directory.
        params.put("fn",file.getName());

        // Unlike the other two requests, this chain is not composed with mView.bindToLife.
        XRetrofit.create(ApiService.class).uploadPic(XRetrofit.getMultipartBody("file",file),params)
                .compose(RxSchedulers.<Code>observable())
                .subscribe(new ResultObserver<Code>()
                {
                    @Override
                    protected void onResult(Code response) {

                        YLWLog.i("上传图片返回：" + new Gson().toJson(response));

                        mView.uploadPicSucess(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads a saved template by id and rebuilds it as an ordered list of MultiItemEntity rows: a
     * title row, a type row, then rows that depend on vtype. On status 200 the list and vtype go
     * to getEditInfoSucess. For other statuses this method makes no call to mView.
     */
    @Override
    public void getEditTemplate(String tid) {


        mView.showLoading("正在获取数据。。。");

        XRetrofit.create(ApiService.class).getEditTemplate(tid)
                .compose(RxSchedulers.<EditTemplateBean>observable())
                .compose(mView.<EditTemplateBean>bindToLife())
                .subscribe(new ResultObserver<EditTemplateBean>()
                {
                    @Override
                    protected void onResult(EditTemplateBean response) {

                        Log.i("TAG","编辑模板返回数据：" + new Gson().toJson(response));

                        if(response.getStatus()==200) {


                            EditTemplateBean.DataBean dataBean = response.getData();

                            // At least one question is required. The title row reads its queid
                            // from the first question even when vtype is 2, and get(0) on an empty
                            // list throws.
                            List<EditTemplateBean.DataBean.QuestionsBean> questionsBeans = dataBean.getQuestions();

                            // Branches exist for vtype 1 to 4. Any other value leaves the list
                            // holding only the title row.
                            final int vtype = dataBean.getVtype();

                            final List<MultiItemEntity> mList = new ArrayList<>();

                            VoteTitleEdtBean voteTitleEdtBean = new VoteTitleEdtBean();
                            voteTitleEdtBean.setTitle(dataBean.getTitle());
                            voteTitleEdtBean.setDescribe(dataBean.getDescribe());
                            voteTitleEdtBean.setQueid(questionsBeans.get(0).getQueid());

                            mList.add(voteTitleEdtBean);

                            // vtype 1 edits one question. For options [A otype 0, B otype 0
                            // special 1, C otype 1 text "x"] with choose 2, the rows become:
                            // title, type, A, B starred, add row, other row selected with "x",
                            // choice-mode row, min/max row.
                            if (vtype == 1) {

                                VoteTypeBean typeBean = new VoteTypeBean();
                                typeBean.setVtype(vtype);
                                typeBean.setvName("单个投票内容");

                                mList.add(typeBean);

                                EditTemplateBean.DataBean.QuestionsBean question = questionsBeans.get(0);

                                List<EditTemplateBean.DataBean.QuestionsBean.OptionsBean> optionsBeanList = question.getOptions();

                                boolean isHaveOther = false;//是否含有其他选项

                                // Rows follow the server's option order. The add row is inserted
                                // right where the other option appears, followed by that option,
                                // so options after it come below both. In this branch, options
                                // whose otype is neither 0 nor 1 are skipped.
                                for (EditTemplateBean.DataBean.QuestionsBean.OptionsBean option : optionsBeanList) {

                                    if (option.getOtype() == 0)//正常选项
                                    {
                                        // Only the name, the star flag (special equal to 1) and
                                        // the oid are copied here. The multi-question branch also
                                        // copies num, otype and type.
                                        VoteSingleOption singleOption = new VoteSingleOption();
                                        singleOption.setOptionName(option.getOption());
                                        singleOption.setStar(option.getSpecial() == 1);
                                        singleOption.setOid(option.getOid());

                                        mList.add(singleOption);
                                    } else if (option.getOtype() == 1)//其他选项
                                    {
                                        isHaveOther = true;
                                        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
                                        voteSingleAddBean.setVtype(vtype);

                                        mList.add(voteSingleAddBean);

                                        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();

                                        // The other row starts selected only when the server sent
                                        // non-empty text for it.
                                        if (StringUtils.isNotNullOrEmpty(option.getOption())) {
                                            otherBean.setSele(true);
                                        } else {
                                            otherBean.setSele(false);
                                        }
                                        otherBean.setVtype(vtype);
                                        otherBean.setOid(option.getOid());
                                        otherBean.setOptionName(option.getOption());
                                        otherBean.setOptionNum(option.getNum());
                                        otherBean.setOtype(option.getOtype());
                                        otherBean.setType(option.getType());
                                        otherBean.setStar(false);

                                        mList.add(otherBean);


                                    }
                                } //for

                                // With no other option, an unselected placeholder is appended with
                                // an empty oid, otype 1 and type 1. This way the add row and an
                                // other row are present either way.
                                if (!isHaveOther)//不包含其他选项
                                {
                                    VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
                                    voteSingleAddBean.setVtype(vtype);

                                    mList.add(voteSingleAddBean);

                                    SingleVoteOtherBean otherBean = new SingleVoteOtherBean();

                                    otherBean.setSele(false);
                                    otherBean.setVtype(vtype);
                                    otherBean.setOid("");
                                    otherBean.setOptionName("");
                                    otherBean.setOptionNum(0);
                                    otherBean.setOtype(1);
                                    otherBean.setType(1);
                                    otherBean.setStar(false);

                                    mList.add(otherBean);
                                }

                                // The choice-mode row is always added here. The min/max row
                                // follows only when choose is 2; for example, maxnum 3 and minnum
                                // 1 become max 3 and min 1.
                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(vtype);
                                multiBean.setChoose(question.getChoose());

                                mList.add(multiBean);

                                if (question.getChoose() == 2)//多选
                                {
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();

                                    multiEditBean.setMax(question.getMaxnum());
                                    multiEditBean.setMin(question.getMinnum());

                                    mList.add(multiEditBean);
                                }


                            }//if


                            else if (vtype == 2) {
                                VoteTypeBean typeBean = new VoteTypeBean();
                                typeBean.setVtype(vtype);
                                typeBean.setvName("多个投票内容");

                                mList.add(typeBean);

                                // vtype 2 writes one block per question in server order: the
                                // question row, its option rows, and its add and other rows. A
                                // single question-add row follows all the blocks.
                                for (EditTemplateBean.DataBean.QuestionsBean question : questionsBeans) {
                                    VoteQuestionBean questionBean = new VoteQuestionBean();
                                    questionBean.setQueid(question.getQueid());
                                    questionBean.setVtype(vtype);
                                    questionBean.setQuestionNo(question.getNum());
                                    questionBean.setqName(question.getQname());


                                    // A question counts as multi-choice only when choose equals 2;
                                    // any other value, including 0 or 1, is single.
                                    if (question.getChoose() == 2) {
                                        questionBean.setMulti(true);
                                    } else {
                                        questionBean.setMulti(false);
                                    }

                                    mList.add(questionBean);


                                    int i = 0;

                                    boolean isHaveOther = false;//是否含有其他选项

                                    List<EditTemplateBean.DataBean.QuestionsBean.OptionsBean> optionsBeanList = question.getOptions();

                                    // In this branch every otype other than 0 counts as the other
                                    // option, not only 1.
                                    for (EditTemplateBean.DataBean.QuestionsBean.OptionsBean option : optionsBeanList) {
                                        i++;

                                        if (option.getOtype() == 0)//正常选项
                                        {
                                            VoteSingleOption singleOption01 = new VoteSingleOption();
                                            singleOption01.setOptionName(option.getOption());
                                            singleOption01.setOptionNum(option.getNum());
                                            singleOption01.setOid(option.getOid());
                                            singleOption01.setStar(option.getSpecial() == 1);
                                            singleOption01.setOtype(option.getOtype());
                                            singleOption01.setType(option.getType());

                                            mList.add(singleOption01);
                                        } else {
                                            isHaveOther = true;

                                            VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
                                            voteSingleAddBean.setVtype(vtype);

                                            mList.add(voteSingleAddBean);

                                            SingleVoteOtherBean otherBean = new SingleVoteOtherBean();
                                            otherBean.setVtype(vtype);

                                            if(StringUtils.isNotNullOrEmpty(option.getOption()))
                                            {
                                                otherBean.setSele(true );
                                            }else {
                                                otherBean.setSele(false );
                                            }
                                            otherBean.setVtype(vtype);
                                            otherBean.setOid(option.getOid());
                                            otherBean.setOptionName(option.getOption());
                                            otherBean.setOptionNum(option.getNum());
                                            otherBean.setOtype(option.getOtype());
                                            otherBean.setType(option.getType());
                                            otherBean.setStar(false);

                                            mList.add(otherBean);
                                        }

                                    }


                                    // Same placeholder as in the single-question branch, but added
                                    // per question, so each question block gets its own add and
                                    // other rows.
                                    if (!isHaveOther)//不包含其他选项
                                    {
                                        VoteSingleAddBean voteSingleAddBean = new VoteSingleAddBean();
                                        voteSingleAddBean.setVtype(vtype);

                                        mList.add(voteSingleAddBean);

                                        SingleVoteOtherBean otherBean = new SingleVoteOtherBean();

                                        otherBean.setSele(false);
                                        otherBean.setVtype(vtype);
                                        otherBean.setOid("");
                                        otherBean.setOptionName("");
                                        otherBean.setOptionNum(0);
                                        otherBean.setOtype(1);
                                        otherBean.setType(1);
                                        otherBean.setStar(false);

                                        mList.add(otherBean);
                                    }


                                }//for


                                mList.add(new VoteQuestionAddBean());//添加其他问题


                            }//else if


                            else if (vtype == 3) {
                                // vtype 3 and vtype 4 read only the first question. Each option
                                // becomes a picture row, followed by one add row and the same
                                // choice-mode rows as vtype 1.
                                VoteTypeBean typeBean = new VoteTypeBean();
                                typeBean.setVtype(vtype);
                                typeBean.setvName("图文投票模板1");

                                mList.add(typeBean);

                                EditTemplateBean.DataBean.QuestionsBean question = questionsBeans.get(0);

                                List<EditTemplateBean.DataBean.QuestionsBean.OptionsBean> optionsBeanList = question.getOptions();

                                for (EditTemplateBean.DataBean.QuestionsBean.OptionsBean option : optionsBeanList) {

                                    PicTextVerBean picTextVerBean = new PicTextVerBean();
                                    // num becomes the position, img gives the picture URL, and
                                    // imgname fills both fn and source.
                                    picTextVerBean.setPos(option.getNum());
                                    picTextVerBean.setContent(option.getOption());
                                    picTextVerBean.setFn(option.getImgname());
                                    picTextVerBean.setPicUrl(option.getImg());
                                    picTextVerBean.setSource(option.getImgname() );

                                    mList.add(picTextVerBean);


                                }

                                // The add row goes after all picture rows and before the
                                // choice-mode rows.
                                mList.add(new PicTextVerAddBean());

                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(vtype);
                                multiBean.setChoose(question.getChoose());

                                mList.add(multiBean);

                                if (question.getChoose() == 2)//多选
                                {
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();

                                    multiEditBean.setMax(question.getMaxnum());
                                    multiEditBean.setMin(question.getMinnum());

                                    mList.add(multiEditBean);
                                }


                            } else if (vtype == 4) {

                                // Same mapping as vtype 3, but using PicTextHozBean and
                                // PicTextHozAddBean rows.
                                VoteTypeBean typeBean = new VoteTypeBean();
                                typeBean.setVtype(vtype);
                                typeBean.setvName("图文投票模板2");

                                mList.add(typeBean);

                                EditTemplateBean.DataBean.QuestionsBean question = questionsBeans.get(0);

                                List<EditTemplateBean.DataBean.QuestionsBean.OptionsBean> optionsBeanList = question.getOptions();

                                for (EditTemplateBean.DataBean.QuestionsBean.OptionsBean option : optionsBeanList) {
                                    PicTextHozBean picTextHozBean = new PicTextHozBean();
                                    picTextHozBean.setContent(option.getOption());
                                    picTextHozBean.setPos(option.getNum());
                                    picTextHozBean.setFn(option.getImgname());
                                    picTextHozBean.setSource(option.getImgname());
                                    picTextHozBean.setPicUrl(option.getImg());

                                    mList.add(picTextHozBean);
                                }


                                mList.add(new PicTextHozAddBean());

                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(vtype);
                                multiBean.setChoose(question.getChoose());

                                mList.add(multiBean);

                                if (question.getChoose() == 2)//多选
                                {
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();

                                    multiEditBean.setMax(question.getMaxnum());
                                    multiEditBean.setMin(question.getMinnum());

                                    mList.add(multiEditBean);
                                }


                            }//else if

                            // The list is handed over even when vtype matched no branch, in which
                            // case it holds only the title row.
                            mView.getEditInfoSucess(mList, vtype);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                    }
                });
    }
}
