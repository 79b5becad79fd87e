/*
 * Maps this module's Android layout resource ids and root-view tags to their data-binding classes
 * for the androidx data binding framework. getDataBinder turns a resource id into a small local
 * case number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string expected for that layout and builds the matching binding. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString turns binding variable ids into
 * names. collectDependencies returns two more mappers for layouts outside this module. All tables
 * are filled once in static initializers and only read afterwards.
 */
package com.tortevo.mobile.preventioncourses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.preventioncourses.databinding.ActivityCourseDetailsBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityCoursesTabbedBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityJoinedCourseBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityQuizBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityStartQuizBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityTheoryModuleBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityUnitDetailsBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ActivityVideoModuleBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.FragmentArticleBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.FragmentCourseInfoBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.FragmentCourseRewardsBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.FragmentQuizQuestionBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.FragmentUnitsListBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ViewCourseInfoRowBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ViewEquipmentListItemBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ViewModuleListItemBindingImpl;
import com.tortevo.mobile.preventioncourses.databinding.ViewUnitListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers run from 1 to 17 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 stands for "not a layout of this module". Adding a layout
   * needs a new unused number here, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCOURSESTABBED = 2;

  private static final int LAYOUT_ACTIVITYJOINEDCOURSE = 3;

  private static final int LAYOUT_ACTIVITYQUIZ = 4;

  private static final int LAYOUT_ACTIVITYSTARTQUIZ = 5;

  private static final int LAYOUT_ACTIVITYTHEORYMODULE = 6;

  private static final int LAYOUT_ACTIVITYUNITDETAILS = 7;

  private static final int LAYOUT_ACTIVITYVIDEOMODULE = 8;

  private static final int LAYOUT_FRAGMENTARTICLE = 9;

  private static final int LAYOUT_FRAGMENTCOURSEINFO = 10;

  private static final int LAYOUT_FRAGMENTCOURSEREWARDS = 11;

  private static final int LAYOUT_FRAGMENTQUIZQUESTION = 12;

  private static final int LAYOUT_FRAGMENTUNITSLIST = 13;

  private static final int LAYOUT_VIEWCOURSEINFOROW = 14;

  private static final int LAYOUT_VIEWEQUIPMENTLISTITEM = 15;

  private static final int LAYOUT_VIEWMODULELISTITEM = 16;

  private static final int LAYOUT_VIEWUNITLISTITEM = 17;

  /**
   * Keyed by the R.layout resource id and valued with the local case numbers above. The initial
   * capacity of 17 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each resource id gets its own case number, so every layout listed here reaches exactly one
    // switch case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses_tabbed, LAYOUT_ACTIVITYCOURSESTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joined_course, LAYOUT_ACTIVITYJOINEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_quiz, LAYOUT_ACTIVITYSTARTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theory_module, LAYOUT_ACTIVITYTHEORYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_details, LAYOUT_ACTIVITYUNITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_module, LAYOUT_ACTIVITYVIDEOMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_info, LAYOUT_FRAGMENTCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_rewards, LAYOUT_FRAGMENTCOURSEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_question, LAYOUT_FRAGMENTQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_units_list, LAYOUT_FRAGMENTUNITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_info_row, LAYOUT_VIEWCOURSEINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_equipment_list_item, LAYOUT_VIEWEQUIPMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_module_list_item, LAYOUT_VIEWMODULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unit_list_item, LAYOUT_VIEWUNITLISTITEM);
  }

  /**
   * Single-root variant: returns a binding for a layout of this module, or null for any layout id
   * it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_quiz gives 4 (LAYOUT_ACTIVITYQUIZ), while an id from another
    // module gives the default 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag is an error
      // rather than a null result, so callers can tell a view that lacks a tag from a layout this
      // mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one literal string and either builds the binding or
      // throws IllegalArgumentException naming the layout and echoing the tag it received. Because
      // every one of the 17 known numbers has a case, no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          // The literal is on the left of equals, so a tag that is not a String, or is a different
          // string, fails the check without a ClassCastException. This literal must stay identical
          // to the key for the same layout in InnerLayoutIdLookup.
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESTABBED: {
          if ("layout/activity_courses_tabbed_0".equals(tag)) {
            return new ActivityCoursesTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses_tabbed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINEDCOURSE: {
          if ("layout/activity_joined_course_0".equals(tag)) {
            return new ActivityJoinedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joined_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZ: {
          if ("layout/activity_quiz_0".equals(tag)) {
            return new ActivityQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTQUIZ: {
          if ("layout/activity_start_quiz_0".equals(tag)) {
            return new ActivityStartQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEORYMODULE: {
          if ("layout/activity_theory_module_0".equals(tag)) {
            return new ActivityTheoryModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theory_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITDETAILS: {
          if ("layout/activity_unit_details_0".equals(tag)) {
            return new ActivityUnitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMODULE: {
          if ("layout/activity_video_module_0".equals(tag)) {
            return new ActivityVideoModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINFO: {
          if ("layout/fragment_course_info_0".equals(tag)) {
            return new FragmentCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEREWARDS: {
          if ("layout/fragment_course_rewards_0".equals(tag)) {
            return new FragmentCourseRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZQUESTION: {
          if ("layout/fragment_quiz_question_0".equals(tag)) {
            return new FragmentQuizQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITSLIST: {
          if ("layout/fragment_units_list_0".equals(tag)) {
            return new FragmentUnitsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_units_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOURSEINFOROW: {
          if ("layout/view_course_info_row_0".equals(tag)) {
            return new ViewCourseInfoRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_course_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEQUIPMENTLISTITEM: {
          if ("layout/view_equipment_list_item_0".equals(tag)) {
            return new ViewEquipmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_equipment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODULELISTITEM: {
          if ("layout/view_module_list_item_0".equals(tag)) {
            return new ViewModuleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_module_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNITLISTITEM: {
          if ("layout/view_unit_list_item_0".equals(tag)) {
            return new ViewUnitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_unit_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: takes an array of root views and reads the tag of the first one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant, so the same 17 layout ids count as known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout with a tagged first view therefore reaches return
      // null, just like an unknown layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, using 0 to mean not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_article_0" gives R.layout.fragment_article, and any tag not in
    // the map gives null, which becomes 0. The holder class, and so its map, is initialized the
    // first time this line runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 3 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the base-adapters library and for the base module, in that order. A
   * new list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortevo.mobile.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. It sits in a nested class so the table is built only
   * when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids run from 0 to 3. Id 0 maps to "_all", and ids 1 to 3 map to the variable names
      // "label", "listener" and "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "label");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId. It is held in a nested class so it is
   * loaded on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be exactly the string that getDataBinder's switch accepts for the same
      // layout. If one changes without the other, getLayoutId and getDataBinder disagree about
      // which tag belongs to which layout.
      sKeys.put("layout/activity_course_details_0", com.tortevo.mobile.preventioncourses.R.layout.activity_course_details);
      sKeys.put("layout/activity_courses_tabbed_0", com.tortevo.mobile.preventioncourses.R.layout.activity_courses_tabbed);
      sKeys.put("layout/activity_joined_course_0", com.tortevo.mobile.preventioncourses.R.layout.activity_joined_course);
      sKeys.put("layout/activity_quiz_0", com.tortevo.mobile.preventioncourses.R.layout.activity_quiz);
      sKeys.put("layout/activity_start_quiz_0", com.tortevo.mobile.preventioncourses.R.layout.activity_start_quiz);
      sKeys.put("layout/activity_theory_module_0", com.tortevo.mobile.preventioncourses.R.layout.activity_theory_module);
      sKeys.put("layout/activity_unit_details_0", com.tortevo.mobile.preventioncourses.R.layout.activity_unit_details);
      sKeys.put("layout/activity_video_module_0", com.tortevo.mobile.preventioncourses.R.layout.activity_video_module);
      sKeys.put("layout/fragment_article_0", com.tortevo.mobile.preventioncourses.R.layout.fragment_article);
      sKeys.put("layout/fragment_course_info_0", com.tortevo.mobile.preventioncourses.R.layout.fragment_course_info);
      sKeys.put("layout/fragment_course_rewards_0", com.tortevo.mobile.preventioncourses.R.layout.fragment_course_rewards);
      sKeys.put("layout/fragment_quiz_question_0", com.tortevo.mobile.preventioncourses.R.layout.fragment_quiz_question);
      sKeys.put("layout/fragment_units_list_0", com.tortevo.mobile.preventioncourses.R.layout.fragment_units_list);
      sKeys.put("layout/view_course_info_row_0", com.tortevo.mobile.preventioncourses.R.layout.view_course_info_row);
      sKeys.put("layout/view_equipment_list_item_0", com.tortevo.mobile.preventioncourses.R.layout.view_equipment_list_item);
      sKeys.put("layout/view_module_list_item_0", com.tortevo.mobile.preventioncourses.R.layout.view_module_list_item);
      sKeys.put("layout/view_unit_list_item_0", com.tortevo.mobile.preventioncourses.R.layout.view_unit_list_item);
    }
  }
}
