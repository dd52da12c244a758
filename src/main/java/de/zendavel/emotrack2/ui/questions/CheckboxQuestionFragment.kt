package de.zendavel.emotrack2.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import de.zendavel.emotrack2.databinding.DataCheckboxBinding
import de.zendavel.emotrack2.databinding.FragmentQuestionCheckboxBinding
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.ui.MainActivity

class CheckboxQuestionFragment : BaseQuestionFragment<FragmentQuestionCheckboxBinding>() {

    private val question: Question.MultiSelectionQuestion by lazy { arguments!!.getParcelable<Question.MultiSelectionQuestion>("QUESTION")!! }

    val checkboxMap = ObservableArrayMap<Int, Boolean>()

    /**
     * Observer triggered when any value in the checkboxMap changes.
     */
    private val enableButtonListener = object : ObservableMap.OnMapChangedCallback<ObservableMap<Int, Boolean>, Int, Boolean>() {
        override fun onMapChanged(sender: ObservableMap<Int, Boolean>, key: Int) {
            // The button is enabled only while at least one box is checked; an empty map or
            // all-false values disable it.
            isButtonEnabled.set(checkboxMap.values.any { it })
        }
    }


    /**
     * Inflate the checkbox views for the given question according to the number of answer options.
     * Add the observer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuestionCheckboxBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.question = question
        for (count in 0 until question.answers.size) {
            val checkBoxBinding = DataCheckboxBinding.inflate(
                    LayoutInflater.from(context),
                    binding.checkboxLayout, true)
            // The checkbox id equals the answer index (0 to n-1), matching the checkboxMap key for
            // that answer.
            checkBoxBinding.checkbox.id = count
            checkBoxBinding.fragment = this
            checkBoxBinding.count = count
            checkBoxBinding.answer = question.answers[count]
        }
        // Registered for each created view and removed in onDestroyView, so a recreated view never
        // holds two callbacks.
        checkboxMap.addOnMapChangedCallback(enableButtonListener)
        return binding.root
    }

    /**
     * Remove the observer.
     */
    override fun onDestroyView() {
        checkboxMap.removeOnMapChangedCallback(enableButtonListener)
        super.onDestroyView()
    }

    /**
     * Add the current question and selected answers to the uploadForm and save it in the settings.
     * Show the next question or submit the uploadForm depending on which question is on display.
     */
    override fun onNextClick() {
        val mainActivity = activity as MainActivity
        for (count in 0 until question.answers.size) {
            // Unchecked or never-touched answers (a missing key gives null) are written as 0, so
            // every answer key gets a value. With three answers and only index 1 checked, the form
            // gets 0, 1, 0.
            mainActivity.viewModel.uploadForm[question.answerKeys[count]] = if (checkboxMap[count] == true) 1 else 0
        }
        // The form is persisted before submitting or moving on, so earlier answers survive a
        // restart.
        mainActivity.viewModel.settings.saveUploadJSON(mainActivity.viewModel.uploadForm)
        if (isLastQuestion!!) {
            mainActivity.viewModel.onSubmitClick()
        } else {
            // With no index argument, nothing happens on click.
            index?.let { mainActivity.showNextQuestion(it) }
        }
    }
}
