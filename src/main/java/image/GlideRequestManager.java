package image;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The one way the screens reach Glide: hands the activity on to Glide.with.
 */
public class GlideRequestManager {
    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
