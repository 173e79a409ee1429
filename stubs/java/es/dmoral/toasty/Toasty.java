// Stand-in for Toasty (es.dmoral.toasty): a plain short toast.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        // Real Toasty shows a styled, iconed toast; this is Android's plain one.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
