/*
 * Shows the details of one registration record. initView reads the record id and a type from the
 * launching intent's "bundle" extra and sets up the header. getData then posts the id as "rid" and
 * fills the text views from the parsed reply. An extra block with avatar, name, title and time
 * appears only when the reply's type is nonzero, and the image strip appears only when the reply
 * carries an image list. The header back action and the hardware back key both finish the
 * activity, and the explain button opens an ExplainDialog.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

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
import com.dalsarex.welvenia.Model.PerForError.PerfprManDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.ShowPicAdp;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Dialog.ExplainDialog;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacultyPerforErrorDetailAty extends BaseRequActivity {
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

    private String id;//登记单id
    private String pname;
    /**
     * Read from the intent with a default of 1 when the key is absent; the reply handler decides
     * visibility from its own local type instead.
     */
    private int type = 0;
    private int itemWidth;
    /**
     * Last parsed reply; null when parsing yields nothing.
     */
    private PerfprManDetail allDetailItem;

    @Override
    public int setContentView() {
        return R.layout.aty_perfor_error_detail;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, because both the id and the type are
        // read from it.
        id = getIntent().getBundleExtra("bundle").getString("id");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        // Splits the screen width, less a 15dp margin on each side, into three columns and
        // subtracts 5px. On a 1080px screen at density 3, 15dp is 45px, so (1080 − 90) / 3 − 5 =
        // 325.
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15f) * 2) / 3 - 5;
        HeadLayoutModel hlHeadLayout = new HeadLayoutModel(this);
        hlHeadLayout.setTitle("履职差错登记详情");
        hlHeadLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Setting a listener makes the view clickable, so taps on this block are taken here and do
        // nothing.
        relAssocContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void getData() {
        // All three callbacks dismiss the dialog, so every outcome closes it.
        showDialog();
        //登记单详情
        Map<String, Object> maps = new HashMap<>();
        maps.put("rid", id);
        ToolsUtil.needLogicIsLoginForPost(FacultyPerforErrorDetailAty.this, "https://school.example:32070/schoolteach/teacher/check/registerDetails", maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // If parsing yields null, the whole block below is skipped and the views keep
                // their layout defaults.
                allDetailItem = (PerfprManDetail) gsonUtil.getRequestEntity(result, PerfprManDetail.class);
                if (null != allDetailItem) {
                    // This local type from the reply, not the intent's type field, decides whether
                    // the associated block is shown.
                    int type = allDetailItem.getType();
                    tvName.setText(allDetailItem.getTitle());
                    tvTime.setText("提交时间：" + allDetailItem.getTime());
                    tvPname.setText("被登记职务：" + allDetailItem.getPname());
                    tvAdata.setText(allDetailItem.getNaturetype());
                    tvBdata.setText(allDetailItem.getSeverity());
                    tvCdata.setText(allDetailItem.getScore());
                    tvReason.setText(allDetailItem.getReason());
                    tvRemark.setText(allDetailItem.getRemark());

                    // Type 0 leaves linAssoc at its layout visibility. Any other value shows it
                    // and loads the avatar, passing a default head image resource.
                    if(type != 0){
                        //有关于记录内容
                        linAssoc.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(FacultyPerforErrorDetailAty.this, imgUserHeadico, allDetailItem.getRimg(), R.mipmap.img_head_defaut);
                        tvItemName.setText(allDetailItem.getRname());
                        tvTitle.setText(allDetailItem.getTypeTitle());
                        tvDataTime.setText(allDetailItem.getShowTime());
                    }

                    //加载图片
                    if(allDetailItem.getImgs() != null){
                        linImage.setVisibility(View.VISIBLE);

                        List<String> rariList = allDetailItem.getImgs();
                        int ldata = rariList.size();

                        // Each pass sets a new horizontal layout manager and an adapter over the
                        // same full list, so the strip ends up showing every image.
                        for(int i = 0; i< ldata;i++){
                            ShowPicAdp adp = new ShowPicAdp(FacultyPerforErrorDetailAty.this, rariList);
                            LinearLayoutManager manager = new LinearLayoutManager(FacultyPerforErrorDetailAty.this);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            imgListLL.setLayoutManager(manager);
                            imgListLL.setAdapter(adp);
                        }
                    }else{
                        linImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown as a toast; noLogin only closes the dialog.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, the same path as the header's back
        // action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @OnClick(R.id.btn_explain)
    public void onExplainClick() {
        ExplainDialog explainDialog = new ExplainDialog(this);
        explainDialog.initDialog();
        explainDialog.show();
    }
}
