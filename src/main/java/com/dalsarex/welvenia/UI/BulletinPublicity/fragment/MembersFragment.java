/*
 * Loads and pages the read list for one group of readers and shows it in a RecyclerView. The owner
 * calls setRid, setQueryType and setUserType before the fragment is attached, because
 * onActivityCreated uses them for the first queryCommonRead request. Each reply either fills the
 * seven-column gallery with teacher rows, or flattens student groups into that gallery on page one
 * and switches to a linear grouped list on later pages. The show-more row stays visible while the
 * rows loaded so far are fewer than the count in the reply, and tapping it requests the next page.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.StudentGridAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadData;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadResult;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.StudentReadBean;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.GalleryAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MembersFragment extends Fragment {
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;
    @BindView(R.id.reclerview_gallery)
    RecyclerView reclerview_gallery;
    public WaitRequestDialog waitRequestDialog;
    private String rid = "";
    private Gson gson;
    private GalleryAdapter galleryAdapter;
    private StudentGridAdapter groupAdapter;
    /**
     * Shared with galleryAdapter; page one clears and refills it, later pages append to it, and
     * setDataList is called again after each change.
     */
    private List<ReadBean> readBeanList = new ArrayList<>();
    /**
     * Accumulates every student group received; countChildren over it gives the child rows already
     * loaded for the ss comparison.
     */
    private List<StudentReadBean> studentList = new ArrayList<>();
    /**
     * Starts at 1 and is changed only by onMoreClick, which raises it by one; page one replaces
     * rows and higher pages append.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the flag parameter on every request.
     */
    private int queryType = 1;
    private int userType = 1;//1是老师 2学生

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bulletin_member, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        // Seven columns; with the page size of 14, one full page fills two grid rows.
        reclerview_gallery.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        galleryAdapter = new GalleryAdapter(getActivity());
        galleryAdapter.setDataList(readBeanList);
        reclerview_gallery.setAdapter(galleryAdapter);
        // Built here but attached only when a student reply for a page above one arrives.
        groupAdapter = new StudentGridAdapter(getActivity());
        // pageNum is still 1 here, so this reply replaces any rows instead of appending.
        queryCommonRead(queryType, pageNum);
        // Until this line runs, waitRequestDialog is null and both dialog helpers return without
        // doing anything.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);
    }

    /**
     * The callback reads pageNum, not the page argument, to decide between replacing and
     * appending, so callers pass pageNum.
     */
    public void queryCommonRead(int flag, final int page) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // type 7 and rid "0" are fixed; relationid carries this fragment's rid and flag carries
        // the query type.
        map.put("type", 7);
        map.put("relationid", rid);
        map.put("flag", flag);
        map.put("state", -1);
        map.put("rid", "0");
        map.put("page", page);
        // Page length of 14, which the show-more arithmetic below counts against.
        map.put("size", 14);

        Log.e("queryCommonRead==", gson.toJson(map));
        // The callback has three exits, login, noLogin and onFailure, and each of them dismisses
        // the wait dialog.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://bulletin.example:32070/service/common/read", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // A body that parses to null or has no data leaves the lists and the show-more row
                // unchanged.
                BulletinReadResult resultBean = gson.fromJson(returnStr, BulletinReadResult.class);
                if (resultBean != null && resultBean.getData() != null) {
                    resultBean.getTotal();
                    BulletinReadData dataBean = resultBean.getData();
                    List<ReadBean> resultList = new ArrayList<>();
                    // dataBean is non-null here; a response without data is skipped above.
                    int ts = dataBean.getTs();
                    int ss = dataBean.getSs();
                    // Only userType 1 and 2 are handled; any other value updates nothing and the
                    // dialog is still dismissed.
                    if (userType == 1) {
                        resultList = dataBean.getTeachers();
                        // A missing teachers list counts as zero rows, so the arithmetic and
                        // addAll below never see null.
                        if (resultList == null) {
                            resultList = new ArrayList<>();
                        }
                        // A ts of 0 hides the show-more row no matter how many rows arrived.
                        if (ts == 0) {
                            ll_show_more.setVisibility(View.GONE);
                        } else {
                            // More remains while the rows loaded so far, including this response,
                            // are fewer than ts; for example, 14 rows with ts 30 shows the row, and
                            // 30 rows hides it.
                            if ((pageNum == 1 ? 0 : readBeanList.size()) + resultList.size() < ts) {
                                ll_show_more.setVisibility(View.VISIBLE);
                            } else {
                                ll_show_more.setVisibility(View.GONE);
                            }
                        }
                        // Page one replaces the contents of readBeanList; later pages append to
                        // it, and the adapter is given the list again in both cases.
                        if (pageNum == 1) {
                            readBeanList.clear();
                            readBeanList.addAll(resultList);
                            galleryAdapter.setDataList(readBeanList);
                        } else {
                            readBeanList.addAll(resultList);
                            galleryAdapter.setDataList(readBeanList);
                        }
                    } else if (userType == 2) {
                        List<StudentReadBean> list = dataBean.getStudents();
                        if (list == null) {
                            // A missing students list counts as no groups and no child rows.
                            list = new ArrayList<>();
                        }
                        // Flattens each group's child rows into resultList, so group order becomes
                        // row order in the gallery.
                        for (int i = 0; i < list.size(); i++) {
                            StudentReadBean studentReadBean = list.get(i);
                            List<ReadBean> readBeans = studentReadBean.getChild();
                            // A group whose child list is null is skipped.
                            if (readBeans != null) {
                                resultList.addAll(readBeans);
                            }
                        }
                        // An ss of 0 hides the show-more row no matter how many rows arrived.
                        if (ss == 0) {
                            ll_show_more.setVisibility(View.GONE);
                        } else {
                            // countChildren runs before this reply's groups are appended. For
                            // example, on page 2 with 14 child rows already held, 14 new rows and
                            // an ss of 30, 28 < 30 keeps the row visible.
                            if ((pageNum == 1 ? 0 : countChildren(studentList)) + resultList.size() < ss) {
                                ll_show_more.setVisibility(View.VISIBLE);
                            } else {
                                ll_show_more.setVisibility(View.GONE);
                            }
                        }
                        // Page one shows only the flattened child rows in the gallery grid; later
                        // pages switch the RecyclerView to a vertical linear layout backed by
                        // StudentGridAdapter over every group gathered so far.
                        if (pageNum == 1) {
                            readBeanList.clear();
                            readBeanList.addAll(resultList);
                            galleryAdapter.setDataList(readBeanList);
                            studentList.addAll(list);
                        } else {
                            studentList.addAll(list);
                            reclerview_gallery.setLayoutManager(new LinearLayoutManager(getActivity()));
                            groupAdapter.setDataList(studentList);
                            reclerview_gallery.setAdapter(groupAdapter);
                        }
                    }
                }
                // Runs whether or not the reply carried data, so the dialog never stays open after
                // a successful call.
                dissMissDialog();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text is shown to the user as a toast after the dialog closes.
                MyApp.getInstance().ShowToast(err);
            }

        });
    }

    @OnClick(R.id.ll_show_more)
    public void onMoreClick() {
        pageNum += 1;
        queryCommonRead(queryType, pageNum);
    }

    public void showDialog() {
        // The guards stop an already visible dialog from being shown twice; making it
        // non-cancelable stops a back press from closing it during a request.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(false);
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    /**
     * Adds up the child list sizes across groups and skips null child lists; an empty list gives
     * 0, and groups with 3, null and 5 children give 8.
     */
    private int countChildren(List<StudentReadBean> groups) {
        int count = 0;
        for (StudentReadBean group : groups) {
            if (group.getChild() != null) {
                count += group.getChild().size();
            }
        }
        return count;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Read by the first request and by every onMoreClick, so it must be set before the fragment is
     * attached.
     */
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * Read inside each reply callback to choose the teacher or the student branch; 1 and 2 are the
     * only handled values.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Sent as relationid on every request, so it must be set before onActivityCreated starts the
     * first one.
     */
    public void setRid(String rid) {
        this.rid = rid;
    }
}
