/*
 * Builds one slider per weight entry of a collection question, inflates each into the shared
 * container and gives its SeekBar a view id equal to its position. interactionMap records, per
 * position, whether that slider has been interacted with. A callback registered in onViewCreated
 * and removed in onDestroyView sets isButtonEnabled from that map. The map is kept across
 * recreation as "<index>_interaction" bundle entries. On next, each slider's progress goes under
 * its answer key into the activity's upload form, which is saved before the activity advances or
 * submits.
 */
package de.zendavel.emotrack2.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import de.zendavel.emotrack2.databinding.FragmentQuestionWeightCollectionBinding
import de.zendavel.emotrack2.databinding.LayoutQuestionSliderBinding
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.ui.MainActivity

class WeightCollectionFragment : BaseQuestionFragment<FragmentQuestionWeightCollectionBinding>() {
    /**
     * Read on first access, in onCreateView; arguments!! throws if the fragment was created
     * without arguments.
     */
    private val question by lazy { arguments!!.getParcelable<Question.WeightCollectionQuestion>("QUESTION") }

    /**
     * Keyed by slider index; a key that is absent counts the same as false.
     */
    val interactionMap = ObservableArrayMap<Int, Boolean>()

    // enables the button only once every seekbar has had an interaction
    private val enableButtonListener = object : ObservableMap.OnMapChangedCallback<ObservableMap<Int, Boolean>, Int, Boolean> () {
        override fun onMapChanged(sender: ObservableMap<Int, Boolean>?, key: Int?) {
            // Needs one entry per weight and all of them true: with 3 weights, {0:true, 1:true}
            // gives size 2, so the button stays disabled.
            isButtonEnabled.set(interactionMap.keys.size == question.weights.size && interactionMap.values.all { it == true })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionWeightCollectionBinding.inflate(inflater, container, false)
        binding.question = question
        binding.fragment = this

        question.weights.forEachIndexed { index, weightQuestion ->
            val seekbarBinding = LayoutQuestionSliderBinding.inflate(LayoutInflater.from(context), binding.layoutWeightQuestions, true)
            seekbarBinding.question = weightQuestion
            seekbarBinding.fragment = this@WeightCollectionFragment
            seekbarBinding.count = index //index is in seekbarbinding as a counter for each seekbar; separate to id

            // onNextClick finds each slider through findViewById(index), so this id must stay
            // equal to the weight's position.
            seekbarBinding.seekBar.id = index //this serves as the id of the seekbar

            savedInstanceState?.let {
                // Bundle entries that are absent restore as false.
                interactionMap[index] = it.getBoolean("${index}_interaction", false)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after onCreateView has restored the map.
        interactionMap.addOnMapChangedCallback(enableButtonListener)
    }

    override fun onDestroyView() {
        // Removed because onViewCreated adds the callback again each time the view is recreated.
        interactionMap.removeOnMapChangedCallback(enableButtonListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only keys that are present get saved.
        interactionMap.keys.forEach { outState.putBoolean("${it}_interaction", interactionMap[it] ?: false) }
        super.onSaveInstanceState(outState)
    }

    override fun onNextClick() {
        with(activity as MainActivity) {
            //get all seekbars and save their progress into the upload form as json
            List(question.weights.size) { binding.layoutWeightQuestions.findViewById<SeekBar>(it) }.forEachIndexed { index, seekbar ->
                viewModel.uploadForm.apply {
                    // Slider i pairs with weights[i] through its id.
                    put(question.weights[index].answerKey, seekbar.progress) //put the key for the answer and the actual answer (progress)
                }
            }
            viewModel.settings.saveUploadJSON(viewModel.uploadForm)

            // isLastQuestion!! throws if unset; a null index skips advancing.
            if (!isLastQuestion!!)
                index?.let { showNextQuestion(it) }
            else
                viewModel.onSubmitClick()
        }
    }
}
