/*
 * Drives the vote-answering screen. getIssueQuestions picks the endpoint by stype, fetches the
 * vote, and flattens it into list rows: grouped title and option rows for vtype 2 or lower, and
 * one row per option for vtype 3 and 4. It also counts the ticked options and records the chosen
 * index. setCheckedItem keeps single-choice answers exclusive. sumitVote checks the rows against
 * each question's minnum and required selections, then posts the answers. isWebViewInto is stored
 * by getIssueQuestions and read after a successful submit, so the load must run first.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IVoteDetails;
import com.welvenia.homeschool.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.homeschool.mvp.vote.bean.SumitVoteDetailsBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.homeschool.mvp.vote.bean.VoteQuestions;
import com.welvenia.homeschool.mvp.vote.view.VoteResultActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import org.greenrobot.eventbus.EventBus;

public class VoteDetailsPresenter extends BasePresenter<IVoteDetails.View> implements IVoteDetails.Presenter {

  /**
   * Written by getIssueQuestions and read inside the submit callback when the reply arrives, so a
   * later load changes what an earlier submit does.
   */
  boolean isWebViewInto;

  @Override
  public void setCheckedItem(VoteDetailsTitle t, VoteDetailsTitleChild item) {
    List<VoteDetailsTitleChild> list = t.getSubItems();
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).option.oid == item.option.oid) {
          list.get(i).option.choose = 1;
        } else {
          list.get(i).option.choose = 0;
        }
      }
    }

    mView.setCheckedItem();
  }

  @Override
  public void getIssueQuestions(String issueid, int type,String uid,boolean isWebViewInto,String stype) {
    this.isWebViewInto = isWebViewInto;
    mView.showLoading(null);
   final MyApiService myApiService = XRetrofit.create(MyApiService.class);
    Observable<BaseResponse<OnlineVoteDetailsBean>> baseResponseObservable;
    // Only the exact string "2" selects the New endpoint; null or any other stype uses the
    // original one. The same rule chooses the submit endpoint.
    if (TextUtils.equals(stype,String.valueOf(2))){
      baseResponseObservable = myApiService.getIssueQuestionsNew(issueid, uid, null,type);
    }else {
      baseResponseObservable = myApiService.getIssueQuestions(issueid, uid, null,type);
    }
    baseResponseObservable.compose(RxSchedulers.observable())
        .compose(mView.bindToLife())
        .subscribe(new ResultObserver<BaseResponse<OnlineVoteDetailsBean>>(true, true) {
          @Override
          protected void onResult(BaseResponse<OnlineVoteDetailsBean> voteDetailsBeanBaseResponse) {
            // A null data object ends the load silently; setOnlineVoteData is not called, so the
            // rows are not built.
            OnlineVoteDetailsBean bean = voteDetailsBeanBaseResponse.data;
            if (bean!=null){
              setVoteListTypeData(bean);
            }
          }
        });
  }


  /**
   * Turns the vote into adapter rows and reports two numbers to the view. hasOptionCount is the
   * number of options with choose 1 across all questions. singleSelection is the index of a chosen
   * option in a single-choice (type 0) question; the last such match wins. For example, if
   * question A has option 2 chosen and question B has option 0 chosen, the result is 0. A vtype
   * outside 0 to 4 yields an empty list.
   */
  private void setVoteListTypeData(OnlineVoteDetailsBean bean) {
    List<MultiItemEntity> datas = new ArrayList<>();
    int hasOptionCount = 0;
    int singleSelection = -1;//单选题选择的索引
    // Any vtype of 2 or lower, including 0 and 1, uses expandable title rows whose children are
    // the options.
    if (bean.vtype <= 2) {
      if (bean.questions != null && bean.questions.size() > 0) {
        for (VoteQuestions questions : bean.questions) {
          //标题
          VoteDetailsTitle title = new VoteDetailsTitle();
          title.question = questions;
          if (questions.options != null && questions.options.size() > 0) {
            for (int i = 0; i < questions.options.size(); i++) {
              VoteQuestions.Option option = questions.options.get(i);
              // Under vtype 2 ticked options are not counted, so hasOptionCount stays 0 and the
              // minnum check in sumitVote is skipped for that type.
              if(option.choose == 1 && bean.vtype!=2) {
                hasOptionCount++;//打勾的个数
              }
              if(option.choose == 1 && questions.type == 0) {
                singleSelection = i;//单选题选择的选项索引
              }
              VoteDetailsTitleChild child = new VoteDetailsTitleChild();
              child.option = option;
              title.addSubItem(child);
            }
          }
          // A question without options still adds its title row, with no children; sumitVote later
          // rejects such a title.
          datas.add(title);

        }
      }
    } else if(bean.vtype == 3 && bean.questions != null) {
      // vtype 3 produces one VoteImageTextDetailsDouble row for each option. Each row carries both
      // its option and its question, so submit can read queid and minnum.
      for (VoteQuestions questions : bean.questions) {
        // A question without an options list adds no rows.
        if (questions.options == null) continue;
        for (int i = 0; i < questions.options.size(); i++) {
          VoteQuestions.Option option = questions.options.get(i);
          VoteImageTextDetailsDouble vitdd = new VoteImageTextDetailsDouble();
          if(option.choose == 1) {
            hasOptionCount++;//打勾的个数
          }
          if(option.choose == 1 &&  questions.type == 0) {
            singleSelection = i;//单选题选择的选项索引
          }
          vitdd.option = option;
          vitdd.question = questions;
          datas.add(vitdd);
        }
      }
    } else if(bean.vtype == 4 && bean.questions != null) {
      // vtype 4 follows the same flattening as vtype 3 but uses VoteImageTextDetailsOne rows.
      for (VoteQuestions questions : bean.questions) {
        // A question without an options list adds no rows.
        if (questions.options == null) continue;
        for (int i = 0; i < questions.options.size(); i++) {
          VoteQuestions.Option option = questions.options.get(i);
          VoteImageTextDetailsOne vitdo = new VoteImageTextDetailsOne();
          if(option.choose == 1) {
            hasOptionCount++;//打勾的个数
          }
          if(option.choose == 1 &&  questions.type == 0) {
            singleSelection = i;//单选题选择的选项索引
          }
          vitdo.option = option;
          vitdo.question = questions;
          datas.add(vitdo);
        }
      }
    }
    mView.setOnlineVoteData(datas,bean,hasOptionCount,singleSelection);
  }

  @Override
  public void sumitVote( List<MultiItemEntity> datas, String siid, String vtid, OnlineVoteDetailsBean votebean, int optionCount,String stype) {
    SumitVoteDetailsBean bean = new SumitVoteDetailsBean();
    bean.rid = siid;
    bean.uid = vtid;
    bean.type = String.valueOf(3);
    List<SumitVoteDetailsBean.SumitVoteQuestions> list = new ArrayList<>();
    boolean isSubmit = true;
    boolean checkBox = false;
    // This required-option message is the default and is replaced only when a minnum check fails.
    String toastStr = mView.getActivity().getResources().getString(R.string.str_required_option_not_filled);
    // 校验失败即停止遍历
    for (int i = 0; i < datas.size() && isSubmit; i++) {
      MultiItemEntity entity = datas.get(i);
      if (!(entity instanceof VoteDetailsTitle)) {
        if (entity instanceof VoteImageTextDetailsOne){
          VoteImageTextDetailsOne vitdo = (VoteImageTextDetailsOne) datas.get(i);
          if (optionCount <vitdo.question.minnum){
            isSubmit = false;
            toastStr = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format,vitdo.question.minnum);
            break;
          }
          if (vitdo.option.choose == 1) {
            SumitVoteDetailsBean.SumitVoteQuestions oData = new SumitVoteDetailsBean.SumitVoteQuestions();
            oData.queid = vitdo.question.queid;
            oData.oid = vitdo.option.oid;
            if(vitdo.option.otype == 1) {//填空
              oData.content = vitdo.option.tempContent;
            }
            list.add(oData);
            checkBox = true;
          } else {// 最后一个选项没选中
            // checkBox is shared by all flat rows, so vtype 3 and 4 only need one chosen option
            // anywhere before the last row. The submit fails only when the last row is unchosen
            // and nothing earlier was chosen.
            if (datas.lastIndexOf(entity) == (datas.size() -1) && !checkBox) {
              isSubmit = false;
            }
          }

        }else if(entity instanceof VoteImageTextDetailsDouble){
          VoteImageTextDetailsDouble vitdd = (VoteImageTextDetailsDouble) datas.get(i);
          if (optionCount <vitdd.question.minnum){
            isSubmit = false;
            toastStr = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format,vitdd.question.minnum);
            break;
          }
          if (vitdd.option.choose == 1) {
            SumitVoteDetailsBean.SumitVoteQuestions oData = new SumitVoteDetailsBean.SumitVoteQuestions();
            oData.queid = vitdd.question.queid;
            oData.oid = vitdd.option.oid;
            if(vitdd.option.otype == 1) {//填空
              oData.content = vitdd.option.tempContent;
            }
            list.add(oData);
            checkBox = true;
          } else {// 最后一个选项没选中
            if (datas.lastIndexOf(entity) == (datas.size() -1) && !checkBox) {
              isSubmit = false;
            }
          }
        }


      } else {
        VoteDetailsTitle title = (VoteDetailsTitle) datas.get(i);
        // The minnum check is skipped for vtype 2, matching the count that setVoteListTypeData
        // leaves out for that type.
        if (optionCount < title.question.minnum && votebean.vtype != 2){
          isSubmit = false;
          toastStr = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format,title.question.minnum);
          break;
        }
        List<VoteDetailsTitleChild> sub = title.getSubItems();
        // tempCheckBox is reset for each title, so every grouped question needs at least one
        // chosen child.
        boolean tempCheckBox = false;
        for (VoteDetailsTitleChild data : sub) {
          if (data.option.choose == 1) {
            SumitVoteDetailsBean.SumitVoteQuestions oData = new SumitVoteDetailsBean.SumitVoteQuestions();
            oData.queid = title.question.queid;
            oData.oid = data.option.oid;
            if(data.option.otype == 1) {//填空
              oData.content = data.option.tempContent;
            }
            list.add(oData);
            tempCheckBox = true;
            checkBox = true;
          } else {
            // If the last child is unchosen and no earlier child of this title was chosen, the
            // question counts as unanswered. The break leaves only the inner loop, but the false
            // isSubmit then ends the outer loop too.
            if (sub.lastIndexOf(data) == (sub.size() -1) && !tempCheckBox) {
              isSubmit = false;
              break;
            }
          }
        }
        // A title with no option rows always blocks the submit with the default message.
        if (sub.isEmpty()) {
          isSubmit = false;
        }
      }
    }
    if (!isSubmit) {
      // Validation failure sends nothing and shows either the default message or the minnum
      // message.
      ToastUtil.showLogToast(mView.getActivity(), toastStr);
    } else {
      bean.questions = list;
      mView.showLoading(mView.getActivity().getString(R.string.str_submit_vote_result));
      final MyApiService myApiService = XRetrofit.create(MyApiService.class);
      Observable<BaseResponse> request;
      // The same stype rule as the load decides between the New and the original submit endpoint.
      if (TextUtils.equals(stype,String.valueOf(2))){
        request = myApiService.issueQuestionSubmitNew(XRetrofit.getRequestBody(bean));
      }else {
        request = myApiService.issueQuestionSubmit(XRetrofit.getRequestBody(bean));
      }
      request.compose(RxSchedulers.observable())
          .compose(mView.bindToLife())
          .subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse baseResponse) {

              // On success an optional event is posted for the web view, the result screen opens
              // with id, vote_uid and stype, and this activity closes. Any other status is not
              // handled here.
              if (baseResponse.status == 200) {
                if (isWebViewInto){
                  EventBus.getDefault().post("vote_finished_succ");
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", siid);
                bundle.putString("vote_uid",vtid);
                bundle.putString("stype",stype);
                NewIntentUtil.ParamtoNewActivity(mView.getActivity(), VoteResultActivity.class, bundle);
                mView.getActivity().finish();
              }
            }
          });
    }
  }

}
