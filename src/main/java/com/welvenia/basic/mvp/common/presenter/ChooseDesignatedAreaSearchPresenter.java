/*
 * Runs a keyword search for classes and people, flags the hits that are already selected, and
 * gives the view one combined list. setCheckData must be called before getData for the flags to
 * appear, because getData reads the two lists it stores. The other methods work on selection lists
 * owned by the caller: hasPersion tests membership by rid, and the two remove methods delete the
 * first match.
 */
package com.welvenia.basic.mvp.common.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.IChooseDesignatedAreaSearch;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaSearchBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChooseDesignatedAreaSearchPresenter extends BasePresenter<IChooseDesignatedAreaSearch.View>
        implements IChooseDesignatedAreaSearch.Presenter {

    /**
     * Previously selected people and classes, stored by reference from setCheckData; getData only
     * reads them to set isChecked on matching results.
     */
    List<DesignatedAreaUserBean> checkUserList;
    List<ClassStudentTeacherBean> checkClassStudentTeacherList;

    @Override
    public void getData(String keyword, int hideClass) {
        mView.showLoading(null);
        Map<String, Object> map = new HashMap<>();
        map.put("search", keyword);
        // Only a hideClass of 1 adds the type key, sent as the string "1"; any other value leaves
        // the key out.
        if (hideClass == 1) {
            map.put("type", String.valueOf(hideClass));
        }
        XRetrofit.create(ApiService.class)
                .nmdAppSearch(map)
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody object) {
                        // The body is read as a raw string and parsed with Gson here rather than
                        // by the network layer; when status is not 200 the view receives nothing.
                        String result = XRetrofit.getResponseBodyString(object);
                        DesignatedAreaSearchBean tempData = GsonUtil.getInstance().fromJson(result, DesignatedAreaSearchBean.class);
                        if (tempData.status == 200) {
                            List<MultiItemEntity> list = new ArrayList<>();
                            //处理已经选择的人
                            if (tempData.cls != null && tempData.cls.size() != 0) {
                                // Classes match on rid alone, and every matching result is
                                // flagged; flags are only ever set to true here.
                                if (checkClassStudentTeacherList != null && checkClassStudentTeacherList.size() != 0) {
                                    for (int i = 0; i < checkClassStudentTeacherList.size(); i++) {
                                        ClassStudentTeacherBean checkData = checkClassStudentTeacherList.get(i);
                                        for (int j = 0; j < tempData.cls.size(); j++) {
                                            ClassStudentTeacherBean classStudentTeacherBean = tempData.cls.get(j);
                                            if (TextUtils.equals(classStudentTeacherBean.rid, checkData.rid)) {
                                                classStudentTeacherBean.isChecked = true;
                                            }
                                        }
                                    }
                                }
                                // Classes are added before users, so the view list holds all class
                                // entries first.
                                list.addAll(tempData.cls);
                            }
                            if (tempData.data != null && tempData.data.size() != 0) {
                                if (checkUserList != null && checkUserList.size() != 0) {
                                    for (DesignatedAreaUserBean chechData : checkUserList) {
                                        for (DesignatedAreaUserBean item : tempData.data) {
                                            // Users must match on both rid and post; break stops
                                            // at the first matching result, so each selected user
                                            // flags at most one entry.
                                            if (TextUtils.equals(chechData.rid, item.rid) &&
                                                    TextUtils.equals(chechData.post, item.post)) {
                                                item.isChecked = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                list.addAll(tempData.data);
                            }
                            mView.setData(list);
                        }
                    }
                });

    }

    @Override
    public void setCheckData(List<DesignatedAreaUserBean> checkUserList, List<ClassStudentTeacherBean> checkClassStudentTeacherList) {
        this.checkUserList = checkUserList;
        this.checkClassStudentTeacherList = checkClassStudentTeacherList;
    }

    /**
     * Matches on rid only, unlike removeCheckedPerson, which also compares post. So a list holding
     * rid "a" with post "x" returns true for rid "a" with post "y".
     */
    @Override
    public boolean hasPersion(List<DesignatedAreaUserBean> sourceList, DesignatedAreaUserBean designatedAreaUserBean) {
        boolean hasPersion = false;
        for (DesignatedAreaUserBean item : sourceList) {
            if (TextUtils.equals(item.rid, designatedAreaUserBean.rid)) {
                hasPersion = true;
                break;
            }
        }
        return hasPersion;
    }

    /**
     * Removes only the first item whose rid and post both match. It removes through the iterator
     * so the list can change during the loop without ConcurrentModificationException. A null or
     * empty list is left alone.
     */
    @Override
    public void removeCheckedPerson(DesignatedAreaUserBean designatedAreaUserBean, List<DesignatedAreaUserBean> sourceList) {
        if (sourceList == null || sourceList.size() == 0) {
            return;
        }
        Iterator<DesignatedAreaUserBean> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            DesignatedAreaUserBean item = iterator.next();
            if (TextUtils.equals(designatedAreaUserBean.rid, item.rid) &&
                    TextUtils.equals(designatedAreaUserBean.post, item.post)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Same as removeCheckedPerson but for classes, which match on rid alone.
     */
    @Override
    public void removeCheckedClass(ClassStudentTeacherBean currentData, List<ClassStudentTeacherBean> sourceList) {
        if (sourceList == null || sourceList.size() == 0) {
            return;
        }
        Iterator<ClassStudentTeacherBean> iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            ClassStudentTeacherBean item = iterator.next();
            if (TextUtils.equals(currentData.rid, item.rid)) {
                iterator.remove();
                break;
            }
        }
    }
}
