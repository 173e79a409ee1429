package com.dalsarex.stu_utils;

import java.math.BigDecimal;

/**
 * Arithmetic helpers of the student module.
 */
public class Student_MathUtil {

    /**
     * a / b rounded half up to the given number of decimals; a zero divisor gives 0.
     */
    public static float divFloat(float a, float b, int scale) {
        if (b == 0) {
            return 0;
        }
        // Going through Float.toString keeps the short decimal form, so 0.1f divides as 0.1 and
        // not as its binary expansion; 1 / 3 at scale 2 gives 0.33.
        return new BigDecimal(Float.toString(a)).divide(new BigDecimal(Float.toString(b)), scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
