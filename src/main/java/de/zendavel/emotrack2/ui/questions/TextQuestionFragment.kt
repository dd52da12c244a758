package de.zendavel.emotrack2.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import de.zendavel.emotrack2.databinding.FragmentQuestionTextBinding
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.ui.MainActivity

class TextQuestionFragment : BaseQuestionFragment<FragmentQuestionTextBinding>() {

    private val question: Question.TextQuestion by lazy { arguments!!.getParcelable<Question.TextQuestion>("QUESTION")!! }

    /**
     * The text typed in the edit text.
     */
    val text = ObservableField<String>("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuestionTextBinding.inflate(inflater, container, false)
        binding.question = question
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setting text from saved instance on rotation
        if (savedInstanceState != null) {
            // Restored after onCreateView has bound this fragment, so the bound text field carries
            // the value to the view. A missing key yields "".
            text.set(savedInstanceState.getString("TEXT", ""))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current text, which starts as "", so an untouched field saves "".
        outState.putString("TEXT", text.get())
        super.onSaveInstanceState(outState)
    }

    /**
     * Add the question and text typed by the user to the uploadForm and save it in the settings.
     * Show the next question or submit the uploadForm depending on which question is on display.
     */
    override fun onNextClick() {
        val mainActivity = activity as MainActivity
        // The raw text is stored under the single answerKey, and empty input is stored as "".
        mainActivity.viewModel.uploadForm[question.answerKey] = text.get()
        mainActivity.viewModel.settings.saveUploadJSON(mainActivity.viewModel.uploadForm)
        if (isLastQuestion!!) {
            mainActivity.viewModel.onSubmitClick()
        } else {
            // With no index argument, nothing happens on click.
            index?.let { mainActivity.showNextQuestion(it) }
        }
    }

}
