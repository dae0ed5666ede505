/*
 * Two int constants naming xml entries, numbered 2131820544 and 2131820545.
 */
package com.zalnorel.eleass;

public final class R$xml {
    public static final int gdt_file_path = 2131820544;
    public static final int new_app_file_paths = 2131820545;

    private R$xml() {
    }
}
