/*
 * Saves voting templates, uploads option pictures, and rebuilds a saved template as rows for the
 * create/edit voting screen. saveTemplate posts a whole CommitTemplateBean and tells the view only
 * whether the reply status was 200. uploadPic compresses a local image into the app's temp folder,
 * uploads it, and hands the parsed Code to the view. getEditTemplate fetches a saved template and
 * flattens it into an ordered list of MultiItemEntity rows whose layout depends on vtype. Every
 * request first shows a loading message, then runs through RxSchedulers and is composed with the
 * view's bindToLife.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IEditCreateVotingContract;
import com.welvenia.homeschool.mvp.vote.bean.CommitTemplateBean;
import com.welvenia.homeschool.mvp.vote.bean.EditTemplateBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextHozAddBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextHozBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextVerAddBean;
import com.welvenia.homeschool.mvp.vote.bean.PicTextVerBean;
import com.welvenia.homeschool.mvp.vote.bean.SingleVoteOtherBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteMultiEditBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestionAddBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleAddBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteSingleOption;
import com.welvenia.homeschool.mvp.vote.bean.VoteTitleEdtBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteTypeBean;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Holds no state of its own; each method builds its own request and its own observer, and every
 * result goes back through mView.
 */
public class SaveVotingTemplatePresenter extends BasePresenter<IEditCreateVotingContract.View> implements IEditCreateVotingContract.Presenter {
    @Override
    public void saveTemplate(CommitTemplateBean commitTemplateBean) {
        // The full bean is logged as JSON before sending, so the log shows the same object that
        // getRequestBody turns into the request body.
        Log.i("TAG", "返回模板：" + new Gson().toJson(commitTemplateBean));
        mView.showLoading("正在保存。。。");
        XRetrofit.create(MyApiService.class)
                .saveTemplate(XRetrofit.getRequestBody(commitTemplateBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse o) {
                        Log.i("TAG", "返回模板结果：" + new Gson().toJson(o));
                        // Any status other than 200 is reported as false, and the reply's data is
                        // never read.
                        mView.saveTemplateOk(o.status == 200);
                    }
                });
    }

    @Override
    public void uploadPic(String mPhoto) {
        mView.showLoading("正在上传。。。");
        // Only the file name of the source photo is kept, and it is reused as the tail of the temp
        // copy's name.
        String mPhotoName = ToolsUtil.returnPhotoName(mPhoto);
        // Prefixing the current millis gives each upload of the same photo its own temp name, e.g.
        // photo name "a.jpg" at millis 1000 gives "<temp>/1000_a.jpg".
        String newPath = MyApplication.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + mPhotoName;
        // The upload uses the path that compressImage returns, not newPath, so the file sent is
        // whichever one it actually wrote.
        String resultPath = PictureUtil.compressImage(mPhoto, newPath, 100, 400);
        File f = new File(resultPath);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 2);
        // fn carries the name of the file actually uploaded, so the server sees the timestamped
        // name rather than the original photo name.
        paramsMap.put("fn", f.getName());
        // This chain is bound to the view's life like the others,
        // but it uses the observable2 scheduler with a raw body instead of a BaseResponse.
        XRetrofit.create(MyApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", f), paramsMap)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody o) {
                        // The raw body is read into a string and parsed here with Gson into Code,
                        // because this endpoint is not wrapped in BaseResponse.
                        String data = XRetrofit.getResponseBodyString(o);
                        YLWLog.i("上传图片返回："+ data);
                        Code code = new Gson().fromJson(data,Code.class);
                        // The parsed Code is passed on as is; this observer does not check its
                        // contents before calling the view.
                        mView.uploadPicSucess(code);
                    }

                    // Only defers to ResultObserver, so error handling for the upload is whatever
                    // the base observer does.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getEditTemplate(String id) {
        mView.showLoading("正在获取数据。。。");
        XRetrofit.create(MyApiService.class)
                .getEditTemplate(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<EditTemplateBean>>() {
                    @Override
                    protected void onResult(BaseResponse<EditTemplateBean> o) {
                        Log.i("TAG", "编辑模板返回数据：" + new Gson().toJson(o));
                        // Rows are built only for a 200 reply; for any other status nothing
                        // reaches the view from this method.
                        if (o.status == 200) {
                            EditTemplateBean editTemplateBean = o.data;
                            // questions must hold at least one entry, because the first question's
                            // queid is read below for every vtype before any branch runs.
                            List<EditTemplateBean.QuestionsBean> questions = editTemplateBean.getQuestions();
                            int type = editTemplateBean.getVtype();
                            // The order of rows in datas is the order the editor receives them,
                            // and the bean class of each row marks its kind.
                            List<MultiItemEntity> datas = new ArrayList<>();
                            // The title row always comes first and carries the first question's
                            // queid, whatever the vtype.
                            VoteTitleEdtBean vci = new VoteTitleEdtBean();
                            vci.setTitle(editTemplateBean.getTitle());
                            vci.setDescribe(editTemplateBean.getDescribe());
                            vci.setQueid(questions.get(0).getQueid());
                            datas.add(vci);
                            // Single vote, trace: two otype 0 options "A" and "B" with choose 2
                            // give the rows title, type, A, B, add, blank other, choose row,
                            // min/max row.
                            if (type == 1) {
                                //单个投票问题
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(type);
                                voteTypeBean.setvName("单个投票内容");
                                datas.add(voteTypeBean);
                                EditTemplateBean.QuestionsBean que = questions.get(0);
                                boolean hasOther = false;
                                // Normal options in this branch copy only name, star and oid; num,
                                // otype and type are not copied, unlike in the multi-question
                                // branch.
                                for (EditTemplateBean.QuestionsBean.OptionsBean opt : que.getOptions()) {
                                    if (opt.getOtype() == 0) {
                                        //正常选项
                                        VoteSingleOption option = new VoteSingleOption();
                                        option.setOptionName(opt.getOption());
                                        option.setStar(opt.getSpecial() == 1);
                                        option.setOid(opt.getOid());
                                        datas.add(option);
                                    } else if (opt.getOtype() == 1) {
                                        hasOther = true;
                                        //其他选项
                                        VoteSingleAddBean v1 = new VoteSingleAddBean();
                                        v1.setVtype(type);
                                        datas.add(v1);
                                        SingleVoteOtherBean other = new SingleVoteOtherBean();
                                        other.setStar(opt.getSpecial() == 1);
                                        // sele is true exactly when the other option already has
                                        // text, e.g. option "x" gives true, while null or "" gives
                                        // false.
                                        if(StringUtils.isNotNullOrEmpty(opt.getOption())){
                                            other.setSele(true);
                                        }else{
                                            other.setSele(false);
                                        }
                                        other.setVtype(type);
                                        other.setOid(opt.getOid());
                                        other.setOptionName(opt.getOption());
                                        other.setOptionNum(opt.getNum());
                                        other.setOtype(opt.getOtype());
                                        other.setType(opt.getType());
                                        datas.add(other);
                                    }
                                }
                                // When the server sent no other option, a blank one is still
                                // appended, so the editor always gets the add/other pair; its
                                // empty oid, zero count and otype 1 describe an option not yet
                                // saved.
                                if (!hasOther) {
                                    //其他选项
                                    VoteSingleAddBean v1 = new VoteSingleAddBean();
                                    v1.setVtype(type);
                                    datas.add(v1);
                                    SingleVoteOtherBean other = new SingleVoteOtherBean();
                                    other.setSele(false);
                                    other.setVtype(type);
                                    other.setOid("");
                                    other.setOptionName("");
                                    other.setOptionNum(0);
                                    other.setOtype(1);
                                    other.setType(1);
                                    other.setStar(false);
                                    datas.add(other);
                                }
                                // The choose row follows the options, and only choose 2 adds the
                                // extra row holding maxnum and minnum.
                                VoteMultiBean voteMultiBean = new VoteMultiBean();
                                voteMultiBean.setVtype(type);
                                voteMultiBean.setChoose(que.getChoose());
                                datas.add(voteMultiBean);
                                if (que.getChoose() == 2) {
                                    VoteMultiEditBean editBean = new VoteMultiEditBean();
                                    editBean.setMax(que.getMaxnum());
                                    editBean.setMin(que.getMinnum());
                                    datas.add(editBean);
                                }
                            } else if (type == 2) {
                                //多个投票问题
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(type);
                                voteTypeBean.setvName("多个投票内容");
                                datas.add(voteTypeBean);
                                for (EditTemplateBean.QuestionsBean que : questions) {
                                    //问题
                                    VoteQuestionBean voteQuestionBean = new VoteQuestionBean();
                                    voteQuestionBean.setQueid(que.getQueid());
                                    voteQuestionBean.setVtype(type);
                                    voteQuestionBean.setQuestionNo(que.getNum());
                                    voteQuestionBean.setqName(que.getQname());
                                    // For this vtype, choose 2 becomes the question's multi flag;
                                    // no min/max row is added for any question.
                                    if (que.getChoose() == 2) {
                                        voteQuestionBean.setMulti(true);
                                    } else {
                                        voteQuestionBean.setMulti(false);
                                    }
                                    datas.add(voteQuestionBean);
                                    boolean hasOther = false;
                                    for (EditTemplateBean.QuestionsBean.OptionsBean opt : que.getOptions()) {
                                        if (opt.getOtype() == 0) {
                                            //正常选项
                                            VoteSingleOption option = new VoteSingleOption();
                                            option.setOptionName(opt.getOption());
                                            option.setOptionNum(opt.getNum());
                                            option.setOid(opt.getOid());
                                            option.setStar(opt.getSpecial() == 1);
                                            option.setOtype(opt.getOtype());
                                            option.setType(opt.getType());
                                            datas.add(option);
                                        } else {
                                            hasOther = true;
                                            //其他选项
                                            VoteSingleAddBean v1 = new VoteSingleAddBean();
                                            v1.setVtype(type);
                                            datas.add(v1);
                                            SingleVoteOtherBean other = new SingleVoteOtherBean();
                                            other.setStar(opt.getSpecial() == 1);
                                            other.setVtype(type);
                                            if(StringUtils.isNotNullOrEmpty(opt.getOption())){
                                                other.setSele(true);
                                            }else{
                                                other.setSele(false);
                                            }
                                            other.setVtype(type);
                                            other.setOid(opt.getOid());
                                            other.setOptionName(opt.getOption());
                                            other.setOptionNum(opt.getNum());
                                            other.setOtype(opt.getOtype());
                                            other.setType(opt.getType());
                                            datas.add(other);
                                        }
                                    }
                                    // Each question without an other option gets its own blank
                                    // pair, so two such questions yield two blank pairs.
                                    if (!hasOther) {
                                        //其他选项
                                        VoteSingleAddBean v1 = new VoteSingleAddBean();
                                        v1.setVtype(type);
                                        datas.add(v1);
                                        SingleVoteOtherBean other = new SingleVoteOtherBean();
                                        other.setSele(false);
                                        other.setVtype(type);
                                        other.setOid("");
                                        other.setOptionName("");
                                        other.setOptionNum(0);
                                        other.setOtype(1);
                                        other.setType(1);
                                        other.setStar(false);
                                        datas.add(other);
                                    }
                                }
                                // Added once, after all questions, as the last row.
                                datas.add(new VoteQuestionAddBean());
                            } else if (type == 3) {
                                // Picture vote (vtype 3) reads only the first question and turns
                                // each of its options into a picture row.
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(type);
                                voteTypeBean.setvName("图文投票模板1");
                                datas.add(voteTypeBean);
                                EditTemplateBean.QuestionsBean que = questions.get(0);
                                for (EditTemplateBean.QuestionsBean.OptionsBean opt : que.getOptions()) {
                                    PicTextVerBean v1 = new PicTextVerBean();
                                    // pos comes from the option's num; fn and source both take
                                    // imgname, while picUrl takes img.
                                    v1.setPos(opt.getNum());
                                    v1.setContent(opt.getOption());
                                    v1.setFn(opt.getImgname());
                                    v1.setPicUrl(opt.getImg());
                                    v1.setSource(opt.getImgname());
                                    datas.add(v1);
                                }
                                // The add row follows the last picture row, before the choose row.
                                PicTextVerAddBean picTextVerAddBean = new PicTextVerAddBean();
                                datas.add(picTextVerAddBean);
                                VoteMultiBean voteMultiBean = new VoteMultiBean();
                                voteMultiBean.setVtype(type);
                                voteMultiBean.setChoose(que.getChoose());
                                datas.add(voteMultiBean);
                                if (que.getChoose() == 2) {
                                    VoteMultiEditBean editBean = new VoteMultiEditBean();
                                    editBean.setMax(que.getMaxnum());
                                    editBean.setMin(que.getMinnum());
                                    datas.add(editBean);
                                }
                            } else if (type == 4) {
                                // vtype 4 follows the same steps as vtype 3, using PicTextHozBean
                                // rows and a PicTextHozAddBean.
                                VoteTypeBean voteTypeBean = new VoteTypeBean();
                                voteTypeBean.setVtype(type);
                                voteTypeBean.setvName("图文投票模板2");
                                datas.add(voteTypeBean);
                                EditTemplateBean.QuestionsBean que = questions.get(0);
                                for (EditTemplateBean.QuestionsBean.OptionsBean opt : que.getOptions()) {
                                    PicTextHozBean p1 = new PicTextHozBean();
                                    p1.setContent(opt.getOption());
                                    p1.setPos(opt.getNum());
                                    p1.setFn(opt.getImgname());
                                    p1.setSource(opt.getImgname());
                                    p1.setPicUrl(opt.getImg());
                                    datas.add(p1);
                                }
                                PicTextHozAddBean picTextVerAddBean = new PicTextHozAddBean();
                                datas.add(picTextVerAddBean);
                                VoteMultiBean voteMultiBean = new VoteMultiBean();
                                voteMultiBean.setVtype(type);
                                voteMultiBean.setChoose(que.getChoose());
                                datas.add(voteMultiBean);
                                if (que.getChoose() == 2) {
                                    VoteMultiEditBean editBean = new VoteMultiEditBean();
                                    editBean.setMax(que.getMaxnum());
                                    editBean.setMin(que.getMinnum());
                                    datas.add(editBean);
                                }
                            }
                            // Any other vtype still reaches the view, with only the title row;
                            // type is passed along with the rows.
                            mView.getEditInfoSucess(datas,type);
                        }
                    }

                    // Only defers to ResultObserver; no rows are built when the request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
