package de.zendavel.emotrack2.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.ObservableInt
import de.zendavel.emotrack2.databinding.DataRadioButtonSelectionBinding
import de.zendavel.emotrack2.databinding.FragmentQuestionSelectionBinding
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.ui.MainActivity

class SelectionFragment : BaseQuestionFragment<FragmentQuestionSelectionBinding>() {

    private val question: Question.SelectionQuestion by lazy { arguments!!.getParcelable<Question.SelectionQuestion>("QUESTION")!! }

    /**
     * Id of the currently checked radio button.
     * Set initial value to -1 when no radio button is checked.
     */
    val checkedId = ObservableInt(-1)

    /**
     * Inflate the RadioButton views according to the number of answer options.
     * Add a click listener to each radio button to uncheck it when clicked again
     * and uncheck the other radio buttons after switching.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuestionSelectionBinding.inflate(inflater, container, false)
        binding.question = question
        binding.fragment = this
        for (count in 0 until question.answers.size) {
            val radioButtonBinding = DataRadioButtonSelectionBinding.inflate(
                    LayoutInflater.from(context),
                    binding.radioGroup, true)
            // The button id equals the answer index, so findViewById below can reach each button
            // by its index.
            radioButtonBinding.radioButton.id = count
            radioButtonBinding.answer = question.answers[count]
            radioButtonBinding.radioButton.setOnClickListener {
                // when clicked on radio button that was not checked
                if (checkedId.get() != count) {
                    checkedId.set(count)
                    // clear checks of all other radio buttons
                    for (id in (0 until question.answers.size).filter { it != count }) {
                        // Unchecks the others by hand, relying on ids 0 to n-1 being unique inside
                        // radioGroup.
                        binding.radioGroup.findViewById<RadioButton>(id).isChecked = false
                    }
                } else { // when user clicked on radio button that was checked previously
                    // A second click on the checked button clears the selection. Then -1 makes
                    // every answer key below be written as 0.
                    checkedId.set(-1)
                    radioButtonBinding.radioButton.isChecked = false
                }
            }
        }

        // setting checkedId from saved instance on rotation
        if (savedInstanceState != null) {
            // Without a saved value this falls back to -1, meaning nothing is selected.
            checkedId.set(savedInstanceState.getInt("CHECKED_ID", -1))
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("CHECKED_ID", checkedId.get())
        super.onSaveInstanceState(outState)
    }

    /**
     * Add the current question and selected answer to the uploadForm and save it in the settings.
     * Show the next question or submit the uploadForm depending on which question is on display.
     */
    override fun onNextClick() {
        val mainActivity = activity as MainActivity
        // Iterates answerKeys, not answers. With four keys and checkedId 2, the form gets 0, 0, 1,
        // 0.
        for (count in question.answerKeys.indices) {
            mainActivity.viewModel.uploadForm[question.answerKeys[count]] = if (checkedId.get() == count) 1 else 0
        }
        mainActivity.viewModel.settings.saveUploadJSON(mainActivity.viewModel.uploadForm)
        // getBoolean gives false for a missing key, so this throws only when the fragment has no
        // arguments.
        if (isLastQuestion!!) {
            mainActivity.viewModel.onSubmitClick()
        } else {
            index?.let { mainActivity.showNextQuestion(it) }
        }
    }


}
