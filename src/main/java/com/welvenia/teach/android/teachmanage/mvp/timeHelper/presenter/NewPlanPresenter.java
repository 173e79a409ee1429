/*
 * Handles the new-plan screen: submitting a plan, uploading its attachments one at a time and
 * supplying fixed reminder choices. uploadFile walks the selected files by recursion. It uses the
 * uploadFilePosition field as a cursor shared between calls and upload callbacks, and reports the
 * collected codes to the view once the list is exhausted. Because the cursor is an instance field,
 * one upload run must finish or fail before another starts. The cursor is set back to zero on
 * success, on failure and on an empty list.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.INewPlanContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.NewPlanRequestBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class NewPlanPresenter extends BasePresenter<INewPlanContract.View> implements INewPlanContract.Presenter{


    /**
     * Index of the next file for uploadFile to handle. It is advanced after each file and reset to
     * 0 whenever a run ends.
     */
    private int uploadFilePosition=0;

    @Override
    public void getNewPlanResult(NewPlanRequestBean bean) {
        mView.showLoading(null);
        // The request bean is serialized into a request body, and the whole response goes to the
        // view untouched, whatever its status.
        XRetrofit.create(TeachApiService.class).getNewPlanResult(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.getNewPlanResultCallBack(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void uploadFile(List<CallSelectData> fileInfos, List<FileBean> fileBeanList, List<Code> mFileCodeList) {
        // A null or empty selection ends the run at once with the codes gathered so far.
        if (ToolsUtil.isListNull(fileInfos)) {
            uploadFilePosition=0;
            mView.uploadFileSuccCallback(mFileCodeList);
        } else {
            // Example: with three files, positions 0, 1 and 2 are processed, and the call made at
            // position 3 falls to the else branch that reports success.
            if(uploadFilePosition <= fileInfos.size()-1){
                CallSelectData fileInfo = fileInfos.get(uploadFilePosition);
                String fileName = ToolsUtil.getPhotoName(fileInfo.getFilepath());
                String url = fileInfo.getFilepath();
                //文件可能是之前上传过的，就不用上传了
                if(url.contains("http")){
                    Code code=new Code();
                    code.setUrl(url);
                    if(fileBeanList!=null && fileBeanList.size()>0){
                        // When several FileBeans share the URL, the last match sets the name and
                        // source. With no match, the code carries only the URL.
                        for(FileBean fileBean:fileBeanList){
                            if(fileBean.getUrl().equals(url)){
                                code.setFn(fileBean.getFname());
                                code.setSource(fileBean.getSname());
                            }
                        }
                    }
                    mFileCodeList.add(code);
                    uploadFilePosition++;
                    uploadFile(fileInfos,fileBeanList,mFileCodeList);
                }else{
                    // Local files are uploaded asynchronously, and the next file is started only
                    // from onSuccess, so uploads run strictly in order.
                    ToolsUtil.upLoadFileForBack(MyApp.getInstance().getContext(), fileName, url, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            YLWLog.d(data);
                            // The JSON returned by the upload is parsed into a Code and appended
                            // in the same order as fileInfos.
                            Code fileCode = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            mFileCodeList.add(fileCode);
                            uploadFilePosition++;
                            uploadFile(fileInfos,fileBeanList,mFileCodeList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed upload aborts the whole run, but codes already added remain
                            // in the caller's mFileCodeList.
                            uploadFilePosition=0;
                            YLWLog.d(msg);
                            mView.uploadFileFail();
                        }
                    });
                }

            }else{
                uploadFilePosition=0;
                mView.uploadFileSuccCallback(mFileCodeList);
            }
        }
    }

    @Override
    public void getRemindtype1() {
        // Reminder options for a start time, with ids 0 to 5 in list order; the last one means no
        // reminder.
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("0","提前5分钟"));
        gradeTargetList.add(new GradeTarget("1","提前15分钟"));
        gradeTargetList.add(new GradeTarget("2","提前30分钟"));
        gradeTargetList.add(new GradeTarget("3","提前1小时"));
        gradeTargetList.add(new GradeTarget("4","提前1天"));
        gradeTargetList.add(new GradeTarget("5","不提醒"));
        mView.getRemindtype1(gradeTargetList);
    }

    @Override
    public void getRemindtype2() {
        // Deadline reminder options. Their ids are neither in list order nor contiguous (4, 2, 5,
        // 6), so a selection maps by id, not by position.
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("4","不提醒"));
        gradeTargetList.add(new GradeTarget("2","截止前1小时"));
        gradeTargetList.add(new GradeTarget("5","截止前2小时"));
        gradeTargetList.add(new GradeTarget("6","截止前4小时"));
        mView.getRemindtype2(gradeTargetList);
    }


}
