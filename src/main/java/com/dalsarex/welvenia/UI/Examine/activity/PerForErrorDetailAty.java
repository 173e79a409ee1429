/*
 * Shows the details of one record whose id and post name arrive in the launching intent's "bundle"
 * extra. initView reads those extras, sets up the header and wires the associated-item panel.
 * getData posts the id as "rid" through a login-checking helper, parses the reply into a
 * PerfprManDetail and fills the text views, the optional associated section and a horizontal image
 * strip. The parsed detail is kept in allDetailItem so the panel's click handler can use its type.
 * Both the header back action and the hardware back key finish the activity.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.Model.PerForError.PerfprManDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.ShowPicAdp;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PerForErrorUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.ExplainDialog;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerForErrorDetailAty extends BaseRequActivity {


    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAdata)
    TextView tvAdata;
    @BindView(R.id.tvBdata)
    TextView tvBdata;
    @BindView(R.id.tvCdata)
    TextView tvCdata;
    @BindView(R.id.linAssoc)
    LinearLayout linAssoc;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvItemName)
    TextView tvItemName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvPname)
    TextView tvPname;
    @BindView(R.id.img_list_ll)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.relAssocContent)
    RelativeLayout relAssocContent;
    @BindView(R.id.linImage)
    LinearLayout linImage;
    /**
     * Record id from the intent. It is sent as "rid" in the request and reused as the associated
     * record's rid when the panel is tapped.
     */
    private String id;
    private String pname;
    /**
     * Stays null until a reply parses successfully, so a tap on the associated panel before that
     * does nothing.
     */
    private PerfprManDetail allDetailItem;
    /**
     * Example: on a 1080 px screen where 15dp is 45 px, the result is (1080 - 90) / 3 - 5 = 325.
     */
    private int itemWidth;
    private int type = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_perfor_error_detail;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle under "bundle", or these getString calls throw
        // NullPointerException.
        id = getIntent().getBundleExtra("bundle").getString("id");
        pname = getIntent().getBundleExtra("bundle").getString("pname");
        // Defaults to 1 when the key is absent.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15.0F) * 2) / 3 - 5;
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("履职差错登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        tvPname.setText("被登记职务：" + pname);
        // The handler builds an AssocRecord from this screen's id and the detail's numeric type
        // turned into a string, so type 2 becomes "2".
        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allDetailItem != null) {
                    AssocRecord record = new AssocRecord();
                    record.setRid(id);
                    record.setType("" + allDetailItem.getType());
                    PerForErrorUtil.perForErrorJump(record, PerForErrorDetailAty.this);
                }
            }
        });
    }

    @Override
    public void getData() {
        // The loading dialog opened here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/my/performancemistakedetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // If parsing yields null, every view keeps its layout defaults.
                allDetailItem = (PerfprManDetail) gsonUtil.getRequestEntity(returnStr, PerfprManDetail.class);
                if (allDetailItem != null) {
                    // This local type comes from the reply and hides the type field read from the
                    // intent.
                    int type = allDetailItem.getType();
                    tvName.setText("你被" + allDetailItem.getRealname() + "登记履职差错");
                    tvTime.setText("提交时间：" + allDetailItem.getTime());
                    tvAdata.setText(allDetailItem.getNaturetype());
                    tvBdata.setText(allDetailItem.getSeverity());
                    tvCdata.setText(allDetailItem.getScore());
                    tvReason.setText(allDetailItem.getReason());
                    tvRemark.setText(allDetailItem.getRemark());
                    // The associated section is made visible only for a non-zero type. For type 0
                    // its visibility is left as the layout sets it.
                    if (type != 0) {
                        linAssoc.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(PerForErrorDetailAty.this, imgUserHeadico, allDetailItem.getRimg(), R.mipmap.img_head_defaut);
                        tvItemName.setText(allDetailItem.getRname());
                        tvTitle.setText(allDetailItem.getTypeTitle());
                        tvDataTime.setText(allDetailItem.getShowTime());
                    }
                    // A non-null list shows the image row even when it is empty. Only a null list
                    // hides it.
                    if (allDetailItem.getImgs() != null) {
                        linImage.setVisibility(View.VISIBLE);
                        List<String> imgs = allDetailItem.getImgs();
                        int size = imgs.size();
                        for (int i = 0; i < size; i++) {
                            ShowPicAdp attmentImageGridAdp = new ShowPicAdp(mContext, imgs);
                            // A horizontal LinearLayoutManager lays the images out in one
                            // scrolling row, with ShowPicAdp given the whole list.
                            LinearLayoutManager linearManager = new LinearLayoutManager(mContext);
                            linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            imgListLL.setLayoutManager(linearManager);
                            imgListLL.setAdapter(attmentImageGridAdp);
                        }
                    } else {
                        linImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text from the helper is shown to the user as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean isTrue = false;
        // The back key is consumed here by returning true, so the base class does not handle it
        // after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            isTrue = true;
        } else {
            isTrue = super.onKeyDown(keyCode, event);
        }
        return isTrue;
    }

    private void Goback() {
        finish();
    }

    @OnClick(R.id.btn_explain)
    public void onExplainClick() {
        // initDialog is called before show.
        ExplainDialog dialog = new ExplainDialog(this);
        dialog.initDialog();
        dialog.show();
    }
}
