/*
 * Loads family-committee groups and flattens them for a grouped list. Each group becomes a type-0
 * header that carries its index, followed by type-1 entries for the members of its first item
 * only. The view receives both the flat list and the raw group data, whose indices match the
 * groupPosition values. On a non-200 status the server message is shown as a toast and the view is
 * not updated. For example, group 0 with one item of two members and group 1 with no items give
 * four entries: header 0, member, member, header 1.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IFamilyCommitteeContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeData;
import com.welvenia.homeschool.mvp.contactsbook.bean.CommitteeItemBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyCommitteePresenter extends BasePresenter<IFamilyCommitteeContract.View> implements IFamilyCommitteeContract.Presenter {
    @Override
    public void queryCommitteeList(String sbid) {

        XRetrofit.create(MyApiService.class)
                .queryFamilyCommittee2(sbid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommitteeData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommitteeData>> bean) {

                        if (bean.status == 200) {
                            List<CommitteeData> data = bean.data;
                            List<ContactsBean> list = new ArrayList<>();

                            for (int i=0; i<data.size(); i++) {
                                CommitteeData myData = data.get(i);
                                //先加一个头部
                                ContactsBean groupBean = new ContactsBean();
                                groupBean.setRname(myData.getName());
                                groupBean.setType(0);
                                //指定组的位置
                                groupBean.setGroupPosition(i);

                                list.add(groupBean);

                                //组内孩子
                                List<CommitteeItemBean> childList = myData.getList();

                                if (childList == null || childList.size() == 0) {
                                    // A group with no items still shows its header, with no
                                    // members and with multi left unset.
                                    continue;
                                }

                                // Extra items only set the multi flag; their members are not added
                                // here.
                                if (childList.size() > 1) {
                                    //一个组内有多个选择
                                    groupBean.setMulti(true);
                                }

                                //先取第一个
                                CommitteeItemBean itemBean = childList.get(0);
                                String iname = itemBean.getName();

                                // The header name gains the first item's name in brackets, so
                                // group "Chair" with item "Term" becomes "Chair(Term)"; an empty
                                // item name keeps just "Chair".
                                if (!TextUtils.isEmpty(iname)) {
                                    groupBean.setRname(myData.getName() + "(" + iname + ")");
                                }

                                //第一个里面的 人
                                List<CommitteeChildBean> committeeChildBeans = itemBean.getList();
                                for (int j=0; j<committeeChildBeans.size(); j++) {
                                    CommitteeChildBean childBean = committeeChildBeans.get(j);

                                    ContactsBean itemContactsBean = new ContactsBean();
                                    itemContactsBean.setRname(childBean.getFname());
                                    // The member's name is used for both rname and pname.
                                    itemContactsBean.setPname(childBean.getFname());
                                    itemContactsBean.setUserimg(childBean.getFimg());
                                    itemContactsBean.setExtra(childBean.getExtra());
                                    itemContactsBean.setFid(childBean.getFid());
                                    // userid is left as an empty string, so committee members are
                                    // identified by fid.
                                    itemContactsBean.setUserid("");
                                    itemContactsBean.setType(1);
                                    // Each member carries its header's groupPosition, which ties
                                    // it to data.get(i).
                                    itemContactsBean.setGroupPosition(i);

                                    list.add(itemContactsBean);
                                }
                            }

                            mView.updateView(list, data);

                        } else {
                            MyApplication.getInstance().ShowToast(bean.msg);
                        }
                    }
                });

    }
}
