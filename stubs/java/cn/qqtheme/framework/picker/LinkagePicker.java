// Stand-in for AndroidPicker (cn.qqtheme.framework) picker LinkagePicker: up to three linked wheels over
// firstList / secondList[i] / thirdList[i][j]; subclasses build the wheels in makeCenterView.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;

public abstract class LinkagePicker extends WheelPicker {
    public interface OnLinkageListener {
        void onPicked(String first, String second, String third);
    }

    protected ArrayList<String> firstList = new ArrayList<>();
    protected ArrayList<ArrayList<String>> secondList = new ArrayList<>();
    protected ArrayList<ArrayList<ArrayList<String>>> thirdList = new ArrayList<>();
    protected String selectedFirstText = "", selectedSecondText = "", selectedThirdText = "";
    protected int selectedFirstIndex = 0, selectedSecondIndex = 0, selectedThirdIndex = 0;
    protected OnLinkageListener onLinkageListener;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    /** Selects the entries with these texts (an unknown text leaves that level at its first entry). */
    public void setSelectedItem(String firstText, String secondText, String thirdText) {
        selectedFirstIndex = Math.max(0, firstList.indexOf(firstText));
        selectedFirstText = firstList.isEmpty() ? "" : firstList.get(selectedFirstIndex);
        ArrayList<String> seconds = secondList.size() > selectedFirstIndex ? secondList.get(selectedFirstIndex) : new ArrayList<String>();
        selectedSecondIndex = Math.max(0, seconds.indexOf(secondText));
        selectedSecondText = seconds.isEmpty() ? "" : seconds.get(selectedSecondIndex);
        ArrayList<String> thirds = thirdList.size() > selectedFirstIndex && thirdList.get(selectedFirstIndex).size() > selectedSecondIndex
                ? thirdList.get(selectedFirstIndex).get(selectedSecondIndex) : new ArrayList<String>();
        selectedThirdIndex = Math.max(0, thirds.indexOf(thirdText));
        selectedThirdText = thirds.isEmpty() ? "" : thirds.get(selectedThirdIndex);
    }

    public int getSelectedFirstIndex() {
        return selectedFirstIndex;
    }

    public int getSelectedSecondIndex() {
        return selectedSecondIndex;
    }

    public int getSelectedThirdIndex() {
        return selectedThirdIndex;
    }

    public String getSelectedFirstText() {
        return selectedFirstText;
    }

    public String getSelectedSecondText() {
        return selectedSecondText;
    }

    public String getSelectedThirdText() {
        return selectedThirdText;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.onLinkageListener = listener;
    }

    /** Widths of the three columns: thirds of the screen, or halves (third 0) when only two show. */
    protected int[] getColumnWidths(boolean onlyTwoColumn) {
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        return onlyTwoColumn ? new int[]{screen / 2, screen / 2, 0} : new int[]{screen / 3, screen / 3, screen / 3};
    }

    @Override
    protected void onSubmit() {
        if (onLinkageListener != null) {
            onLinkageListener.onPicked(selectedFirstText, selectedSecondText, selectedThirdText);
        }
    }
}
