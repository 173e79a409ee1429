/*
 * Keeps one shared instance that loads a class's students, drops those already chosen, and shows a
 * ChooseGroupMembersDialog for picking members or a leader, reporting each pick to a listener.
 * Callers go through getInstance(activity), then the fluent setters, then initData(cid), which
 * opens the dialog when the response arrives. Picked students are removed from
 * mCurrentGroupMenbersList, the dialog is refreshed with what remains, and the remainder is
 * reported through onUndistributed. Configuration set on the instance stays in place across later
 * uses, because getInstance resets nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.dialog.ChooseGroupMembersDialog;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ManuallyMebersManager {

    /**
     * This single instance is shared process-wide, so its list, listener, title and flags carry
     * over from one caller to the next.
     */
    private static volatile ManuallyMebersManager mInstance;
    /**
     * The activity is static and is replaced on every getInstance call; it hosts the dialog, shows
     * the loading indicator and supplies the lifecycle binding.
     */
    static BaseActivity mBaseActivity;
    ChooseGroupMembersDialog.Builder mDialog;
    List<ClassStudentBean> mCurrentGroupMenbersList;
    List<ClassStudentBean> mCheckedMenbersList;
    OnManuallyMebersListener mListener;
    boolean isShowTips;
    boolean isAddGroupLeader;
    String title;

    public ManuallyMebersManager setOnManuallyMebersListener(OnManuallyMebersListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The activity is updated even when the instance already exists, so the most recent caller's
     * activity is always the one used.
     */
    public static ManuallyMebersManager getInstance(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
        if (mInstance == null) {
            synchronized (ManuallyMebersManager.class) {
                mInstance = new ManuallyMebersManager();
            }
        }
        return mInstance;
    }

    public ManuallyMebersManager setCheckedClassStudent(List<ClassStudentBean> checkedMembers){
        mCheckedMenbersList = checkedMembers;
        return this;
    }

    public ManuallyMebersManager setAddGroupLeader(boolean isAddGroupLeader) {
        this.isAddGroupLeader = isAddGroupLeader;
        return this;
    }

    public ManuallyMebersManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public ManuallyMebersManager showTips(boolean isShowTips) {
        this.isShowTips = isShowTips;
        return this;
    }

    /**
     * Returns the live list, which shrinks as students are picked in the dialog.
     */
    public List<ClassStudentBean> getGroupMenbersList() {
        return mCurrentGroupMenbersList;
    }

    public ManuallyMebersManager setGroupMenbersList(List<ClassStudentBean> currentGroupMenbersList) {
        mCurrentGroupMenbersList = currentGroupMenbersList;
        return this;
    }

    /**
     * Does nothing until a group list has been set, either by setGroupMenbersList or by
     * showDialog.
     */
    public ManuallyMebersManager addClassStudent(ClassStudentBean classStudentBean){
        if (mCurrentGroupMenbersList!=null){
            mCurrentGroupMenbersList.add(classStudentBean);
        }
        return this;
    }

    public ManuallyMebersManager addClassStudents(List<ClassStudentBean> classStudentBeans){
        if (mCurrentGroupMenbersList!=null){
            mCurrentGroupMenbersList.addAll(classStudentBeans);
        }
        return this;
    }

    /**
     * Returns at once; the dialog is shown asynchronously from onResult once the student list
     * arrives.
     */
    public ManuallyMebersManager initData(String cid) {

        mBaseActivity.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getStudentList(cid)
                .compose(RxSchedulers.observable())
                .compose(mBaseActivity.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassStudentBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<ClassStudentBean>> listBaseResponse) {
                        if (listBaseResponse!=null && listBaseResponse.status==200){
                            // 过滤已选择学生
                            if (listBaseResponse.data!=null &&listBaseResponse.data.size()!=0 && mCheckedMenbersList!=null && mCheckedMenbersList.size()!=0){
                                for (int i = 0; i < mCheckedMenbersList.size(); i++) {
                                    for (int j = 0; j < listBaseResponse.data.size(); j++) {
                                        if (mCheckedMenbersList.get(i).getSid().equals(listBaseResponse.data.get(j).getSid())){
                                            listBaseResponse.data.remove(j);
                                            break;
                                        }
                                    }
                                }
                            }

                            // The filtered response list, which may be null or empty, becomes the
                            // dialog's member list.
                            showDialog(listBaseResponse.data);
                        }else {
                            // For a non-200 status the server's msg is shown as a toast and no
                            // dialog opens.
                            MyApp.getInstance().ShowToast(listBaseResponse.msg);
                        }
                    }
                });
        return this;
    }

    public ManuallyMebersManager showDialog(List<ClassStudentBean> data) {

        // The manager and the dialog share this list object, so the removals in the callbacks
        // below are what the dialog is refreshed with.
        this.mCurrentGroupMenbersList = data;
        mDialog = new ChooseGroupMembersDialog.Builder(mBaseActivity);
        mDialog.setChooseGroupLeader(isAddGroupLeader).setGroupMembers(mCurrentGroupMenbersList).setTitle(title).setOnChooseGroupMemberListener(new ChooseGroupMembersDialog.OnChooseGroupMemberListener() {
            @Override
            public void onSingleSelected(ClassStudentBean leader) {
                // The leader is removed by object equality as ClassStudentBean defines it, before
                // the listener sees the remaining list.
                mCurrentGroupMenbersList.remove(leader);
                if (mListener!=null){
                    mListener.onSingleSelected(leader);
                    // The listener receives the selection first and then the updated list of
                    // students not yet assigned.
                    mListener.onUndistributed(mCurrentGroupMenbersList);
                }

                // The dialog is refreshed whether or not a listener is set, so picked students
                // vanish from the choices.
                mDialog.setGroupMembers(mCurrentGroupMenbersList);
            }

            @Override
            public void onMultiSelected(List<ClassStudentBean> selctedList) {
                for (ClassStudentBean item:selctedList){
                    // Each selected student is removed in turn, leaving only unassigned students
                    // for the next pick.
                    mCurrentGroupMenbersList.remove(item);
                }
                if (mListener!=null){
                    mListener.onMultiSelected(selctedList);
                    mListener.onUndistributed(mCurrentGroupMenbersList);
                }
                mDialog.setGroupMembers(mCurrentGroupMenbersList);
            }
        }).show();

        return this;
    }

    /**
     * Callbacks for a single pick (a leader), a multi-pick, and the students still unassigned
     * after either kind of pick.
     */
    public interface OnManuallyMebersListener {
        void onSingleSelected(ClassStudentBean classStudentBean);

        void onMultiSelected(List<ClassStudentBean> selctedList);

        void onUndistributed(List<ClassStudentBean> currentGroupMenbersList);
    }
}
