/*
 * Turns an inflated view plus a layout resource id into the matching binding object for the
 * fifteen layouts this module owns. A static table folds each R.layout id into a small local
 * constant. getDataBinder looks the id up, checks that the view carries the tag expected for that
 * layout, and constructs one fixed binding class per layout. Ids missing from the table yield
 * null, and collectDependencies lists the mappers of other modules so their layouts can be
 * resolved there. getLayoutId runs the lookup the other way, from a tag string back to an owned
 * layout id.
 */
package providence.nassau.mobile.swedishhealth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import providence.nassau.mobile.swedishhealth.databinding.ActivityMainBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.ButtonBarBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.CardBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.DashboardItemBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.FragmentDebugSettingBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.LockScreenBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.MoreInfoBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.OptionsMenuItemBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.PasswordBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.ProfileDetailBinding;
import providence.nassau.mobile.swedishhealth.databinding.ProfileNameBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.ToolbarLayoutBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.WebViewBindingImpl;
import providence.nassau.mobile.swedishhealth.databinding.WebViewContentBinding;
import providence.nassau.mobile.swedishhealth.databinding.WelcomeContentBinding;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 and 0 is left unused, because SparseIntArray.get answers 0 for a
   * missing key and the callers below read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_BXACTIVITYMAIN = 1;

  private static final int LAYOUT_BXFRAGMENTDEBUGSETTING = 2;

  private static final int LAYOUT_BXFRAGMENTLOCKSCREEN = 3;

  private static final int LAYOUT_BXFRAGMENTMOREINFO = 4;

  private static final int LAYOUT_BXFRAGMENTPROFILE = 5;

  private static final int LAYOUT_BXFRAGMENTWEBVIEW = 6;

  private static final int LAYOUT_BXFRAGMENTWELCOME = 7;

  private static final int LAYOUT_BXGENERALOUTAGELAYOUT = 8;

  private static final int LAYOUT_BXLAYOUTBANNER = 9;

  private static final int LAYOUT_BXLAYOUTDASHBOARDTOOLBAR = 10;

  private static final int LAYOUT_BXLAYOUTOPTIONSMENU = 11;

  private static final int LAYOUT_BXLISTITEMPROFILELINK = 12;

  private static final int LAYOUT_BXMYCHARTLANDINGLAYOUT = 13;

  private static final int LAYOUT_BXOPTIONSMENUITEM = 14;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 15;

  /**
   * Keyed by R.layout id and valued by the local constants above; the initial capacity of 15
   * matches the fifteen puts below. Within this class it is filled once, in the static block, and
   * only read afterwards.
   */
  public static final SparseIntArray sKeys = new SparseIntArray(15);

  static {
    // The order of the puts has no effect. A layout added here without a matching case in
    // getDataBinder falls out of the switch and gets null.
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_activity_main, LAYOUT_BXACTIVITYMAIN);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_debug_setting, LAYOUT_BXFRAGMENTDEBUGSETTING);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_lockscreen, LAYOUT_BXFRAGMENTLOCKSCREEN);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_more_info, LAYOUT_BXFRAGMENTMOREINFO);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_profile, LAYOUT_BXFRAGMENTPROFILE);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_web_view, LAYOUT_BXFRAGMENTWEBVIEW);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_fragment_welcome, LAYOUT_BXFRAGMENTWELCOME);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_general_outage_layout, LAYOUT_BXGENERALOUTAGELAYOUT);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_layout_banner, LAYOUT_BXLAYOUTBANNER);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_layout_dashboard_toolbar, LAYOUT_BXLAYOUTDASHBOARDTOOLBAR);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_layout_options_menu, LAYOUT_BXLAYOUTOPTIONSMENU);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_list_item_profile_link, LAYOUT_BXLISTITEMPROFILELINK);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_mychart_landing_layout, LAYOUT_BXMYCHARTLANDINGLAYOUT);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.bx_options_menu_item, LAYOUT_BXOPTIONSMENUITEM);
    sKeys.put(providence.nassau.mobile.swedishhealth.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
  }

  /**
   * For a layout id this mapper does not own, returns null. For an owned id it never returns null:
   * it either builds the binding or throws when the root tag is missing or is not the expected
   * string.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // get the id
    int localizedLayoutId = sKeys.get(layoutId);
    // A lookup result of zero means the layout id is not in the table, so everything is skipped
    // and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();

      // An owned layout whose root has no tag cannot be compared with the expected string below,
      // so the call fails here with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      // Each case compares the tag with "layout/<layout name>_0" and builds one specific binding
      // class. The class is chosen by this switch, so read the pairing of layout and binding here
      // rather than inferring it from the names.
      switch(localizedLayoutId) {
        case LAYOUT_BXACTIVITYMAIN: {
          // Only the exact string with the _0 suffix is accepted; a tag such as
          // "layout/bx_activity_main_1" on this layout id reaches the throw below.
          if("layout/bx_activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_activity_main is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTDEBUGSETTING: {
          if("layout/bx_fragment_debug_setting_0".equals(tag)) {
            return new FragmentDebugSettingBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_debug_setting is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTLOCKSCREEN: {
          if("layout/bx_fragment_lockscreen_0".equals(tag)) {
            return new LockScreenBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_lockscreen is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTMOREINFO: {
          if("layout/bx_fragment_more_info_0".equals(tag)) {
            return new MoreInfoBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_more_info is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTPROFILE: {
          if("layout/bx_fragment_profile_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_profile is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTWEBVIEW: {
          if("layout/bx_fragment_web_view_0".equals(tag)) {
            return new WebViewContentBinding(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_web_view is invalid. Received: " + tag);
        }

        case LAYOUT_BXFRAGMENTWELCOME: {
          if("layout/bx_fragment_welcome_0".equals(tag)) {
            return new WelcomeContentBinding(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_fragment_welcome is invalid. Received: " + tag);
        }

        case LAYOUT_BXGENERALOUTAGELAYOUT: {
          if("layout/bx_general_outage_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_general_outage_layout is invalid. Received: " + tag);
        }

        case LAYOUT_BXLAYOUTBANNER: {
          if("layout/bx_layout_banner_0".equals(tag)) {
            return new DashboardItemBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_layout_banner is invalid. Received: " + tag);
        }

        case LAYOUT_BXLAYOUTDASHBOARDTOOLBAR: {
          if("layout/bx_layout_dashboard_toolbar_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_layout_dashboard_toolbar is invalid. Received: " + tag);
        }

        case LAYOUT_BXLAYOUTOPTIONSMENU: {
          if("layout/bx_layout_options_menu_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_layout_options_menu is invalid. Received: " + tag);
        }

        case LAYOUT_BXLISTITEMPROFILELINK: {
          if("layout/bx_list_item_profile_link_0".equals(tag)) {
            return new ProfileNameBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_list_item_profile_link is invalid. Received: " + tag);
        }

        case LAYOUT_BXMYCHARTLANDINGLAYOUT: {
          if("layout/bx_mychart_landing_layout_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_mychart_landing_layout is invalid. Received: " + tag);
        }

        case LAYOUT_BXOPTIONSMENUITEM: {
          if("layout/bx_options_menu_item_0".equals(tag)) {
            return new OptionsMenuItemBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for bx_options_menu_item is invalid. Received: " + tag);
        }

        case LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if("layout/fragment_change_password_0".equals(tag)) {
            return new PasswordBindingImpl(component, view);
          }

          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the table lacks: all fifteen owned ids have a case, and each
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout passed as several root views instead of one.
   */
  @Override
  @SuppressWarnings("unchecked")
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // get the id
    int localizedLayoutId = sKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other roots are not read.
      final Object tag = views[0].getTag();

      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    // After the tag check, every path ends here with null, because this mapper builds no binding
    // from an array of roots.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Every call creates a new list and new
    // mapper instances. The data binding library consults these mappers for layouts that this one
    // does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradavel.praia_sdk_android.DataBinderMapperImpl());
    result.add(new org.elroro.DataBinderMapperImpl());
    result.add(new org.prilenex.messagedeflectionmodule.DataBinderMapperImpl());
    return result;
  }

  /** The app's bindings name their properties by number only: no names are kept. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /** Tags read "layout/<layout name>_0"; only the layouts this mapper owns give a nonzero id. */
  @Override
  public int getLayoutId(String tag) {
    // A usable tag needs both affixes; null or any other shape gives 0 without reflection. The
    // affixes cannot overlap, since "layout/" ends in a slash and "_0" starts with an underscore,
    // so any tag that passes is at least nine characters long and the substring below stays in
    // range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the seven characters of "layout/" and the two of "_0", so
      // "layout/bx_fragment_welcome_0" becomes "bx_fragment_welcome". That field of R.layout is
      // then read; getInt(null) works because the field is static.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but is absent from sKeys still gives 0, so only the fifteen
      // owned layouts return their id.
      return sKeys.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }
}
