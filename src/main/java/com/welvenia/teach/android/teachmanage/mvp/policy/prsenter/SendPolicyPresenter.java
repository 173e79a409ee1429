/*
 * Backs the form for publishing a policy. The get...List methods build fixed option lists in
 * memory and hand them straight to the view, with no network call. submitPic and submitFile upload
 * local pictures and documents one at a time: each upload's success callback calls the method
 * again, and a cursor held in a field marks the next item. When the list is done, the collected
 * server file names go to the view. submitInfo posts the finished SubPolicy, and getUserInfo
 * fetches the user's post list. The two cursors are shared fields, so a second batch started
 * before the first ends would read and move the same cursor.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISendPolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SubPolicy;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SendPolicyPresenter extends BasePresenter<ISendPolicyContract.View> implements ISendPolicyContract.Presenter {

    @Override
    public void getAssortList() {
        // Each option is a GradeTarget holding a string id and a label, with ids "1" to "8" in
        // display order. A new list is built and passed to the view on every call.
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("1", "就业管理线"));
        gradeTargetList.add(new GradeTarget("2", "后勤保障线"));
        gradeTargetList.add(new GradeTarget("3", "招生管理线"));
        gradeTargetList.add(new GradeTarget("4", "学生管理线"));
        gradeTargetList.add(new GradeTarget("5", "财务管理线"));
        gradeTargetList.add(new GradeTarget("6", "党委"));
        gradeTargetList.add(new GradeTarget("7", "团委"));
        gradeTargetList.add(new GradeTarget("8", "工青妇"));
        mView.getAssortList(gradeTargetList);
    }

    @Override
    public void getPolicyTypeList() {
        // Same pattern as getAssortList: five options with ids "1" to "5", built fresh and
        // delivered synchronously.
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("1", "国家政策"));
        gradeTargetList.add(new GradeTarget("2", "地方政策"));
        gradeTargetList.add(new GradeTarget("3", "行业法规"));
        gradeTargetList.add(new GradeTarget("4", "国际政策"));
        gradeTargetList.add(new GradeTarget("5", "其他政策"));
        mView.getPolicyTypeList(gradeTargetList);
    }

    @Override
    public void getPolicyTypeDateList() {
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        // Three options with ids "1" to "3", delivered synchronously like the other option lists.
        gradeTargetList.add(new GradeTarget("1", "现在政策"));
        gradeTargetList.add(new GradeTarget("2", "未来政策"));
        gradeTargetList.add(new GradeTarget("3", "过期政策"));
        mView.getPolicyTypeDateList(gradeTargetList);
    }

    @Override
    public void getPolicyInseparList() {
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("1", "非常紧密"));
        gradeTargetList.add(new GradeTarget("2", "紧密"));
        gradeTargetList.add(new GradeTarget("3", "一般"));
        gradeTargetList.add(new GradeTarget("4", "不紧密"));
        mView.getPolicyInseparList(gradeTargetList);
    }

    @Override
    public void getPolicyUrgentList() {
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("1", "非常紧急"));
        gradeTargetList.add(new GradeTarget("2", "紧急"));
        gradeTargetList.add(new GradeTarget("3", "一般"));
        mView.getPolicyUrgentList(gradeTargetList);
    }

    @Override
    public void getPolicyImportantList() {
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        gradeTargetList.add(new GradeTarget("1", "非常重要"));
        gradeTargetList.add(new GradeTarget("2", "重要"));
        gradeTargetList.add(new GradeTarget("3", "一般"));
        mView.getPolicyImportantList(gradeTargetList);
    }

    @Override
    public void getPolicyArea() {
        List<GradeTarget> gradeTargetList = new ArrayList<>();
        // Only two options here, ids "1" and "2"; the view receives them through getPolicyArea.
        gradeTargetList.add(new GradeTarget("1", "所有接收对象可见"));
        gradeTargetList.add(new GradeTarget("2", "仅发布人及提交本人可见"));
        mView.getPolicyArea(gradeTargetList);
    }

    /*是否有上传图片 --- 上传图片*/
    private int upPicPosition = 0;
    /**
     * Uploads picList in order, using upPicPosition as the index of the next picture. Each
     * successful upload appends the server's fn to fns and calls this method again, so the steps
     * form an asynchronous chain rather than a loop. Example with three paths: positions 0, 1 and
     * 2 upload and the cursor reaches 3. Since 3 > 2, the else branch runs: it hides the spinner,
     * resets the cursor to 0 and passes fns to the view.
     */
    @Override
    public void submitPic(List<String> picList, List<String> fns) {

        // With no pictures the view gets fns back at once, unchanged, and the cursor is reset so a
        // later batch starts from 0.
        if (!ToolsUtil.isListNull(picList)) {
            // Runs on every step of the chain, not just the first; hideLoading runs only when the
            // chain ends or an upload fails.
            mView.showLoading(null);

            // Same test as upPicPosition < picList.size(); the false side means every picture has
            // been uploaded.
            if (upPicPosition <= picList.size() - 1) {
                String path = picList.get(upPicPosition);
                String name = ToolsUtil.getPhotoName(path);
                // The upload is asynchronous, so this call returns before the picture is sent; the
                // rest of the batch continues from the callbacks.
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), name, path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response){
                        YLWLog.e(response);
                        // The response text is parsed as a Code, and its fn is the value kept for
                        // this picture.
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fns.add(code.getFn());
                        // The cursor must move forward before the recursive call; otherwise the
                        // same picture would be uploaded again and again.
                        upPicPosition++;
                        submitPic(picList, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        YLWLog.e(msg);
                        mView.hideLoading();
                        // A failure stops the chain and resets the cursor, so the next attempt
                        // starts from the first picture. Names already added to fns stay in that
                        // list.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });
            } else {
                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fns);
            }
        } else {
            upPicPosition = 0;
            mView.submitPic(fns);
        }

    }
    /*是否有上传文档 --- 上传文档*/
    int upDataDocPosition = 0;
    /**
     * Same chained pattern as submitPic, but for documents. Each CallSelectData is uploaded under
     * its title, and on success a FileFns holding that title and the returned fn is appended to
     * fils. fns is not changed here; it is carried through so the view gets both lists together in
     * submitFile(fns, fils).
     */
    @Override
    public void submitFile(List<String> fns, List<CallSelectData> callSelectDatas, List<FileFns> fils) {

        // No documents means an immediate callback with fils unchanged and the cursor reset to 0.
        if(!ToolsUtil.isListNull(callSelectDatas)) {
            mView.showLoading(null);
            if(upDataDocPosition <= callSelectDatas.size()-1) {
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                String path = callSelectData.getFilepath();
                String name = callSelectData.getTitle();

                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), name, path, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        fils.add(new FileFns(0, name, code.getFn()));
                        // Moving the cursor before recursing steps the chain to the next document.
                        // Once the cursor passes the last index, the else branch resets it and
                        // reports both lists.
                        upDataDocPosition++;
                        submitFile(fns, callSelectDatas, fils);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        upDataDocPosition++;
                        mView.uploadFileFail();
                    }
                });
            } else {
                mView.hideLoading();
                upDataDocPosition = 0;
                mView.submitFile(fns, fils);
            }
        } else {
            upDataDocPosition = 0;
            mView.submitFile(fns, fils);
        }

    }

    @Override
    public void submitInfo(SubPolicy subPolicy) {

        mView.showLoading("");

        XRetrofit.create(TeachApiService.class).submitPolicy(subPolicy).compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The spinner is hidden before the status is checked, so every onResult
                        // branch clears it.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.submitInfoSuccess(baseResponse);

                        } else if (TextUtils.isEmpty(baseResponse.msg)) {
                            // A non-200 reply with an empty msg falls back to the network-error
                            // string resource, read through the current activity, so the toast is
                            // never blank.
                            MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }

                    }
                });
    }

    @Override
    public void getUserInfo(String id) {
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> baseResponse) {
                        mView.hideLoading();
                        // The view gets the first PersonIdentity of a 200 reply. It gets null for
                        // a non-200 reply, a null reply or an error. A 200 reply whose list is
                        // empty or null triggers no getUserInfo call at all.
                        if (baseResponse != null && baseResponse.status == 200) {
                            List<PersonIdentity> userExpeByIdList = baseResponse.data;
                            if (!ToolsUtil.isListNull(userExpeByIdList)) {
                                mView.getUserInfo(userExpeByIdList.get(0));
                            }
                        } else {
                            mView.getUserInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getUserInfo(null);
                    }
                });
    }
}
