/*
 * Shows a paged list of readers for one record, as staff or as students, chosen through setters
 * that must run before onActivityCreated. That method builds a seven-column grid and requests page
 * one; each tap on the show-more row raises pageNum and requests the next page of 14. The callback
 * parses the reply with Gson, decides from the reported total whether to keep the show-more row,
 * and merges rows into readBeanList or studentList. A failed later page rolls pageNum back so the
 * next tap asks for the same page again.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.GalleryAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.StudentGridAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.StudentReadBean;
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成员界面
 */
public class MembersFragment extends Fragment {
    @BindView(R.id.reclerview_gallery)
    RecyclerView reclerview_gallery;
    @BindView(R.id.ll_show_more)
    LinearLayout ll_show_more;


    private GalleryAdapter galleryAdapter;
    private StudentGridAdapter groupAdapter;
    /**
     * Record id sent as relationid; empty until setRid is called.
     */
    private String rid = "";
    /**
     * Rows shown in the grid: page one clears and refills it, later staff pages append to it.
     */
    private List<ReadBean> readBeanList = new ArrayList<>();
    /**
     * Student groups gathered across pages; page one appends here without clearing, so the list
     * relies on starting empty.
     */
    private List<StudentReadBean> studentList = new ArrayList<>();
    private Gson gson;
    /**
     * Current page, starting at 1; onMoreClick raises it before requesting and onFailure lowers it
     * again for pages after the first.
     */
    private int pageNum = 1;
    private int queryType = 1;
    /**
     * 1 takes the staff branch of the reply, 2 the student branch; any other value changes no list
     * but the dialog is still dismissed.
     */
    private int userType = 1;
    private int type = 0;

    public WaitRequestDialog waitRequestDialog;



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
        gson =new Gson();
        // Seven columns means a full page of 14 fills exactly two rows.
        reclerview_gallery.setLayoutManager(new GridLayoutManager(getActivity(),7));
        galleryAdapter = new GalleryAdapter(getActivity());
        // The adapter is handed readBeanList again after every reply that reaches a list update.
        galleryAdapter.setDataList(readBeanList);
        reclerview_gallery.setAdapter(galleryAdapter);

        // Built now but only installed on the view when a student page after the first arrives.
        groupAdapter = new StudentGridAdapter(getActivity());

        queryCommonRead(queryType,pageNum);

        // showDialog and dissMissDialog both check for null, so calls made while this field is
        // unset do nothing.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "请稍后...", R.layout.dialog_waitrequest);

    }

    /**
     * The type parameter hides the field: callers pass queryType, which is sent as flag, while
     * this.type is sent as type.
     */
    public void queryCommonRead(int type,int pageNum){
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type",this.type);
        map.put("relationid", rid);
        map.put("flag", type);
        map.put("state", -1);
        map.put("rid", "0");
        map.put("page", pageNum);
        // Page size is fixed at 14; the show-more checks below compare row counts against the
        // reported total rather than this size.
        map.put("size",14);

        YLWLog.e(gson.toJson(map));

        // Each of the three callbacks ends by dismissing the wait dialog.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.COMMON_READ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BulletinReadResult bulletinResult = gson.fromJson(result, BulletinReadResult.class);
                // A null parse result or missing data skips every list and visibility update.
                if(bulletinResult != null && bulletinResult.getData() != null){
                    bulletinResult.getTotal();
                    BulletinReadData bulletinReadData = bulletinResult.getData();

                    List<ReadBean> tempList = new ArrayList<>();
                    // ts drives the staff branch's show-more check and ss the student branch's; 0
                    // in either hides the row.
                    int ts = bulletinReadData.getTs();
                    int ss = bulletinReadData.getSs();

                    if(userType == 1){//教职工
                        List<ReadBean> teacherBeanList = bulletinReadData.getTeachers();
                        // A missing list counts as empty, so the page adds no rows and the count
                        // check uses zero for it.
                        if(teacherBeanList == null){
                            teacherBeanList = new ArrayList<>();
                        }

                        if(ts == 0){
                            ll_show_more.setVisibility(View.GONE);
                        }else{
                            // Example: ts = 30 with 14 teachers loaded keeps "show more" visible;
                            // the rows of earlier pages count too.
                            int loaded = MembersFragment.this.pageNum == 1 ? 0 : readBeanList.size();
                            if(loaded + teacherBeanList.size() < ts){
                                ll_show_more.setVisibility(View.VISIBLE);
                            }else{
                                ll_show_more.setVisibility(View.GONE);
                            }
                        }

                        // Page one replaces the grid contents and later pages append, so the grid
                        // grows by up to 14 rows per tap.
                        if(MembersFragment.this.pageNum == 1){
                            readBeanList.clear();
                            readBeanList.addAll(teacherBeanList);
                            galleryAdapter.setDataList(readBeanList);
                        }else{
                            readBeanList.addAll(teacherBeanList);
                            galleryAdapter.setDataList(readBeanList);
                        }

                    }else if(userType == 2){//学生
                        List<StudentReadBean> studentBeanList = bulletinReadData.getStudents();
                        if(studentBeanList == null){
                            studentBeanList = new ArrayList<>();
                        }

                        // Flattens this page's groups into one row list; groups of 3 and 5
                        // children give 8 rows.
                        for(int i = 0; i < studentBeanList.size();i++){
                            // A group without a child list adds nothing.
                            if(studentBeanList.get(i).getChild() != null){
                                tempList.addAll(studentBeanList.get(i).getChild());
                            }
                        }

                        if(ss == 0){
                            ll_show_more.setVisibility(View.GONE);
                        }else{
                            // This page's flattened children count together with those of the
                            // groups loaded on earlier pages.
                            int loaded = 0;
                            // On page one the loop is skipped and loaded stays 0; otherwise it
                            // sums the children of groups kept from earlier pages, read before
                            // this page's groups are added. With ss = 20, 14 earlier children and
                            // 6 now, 20 is not below 20 and the row hides.
                            for(int i = 0; MembersFragment.this.pageNum != 1 && i < studentList.size(); i++){
                                if(studentList.get(i).getChild() != null){
                                    loaded += studentList.get(i).getChild().size();
                                }
                            }
                            if(loaded + tempList.size() < ss){
                                ll_show_more.setVisibility(View.VISIBLE);
                            }else{
                                ll_show_more.setVisibility(View.GONE);
                            }
                        }

                        // Page one shows the flattened children in the grid and keeps the groups;
                        // any later page swaps in a vertical list with groupAdapter over all
                        // gathered groups, and the grid is not restored afterwards.
                        if(MembersFragment.this.pageNum == 1){
                            readBeanList.clear();
                            readBeanList.addAll(tempList);
                            galleryAdapter.setDataList(readBeanList);
                            studentList.addAll(studentBeanList);
                        }else{
                            studentList.addAll(studentBeanList);
                            reclerview_gallery.setLayoutManager(new LinearLayoutManager(getActivity()));
                            groupAdapter.setDataList(studentList);
                            reclerview_gallery.setAdapter(groupAdapter);
                        }
                    }
                }

                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                // Only pages after the first are rolled back, so pageNum never drops below 1; a
                // failed page 3 returns it to 2 and the next tap requests 3 again.
                if(MembersFragment.this.pageNum > 1){
                    MembersFragment.this.pageNum--;
                }
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
                // Without login the dialog closes and no message is shown.
                dissMissDialog();
            }
        });
    }


    @OnClick(R.id.ll_show_more)
    public void onMoreClick(){
        // Raised before the request because the callback reads the field, not the argument, to
        // decide between replacing and appending.
        pageNum++;

        queryCommonRead(queryType,pageNum);
    }



    public void showDialog() {
        // Skips a missing or already visible dialog; it is made non-cancelable so the user cannot
        // close it before the reply.
        if(waitRequestDialog != null && !waitRequestDialog.isShowing()){
            waitRequestDialog.setCancelable(false);
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if(waitRequestDialog != null && waitRequestDialog.isShowing()){
            waitRequestDialog.dismiss();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * These setters feed queryCommonRead and its callback, so they must be called before
     * onActivityCreated issues the first request.
     */
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
