/*
 * Implements two-way binding for one slider question row. The fragment, question and count setters
 * set dirty bits. executeBindings then writes the question text, the first two question values as
 * end labels, and the seek bar's interaction state into the views. That state is read from the
 * fragment's observable interaction map under key count. The map is watched as local field 0, so
 * changes to it set bit 0x1 and cause a rebind. In the other direction,
 * seekBarhasInteractionAttrChanged writes the bar's current state back into the same map under
 * count.
 */
package de.zendavel.emotrack2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuestionSliderBindingImpl extends LayoutQuestionSliderBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings finds all five views by their tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener seekBarhasInteractionAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the seek bar reports a change. It copies getHasInteraction into the fragment's map
    // under the current count. The put fires the map's change callback, which sets bit 0x1, and
    // the rebind then reads that entry back.
    @Override
    public void onChange() {
      // Inverse of fragment.getInteractionMap()[count]
      //         is fragment.getInteractionMap()[count] = (toBoolean)
      boolean seekBarHasInteraction = seekBar.getHasInteraction();
      // localize variables for thread safety
      // fragment.getInteractionMap()
      androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> fragmentInteractionMap = null;
      // count
      java.lang.Integer count = mCount;
      // fragment
      de.zendavel.emotrack2.ui.questions.WeightCollectionFragment fragment = mFragment;
      // fragment != null
      boolean fragmentJavaLangObjectNull = false;



      fragmentJavaLangObjectNull = (fragment) != (null);
      // With no fragment, the slider's change is dropped.
      if (fragmentJavaLangObjectNull) {


        fragmentInteractionMap = fragment.getInteractionMap();






        setTo(fragmentInteractionMap, count, ((java.lang.Boolean) seekBarHasInteraction));
      }
    }
  };

  public LayoutQuestionSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are 0 for the root LinearLayout, 1 for the question text, 2 for the seek bar,
    // and 3 and 4 for the left and right labels, as the casts below assign them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutQuestionSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, the fragment's interaction map.
    super(bindingComponent, root, 1
        , (de.zendavel.emotrack2.presentation.HiddenSeekBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seekBar.setTag(null);
    this.tvLabelLeft.setTag(null);
    this.tvLabelRight.setTag(null);
    this.tvQuestion.setTag(null);
    setRootTag(root);
    // Bit 0x10 lies in both masks 0x1b and 0x14, so the first pass fills every view and attaches
    // the seek bar listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of OR-ing, because 0x10 alone forces every block.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4, 5 and 3 match the ids each setter passes to notifyPropertyChanged; any other id
    // returns false.
    if (4 == variableId) {
      setFragment((de.zendavel.emotrack2.ui.questions.WeightCollectionFragment) variable);
    }
    else if (5 == variableId) {
      setQuestion((de.zendavel.emotrack2.model.Question.WeightQuestion) variable);
    }
    else if (3 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(@Nullable de.zendavel.emotrack2.ui.questions.WeightCollectionFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x2 lies only in mask 0x1b, so a new fragment re-reads the interaction state and moves
      // the map observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setQuestion(@Nullable de.zendavel.emotrack2.model.Question.WeightQuestion Question) {
    this.mQuestion = Question;
    synchronized(this) {
      // Bit 0x4 lies only in mask 0x14, so a new question redoes the text and the two labels.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setCount(@Nullable java.lang.Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x8 lies in mask 0x1b, because a new count selects a different map entry.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentInteractionMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentInteractionMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> FragmentInteractionMap, int fieldId) {
    // Only field id 0 marks the binding dirty; returning true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask under the lock makes changes made during this pass set fresh
    // bits for a later one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendavel.emotrack2.ui.questions.WeightCollectionFragment fragment = mFragment;
    androidx.databinding.ObservableArrayMap<java.lang.Integer, java.lang.Boolean> fragmentInteractionMap = null;
    java.lang.Boolean fragmentInteractionMapCount = null;
    de.zendavel.emotrack2.model.Question.WeightQuestion question = mQuestion;
    java.lang.Integer count = mCount;
    int countUnboxed = 0;
    java.lang.String questionQuestion = null;
    java.lang.String[] questionValues = null;
    java.lang.String questionValues0 = null;
    java.lang.String questionValues1 = null;
    boolean questionQuestionIsNull = false;
    int questionQuestionIsNullGoneVisible = 0;
    boolean fragmentInteractionMapCountUnboxed = false;

    // 0x1b combines 0x1 (map changed), 0x2 (fragment), 0x8 (count) and 0x10 (full pass).
    if ((dirtyFlags & 0x1bL) != 0) {

        if (fragment != null) {
          // read fragment.getInteractionMap()
          fragmentInteractionMap = fragment.getInteractionMap();
        }
        // Re-registering keeps the observer on the current fragment's map; passing null, when
        // there is no fragment, drops it.
        updateRegistration(0, fragmentInteractionMap);

        // A null count unboxes to 0, so the lookup then uses key 0.
        countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);

        if (fragmentInteractionMap != null) {
          // read fragment.getInteractionMap()[count]
          fragmentInteractionMapCount = fragmentInteractionMap.get(java.lang.Integer.valueOf(countUnboxed));
        }

        // A missing entry or a missing map gives null, which unboxes to false.
        fragmentInteractionMapCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentInteractionMapCount);
    }
    // 0x14 combines 0x4 (question) and 0x10 (full pass).
    if ((dirtyFlags & 0x14L) != 0) {

        if (question != null) {
          // read question.question
          questionQuestion = question.getQuestion();
          // read question.values
          questionValues = question.getValues();
        }

        // read question.question == null
        questionQuestionIsNull = (questionQuestion) == (null);
        // Records whether the question text was null: bit 0x40 for null, 0x20 otherwise.
        if((dirtyFlags & 0x14L) != 0) {
          if(questionQuestionIsNull) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        // The first and second values become the left and right labels.
        if (questionValues != null) {
          // read question.values[0]
          questionValues0 = getFromArray(questionValues, 0);
          // read question.values[1]
          questionValues1 = getFromArray(questionValues, 1);
        }

        // read question.question == null ? View.GONE : View.VISIBLE
        questionQuestionIsNullGoneVisible = ((questionQuestionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x1bL) != 0) {
      this.seekBar.setHasInteraction(fragmentInteractionMapCountUnboxed);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attaches the inverse listener only on the full pass, with a null interaction listener, so
      // every later seek bar change reaches onChange above.
      de.zendavel.emotrack2.presentation.HiddenSeekBarKt.setListeners(this.seekBar,(de.zendavel.emotrack2.presentation.InteractionListener)null, seekBarhasInteractionAttrChanged);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelLeft, questionValues0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelRight, questionValues1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
      this.tvQuestion.setVisibility(questionQuestionIsNullGoneVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment.interactionMap
      flag 1 (0x2L): fragment
      flag 2 (0x4L): question
      flag 3 (0x8L): count
      flag 4 (0x10L): null
      flag 5 (0x20L): question.question == null is false
      flag 6 (0x40L): question.question == null is true
  flag mapping end*/

}
