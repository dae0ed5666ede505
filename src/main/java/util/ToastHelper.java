package util;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message to the user. */
public class ToastHelper {

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     * @param type     the kind of message (callers pass 3 or 4); it does not change the toast
     */
    public static void show(Context context, String text, int duration, int type) {
        Toast.makeText(context, text, duration).show();
    }
}
