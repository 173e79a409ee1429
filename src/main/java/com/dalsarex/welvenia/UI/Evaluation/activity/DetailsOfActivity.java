/*
 * Shows one teacher evaluation form and submits the student's choices. getData reads the ids and
 * display flags from the intent's "bundle" extra and posts tid and ids to the server. It parses
 * the reply into fillEval, gives its groups to DetailsAdapter and, when the reply asks for it,
 * fills the comment box. onClick walks the same fillEval tree to collect each option with state 2
 * and checks the count. It then opens a confirm dialog whose right button posts submitlist as JSON
 * and finishes the screen with RESULT_OK on success.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Evaluation.FillEval;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.Model.Evaluation.SubmitDetails;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.DetailsAdapter;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailsOfActivity extends BaseRequActivity {

    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.details_list)
    ListView dteails_list;
    @BindView(R.id.evalua_title_name)
    TextView titlt_name;
    @BindView(R.id.submit_bu)
    Button submit_bu;
    @BindView(R.id.lineas)
    LinearLayout linearLayout;
    @BindView(R.id.text_ji)
    TextView text_ji;
    @BindView(R.id.activity_csica_et)
    EditText editText;
    @BindView(R.id.root)
    ScrollView root;
    private String endtime;
    private String ids;
    /**
     * Holds at most one entry: onClick clears it and then adds the single reused submitDetails
     * before the dialog posts it.
     */
    List<SubmitDetails> submitlist = new ArrayList<>();
    private String rid;
    /**
     * One object reused across clicks, so each submit overwrites its rid, remark and ids instead
     * of building a new entry.
     */
    SubmitDetails submitDetails = new SubmitDetails();
     private String  type;
    /**
     * Stays null until the first successful reply is parsed; onClick returns early while it is
     * null.
     */
    private FillEval fillEval;
    /**
     * Kept as a field so the dialog's button and network callbacks can dismiss the same instance.
     */
    private TextDialog  confeirDeleteDialog;
    /**
     * Read from the intent with a default of 3 and only passed on to the adapter.
     */
    private int teacherstate;
    /**
     * Together with type "2", a value of 2 puts the page in read-only mode.
     */
    private int outerstate;

    @Override
    public int setContentView() {
        return R.layout.activity_details_of;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评教");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        editText.addTextChangedListener(new MaxLengthWatcher(200,editText,this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getData() {

     String   tid = (String) getIntent().getBundleExtra("bundle").getSerializable("tid");
     ids = (String) getIntent().getBundleExtra("bundle").getSerializable("ids");
        // getInt falls back to 3 when the bundle has no "Teacherstate" key.
        teacherstate = getIntent().getBundleExtra("bundle").getInt("Teacherstate",3);

     String titlename= getIntent().getBundleExtra("bundle").getString("title");
       // Defaults to "0", so a missing type is never null for the equals check below and never
       // triggers read-only mode.
       type=  getIntent().getBundleExtra("bundle").getString("type","0");
        outerstate=  getIntent().getBundleExtra("bundle").getInt("outerstate");

        titlt_name.setText(titlename);
        // Read-only mode hides the submit button and disables the comment box, while the form
        // still loads for viewing.
        if (type.equals("2")&&outerstate==2){
            submit_bu.setVisibility(View.GONE);
            editText.setEnabled(false);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        map.put("ids", ids);
        ToolsUtil.needLogicIsLoginForPost(this, "https://eval-server.example:32070/wxw/eva/tostudentevaluate", map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                // gson comes from the base activity; the whole reply becomes fillEval, which
                // onClick later reads again.
                fillEval = gson.fromJson(str, FillEval.class);
                List<FillEvalData> fillEvalDatas = fillEval.getData();
                // rid and the teacher name both come from the first item of the first group, so
                // the reply must hold at least one group with one item or get(0) throws
                // IndexOutOfBoundsException.
                rid = fillEvalDatas.get(0).getData().get(0).getRid();

                end_time.setText("授课老师"+" "+fillEvalDatas.get(0).getData().get(0).getTname());

                DetailsAdapter detailsAdapter = new DetailsAdapter(DetailsOfActivity.this);
                detailsAdapter.setTeacherstate(teacherstate);
                detailsAdapter.setData(fillEvalDatas);
                dteails_list.setAdapter(detailsAdapter);

                ListViewSetParamsUtil.setParams(dteails_list);
                // The comment area appears only when showcomment is 1; the tip serves as both
                // label and hint, and any remark saved earlier is prefilled.
                if (fillEval.getShowcomment()==1){
                    linearLayout.setVisibility(View.VISIBLE);

                    text_ji.setText(fillEval.getCommenttip());
                    editText.setHint(fillEval.getCommenttip());
                    editText.setText(fillEval.getData().get(0).getData().get(0).getRemark());

                    initEdit();

                }

            }

            @Override
            public void onFailure(String err) {

            }

            @Override
            public void noLogin() {

            }
        });

    }

    private void initEdit() {


    }

    @OnClick(R.id.submit_bu)
    public void onClick(View view) {

        // Clearing first keeps a repeated tap from sending the same entry twice.
        if (submitlist != null) {

            submitlist.clear();

        }


        // Before the reply arrives there is no form to check or send.
        if (fillEval == null) {
            return;
        }
        submitDetails.setRid(rid);
        // The saved remark is only a fallback; the trimmed editor text set next replaces it.
        if (fillEval.getData().get(0).getData().get(0).getRemark() != null) {

            submitDetails.setRemark(fillEval.getData().get(0).getData().get(0).getRemark());

        }

        if (editText.getText() != null) {
            submitDetails.setRemark(editText.getText().toString().trim());
        }

        List<String> list = new ArrayList<>();

        // Walks groups, then items, then options, and collects the did of every option whose state
        // is 2.
        for (int k = 0; k < fillEval.getData().size(); k++) {

            List<FillEvalDataItem> fillEvalDataItems = fillEval.getData().get(k).getData();
            for (int i = 0; i < fillEvalDataItems.size(); i++) {

                List<FillEvalDataItemSon> fillEvalDataItemSonList = fillEvalDataItems.get(i).getData();
                for (int j = 0; j < fillEvalDataItemSonList.size(); j++) {

                    int item = fillEvalDataItemSonList.get(j).getState();

                    if (item == 2) {
                        list.add(fillEvalDataItemSonList.get(j).getDid());

                    }

                }


            }

        }
        // Compares the number of selected options with the number of top-level groups, not items.
        // With 4 groups, 4 selected options go on to the dialog, while 3 only show a toast and
        // leave the page as it is.
        if (list.size() != fillEval.getData().size()) {
           MyApp.getInstance().ShowToast("请选择完成后进行提交");
        } else {
            submitDetails.setIds(list);
            submitlist.add(submitDetails);

            dialog();

        }

    }


    public  void  dialog(){

        // A new dialog is built on each valid tap and replaces the one held in the field.
        confeirDeleteDialog=new TextDialog(this);

        confeirDeleteDialog.initThinkAboutDialog("确认提交", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void rightActionCallback() {

                // The body is the JSON array of submitlist, which holds the single submitDetails
                // entry.
                ToolsUtil.postToJson(DetailsOfActivity.this, "https://eval-server.example:32070/wxw/eva/submitstudentevaluateteacher", gson.toJson(submitlist), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Switches to the UI thread before it touches the dialog or finishes the
                        // activity.
                        DetailsOfActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                confeirDeleteDialog.dismiss();
                                // RESULT_OK tells the screen that started this one that the
                                // submission went through.
                                DetailsOfActivity.this.setResult(Activity.RESULT_OK);
                                DetailsOfActivity.this.finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        DetailsOfActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure only the dialog closes, so the selections and the
                                // comment stay on screen for another try.
                                MyApp.getInstance().ShowToast("提交失败,请检查数据");
                                confeirDeleteDialog.dismiss();

                            }
                        });

                    }
                });

            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });

        confeirDeleteDialog.show();


    }


    /**
     * Joins the entries with commas and skips null ones, so [a, b, c] gives "a,b,c". A null or
     * empty list returns "". A comma follows every appended entry except the one at the last
     * index, so [a, null] gives "a,".
     */
    public static String ListToString(List<?> list) {
        //如果集合为空直接返回不用拼接
        if (list == null || list.size() <= 0) {
        } else {
            StringBuffer sb = new StringBuffer();
            //遍历集合
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    continue;
                } else {

                    if (i == list.size() - 1) {
                        sb.append(list.get(i));
                        sb.append("");
                    } else {
                        sb.append(list.get(i));
                        sb.append(",");
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Registers a layout listener on root that runs after every layout pass and scrolls root so
     * that scrollToView stays above the soft keyboard.
     */
    public void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect rect = new Rect();
                        //获取root在窗体的可视区域
                        root.getWindowVisibleDisplayFrame(rect);
                        //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                        //若不可视区域高度大于100，则键盘显示
                        if (rootInvisibleHeight > 100) {
                            int[] location = new int[2];
                            //获取scrollToView在窗体的坐标
                            scrollToView.getLocationInWindow(location);
                            //计算root滚动高度，使scrollToView在可见区域的底部
                            int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                            // For example, if scrollToView starts at 1400 with a height of 100 and
                            // the visible frame ends at 1200, root scrolls by 300.
                            root.scrollTo(0, srollHeight);
                        } else {
                            //键盘隐藏
                            root.scrollTo(0, 0);
                        }
                    }
                });
    }


}
