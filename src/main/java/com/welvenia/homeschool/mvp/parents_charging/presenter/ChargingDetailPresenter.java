/*
 * Drives the detail screen of a charge item: loading its detail and comment pages, adding,
 * deleting and liking comments, saving an entry, loading a draft, and uploading pictures and
 * attachments. Each network method creates a MyApiService call, composes the RxSchedulers and
 * bindToLife transformers, and reports through a view callback when the status is 200; several
 * failure branches show a toast instead. The two upload methods are self-recursive sequences that
 * keep their position in the fields uploadPicIndex and upFileIndex. They append one Code per newly
 * uploaded local file to the caller's list, and reset the index when they finish or fail.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IChargingDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ParentChargeDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.SaveChargeBean;

import java.util.List;

public class ChargingDetailPresenter extends BasePresenter<IChargingDetailContract.View> implements IChargingDetailContract.Presenter
{
    @Override
    public void familyChargeDetail(String chargeId)
    {
        // Loading is shown here and hidden first thing in onResult, whatever the status.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class).familyChargeDetail(chargeId)
                .compose(RxSchedulers.<BaseResponse<ParentChargeDetailBean>>observable())
                .compose(mView.<BaseResponse<ParentChargeDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentChargeDetailBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<ParentChargeDetailBean> response)
                    {
                        mView.hideLoading();
                        // On any other status the view is not called, so the detail screen keeps
                        // what it showed before; only the loading indicator is cleared.
                        if(response.status == 200)
                        {
                            ParentChargeDetailBean data = response.data;
                            mView.showDetailView(data);
                        }
                    }
                });
    }

    @Override
    public void chargeCommentList(String chargeId, int page, int pageSize)
    {
        // Comment pages are requested without showing loading. Only status 200 reaches
        // showCommentView, and any other status produces no view call.
        XRetrofit.create(MyApiService.class).chargeCommentList(chargeId, page, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<ChargeCommentBean>>>observable())
                .compose(mView.<BaseResponse<List<ChargeCommentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ChargeCommentBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<ChargeCommentBean>> response)
                    {
                        if(response.status == 200)
                        {
                            List<ChargeCommentBean> data = response.data;
                            mView.showCommentView(data);
                        }
                    }
                });
    }

    @Override
    public void chargeAddComment(String chargeId, String content)
    {
        XRetrofit.create(MyApiService.class).chargeAddComment(chargeId, content)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        mView.hideLoading();
                        // Success only tells the view to react; the new comment itself is not
                        // passed back. A failure shows a fixed toast and does not call the view.
                        if(response.status == 200)
                        {
                            mView.addCommentSuccess();
                        }
                        else
                        {
                            MyApplication.getInstance().ShowToast("评论失败");
                        }
                    }
                });
    }

    @Override
    public void deleteComment(String commentId, final int position)
    {
        XRetrofit.create(MyApiService.class).deleteChargeComment(commentId)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        mView.hideLoading();
                        if(response.status == 200)
                        {
                            mView.deleteCommentSuccess(position);
                        }
                        else
                        {
                            MyApplication.getInstance().ShowToast("删除评论失败");
                        }
                    }
                });
    }

    @Override
    public void chargeLike(String chargeId)
    {
        XRetrofit.create(MyApiService.class).chargeLike(chargeId)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        mView.hideLoading();
                        // A like that succeeds calls chargeLikedSuccess with no data; a failure
                        // shows a fixed toast instead.
                        if(response.status == 200)
                        {
                            mView.chargeLikedSuccess();
                        }
                        else
                        {
                            MyApplication.getInstance().ShowToast("点赞失败");
                        }
                    }
                });
    }

    @Override
    public void saveChargeExp(SaveChargeBean bean)
    {
        mView.showLoading("正在提交");
        // The bean is serialised into a request body by XRetrofit.getRequestBody rather than sent
        // as separate parameters.
        XRetrofit.create(MyApiService.class).saveChargeExp(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        mView.hideLoading();
                        if(response.status == 200)
                        {
                            mView.saveChargeSuccess();
                        }
                        else
                        {
                            // Unlike the comment and like calls, a failed save shows the server's
                            // own msg text instead of a fixed message.
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void getChargeDraft(String chargeId, int type)
    {
        // Loading is shown with an empty message. A non-200 status hides it without calling
        // chargeDraftSuccess.
        mView.showLoading("");
        XRetrofit.create(MyApiService.class).getChargeDraft(chargeId, type)
                .compose(RxSchedulers.<BaseResponse<ChargeDraftBean>>observable())
                .compose(mView.<BaseResponse<ChargeDraftBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChargeDraftBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<ChargeDraftBean> response)
                    {
                        mView.hideLoading();
                        if(response.status == 200)
                        {
                            mView.chargeDraftSuccess(response.data);
                        }
                    }
                });
    }

    /**
     * 文文件上传
     */
    private int uploadPicIndex = 0;

    /**
     * Uploads the pictures one at a time by calling itself again after each one, using
     * uploadPicIndex as the shared cursor. Callers should start it with the index at 0 and not
     * start a second upload until this one reports success or failure, because both runs would
     * advance the same field.
     */
    @Override
    public void uploadPic1(final List<String> picList, final List<Code> mCodeList)
    {
        // A null or empty list reports success at once, without showing loading or touching the
        // index.
        if(picList == null || picList.size() == 0)
        {
            mView.uploadPicSuccess();
            return;
        }
        // Loading is shown again on every recursive step, including steps that only skip an entry.
        mView.showLoading("正在上传图片");
        if(uploadPicIndex < picList.size())
        {
            final String picPath = picList.get(uploadPicIndex);
            String photoName = ToolsUtil.getPhotoName(picPath);
            // A path containing "http" counts as already uploaded: the index advances and nothing
            // is added to mCodeList. For example, with [remote URL, local file], only the local
            // file is uploaded, mCodeList gains one Code, and the next call finds index 2 == size
            // and finishes.
            if(picPath.contains("http"))
            {
                uploadPicIndex++;
                uploadPic1(picList, mCodeList);
            }
            else
            {
                // The upload is asynchronous. The next picture is requested only from inside
                // onSuccess, so files are uploaded strictly in list order.
                ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photoName, picPath,
                        400, new UpLoadPicCallback()
                        {
                            @Override
                            public void onSuccess(String result)
                            {
                                YLWLog.e("uploadPic_success:" + result);
                                Code requestEntity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                                // The index must advance before the recursive call, or the same
                                // picture would be uploaded again. Codes are appended in the same
                                // order as their local paths.
                                uploadPicIndex++;
                                mCodeList.add(requestEntity);
                                uploadPic1(picList, mCodeList);
                            }
                            @Override
                            public void onFailure(String message)
                            {
                                YLWLog.e(message);
                                // Failure handling runs on the UI thread. It resets the index so a
                                // retry starts from the first picture, while Codes already
                                // appended stay in mCodeList.
                                mView.getActivity().runOnUiThread(
                                        new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                uploadPicIndex = 0;
                                                mView.hideLoading();
                                                mView.uploadPicFail("上传图片失败");
                                            }
                                        }
                                );
                            }
                        });
            }
        }
        else
        {
            // Reaching the end of the list means every entry was uploaded or skipped. The index is
            // reset to 0 before uploadPicSuccess so the next batch starts cleanly.
            mView.hideLoading();
            mView.getActivity().runOnUiThread(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            uploadPicIndex = 0;
                            mView.uploadPicSuccess();
                        }
                    }
            );
        }
    }


    /**
     * 文文件上传
     */
    private int upFileIndex = 0;

    /**
     * Applies the same sequential pattern to attachments. It reads each path from
     * CallSelectData.getFilepath(), keeps its cursor in upFileIndex, passes 0 instead of 400 to
     * upLoadFileForBack, and reports through uploadFileSuccess or uploadFileFail.
     */
    @Override
    public void uploadFile(final List<CallSelectData> callSelectDatas, final List<Code> mCodeList)
    {
        // An empty or null selection completes immediately with uploadFileSuccess and shows no
        // loading indicator.
        if(callSelectDatas == null || callSelectDatas.size() == 0)
        {
            mView.uploadFileSuccess();
            return;
        }
        mView.showLoading("正在上传附件");
        if(upFileIndex < callSelectDatas.size())
        {
            final String picPath = callSelectDatas.get(upFileIndex).getFilepath();
            // Remote paths are skipped without adding a Code, the same as for pictures.
            if(picPath.contains("http"))
            {
                upFileIndex++;
                uploadFile(callSelectDatas, mCodeList);
            }
            else
            {
                String photoName = ToolsUtil.getPhotoName(picPath);
                ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photoName, picPath,
                        0, new UpLoadPicCallback()
                        {
                            @Override
                            public void onSuccess(String result)
                            {
                                YLWLog.e("uploadPic_success:" + result);
                                Code requestEntity = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                                // Incrementing before recursing moves the sequence to the next
                                // attachment; each successful upload adds exactly one parsed Code.
                                upFileIndex++;
                                mCodeList.add(requestEntity);
                                uploadFile(callSelectDatas, mCodeList);
                            }
                            @Override
                            public void onFailure(String message)
                            {
                                YLWLog.e(message);
                                // On failure the cursor goes back to 0 on the UI thread, so a
                                // later call restarts from the first attachment.
                                mView.getActivity().runOnUiThread(
                                        new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                upFileIndex = 0;
                                                mView.hideLoading();
                                                mView.uploadFileFail("上传图片失败");
                                            }
                                        }
                                );
                            }
                        });
            }
        }
        else
        {
            // Once the cursor passes the last attachment, loading is hidden, the cursor is reset
            // and success is reported.
            mView.hideLoading();
            mView.getActivity().runOnUiThread(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            upFileIndex = 0;
                            mView.uploadFileSuccess();
                        }
                    }
            );
        }
    }

    /**
     * Maps a numeric content type to its display label. Only 1, 2, 5, 6 and 7 have labels; any
     * other value, such as 3 or 4, falls through the switch and returns the initial empty string.
     */
    @Override
    public String getContentTypeText(int type)
    {
        String typeStr = "";
        switch (type)
        {
            case 1:
                typeStr = "公众号文章";
                break;
            case 2:
                typeStr = "外部链接";
                break;
            case 5:
                typeStr = "规则制度";
                break;
            case 6:
                typeStr = "通知公告";
                break;
            case 7:
                typeStr = "校园自媒体";
                break;
        }
        return typeStr;
    }
}
