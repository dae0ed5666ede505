package com.zalnorel.eleass.tools;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's caches. Glide clears its disk cache only off the main thread and its memory
 * cache only on it; the screens call these from the main thread.
 */
public class GlideCacheUtil {
    public void clearImageAllCache(Context context) {
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
    }

    public void clearImageDiskCache(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    public void clearImageMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
