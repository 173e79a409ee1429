package com.welvenia.teach.android.teachmanage.mvp.regulation.utils;

import android.view.View;
import android.widget.ImageView;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Rank arrows of the statistics: up or down against the school figure. A rank state of 1 (up) or
 * 2 (down) given by the server decides; otherwise the value is compared with the school value.
 */
public class RegulationStUtil {

    /**
     * Request type of a test paper: 1 test, 2 test make-up, 3 exam, 4 exam make-up, from the
     * paper's type (1 test, otherwise exam) and etype (1 normal, 2 make-up); 0 for another etype.
     */
    public static int getReqType(int type, int etype) {
        if (etype != 1 && etype != 2) {
            return 0;
        }
        // Any type other than 1 counts as exam. Type 1 with etype 2 gives 0 + 2 = 2, a test
        // make-up; type 3 with etype 1 gives 2 + 1 = 3, an exam.
        return (type == 1 ? 0 : 2) + etype;
    }

    /**
     * Paper kind the results list is asked by: 1 test, 2 exam (make-up or not goes as etype).
     */
    public static int getResultReqType(int type, int etype) {
        // etype is not used here.
        return type == 1 ? 1 : 2;
    }

    /** Rates (read rate, test average): higher than the school is up. */
    public static void setRateImageState(ImageView iv, String rate, String rateSch, int state) {
        // Any non-zero state from the server wins. A state other than 1 or 2 hides the arrow.
        show(iv, state != 0 ? state : compare(rate, rateSch, false));
    }

    /** Response speeds (hours): faster, i.e. fewer hours than the school, is up. */
    public static void setResponseRateImageState(ImageView iv, String rate, String rateSch, int state) {
        show(iv, state != 0 ? state : compare(rate, rateSch, true));
    }

    private static int compare(String rate, String rateSch, boolean lowerIsBetter) {
        if (rate == null || rateSch == null) {
            return 0;
        }
        int c = Double.compare(RegulationSortUtil.num(rate), RegulationSortUtil.num(rateSch));
        if (lowerIsBetter) {
            // Flipping the sign makes fewer hours count as up: 1.5 against 2 gives 1.
            c = -c;
        }
        // Equal values hide the arrow, and so does a null on either side, which returns 0 above.
        return c > 0 ? 1 : c < 0 ? 2 : 0;
    }

    private static void show(ImageView iv, int state) {
        if (iv == null) {
            return;
        }
        if (state == 1) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (state == 2) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.teach_ic_rank_down);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so the row does not shift.
            iv.setVisibility(View.INVISIBLE);
        }
    }
}
