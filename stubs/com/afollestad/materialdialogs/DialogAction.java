/*
 * Stand-in for the material-dialogs library (com.afollestad.material-dialogs:core 0.9.x), whose
 * releases need com.android.support artifacts that are not served here. See README.md.
 */
package com.afollestad.materialdialogs;

/** Which of the dialog's buttons was pressed. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
