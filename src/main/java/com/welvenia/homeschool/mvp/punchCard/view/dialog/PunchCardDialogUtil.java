/*
 * Static helpers that each show a one-button explanation dialog about a check-in setting:
 * frequency, deadline, report target, viewing check-ins or measuring. Each builds a SimpleDialog
 * on the given activity, with a black title and an assist_text1 body, and shows it at once.
 * Nothing is kept, so every call creates a new dialog.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.homeschool.R;

/**
 * 打卡相关提示框
 */
public class PunchCardDialogUtil {

    /**
     * 打卡频率
     * @param baseActivity 父类
     */
    public static void showPunchCardFrequency(BaseActivity baseActivity){
        // The left button text is empty and the right one carries the acknowledgement string; the
        // other helpers below repeat this layout with their own title and body.
        new SimpleDialog.Builder(baseActivity)
                .setTitle(baseActivity.getString(R.string.str_punch_card_frequency), R.color.black)
                .setContent(baseActivity.getString(R.string.str_punch_card_frequency_desc), R.color.assist_text1)
                .setBotmLeftRightTxt("", baseActivity.getString(R.string.str_is_know))
                .show();
    }

    /**
     * 截止时间
     * @param baseActivity 父类
     */
    public static void showDeadlineTime(BaseActivity baseActivity){
        new SimpleDialog.Builder(baseActivity)
                .setTitle(baseActivity.getString(R.string.str_deadline_time), R.color.black)
                .setContent(baseActivity.getString(R.string.str_deadline_time_desc), R.color.assist_text1)
                .setBotmLeftRightTxt("", baseActivity.getString(R.string.str_is_know))
                .show();
    }

    /**
     * 上报对象
     * @param baseActivity 父类
     */
    public static void showReportObject(BaseActivity baseActivity){
        new SimpleDialog.Builder(baseActivity)
                .setTitle(baseActivity.getString(R.string.str_report_object), R.color.black)
                .setContent(baseActivity.getString(R.string.str_report_object_desc), R.color.assist_text1)
                .setBotmLeftRightTxt("", baseActivity.getString(R.string.str_is_know))
                .show();
    }

    /**
     * 查看打卡
     * @param baseActivity 父类
     */
    public static void showLookAtPunchCard(BaseActivity baseActivity){
        new SimpleDialog.Builder(baseActivity)
                .setTitle(baseActivity.getString(R.string.str_look_at_punch_card), R.color.black)
                .setContent(baseActivity.getString(R.string.str_look_at_punch_card_desc), R.color.assist_text1)
                .setBotmLeftRightTxt("", baseActivity.getString(R.string.str_is_know))
                .show();
    }

    /**
     * 需要计量
     * @param baseActivity 父类
     */
    public static void showNeedToMeasure(BaseActivity baseActivity){
        // Explains the measurement setting, which in the check-in dialog corresponds to whether an
        // amount must be entered.
        new SimpleDialog.Builder(baseActivity)
                .setTitle(baseActivity.getString(R.string.str_need_to_measure), R.color.black)
                .setContent(baseActivity.getString(R.string.str_need_to_measure_desc), R.color.assist_text1)
                .setBotmLeftRightTxt("", baseActivity.getString(R.string.str_is_know))
                .show();
    }
}
