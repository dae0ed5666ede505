/*
 * Reads a whole asset into memory in 4096-byte chunks and decodes it as UTF-8 only after the last
 * read, so a multi-byte character split across two reads still decodes correctly.
 */
package treeview;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the tree assets (src/main/assets) as UTF-8 text. */
public class AssetStore {
    public static String load(String name, Context context) {
        try {
            InputStream in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need no try
            // block.
            throw new RuntimeException("cannot read asset " + name, e);
        }
    }
}
