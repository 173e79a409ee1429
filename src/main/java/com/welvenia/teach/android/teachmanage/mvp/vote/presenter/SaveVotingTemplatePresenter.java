/*
 * Drives the vote-template editor's three server calls and turns each result into a view callback.
 * saveTemplate posts the whole template as a JSON body and reports whether the status was 200.
 * uploadPic compresses a chosen picture into the app's temp folder, uploads it as multipart, and
 * passes the parsed reply to the view. getEditTemplate downloads a saved template and flattens it
 * into one ordered list of row objects, chosen by the template's vtype, for the view to render.
 * Each call shows its loading text first and is bound to the view's lifecycle through bindToLife.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IEditCreateVotingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.EditTemplateBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextHozAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextHozBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextVerAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PicTextVerBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestionAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteSingleOption;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTypeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Holds no fields of its own. Each method builds its own request through XRetrofit and reaches the
 * view only through the inherited mView.
 */
public class SaveVotingTemplatePresenter extends BasePresenter<IEditCreateVotingContract.View> implements IEditCreateVotingContract.Presenter {

    @Override
    public void saveTemplate(CommitTemplateBean commitTemplate) {

        // The template is serialised here only for this log line. The request body itself is built
        // separately by XRetrofit.getRequestBody.
        Log.i("TAG", "返回模板：" + new Gson().toJson(commitTemplate));
        mView.showLoading("正在保存。。。");
        // Failures go to ResultObserver's own error handling, which this method does not override.
        // The view therefore hears only of a response that arrived, successful or not.
        XRetrofit.create(TeachApiService.class).saveTemplate(XRetrofit.getRequestBody(commitTemplate))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        Log.i("TAG", "返回模板结果：" + new Gson().toJson(baseResponse));
                        // Only a status of exactly 200 counts as saved. Any other status,
                        // including other 2xx values, gives saveTemplateOk(false).
                        mView.saveTemplateOk(baseResponse.status == 200);
                    }
                });
    }

    /**
     * The picture is compressed to a new file before upload, so the file sent is the compressed
     * copy, not the picture at the given path.
     */
    @Override
    public void uploadPic(String path) {

        mView.showLoading("正在上传。。。");
        String photoName = ToolsUtil.returnPhotoName(path);
        // The copy's name is the current time in milliseconds, an underscore and the original
        // photo name. For example, a.jpg compressed at time 123456 becomes 123456_a.jpg inside the
        // temp folder.
        String desFilePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
        // The uploaded file is built from whatever path compressImage returns, which need not be
        // desFilePath.
        File file = new File(PictureUtil.compressImage(path, desFilePath, 100, 400));

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        // fn carries the compressed file's name, so the server receives the timestamped name
        // rather than the original one.
        params.put("fn", file.getName());

        // This call uses RxSchedulers.observable2 and expects a raw ResponseBody, which onResult
        // parses by hand instead of receiving a BaseResponse.
        XRetrofit.create(TeachApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody responseBody) {

                        String baseResponse = XRetrofit.getResponseBodyString(responseBody);
                        YLWLog.i("上传图片返回：" + baseResponse);
                        // The body text is mapped onto Code with Gson. The view receives that Code
                        // whatever its content, so judging success is left to uploadPicSucess.
                        Code code = new Gson().fromJson(baseResponse, Code.class);
                        mView.uploadPicSucess(code);
                    }

                    // Only defers to ResultObserver's handling; no view callback is made on
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rebuilds the editor rows for template tid. The list is always a title row, then a type
     * header, then rows that depend on vtype. These are a picture layout or options with an add
     * and other pair, followed by choose settings.
     */
    @Override
    public void getEditTemplate(String tid) {

        mView.showLoading("正在获取数据。。。");
        XRetrofit.create(TeachApiService.class).getEditTemplate(tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EditTemplateBean>>() {
                    @Override
                    protected void onResult(BaseResponse<EditTemplateBean> readResultBean) {

                        Log.i("TAG", "编辑模板返回数据：" + new Gson().toJson(readResultBean));
                        // On any non-200 status nothing is sent to the view from this callback.
                        if (readResultBean.status == 200) {


                            int index;
                            int otypeValue;
                            EditTemplateBean templateBean = readResultBean.data;
                            // questions must hold at least one entry. The title row takes its
                            // queid from the first question, and templates 1, 3 and 4 read only
                            // that first question.
                            List<EditTemplateBean.QuestionsBean> question = templateBean.getQuestions();
                            int templateType = templateBean.getVtype();
                            // Rows are appended in the order they are handed to the view, so
                            // moving an append changes that order.
                            List<MultiItemEntity> editTemplates = new ArrayList<>();
                            VoteTitleEdtBean titleEdtBean = new VoteTitleEdtBean();
                            titleEdtBean.setTitle(templateBean.getTitle());
                            titleEdtBean.setDescribe(templateBean.getDescribe());
                            titleEdtBean.setQueid(question.get(0).getQueid());
                            editTemplates.add(titleEdtBean);


                            // vtype 1 builds a single question, 2 builds many questions, 3 builds
                            // vertical picture rows and 4 builds horizontal picture rows. Any
                            // other vtype leaves only the title row in the list.
                            if (templateType == 1) {

                                //单个投票内容模板
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(templateType);
                                voteTypeBean.setvName("单个投票内容");
                                editTemplates.add(voteTypeBean);
                                EditTemplateBean.QuestionsBean questionsBean = question.get(0);
                                List<EditTemplateBean.QuestionsBean.OptionsBean> options = questionsBean.getOptions();

                                // index is a flag, not a position. It becomes 1 once an other
                                // option has been seen; if it stays 0, a blank other row is added
                                // after the loop. Example: two options with otype 0 give two
                                // option rows, then an add row and an empty other row.
                                index = 0;
                                for (int i = 0; i < options.size(); i++) {
                                    EditTemplateBean.QuestionsBean.OptionsBean optionsBean = options.get(i);
                                    otypeValue = optionsBean.getOtype();
                                    // Only otype 0 and 1 are handled for this template. An option
                                    // with any other otype adds no row at all.
                                    if (otypeValue == 0) {
                                        VoteSingleOption singleOption = new VoteSingleOption();
                                        singleOption.setOptionName(optionsBean.getOption());
                                        boolean isSpecial = optionsBean.getSpecial() == 1;
                                        singleOption.setStar(isSpecial);
                                        singleOption.setOid(optionsBean.getOid());
                                        editTemplates.add(singleOption);

                                    } else if (otypeValue == 1) {


                                        //"otype": 0, //是否为其他：0不为，1是
                                        VoteSingleAddBean addBean = new VoteSingleAddBean();
                                        // Each other option is preceded by its own add row, so the
                                        // add row always sits just above the other row.
                                        addBean.setVtype(templateType);
                                        editTemplates.add(addBean);
                                        SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
                                        singleVoteOtherBean.setStar(optionsBean.getSpecial() == 1);
                                        // sele is set only when isNotNullOrEmpty holds for the
                                        // saved option text; otherwise the other row starts
                                        // unselected.
                                        boolean isOptionName = StringUtils.isNotNullOrEmpty(optionsBean.getOption());
                                        if (isOptionName) {
                                            singleVoteOtherBean.setSele(true);
                                        } else {
                                            singleVoteOtherBean.setSele(false);
                                        }

                                        singleVoteOtherBean.setVtype(templateType);
                                        singleVoteOtherBean.setOid(optionsBean.getOid());
                                        singleVoteOtherBean.setOptionName(optionsBean.getOption());
                                        singleVoteOtherBean.setOptionNum(optionsBean.getNum());
                                        singleVoteOtherBean.setOtype(optionsBean.getOtype());
                                        singleVoteOtherBean.setType(optionsBean.getType());
                                        editTemplates.add(singleVoteOtherBean);
                                        index = 1;
                                    }
                                }
                                // The filler other row has an empty oid and name, count 0, otype
                                // 1, type 1 and no star. A single-question template thus always
                                // ends its options with an add and other pair.
                                if (index == 0) {
                                    //补充其他选项
                                    VoteSingleAddBean addBean = new VoteSingleAddBean();
                                    addBean.setVtype(templateType);
                                    editTemplates.add(addBean);
                                    SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
                                    singleVoteOtherBean.setSele(false);
                                    singleVoteOtherBean.setVtype(templateType);
                                    singleVoteOtherBean.setOid("");
                                    singleVoteOtherBean.setOptionName("");
                                    singleVoteOtherBean.setOptionNum(0);
                                    singleVoteOtherBean.setOtype(1);
                                    singleVoteOtherBean.setType(1);
                                    singleVoteOtherBean.setStar(false);
                                    editTemplates.add(singleVoteOtherBean);
                                }

                                //单选/多选方式
                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(templateType);
                                multiBean.setChoose(questionsBean.getChoose());
                                editTemplates.add(multiBean);
                                if (questionsBean.getChoose() == 2) {
                                    //多选
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();
                                    multiEditBean.setMax(questionsBean.getMaxnum());
                                    multiEditBean.setMin(questionsBean.getMinnum());
                                    editTemplates.add(multiEditBean);
                                }

                            } else if (templateType == 2) {

                                //多个投票内容模板
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(templateType);
                                voteTypeBean.setvName("多个投票内容");
                                editTemplates.add(voteTypeBean);
                                // Each question adds a question header, its option rows, and an
                                // add and other pair. One VoteQuestionAddBean follows after all
                                // questions.
                                for (int i = 0; i < question.size(); i++) {
                                    //单个问题编辑
                                    EditTemplateBean.QuestionsBean questionsBean = question.get(i);
                                    VoteQuestionBean questionBean = new VoteQuestionBean();
                                    questionBean.setQueid(questionsBean.getQueid());
                                    questionBean.setVtype(templateType);
                                    questionBean.setQuestionNo(questionsBean.getNum());
                                    questionBean.setqName(questionsBean.getQname());
                                    // A choose value of 2 marks the question as multiple choice;
                                    // every other value counts as single choice.
                                    if (questionsBean.getChoose() == 2) {
                                        //是多选
                                        questionBean.setMulti(true);
                                    } else {
                                        //单选
                                        questionBean.setMulti(false);
                                    }
                                    editTemplates.add(questionBean);
                                    List<EditTemplateBean.QuestionsBean.OptionsBean> options = questionsBean.getOptions();

                                    // index is reset for every question, so each question that
                                    // lacks an other option gets its own filler other row.
                                    index = 0;
                                    for (int t = 0; t < options.size(); t++) {
                                        EditTemplateBean.QuestionsBean.OptionsBean optionsBean = options.get(t);
                                        otypeValue = optionsBean.getOtype();
                                        if (otypeValue == 0) {
                                            VoteSingleOption singleOption = new VoteSingleOption();
                                            singleOption.setOptionName(optionsBean.getOption());
                                            singleOption.setOptionNum(optionsBean.getNum());
                                            singleOption.setOid(optionsBean.getOid());
                                            singleOption.setStar(optionsBean.getSpecial() == 1);
                                            singleOption.setOtype(optionsBean.getOtype());
                                            singleOption.setType(optionsBean.getType());
                                            editTemplates.add(singleOption);

                                        } else {

                                            //"otype": 0, //是否为其他：0不为，1是
                                            VoteSingleAddBean addBean = new VoteSingleAddBean();
                                            // Unlike the single-question branch, every otype other
                                            // than 0 lands here and is treated as an other option.
                                            addBean.setVtype(templateType);
                                            editTemplates.add(addBean);
                                            SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
                                            singleVoteOtherBean.setStar(optionsBean.getSpecial() == 1);
                                            singleVoteOtherBean.setVtype(templateType);
                                            boolean isOptionName = StringUtils.isNotNullOrEmpty(optionsBean.getOption());
                                            if (isOptionName) {
                                                singleVoteOtherBean.setSele(true);
                                            } else {
                                                singleVoteOtherBean.setSele(false);
                                            }

                                            singleVoteOtherBean.setVtype(templateType);
                                            singleVoteOtherBean.setOid(optionsBean.getOid());
                                            singleVoteOtherBean.setOptionName(optionsBean.getOption());
                                            singleVoteOtherBean.setOptionNum(optionsBean.getNum());
                                            singleVoteOtherBean.setOtype(optionsBean.getOtype());
                                            singleVoteOtherBean.setType(optionsBean.getType());
                                            editTemplates.add(singleVoteOtherBean);
                                            index = 1;

                                        }
                                    }
                                    // Same filler values as in the single-question branch: an
                                    // empty oid and name, count 0, otype 1 and type 1.
                                    if (index == 0) {
                                        //补充其他选项
                                        VoteSingleAddBean addBean = new VoteSingleAddBean();
                                        addBean.setVtype(templateType);
                                        editTemplates.add(addBean);
                                        SingleVoteOtherBean singleVoteOtherBean = new SingleVoteOtherBean();
                                        singleVoteOtherBean.setSele(false);
                                        singleVoteOtherBean.setVtype(templateType);
                                        singleVoteOtherBean.setOid("");
                                        singleVoteOtherBean.setOptionName("");
                                        singleVoteOtherBean.setOptionNum(0);
                                        singleVoteOtherBean.setOtype(1);
                                        singleVoteOtherBean.setType(1);
                                        singleVoteOtherBean.setStar(false);
                                        editTemplates.add(singleVoteOtherBean);
                                    }
                                }
                                // Added once after the last question, not once per question.
                                editTemplates.add(new VoteQuestionAddBean());
                            } else if (templateType == 3) {

                                //图文竖版
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(templateType);
                                voteTypeBean.setvName("图文投票模板1");
                                editTemplates.add(voteTypeBean);

                                // Only the first question's options become picture rows. Further
                                // questions in the response are not read for this layout.
                                EditTemplateBean.QuestionsBean questionsBean = question.get(0);
                                List<EditTemplateBean.QuestionsBean.OptionsBean> options = questionsBean.getOptions();
                                for (int i = 0; i < options.size(); i++) {
                                    EditTemplateBean.QuestionsBean.OptionsBean optionsBean = options.get(i);

                                    PicTextVerBean textVerBean = new PicTextVerBean();
                                    // pos comes from the option's num, imgname fills both fn and
                                    // source, and img becomes the picture URL.
                                    textVerBean.setPos(optionsBean.getNum());
                                    textVerBean.setContent(optionsBean.getOption());
                                    textVerBean.setFn(optionsBean.getImgname());
                                    textVerBean.setPicUrl(optionsBean.getImg());
                                    textVerBean.setSource(optionsBean.getImgname());
                                    editTemplates.add(textVerBean);
                                }
                                //增加图片底部
                                editTemplates.add(new PicTextVerAddBean());
                                //单选/多选方式
                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(templateType);
                                multiBean.setChoose(questionsBean.getChoose());
                                editTemplates.add(multiBean);
                                if (questionsBean.getChoose() == 2) {
                                    //多选
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();
                                    multiEditBean.setMax(questionsBean.getMaxnum());
                                    multiEditBean.setMin(questionsBean.getMinnum());
                                    editTemplates.add(multiEditBean);
                                }

                            } else if (templateType == 4) {
                                //图文横版
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(templateType);
                                voteTypeBean.setvName("图文投票模板2");
                                editTemplates.add(voteTypeBean);

                                // Flattened like the vertical layout, with PicTextHozBean rows and
                                // PicTextHozAddBean as the footer. Fields are mapped the same way:
                                // num to pos, imgname to fn and source, img to picUrl.
                                EditTemplateBean.QuestionsBean questionsBean = question.get(0);
                                List<EditTemplateBean.QuestionsBean.OptionsBean> options = questionsBean.getOptions();
                                for (int i = 0; i < options.size(); i++) {
                                    EditTemplateBean.QuestionsBean.OptionsBean optionsBean = options.get(i);
                                    PicTextHozBean hozBean = new PicTextHozBean();
                                    hozBean.setContent(optionsBean.getOption());
                                    hozBean.setPos(optionsBean.getNum());
                                    hozBean.setFn(optionsBean.getImgname());
                                    hozBean.setSource(optionsBean.getImgname());
                                    hozBean.setPicUrl(optionsBean.getImg());
                                    editTemplates.add(hozBean);
                                }
                                //增加图片底部
                                editTemplates.add(new PicTextHozAddBean());

                                //单选/多选方式
                                VoteMultiBean multiBean = new VoteMultiBean();
                                multiBean.setVtype(templateType);
                                multiBean.setChoose(questionsBean.getChoose());
                                editTemplates.add(multiBean);
                                if (questionsBean.getChoose() == 2) {
                                    //多选
                                    VoteMultiEditBean multiEditBean = new VoteMultiEditBean();
                                    multiEditBean.setMax(questionsBean.getMaxnum());
                                    multiEditBean.setMin(questionsBean.getMinnum());
                                    editTemplates.add(multiEditBean);
                                }
                            }


                            // The rows go to the view together with the raw vtype. For an unknown
                            // vtype the list holds just the title row.
                            mView.getEditInfoSucess(editTemplates, templateType);
                        }

                    }

                    // Defers to ResultObserver; no rows reach the view on failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }
}
