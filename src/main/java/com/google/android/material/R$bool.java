/*
 * Holds three int constants naming boolean resources in a class that cannot be instantiated.
 */
package com.google.android.material;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 2131034133;
  
  public static final int abc_config_actionMenuItemAllCaps = 2131034134;
  
  public static final int mtrl_btn_textappearance_all_caps = 2131034139;
  
  private R$bool() {}
}
