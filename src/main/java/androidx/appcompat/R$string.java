/*
 * Holds integer identifiers for named text strings as static final constants that other code can
 * reference by name. The class keeps no state and runs no logic.
 */
package androidx.appcompat;

/**
 * Being final, and having only a private constructor, the class cannot be subclassed or
 * instantiated and serves purely as a holder of constants.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into any class
     * that uses it. A changed value here only takes effect in those classes after they are
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7f14007e;
    public static final int abc_action_bar_up_description = 0x7f14007f;
    public static final int abc_action_menu_overflow_description = 0x7f140080;
    public static final int abc_action_mode_done = 0x7f140081;
    public static final int abc_activity_chooser_view_see_all = 0x7f140082;
    public static final int abc_activitychooserview_choose_application = 0x7f140083;
    public static final int abc_capital_off = 0x7f140084;
    public static final int abc_capital_on = 0x7f140085;
    public static final int abc_menu_alt_shortcut_label = 0x7f140086;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f140087;
    public static final int abc_menu_delete_shortcut_label = 0x7f140088;
    public static final int abc_menu_enter_shortcut_label = 0x7f140089;
    public static final int abc_menu_function_shortcut_label = 0x7f14008a;
    public static final int abc_menu_meta_shortcut_label = 0x7f14008b;
    public static final int abc_menu_shift_shortcut_label = 0x7f14008c;
    public static final int abc_menu_space_shortcut_label = 0x7f14008d;
    public static final int abc_menu_sym_shortcut_label = 0x7f14008e;
    public static final int abc_prepend_shortcut_label = 0x7f14008f;
    public static final int abc_search_hint = 0x7f140090;
    public static final int abc_searchview_description_clear = 0x7f140091;
    public static final int abc_searchview_description_query = 0x7f140092;
    public static final int abc_searchview_description_search = 0x7f140093;
    public static final int abc_searchview_description_submit = 0x7f140094;
    public static final int abc_searchview_description_voice = 0x7f140095;
    public static final int abc_shareactionprovider_share_with = 0x7f140096;
    public static final int abc_shareactionprovider_share_with_application = 0x7f140097;
    public static final int abc_toolbar_collapse_description = 0x7f140098;
    /**
     * This value lies outside the consecutive run above, so code should not assume these
     * identifiers are contiguous.
     */
    public static final int search_menu_title = 0x7f140504;

    /**
     * Private and empty so no instance is ever created.
     */
    private R$string() {
    }
}
