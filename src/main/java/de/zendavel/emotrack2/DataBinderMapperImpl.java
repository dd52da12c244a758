/*
 * Maps layout resource ids to binding classes for fourteen data-bound layouts, maps layout tag
 * strings back to layout ids, and maps bindable ids to names. getDataBinder first turns an
 * R.layout id into a local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * selects a switch case, which checks the root view's tag against the expected string before
 * building the binding. getLayoutId does the reverse lookup from tag to resource through
 * InnerLayoutIdLookup. convertBrIdToString turns BR numbers into names through InnerBrLookup, and
 * collectDependencies names the base adapters mapper as the single dependency.
 */
package de.zendavel.emotrack2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendavel.emotrack2.databinding.ActivityMainBindingImpl;
import de.zendavel.emotrack2.databinding.BaseActivitySceneContainerBindingImpl;
import de.zendavel.emotrack2.databinding.DataCheckboxBindingImpl;
import de.zendavel.emotrack2.databinding.DataRadioButtonSelectionBindingImpl;
import de.zendavel.emotrack2.databinding.FragmentQuestionCheckboxBindingImpl;
import de.zendavel.emotrack2.databinding.FragmentQuestionSelectionBindingImpl;
import de.zendavel.emotrack2.databinding.FragmentQuestionTextBindingImpl;
import de.zendavel.emotrack2.databinding.FragmentQuestionWeightBindingImpl;
import de.zendavel.emotrack2.databinding.FragmentQuestionWeightCollectionBindingImpl;
import de.zendavel.emotrack2.databinding.LayoutQuestionSliderBindingImpl;
import de.zendavel.emotrack2.databinding.SceneLoginBindingImpl;
import de.zendavel.emotrack2.databinding.SceneLoginLoadingBindingImpl;
import de.zendavel.emotrack2.databinding.SceneStudyEndBindingImpl;
import de.zendavel.emotrack2.databinding.SceneSurveyEndBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout id is not one of these fourteen.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BASEACTIVITYSCENECONTAINER = 2;

  private static final int LAYOUT_DATACHECKBOX = 3;

  private static final int LAYOUT_DATARADIOBUTTONSELECTION = 4;

  private static final int LAYOUT_FRAGMENTQUESTIONCHECKBOX = 5;

  private static final int LAYOUT_FRAGMENTQUESTIONSELECTION = 6;

  private static final int LAYOUT_FRAGMENTQUESTIONTEXT = 7;

  private static final int LAYOUT_FRAGMENTQUESTIONWEIGHT = 8;

  private static final int LAYOUT_FRAGMENTQUESTIONWEIGHTCOLLECTION = 9;

  private static final int LAYOUT_LAYOUTQUESTIONSLIDER = 10;

  private static final int LAYOUT_SCENELOGIN = 11;

  private static final int LAYOUT_SCENELOGINLOADING = 12;

  private static final int LAYOUT_SCENESTUDYEND = 13;

  private static final int LAYOUT_SCENESURVEYEND = 14;

  /**
   * Keys are R.layout ids and values are the local numbers. The capacity of 14 matches the
   * fourteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout left out of this table would make getDataBinder return null for it, even though a
    // matching case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_scene_container, LAYOUT_BASEACTIVITYSCENECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_checkbox, LAYOUT_DATACHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_radio_button_selection, LAYOUT_DATARADIOBUTTONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_checkbox, LAYOUT_FRAGMENTQUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_selection, LAYOUT_FRAGMENTQUESTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_text, LAYOUT_FRAGMENTQUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_weight, LAYOUT_FRAGMENTQUESTIONWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_weight_collection, LAYOUT_FRAGMENTQUESTIONWEIGHTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_slider, LAYOUT_LAYOUTQUESTIONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_login, LAYOUT_SCENELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_login_loading, LAYOUT_SCENELOGINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_study_end, LAYOUT_SCENESTUDYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_survey_end, LAYOUT_SCENESURVEYEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0. That skips the tag read and the switch and goes straight to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognized, so an unrelated layout whose root has
      // no tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: an exact string match on the tag builds the binding,
      // and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // For example, an activity_main root must carry the tag "layout/activity_main_0". A tag
          // belonging to another layout fails equals and throws instead of producing a binding of
          // the wrong class.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYSCENECONTAINER: {
          if ("layout/base_activity_scene_container_0".equals(tag)) {
            return new BaseActivitySceneContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_scene_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DATACHECKBOX: {
          if ("layout/data_checkbox_0".equals(tag)) {
            return new DataCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_DATARADIOBUTTONSELECTION: {
          if ("layout/data_radio_button_selection_0".equals(tag)) {
            return new DataRadioButtonSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_radio_button_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCHECKBOX: {
          if ("layout/fragment_question_checkbox_0".equals(tag)) {
            return new FragmentQuestionCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSELECTION: {
          if ("layout/fragment_question_selection_0".equals(tag)) {
            return new FragmentQuestionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONTEXT: {
          if ("layout/fragment_question_text_0".equals(tag)) {
            return new FragmentQuestionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONWEIGHT: {
          if ("layout/fragment_question_weight_0".equals(tag)) {
            return new FragmentQuestionWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONWEIGHTCOLLECTION: {
          if ("layout/fragment_question_weight_collection_0".equals(tag)) {
            return new FragmentQuestionWeightCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_weight_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONSLIDER: {
          if ("layout/layout_question_slider_0".equals(tag)) {
            return new LayoutQuestionSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENELOGIN: {
          if ("layout/scene_login_0".equals(tag)) {
            return new SceneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENELOGINLOADING: {
          if ("layout/scene_login_loading_0".equals(tag)) {
            return new SceneLoginLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_login_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTUDYEND: {
          if ("layout/scene_study_end_0".equals(tag)) {
            return new SceneStudyEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_study_end is invalid. Received: " + tag);
        }
        // Last of the fourteen cases. A local number outside 1 to 14 cannot occur, because the
        // lookup table only holds these values or 0.
        case  LAYOUT_SCENESURVEYEND: {
          if ("layout/scene_survey_end_0".equals(tag)) {
            return new SceneSurveyEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_survey_end is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every recognized
    // layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognized layout passed as several root views passes the
      // tag check and then falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap. An unknown tag also yields 0, the same
    // not-found value the other lookups use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing, because unboxing null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold. For example, 5 gives "question",
    // while 8 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the id-to-name table is built only when convertBrIdToString first
   * touches sKeys. Its eight entries mirror the constants in BR, 0 through 7.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "answer");
      sKeys.put(3, "count");
      sKeys.put(4, "fragment");
      sKeys.put(5, "question");
      sKeys.put(6, "view");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holds the reverse of the checks in getDataBinder: each expected root tag string maps to its
   * R.layout id. For example, getLayoutId("layout/scene_login_0") returns R.layout.scene_login.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/base_activity_scene_container_0", R.layout.base_activity_scene_container);
      sKeys.put("layout/data_checkbox_0", R.layout.data_checkbox);
      sKeys.put("layout/data_radio_button_selection_0", R.layout.data_radio_button_selection);
      sKeys.put("layout/fragment_question_checkbox_0", R.layout.fragment_question_checkbox);
      sKeys.put("layout/fragment_question_selection_0", R.layout.fragment_question_selection);
      sKeys.put("layout/fragment_question_text_0", R.layout.fragment_question_text);
      sKeys.put("layout/fragment_question_weight_0", R.layout.fragment_question_weight);
      sKeys.put("layout/fragment_question_weight_collection_0", R.layout.fragment_question_weight_collection);
      sKeys.put("layout/layout_question_slider_0", R.layout.layout_question_slider);
      sKeys.put("layout/scene_login_0", R.layout.scene_login);
      sKeys.put("layout/scene_login_loading_0", R.layout.scene_login_loading);
      sKeys.put("layout/scene_study_end_0", R.layout.scene_study_end);
      sKeys.put("layout/scene_survey_end_0", R.layout.scene_survey_end);
    }
  }
}
