/*
 * Shows the detail screen for one copied (cc) item or one filed report. initView reads the type,
 * rid and content strings from the intent's "bundle" extra, sets the header title from the type,
 * and posts type and rid through a login-checked request. On success the JSON reply is parsed into
 * CopyBaseData, which fills the applicant header, the status badge, the template field list, the
 * class or dorm list and the recipient timeline. mDataList, copyReportDatas and tagertName are
 * filled only inside that callback, so they stay empty or null until the reply arrives.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.ClassMagirAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.CopyRepAdapter;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.UI.MainTool.model.CopyRepUsers;
import com.dalsarex.welvenia.UI.MainTool.model.CopyReportData;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopyReportActivity extends BaseRequActivity {

    @BindView(R.id.student_headimage)
    RImageView headimg;
    @BindView(R.id.particulars_name)
    TextView particulars_name;
    @BindView(R.id.particulars_xingzheng)
    TextView particulars_xingzheng;
    @BindView(R.id.particulars_audit)
    TextView particulars_audit;
    @BindView(R.id.copy_pass_out)
    ImageView copy_pass_out;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    @BindView(R.id.optime)
    TextView optime;

    @BindView(R.id.type_name_vlaue)
    TextView type_name_vlaue;
    @BindView(R.id.type_name_grade_vlaue)
    TextView type_name_grade_vlaue;
    @BindView(R.id.type_time_value)
    TextView type_time_value;
    @BindView(R.id.type_incident_value)
    TextView type_incident_value;
    @BindView(R.id.type_according_value)
    TextView type_according_value;
    @BindView(R.id.type_supplementary_value)
    TextView type_supplementary_value;
    @BindView(R.id.type_department_value)
    TextView type_department_value;
    @BindView(R.id.type_record_value)
    TextView type_record_value;
    @BindView(R.id.type_Points_of_value)
    TextView type_Points_of_value;
    @BindView(R.id.type_polone_entourage_value)
    TextView type_polone_entourage_value;
    @BindView(R.id.lisctview)
    ListView listview;

    @BindView(R.id.class_magor)
    ListView class_magir;//被登记人

    @BindView(R.id.class_major)
    TextView class_major;

    private ClassMagirAdapter classMagirAdapter;
    private List<CopyBaseData.DataBean> copyReportDatas;

    String checktype;
    private String tagertName;//被登记人的姓名
    private String title;

    /**
     * Typed as SimpleBean so it can go straight to ReviewProgressAdapter; the CopyRepUsers parsed
     * from the reply are added into it.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();//被抄送人列表

    private List<String> imglist;

    @Override
    public int setContentView() {
        return R.layout.activity_copy_report;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);//设置title布局的高度
        // The intent must carry a Bundle under "bundle", and type must be non-null because equals
        // is called on it below.
        String type = getIntent().getBundleExtra("bundle").getString("type");
        String rid = getIntent().getBundleExtra("bundle").getString("rid");
        title = getIntent().getBundleExtra("bundle").getString("content");

        // Only "1" (copy details) and "2" (report details) set a title; any other type keeps the
        // header's default title but still loads data.
        if(type.equals("1")){
            headLayoutModel.setTitle("抄送详情");
        }else if (type.equals("2")){
            headLayoutModel.setTitle("报备详情");
        }
        NewCopydata(type, rid);
    }


    /**
     * The two values are sent as the request map under the keys "type" and "rid". The login
     * callback runs on a successful reply, onFailure shows the error text as a toast, and noLogin
     * leaves the screen unchanged.
     */
    private void NewCopydata(String type, String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("rid",rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/check/report/mynewcheckcopydetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The fields of the parsed object are read without null checks, so the reply is
                // expected to contain the whole structure.
                CopyBaseData ccopyReported =(CopyBaseData) GsonUtil.getInstance().getRequestEntity(returnStr,CopyBaseData.class);
                particulars_name.setText(ccopyReported.getRealname());//申请人姓名
                ImageLoadUtils.load(CopyReportActivity.this,headimg,ccopyReported.getImg());
                // The subtitle comes from the "content" extra read in initView, not from the
                // reply.
                particulars_xingzheng.setText(title);

                // Status 0 shows the pending text. Status 1 and status 2 each set a different
                // badge image. Any other value leaves both views unchanged.
                if (ccopyReported.getStatus() == 0) {
                    particulars_audit.setText("待审核");
                } else if (ccopyReported.getStatus() == 1) {
                    copy_pass_out.setBackgroundResource(R.mipmap.shenhebohui);
                }else if (ccopyReported.getStatus() == 2) {
                    copy_pass_out.setBackgroundResource(R.mipmap.shenhetongguo);
                }


                List<CopyBaseData.ChildsBean> copyRepChildses = ccopyReported.getChilds();//模板的内容
                List<CopyBaseData.UsersBean> copyRepUserses = ccopyReported.getUsers();//抄送给谁

                copyReportDatas = ccopyReported.getData();//被登记人的数据
                tagertName = ccopyReported.getRname();

                ArrayList<CopyBaseData.CrusersBean> crusers = (ArrayList) ccopyReported.getCrusers();

                CopyRepAdapter copyRepAdapter = new CopyRepAdapter(CopyReportActivity.this);//展示报备或者抄送的展示
                copyRepAdapter.setData(copyRepChildses);
                listview.setAdapter(copyRepAdapter);
                ListViewSetParamsUtil.setParams(listview);

                // Only the first entry's type decides the label: "1" gives the class label, while
                // any other value, a null list or an empty list gives the dorm label.
                if (copyReportDatas != null && !copyReportDatas.isEmpty()
                        && "1".equals(copyReportDatas.get(0).getType())) {
                    class_major.setText("被登记班级");
                } else {
                    class_major.setText("被登记宿舍");
                }

                classMagirAdapter = new ClassMagirAdapter(CopyReportActivity.this);
                // Each DataBean is turned into a CopyReportData by formatting the list as JSON and
                // parsing it back, so the fields are matched by their JSON names.
                classMagirAdapter.setData(GsonUtil.getInstance().fromJsonList(GsonUtil.getInstance().format(copyReportDatas), CopyReportData.class));
                class_magir.setAdapter(classMagirAdapter);//被登记班级或者是宿舍

                inNewData();

                if (null != copyRepUserses && copyRepUserses.size() > 0) {
                    // The list is cleared first so that a repeated reply does not add the same
                    // recipients twice.
                    mDataList.clear();
                    List<CopyRepUsers> copyRepUsers = GsonUtil.getInstance().fromJsonList(GsonUtil.getInstance().format(copyRepUserses), CopyRepUsers.class);
                    // The bean types are set before the items are copied into mDataList, so the
                    // adapter sees the items already marked.
                    convertData(copyRepUsers);
                    mDataList.addAll(copyRepUsers);
                    ReviewProgressAdapter progressAdapter = new ReviewProgressAdapter(CopyReportActivity.this, mDataList);
                    // setReviewDetail(true) is set before the adapter is attached to the list
                    // view.
                    progressAdapter.setReviewDetail(true);
                    review_progress_hlv.setAdapter(progressAdapter);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void inNewData() {


    }


    /**
     * Marks the first recipient with bean type 1 and every later one with type 2. For example,
     * three users get 1, 2 and 2 in that order. An empty list is left as it is, and the list is
     * changed in place.
     */
    public void convertData(List<CopyRepUsers> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void getData() {

    }


}
