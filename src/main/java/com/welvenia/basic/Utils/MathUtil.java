package com.welvenia.basic.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for form amounts, and the evaluation of a form's calculation formula.
 */
public class MathUtil {

    public static Double mul(double a, double b) {
        // Double.toString gives the short decimal form, so mul(0.1, 3) is 0.3 rather than
        // 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** a / b rounded half up to scale decimals. */
    public static double divInt(double a, double b, int scale) {
        // A b of 0 throws an ArithmeticException.
        return new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** The whole part of a number given as text; 0 for no number. */
    public static int doubleNumToInt(String num) {
        try {
            // The cast truncates toward zero, so "-2.7" gives -2. Null or bad text is caught and
            // gives 0.
            return (int) Double.parseDouble(num.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The value of an expression of numbers, + - * / and brackets, as plain text without useless
     * zeros (division to 10 decimals).
     */
    public static String strNumCalculation(String expression) {
        // Only spaces are removed; any other whitespace makes the parse fail.
        Parser p = new Parser(expression.replace(" ", ""));
        BigDecimal v = p.expr();
        // Characters left after a full expression throw an exception, for example "2)3".
        if (p.pos != p.s.length()) throw new IllegalArgumentException("bad expression: " + expression);
        // "1.50" becomes "1.5", and toPlainString keeps "100" from showing as 1E+2.
        return v.stripTrailingZeros().toPlainString();
    }

    private static class Parser {
        final String s;
        int pos;

        Parser(String s) {
            this.s = s;
        }

        BigDecimal expr() {
            BigDecimal v = term();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                // Operators of equal rank apply left to right: "8-3-2" is 3.
                char op = s.charAt(pos++);
                BigDecimal r = term();
                v = op == '+' ? v.add(r) : v.subtract(r);
            }
            return v;
        }

        BigDecimal term() {
            BigDecimal v = factor();
            while (pos < s.length() && (s.charAt(pos) == '*' || s.charAt(pos) == '/')) {
                char op = s.charAt(pos++);
                BigDecimal r = factor();
                // Each division is rounded to 10 places as it happens. Dividing by zero throws an
                // ArithmeticException.
                v = op == '*' ? v.multiply(r) : v.divide(r, 10, RoundingMode.HALF_UP);
            }
            return v;
        }

        BigDecimal factor() {
            // Unary minus binds tighter than * and / and may repeat: "--2" is 2.
            if (pos < s.length() && s.charAt(pos) == '-') {
                pos++;
                return factor().negate();
            }
            if (pos < s.length() && s.charAt(pos) == '(') {
                pos++;
                BigDecimal v = expr();
                pos++; // ')'
                return v;
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
            // An empty number, as in "2+", makes BigDecimal throw a NumberFormatException.
            return new BigDecimal(s.substring(start, pos));
        }
    }
}
