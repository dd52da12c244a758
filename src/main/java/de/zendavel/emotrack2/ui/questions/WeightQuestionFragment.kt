/*
 * Shows a single-slider weight question bound to its layout. On next, it stores the slider's
 * progress, or -1 if the slider was never interacted with, in the activity's upload form. It then
 * saves that form and either shows the next question or submits.
 */
package de.zendavel.emotrack2.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zendavel.emotrack2.databinding.FragmentQuestionWeightBinding
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.ui.MainActivity

class WeightQuestionFragment : BaseQuestionFragment<FragmentQuestionWeightBinding>() {
    private val question by lazy { arguments!!.getParcelable<Question.WeightQuestion>("QUESTION") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionWeightBinding.inflate(inflater, container, false)
        binding.question = question
        binding.fragment = this
        return binding.root
    }

    override fun onNextClick() {
        with(activity as MainActivity) {
            // -1 keeps an untouched slider apart from a real answer, even when its progress is 0.
            viewModel.uploadForm.put(question.answerKey, if(binding.seekBar.hasInteraction) binding.seekBar.progress else -1)
            viewModel.settings.saveUploadJSON(viewModel.uploadForm)

            // isLastQuestion!! throws if unset; a null index does nothing.
            if (!isLastQuestion!!)
                index?.let { showNextQuestion(it) }
            else
                viewModel.onSubmitClick()
        }
    }
}
