/*
 * Backs the random group allocation screen: it loads the class member count and the student list,
 * builds a RandomAllocationBean from the chosen group slots and submits it. The list fetched by
 * getStudentList is cached in mStudents and shared by submitData, getStudents and
 * getShowStudentList. With group leaders, each selected slot supplies its own student; without
 * them, mStudents is shuffled and its first entries fill the slots.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IRandomAllocationContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassMemberContBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomGroupLeaderBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomAllocationPresenter extends BasePresenter<IRandomAllocationContract.View> implements IRandomAllocationContract.Presenter {

    /**
     * Cached class roster. getStudentList replaces it wholesale, and submitData shuffles it in
     * place.
     */
    private List<ClassStudentBean> mStudents = new ArrayList<>();

    @Override
    public void getClassMemberCount(String classid) {
        XRetrofit.create(TeachApiService.class).getClassMemberCount(classid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassMemberContBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ClassMemberContBean> responseBody) {
                        // The count is updated only on status 200 and only when data is non-null;
                        // other statuses toast the server message. No loader is shown for this
                        // request.
                        if(responseBody.status==200){
                            ClassMemberContBean bean=responseBody.data;
                            if (bean!=null) mView.updateCount(bean.getCount());
                        }else{
                            MyApp.getInstance().ShowToast(responseBody.msg);
                        }
                    }
                });

    }

    @Override
    public void submitData(String classId,List<ClassStudentBean> mSelectStudent, boolean haveGroupLeader) {
        // Without a roster nothing is submitted. This call ends after starting the fetch, so a
        // later submitData call is needed to send anything.
        if(mStudents==null||mStudents.size()==0){
            getStudentList(classId);
            return;
        }
        RandomAllocationBean bean=new RandomAllocationBean();
        bean.setClassid(classId);
        // The group count is the number of slots in mSelectStudent, and type is 1 with leaders and
        // 0 without.
        bean.setGnum(mSelectStudent.size());
        bean.setType(haveGroupLeader?1:0);
        List<RandomGroupLeaderBean> groups=new ArrayList<>();
        if(haveGroupLeader){
            boolean success=true;
            // Every slot must be checked, which updateSelectGroupLeader sets; the first unchecked
            // slot aborts with a toast and nothing is sent. Group numbers are 1-based in slot
            // order.
            for(int i=0,len=mSelectStudent.size();i<len;i++){
                ClassStudentBean student=mSelectStudent.get(i);
                if(!student.isChecked()){
                    success=false;
                    break;
                }
                RandomGroupLeaderBean randomGroupLeaderBean=new RandomGroupLeaderBean();
                randomGroupLeaderBean.setNum(i+1);
                randomGroupLeaderBean.setUid(student.getSid());
                groups.add(randomGroupLeaderBean);
            }
            if(!success){
                mView.showHaveGroupLeaderNoSelectToast();
                return;
            }else{
                bean.setGroups(groups);
            }
        }else{
            // Shuffles the shared roster in place and takes its first N entries as the uids of
            // groups 1 to N, where N is the slot count. For example, 3 slots and a 40-student
            // roster give groups 1, 2 and 3 the first three shuffled students. The roster must
            // hold at least N students.
            Collections.shuffle(mStudents);
            for(int i=0,len=mSelectStudent.size();i<len;i++){
                ClassStudentBean student=mStudents.get(i);
                RandomGroupLeaderBean randomGroupLeaderBean=new RandomGroupLeaderBean();
                randomGroupLeaderBean.setNum(i+1);
                randomGroupLeaderBean.setUid(student.getSid());
                groups.add(randomGroupLeaderBean);
            }
            bean.setGroups(groups);
        }
        submitRandomAllocation(bean);
    }

    /**
     * Serialises the bean into a request body and posts it. On status 200 the server message and
     * result go to submitSuccess; other statuses show the message as a toast.
     */
    @Override
    public void submitRandomAllocation(RandomAllocationBean bean) {
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).randomAllocation(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<RandomAllocationResultBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RandomAllocationResultBean> responseBody) {
                        mView.hideLoading();
                        if (responseBody != null && responseBody.status == 200) {
                            RandomAllocationResultBean data=responseBody.data;
                            mView.submitSuccess(responseBody.msg,data);
                        } else {
                            MyApp.getInstance().ShowToast(responseBody.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getStudentList(String classid) {
        this.mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getStudentList(classid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ClassStudentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassStudentBean>> responseBody) {
                        mView.hideLoading();
                        if (responseBody != null && responseBody.status == 200) {
                            List<ClassStudentBean> data = responseBody.data;
                            // Caches the roster for submitData and getShowStudentList before the
                            // view sees it.
                            mStudents=data;
                            mView.updateStudentData(data);
                        } else {
                            MyApp.getInstance().ShowToast(responseBody.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public List<ClassStudentBean> getStudents() {
        return mStudents;
    }

    /**
     * Builds fresh, unchecked copies (sid, img, sname) of every roster student whose sid matches
     * no selected slot, so the picker lists only unassigned students and changes to it never touch
     * mStudents. Returns an empty list when no roster is loaded.
     */
    @Override
    public List<ClassStudentBean> getShowStudentList(List<ClassStudentBean> mSelectStudent) {
        List<ClassStudentBean> mShowStudentBeans=new ArrayList<>();
        if(mStudents!=null&&mStudents.size()>0){
            for(int i=0;i<mStudents.size();i++){
                ClassStudentBean studentBean=mStudents.get(i);
                boolean alreadySelected=false;
                for(int j=0;j<mSelectStudent.size();j++){
                    ClassStudentBean selectStu=mSelectStudent.get(j);
                    if(studentBean.getSid().equals(selectStu.getSid())){
                        alreadySelected=true;
                        break;
                    }
                }
                if(!alreadySelected){
                    ClassStudentBean bean=new ClassStudentBean();
                    bean.setChecked(false);
                    bean.setSid(studentBean.getSid());
                    bean.setImg(studentBean.getImg());
                    bean.setSname(studentBean.getSname());
                    mShowStudentBeans.add(bean);
                }
            }
        }
        return mShowStudentBeans;
    }

    /**
     * Copies the picked student's name, picture and sid into the slot and marks it checked, which
     * submitData's leader check requires.
     */
    @Override
    public void updateSelectGroupLeader(ClassStudentBean selectLeaderItem, ClassStudentBean bean) {
        selectLeaderItem.setSname(bean.getSname());
        selectLeaderItem.setImg(bean.getImg());
        selectLeaderItem.setSid(bean.getSid());
        selectLeaderItem.setChecked(true);
    }
}
