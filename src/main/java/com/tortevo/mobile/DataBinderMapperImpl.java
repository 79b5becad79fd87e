/*
 * Turns an inflated layout's root view into its binding object. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The switch in
 * getDataBinder picks a binding class by that number, and the root view's tag must then equal the
 * expected layout tag or the call throws. getLayoutId works the other way, from a tag string back
 * to a resource id, and convertBrIdToString turns binding-variable ids into names. Layouts from
 * the app, activity and goal_center_2 resource classes share one table, and unknown layouts yield
 * null or 0 rather than an error.
 */
package com.tortevo.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.activity.databinding.ViewActivityGymRankingBindingImpl;
import com.tortevo.mobile.activity.databinding.ViewActivityLevelUpdateBindingImpl;
import com.tortevo.mobile.activity.databinding.ViewActivityLevelsBindingImpl;
import com.tortevo.mobile.activity.databinding.ViewGoldLevelBindingImpl;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBindingImpl;
import com.tortevo.mobile.databinding.ActivityMembershipInfoBindingImpl;
import com.tortevo.mobile.databinding.ActivityNicknameBindingImpl;
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBindingImpl;
import com.tortevo.mobile.databinding.ActivityPrivacyLockedBindingImpl;
import com.tortevo.mobile.databinding.ActivityPrivacyPolicyUpdateBindingImpl;
import com.tortevo.mobile.databinding.ActivityPrivacySettingsBindingImpl;
import com.tortevo.mobile.databinding.ActivityQltPlus1MembershipBindingImpl;
import com.tortevo.mobile.databinding.ActivityRecordWorkoutBindingImpl;
import com.tortevo.mobile.databinding.ActivityShealthPromptBindingImpl;
import com.tortevo.mobile.databinding.ClassFilterCategoryItemBindingImpl;
import com.tortevo.mobile.databinding.ClassFilterCategoryItemButtonBindingImpl;
import com.tortevo.mobile.databinding.ConnectAppViewBindingImpl;
import com.tortevo.mobile.databinding.ConnectableAppBindingImpl;
import com.tortevo.mobile.databinding.ConnectableAppMyZoneCardBindingImpl;
import com.tortevo.mobile.databinding.ToolbarWithLogoBindingImpl;
import com.tortevo.mobile.databinding.ViewClassDetailsBindingImpl;
import com.tortevo.mobile.email_settings.databinding.ViewEmailSettingsBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's mapper from layouts to their bindings, in the form the data-binding compiler writes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with none at 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "not a layout of this mapper". Each id is used only as a switch label
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMEMBERSHIPINFO = 1;

  private static final int LAYOUT_ACTIVITYNICKNAME = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYLOCKED = 4;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYUPDATE = 5;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYQLTPLUS1MEMBERSHIP = 7;

  private static final int LAYOUT_ACTIVITYRECORDWORKOUT = 8;

  private static final int LAYOUT_ACTIVITYSHEALTHPROMPT = 9;

  private static final int LAYOUT_CLASSFILTERCATEGORYITEM = 10;

  private static final int LAYOUT_CLASSFILTERCATEGORYITEMBUTTON = 11;

  private static final int LAYOUT_CONNECTAPPVIEW = 12;

  private static final int LAYOUT_CONNECTABLEAPP = 13;

  private static final int LAYOUT_CONNECTABLEAPPMYZONECARD = 14;

  /**
   * Unlike most of its neighbours, this layout lives in the goal_center_2 resource class, so its
   * resource id comes from that module's R.
   */
  private static final int LAYOUT_FRAGMENTSELECTGOALWIZARD = 15;

  private static final int LAYOUT_TOOLBARWITHLOGO = 16;

  private static final int LAYOUT_VIEWACTIVITYGYMRANKING = 17;

  private static final int LAYOUT_VIEWACTIVITYLEVELUPDATE = 18;

  private static final int LAYOUT_VIEWACTIVITYLEVELS = 19;

  private static final int LAYOUT_VIEWCLASSDETAILS = 20;

  private static final int LAYOUT_VIEWEMAILSETTINGS = 21;

  private static final int LAYOUT_VIEWFORMTEXTINPUTFIELDDB = 22;

  private static final int LAYOUT_VIEWGOLDLEVEL = 23;

  /**
   * The highest local id also equals the number of layouts, and the lookup tables below are sized
   * to match.
   */
  private static final int LAYOUT_WIDGETGOALCENTER = 24;

  /**
   * Keyed by the real R.layout resource id and valued by the local id above; it is filled once,
   * when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The order of these puts does not matter, since each key is a distinct resource id; a new
    // layout needs an entry here, a constant, a switch case and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_membership_info, LAYOUT_ACTIVITYMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_notification_preview, LAYOUT_ACTIVITYNOTIFICATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_privacy_locked, LAYOUT_ACTIVITYPRIVACYLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_privacy_policy_update, LAYOUT_ACTIVITYPRIVACYPOLICYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_qlt_plus1_membership, LAYOUT_ACTIVITYQLTPLUS1MEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_record_workout, LAYOUT_ACTIVITYRECORDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.activity_shealth_prompt, LAYOUT_ACTIVITYSHEALTHPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.class_filter_category_item, LAYOUT_CLASSFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.class_filter_category_item_button, LAYOUT_CLASSFILTERCATEGORYITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.connect_app_view, LAYOUT_CONNECTAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.connectable_app, LAYOUT_CONNECTABLEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.connectable_app_my_zone_card, LAYOUT_CONNECTABLEAPPMYZONECARD);
    // Resource ids from goal_center_2.R and activity.R go into the same table as the app's own
    // ids, so one mapper serves layouts from all three resource classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.goal_center_2.R.layout.fragment_select_goal_wizard, LAYOUT_FRAGMENTSELECTGOALWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.toolbar_with_logo, LAYOUT_TOOLBARWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.view_activity_gym_ranking, LAYOUT_VIEWACTIVITYGYMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.view_activity_level_update, LAYOUT_VIEWACTIVITYLEVELUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.view_activity_levels, LAYOUT_VIEWACTIVITYLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.view_class_details, LAYOUT_VIEWCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.view_email_settings, LAYOUT_VIEWEMAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.R.layout.view_form_textinput_field_db, LAYOUT_VIEWFORMTEXTINPUTFIELDDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.activity.R.layout.view_gold_level, LAYOUT_VIEWGOLDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortevo.mobile.goal_center_2.R.layout.widget_goal_center, LAYOUT_WIDGETGOALCENTER);
  }

  /**
   * Single-root variant: returns a binding for a known layout with a matching tag, throws for a
   * known layout with a missing or wrong tag, and returns null for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layout id the lookup yields 0, the check below fails, and the method
    // falls through to return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper, so views of
      // foreign layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, and any other tag, including a non-string
      // object, fails equals and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEMBERSHIPINFO: {
          // Example: a view inflated from activity_membership_info whose tag is
          // "layout/activity_membership_info_0" gets an ActivityMembershipInfoBindingImpl; calling
          // equals on the literal keeps a non-string tag from causing a ClassCastException.
          if ("layout/activity_membership_info_0".equals(tag)) {
            return new ActivityMembershipInfoBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch between the layout id passed in and
          // the view actually inflated can be told apart.
          throw new IllegalArgumentException("The tag for activity_membership_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPREVIEW: {
          if ("layout/activity_notification_preview_0".equals(tag)) {
            return new ActivityNotificationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYLOCKED: {
          if ("layout/activity_privacy_locked_0".equals(tag)) {
            return new ActivityPrivacyLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICYUPDATE: {
          if ("layout/activity_privacy_policy_update_0".equals(tag)) {
            return new ActivityPrivacyPolicyUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQLTPLUS1MEMBERSHIP: {
          if ("layout/activity_qlt_plus1_membership_0".equals(tag)) {
            return new ActivityQltPlus1MembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qlt_plus1_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDWORKOUT: {
          if ("layout/activity_record_workout_0".equals(tag)) {
            return new ActivityRecordWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEALTHPROMPT: {
          if ("layout/activity_shealth_prompt_0".equals(tag)) {
            return new ActivityShealthPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shealth_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFILTERCATEGORYITEM: {
          if ("layout/class_filter_category_item_0".equals(tag)) {
            return new ClassFilterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_filter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSFILTERCATEGORYITEMBUTTON: {
          if ("layout/class_filter_category_item_button_0".equals(tag)) {
            return new ClassFilterCategoryItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_filter_category_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTAPPVIEW: {
          if ("layout/connect_app_view_0".equals(tag)) {
            return new ConnectAppViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_app_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTABLEAPP: {
          if ("layout/connectable_app_0".equals(tag)) {
            return new ConnectableAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connectable_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTABLEAPPMYZONECARD: {
          if ("layout/connectable_app_my_zone_card_0".equals(tag)) {
            return new ConnectableAppMyZoneCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connectable_app_my_zone_card is invalid. Received: " + tag);
        }
        // This binding class sits in the goal_center_2 databinding package and is not imported, so
        // it is named in full.
        case  LAYOUT_FRAGMENTSELECTGOALWIZARD: {
          if ("layout/fragment_select_goal_wizard_0".equals(tag)) {
            return new com.tortevo.mobile.goal_center_2.databinding.FragmentSelectGoalWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_goal_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHLOGO: {
          if ("layout/toolbar_with_logo_0".equals(tag)) {
            return new ToolbarWithLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_logo is invalid. Received: " + tag);
        }
        // The four activity-module layouts, gym ranking, level update, levels and gold level, use
        // binding classes imported from that module's databinding package.
        case  LAYOUT_VIEWACTIVITYGYMRANKING: {
          if ("layout/view_activity_gym_ranking_0".equals(tag)) {
            return new ViewActivityGymRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_gym_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVITYLEVELUPDATE: {
          if ("layout/view_activity_level_update_0".equals(tag)) {
            return new ViewActivityLevelUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_level_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVITYLEVELS: {
          if ("layout/view_activity_levels_0".equals(tag)) {
            return new ViewActivityLevelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSDETAILS: {
          if ("layout/view_class_details_0".equals(tag)) {
            return new ViewClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMAILSETTINGS: {
          if ("layout/view_email_settings_0".equals(tag)) {
            return new ViewEmailSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMTEXTINPUTFIELDDB: {
          if ("layout/view_form_textinput_field_db_0".equals(tag)) {
            return new ViewFormTextinputFieldDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_textinput_field_db is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOLDLEVEL: {
          if ("layout/view_gold_level_0".equals(tag)) {
            return new ViewGoldLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gold_level is invalid. Received: " + tag);
        }
        // Like the select-goal wizard case, this binding comes from goal_center_2 and is named in
        // full.
        case  LAYOUT_WIDGETGOALCENTER: {
          if ("layout/widget_goal_center_0".equals(tag)) {
            return new com.tortevo.mobile.goal_center_2.databinding.WidgetGoalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_goal_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids only; every known id either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Multi-root variant, given the root views of one layout in order.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layouts return null here as well, without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and a null tag throws just as in the
      // single-view variant.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so a known layout with a tagged first view still
      // ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its R.layout resource id, for example
   * "layout/view_gold_level_0" to activity.R.layout.view_gold_level.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 up front, because HashMap accepts a null key and would otherwise simply
    // miss.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes its table; the Java class is
    // loaded on first use, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the map, which becomes 0 instead of a NullPointerException
    // from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name: 0 gives "_all", 4 gives "listener", 9 gives
   * "viewModel", and any other id, such as 5, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the one other mapper this mapper depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is built on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three names below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These ids and names match the BR constants of this package one for one, so any change to
      // BR needs the same change here.
      sKeys.put(0, "_all");
      sKeys.put(4, "listener");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: maps each expected tag string to its resource id instead
   * of a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 24 entries, one per layout in the forward table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the same literal the matching getDataBinder case compares against, so a tag
      // accepted there resolves here to the same layout.
      sKeys.put("layout/activity_membership_info_0", com.tortevo.mobile.R.layout.activity_membership_info);
      sKeys.put("layout/activity_nickname_0", com.tortevo.mobile.R.layout.activity_nickname);
      sKeys.put("layout/activity_notification_preview_0", com.tortevo.mobile.R.layout.activity_notification_preview);
      sKeys.put("layout/activity_privacy_locked_0", com.tortevo.mobile.R.layout.activity_privacy_locked);
      sKeys.put("layout/activity_privacy_policy_update_0", com.tortevo.mobile.R.layout.activity_privacy_policy_update);
      sKeys.put("layout/activity_privacy_settings_0", com.tortevo.mobile.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_qlt_plus1_membership_0", com.tortevo.mobile.R.layout.activity_qlt_plus1_membership);
      sKeys.put("layout/activity_record_workout_0", com.tortevo.mobile.R.layout.activity_record_workout);
      sKeys.put("layout/activity_shealth_prompt_0", com.tortevo.mobile.R.layout.activity_shealth_prompt);
      sKeys.put("layout/class_filter_category_item_0", com.tortevo.mobile.R.layout.class_filter_category_item);
      sKeys.put("layout/class_filter_category_item_button_0", com.tortevo.mobile.R.layout.class_filter_category_item_button);
      sKeys.put("layout/connect_app_view_0", com.tortevo.mobile.R.layout.connect_app_view);
      sKeys.put("layout/connectable_app_0", com.tortevo.mobile.R.layout.connectable_app);
      sKeys.put("layout/connectable_app_my_zone_card_0", com.tortevo.mobile.R.layout.connectable_app_my_zone_card);
      // Values from goal_center_2.R and activity.R mix with the app's, just as in the forward
      // table.
      sKeys.put("layout/fragment_select_goal_wizard_0", com.tortevo.mobile.goal_center_2.R.layout.fragment_select_goal_wizard);
      sKeys.put("layout/toolbar_with_logo_0", com.tortevo.mobile.R.layout.toolbar_with_logo);
      sKeys.put("layout/view_activity_gym_ranking_0", com.tortevo.mobile.activity.R.layout.view_activity_gym_ranking);
      sKeys.put("layout/view_activity_level_update_0", com.tortevo.mobile.activity.R.layout.view_activity_level_update);
      sKeys.put("layout/view_activity_levels_0", com.tortevo.mobile.activity.R.layout.view_activity_levels);
      sKeys.put("layout/view_class_details_0", com.tortevo.mobile.R.layout.view_class_details);
      sKeys.put("layout/view_email_settings_0", com.tortevo.mobile.R.layout.view_email_settings);
      sKeys.put("layout/view_form_textinput_field_db_0", com.tortevo.mobile.R.layout.view_form_textinput_field_db);
      sKeys.put("layout/view_gold_level_0", com.tortevo.mobile.activity.R.layout.view_gold_level);
      sKeys.put("layout/widget_goal_center_0", com.tortevo.mobile.goal_center_2.R.layout.widget_goal_center);
    }
  }
}
