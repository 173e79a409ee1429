/*
 * Loads a punch-card's details, and submits a punch-card entry after uploading its attached files
 * one at a time. clockDetail fetches the record and moves entries of type 4, 5 and 6 into a
 * separate list before handing the record to the view. clockContentSubmit is re-entered from each
 * network callback: it takes the file at uploadFileIndex, sends it whole when its size is under 20
 * or in chunks otherwise, and calls itself again until every file is done.
 * submitFinishedClockContent then posts the entry. The three fields carry progress between those
 * calls, and resetUploadState clears them on every failure and before the final post.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IPunchCardDetailsContract;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardDetailsBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardSubmitBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PunchCardDetailsPresenter extends BasePresenter<IPunchCardDetailsContract.View> implements IPunchCardDetailsContract.Presenter {

    /**
     * Chunk-upload session for the current large file, as returned by uploadFilePn: h is the host
     * the chunks go to, fn the name the server assigned, and ps and pn go to the chunk splitter,
     * with pn the number of chunks. Null means no session yet, so the next clockContentSubmit call
     * requests one.
     */
    BaseResponse serverResultBaseResponse;
    int uploadFileIndex = 0; //上传文件的位置
    /**
     * Compared against serverResultBaseResponse.pn to tell when the current large file is
     * finished, and set back to 0 when it is.
     */
    int pnPosition = 0; //到大文件分片上传的当前的份数

    @Override
    public void clockDetail(String id) {

        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .clockDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PunchCardDetailsBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<PunchCardDetailsBean> serverResult) {
                        // On a non-200 status this method gives the view neither data nor an
                        // error.
                        if(serverResult.status == 200){
                            // The iterator's remove deletes type 4, 5 and 6 entries from the
                            // server's files list in place, so files keeps only the other entries.
                            // For types [1, 4, 2, 5], files ends as [1, 2] and externalLinks as
                            // [4, 5].
                            if(serverResult.data !=null && serverResult.data.files !=null && serverResult.data.files.size() != 0){
                                List<PunchCardFileBean> files = new ArrayList<>();
                                Iterator<PunchCardFileBean> iter = serverResult.data.files.iterator();
                                while(iter.hasNext()){
                                    PunchCardFileBean bean = iter.next();
                                    if(bean.type == 4 || bean.type == 5 || bean.type == 6){
                                        files.add(bean);
                                        iter.remove();
                                    }
                                }
                                // externalLinks is assigned only when at least one such entry
                                // exists; otherwise it keeps whatever value it had after parsing.
                                if(!files.isEmpty()){
                                    serverResult.data.externalLinks = files;
                                }
                            }
                            mView.setData(serverResult.data);
                        }
                    }
                });

    }

    /**
     * Each call does one step for selectList[uploadFileIndex]: it uploads one small file, sends
     * one chunk, or requests a session for a large file. The callbacks chain the remaining steps,
     * and once the last file is done the entry is posted with rid, num and content. A call starts
     * from the current uploadFileIndex, which is 0 after any earlier failure or finished submit.
     */
    @Override
    public void clockContentSubmit(String cid ,String num, String clockDesc, List<PunchCardFileBean> selectList) {


        PunchCardSubmitBean datas = new PunchCardSubmitBean();
        datas.rid = cid;
        // num must be a decimal integer; otherwise parseInt throws NumberFormatException before
        // any request is made.
        datas.num = Integer.parseInt(num);
        datas.content = clockDesc;
        // A null or empty list skips uploading and posts the entry with files set to null.
        if(ToolsUtil.isListNull(selectList)){
            submitFinishedClockContent(datas, null);
            return;
        }else{
            PunchCardFileBean fileBean = selectList.get(uploadFileIndex);
            YLWLog.e("clockContentSubmit"," >>>> fileBean.path = "+fileBean.path);
            double fileSize = FileUtil.getFileOrFilesSize(fileBean.path, 3);
            // A size of 20 or more, as reported by FileUtil with unit argument 3, takes the
            // chunked path.
            if(fileSize == 20 || fileSize > 20){
                //不小于20M,走大文件分片上传
                if(serverResultBaseResponse == null){
                    //大小超过20m，要走大文件上传逻辑
                    XRetrofit.create(MyApiService.class)
                            .uploadFilePn(fileBean.sname, String.valueOf(fileBean.fz))
                            .compose(RxSchedulers.observable())
                            .compose(mView.bindToLife())
                            .subscribe(new ResultObserver<BaseResponse>() {
                                @Override
                                protected void onResult(BaseResponse baseResponse) {
                                    //首先拿到大文件信息
                                    if(baseResponse.status != 200){
                                        // A failed session request clears all progress, so a retry
                                        // starts again at the first file.
                                        resetUploadState();
                                        mView.setUploadError();
                                        return;
                                    }
                                    // Once the session is stored, re-entering takes the else
                                    // branch below, which sends chunk pnPosition.
                                    serverResultBaseResponse = baseResponse;
                                    clockContentSubmit(cid, num, clockDesc, selectList);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    resetUploadState();
                                    mView.setUploadError();
                                }
                            });
                }else{
                    File file = new File(fileBean.path);
                    Map<String, Object> otherMap = new HashMap<>();
                    // The chunk request carries the server's file name and ps alongside the
                    // multipart part.
                    otherMap.put("fileName", serverResultBaseResponse.fn);
                    otherMap.put("filesize", serverResultBaseResponse.ps);

                    // Chunks go to the session's host h, not the default base URL.
                    // getMultipartByStartToEnd builds the part for chunk pnPosition out of pn,
                    // using ps.
                    XRetrofit.createBaseUrl(MyApiService.class, serverResultBaseResponse.h)
                            .uploadFile(XRetrofit.getMultipartByStartToEnd(file,
                                    serverResultBaseResponse.ps,
                                    serverResultBaseResponse.pn, pnPosition, serverResultBaseResponse.fn),
                                    otherMap)
                            .compose(RxSchedulers.observable())
                            .compose(mView.bindToLife())
                            .subscribe(new ResultObserver<BaseResponse>() {
                                @Override
                                protected void onResult(BaseResponse bigFileBaseResponse) {
                                    YLWLog.d("ccy", "分片上传返回:" + GsonUtil.getInstance().format(bigFileBaseResponse));
                                    // The chunk is counted before the check below. With pn = 3,
                                    // chunks 0, 1 and 2 are sent, and the third reply brings
                                    // pnPosition to 3, which ends the file.
                                    pnPosition++;
                                    YLWLog.d("ccy", "onResult->pnPosition:" + pnPosition + "==ps:" + bigFileBaseResponse.ps+ "==pn:"+serverResultBaseResponse.pn);
                                    // The bean keeps the server's file name, which is later posted
                                    // in data.files.
                                    fileBean.fn = serverResultBaseResponse.fn;

                                    if(pnPosition == serverResultBaseResponse.pn){
                                        uploadFileIndex++;
                                        mView.onUploadSuccFile(uploadFileIndex, selectList.size());
                                        // Clearing the session and the counter lets the next large
                                        // file request its own session.
                                        serverResultBaseResponse = null;
                                        pnPosition = 0;
                                        YLWLog.d("ccy", "1个大文件分片上传完成："+fileBean.path);

                                        // While files remain, re-enter for the next one; after the
                                        // last file, post the entry.
                                        if(uploadFileIndex <= selectList.size()-1){
                                            clockContentSubmit(cid ,num, clockDesc, selectList);
                                        }else{
                                            //上传完成
                                            submitFinishedClockContent(datas, selectList);
                                        }
                                    }else{
                                        // More chunks remain for this file, so re-enter to send
                                        // chunk pnPosition.
                                        clockContentSubmit(cid ,num, clockDesc, selectList);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Any failed chunk resets all progress, so a retry re-uploads
                                    // from the first file.
                                    resetUploadState();
                                    mView.setUploadError();
                                }
                            });
                }
            }else{
                //小于20M
                Map<String, Object> otherMap = new HashMap<>();
                // A small file goes in a single request tagged type 2, with the local sname as fn.
                otherMap.put("type", 2);
                otherMap.put("fn", fileBean.sname);
                File file = new File(fileBean.path);
                XRetrofit.create(MyApiService.class)
                        .uploadFile1(XRetrofit.getMultipartBody(file), otherMap)
                        .compose(RxSchedulers.observable())
                        .compose(mView.bindToLife())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse baseResponse) {
                                // A non-200 status stops the chain and reports an upload error
                                // to the view.
                                if(baseResponse.status == 200){
                                    // onUploadSuccFile gets the number of files done so far and
                                    // the total, e.g. 1 and 3 after the first of three.
                                    uploadFileIndex++;
                                    mView.onUploadSuccFile(uploadFileIndex, selectList.size());
                                    // The fn the server returned is kept on the bean and goes out
                                    // in data.files.
                                    fileBean.fn = baseResponse.fn;
                                    YLWLog.d("ccy", "上传文件filePath："+fileBean.path+"==下一个文件位置uploadFileIndex："+uploadFileIndex);

                                    if(uploadFileIndex <= selectList.size()-1){
                                        clockContentSubmit(cid ,num, clockDesc, selectList);
                                    }else{
                                        //上传完成
                                        submitFinishedClockContent(datas, selectList);
                                    }
                                }else{
                                    resetUploadState();
                                    mView.setUploadError();
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                resetUploadState();
                                mView.setUploadError();
                            }
                        });
            }
        }
    }


    /**
     * Returns the upload to the first file with no chunk session. Used on failures and before the
     * final post.
     */
    private void resetUploadState(){
        uploadFileIndex = 0;
        pnPosition = 0;
        serverResultBaseResponse = null;
    }

    /**
     * Posts the entry as a request body whose files are selectList, with the beans now carrying
     * the server fn values; a null list posts no files. Resetting first leaves the counters clear
     * even if this post fails.
     */
    private void submitFinishedClockContent(PunchCardSubmitBean data, List<PunchCardFileBean> selectList){
        resetUploadState();
        data.files = selectList;
        XRetrofit.create(MyApiService.class)
                .clockContentSubmit(XRetrofit.getRequestBody(data))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Success tells the view the whole submit is finished; a non-200 status or
                        // a transport error reports an upload error instead.
                        if(baseResponse.status == 200){
                            YLWLog.d("ccy", "保存打卡请求已完成");
                            mView.uploadFileFinished();
                        }else{
                            //保存失败
                            mView.setUploadError();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setUploadError();
                    }
                });
    }
}
