/*
 * Shows one copy or report record. initView reads the type, rid and content extras from the
 * "bundle" intent bundle, sets the header title, and posts type and rid to the check-copy
 * endpoint. The login callback parses the response into CopyBaseData and fills the screen: name,
 * avatar, status, the child list, the registered class or dormitory list, and the review progress
 * list. Two of those lists go through a JSON round trip that turns response beans into the
 * adapters' own bean types. title is the only value carried from initView into the callback, so it
 * is read before the request starts.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ClassMagirAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.CopyRepAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyBaseData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyRepUsers;
import com.dalsarex.welvenia_student.mvp.main_tool.model.CopyReportData;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotated fields are filled by CopyReportActivity_ViewBinding in this package, using the
 * layout named by setContentView.
 */
public class CopyReportActivity extends BaseRequActivity {


    String checktype;

    @BindView(R.id.particulars_name)
    TextView particulars_name;
    @BindView(R.id.particulars_xingzheng)
    TextView particulars_xingzheng;
    @BindView(R.id.particulars_audit)
    TextView particulars_audit;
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
    @BindView(R.id.copy_pass_out)
    ImageView copy_pass_out;

    @BindView(R.id.student_headimage)
    RImageView headimg;
    @BindView(R.id.lisctview)
    ListView listview;

    @BindView(R.id.class_magor)
    ListView class_magir;

    @BindView(R.id.class_major)
    TextView class_major;


    private ClassMagirAdapter classMagirAdapter;
    /**
     * Raw registration entries from the response; only the first entry's type decides the label
     * above class_magir.
     */
    private List<CopyBaseData.DataBean> copyReportDatas;
    /**
     * Set from the "content" extra in initView and shown in particulars_xingzheng once the
     * response arrives.
     */
    private String title;
    private String tagertName;


    private List<String> imglist;

    /**
     * Refilled from the record's users before ReviewProgressAdapter gets it.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;


    @Override
    public int setContentView() {
        return R.layout.activity_copy_report;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // The starter must put type, rid and content into a bundle stored under the key "bundle".
        // Types "1" and "2" pick the header title; any other value sets no title here.
        String type = getIntent().getBundleExtra("bundle").getString("type");
        String rid = getIntent().getBundleExtra("bundle").getString("rid");
        title = getIntent().getBundleExtra("bundle").getString("content");

        if (type.equals("1")) {
            headLayoutModel.setTitle("抄送详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }
        NewCopydata(type, rid);

    }


    /**
     * Builds the request map from the type and rid as given and posts it. Only the login callback
     * touches the views; onFailure shows the message as a toast.
     */
    private void NewCopydata(String type, String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CHECKCOPY, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                CopyBaseData entity = GsonUtil.getInstance().getRequestEntity(result, CopyBaseData.class);
                particulars_name.setText(entity.getRealname());
                ImageLoadUtils.load(CopyReportActivity.this, headimg, entity.getImg());
                particulars_xingzheng.setText(title);
                // Status 0 sets only the audit text. Statuses 1 and 2 set only the stamp image
                // (shenhebohui or shenhetongguo). Any other status leaves both views as the layout
                // defines them.
                if (entity.getStatus() == 0) {
                    particulars_audit.setText("待审核");
                } else if (entity.getStatus() == 1) {
                    copy_pass_out.setBackgroundResource(R.mipmap.shenhebohui);
                } else if (entity.getStatus() == 2) {
                    copy_pass_out.setBackgroundResource(R.mipmap.shenhetongguo);
                }
                List<CopyBaseData.ChildsBean> childs = entity.getChilds();
                copyReportDatas = entity.getData();
                tagertName = entity.getRname();
                List<CopyBaseData.UsersBean> users = entity.getUsers();

                List<CopyBaseData.CrusersBean> li  = entity.getCrusers();

                ArrayList<CopyBaseData.CrusersBean> crusersBeans  = (ArrayList<CopyBaseData.CrusersBean>) li;

                CopyRepAdapter adapter = new CopyRepAdapter(CopyReportActivity.this);
                adapter.setData(childs);
                listview.setAdapter(adapter);

                ListViewSetParamsUtil.setParams(listview);

                // Only the first entry is checked. If its type is "1", the class label is shown; a
                // null or empty list, or any other type, shows the dormitory label.
                if (copyReportDatas != null && !copyReportDatas.isEmpty()
                        && "1".equals(copyReportDatas.get(0).getType())) {
                    class_major.setText("被登记班级");
                } else {
                    class_major.setText("被登记宿舍");
                }
                classMagirAdapter = new ClassMagirAdapter(CopyReportActivity.this);
                // copyReportDatas is written back to JSON with format and parsed as
                // CopyReportData, converting CopyBaseData.DataBean items into the bean type that
                // ClassMagirAdapter takes.
                classMagirAdapter.setData(GsonUtil.getInstance().fromJsonList(GsonUtil.getInstance().format(copyReportDatas), CopyReportData.class));
                class_magir.setAdapter(classMagirAdapter);

                inNewData();
                // The review progress list is set up only when users exist; otherwise this call
                // gives review_progress_hlv no adapter. mDataList is cleared first so a second
                // response does not append to the previous one.
                if (users != null && users.size() > 0) {
                    mDataList.clear();
                    // The same JSON round trip turns UsersBean items into CopyRepUsers. addAll
                    // into mDataList compiles only because CopyRepUsers is a SimpleBean.
                    List<CopyRepUsers> copyRepUsers = GsonUtil.getInstance().fromJsonList(GsonUtil.getInstance().format(users), CopyRepUsers.class);
                    convertData(copyRepUsers);
                    mDataList.addAll(copyRepUsers);
                    ReviewProgressAdapter reviewAdapter = new ReviewProgressAdapter(CopyReportActivity.this, mDataList);
                    reviewAdapter.setReviewDetail(true);
                    review_progress_hlv.setAdapter(reviewAdapter);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    private void inNewData() {


    }

    @Override
    public void getData() {

    }

    /**
     * Marks the first user with bean type 1 and every later one with 2; for example, three users
     * become 1, 2, 2, and an empty list is left unchanged. It runs before the users are added to
     * mDataList, so the adapter sees the marks.
     */
    public void convertData(List<CopyRepUsers> copyRepUsers) {
        for (int i = 0; i < copyRepUsers.size(); i++) {
            if (i == 0) {
                copyRepUsers.get(i).setBeanType(1);
            } else
                copyRepUsers.get(i).setBeanType(2);
        }
    }
}
