/*
 * Holds 48 int constants that name string entries. Their values run from 2131623936 to 2131623983,
 * one step per name in the character order of the names.
 */
package com.zalnorel.eleass;

public final class R$string {
    /**
     * The 27 abc_ constants take 2131623936 through 2131623962. abc_activity_chooser_view_see_all
     * precedes abc_activitychooserview_choose_application because "_" sorts before "c".
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    /**
     * androidx_startup and app_name follow at 2131623963 and 2131623964, in that order because "n"
     * sorts before "p".
     */
    public static final int androidx_startup = 2131623963;
    public static final int app_name = 2131623964;
    /**
     * The eight md_ constants occupy 2131623965 to 2131623972.
     */
    public static final int md_back_label = 2131623965;
    public static final int md_cancel_label = 2131623966;
    public static final int md_choose_label = 2131623967;
    public static final int md_custom_label = 2131623968;
    public static final int md_done_label = 2131623969;
    public static final int md_error_label = 2131623970;
    public static final int md_presets_label = 2131623971;
    public static final int md_storage_perm_error = 2131623972;
    public static final int new_folder = 2131623973;
    public static final int search_menu_title = 2131623974;
    public static final int status_bar_notification_info_overflow = 2131623975;
    /**
     * The eight yinsi constants end the range at 2131623983 and sort by character. So yinsi11
     * (2131623977) sits between yinsi1 and yinsi2, and yinsi22 sits between yinsi2 and yinsi3.
     */
    public static final int yinsi1 = 2131623976;
    public static final int yinsi11 = 2131623977;
    public static final int yinsi2 = 2131623978;
    public static final int yinsi22 = 2131623979;
    public static final int yinsi3 = 2131623980;
    public static final int yinsi4 = 2131623981;
    public static final int yinsi5 = 2131623982;
    public static final int yinsi6 = 2131623983;

    /**
     * Being private, the constructor leaves the class usable only through its static fields.
     */
    private R$string() {
    }
}
