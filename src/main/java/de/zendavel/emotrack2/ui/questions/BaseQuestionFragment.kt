package de.zendavel.emotrack2.ui.questions

import android.os.Build
import android.os.Bundle
import android.transition.AutoTransition
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.json.JSONObject

abstract class BaseQuestionFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Null only when the fragment has no arguments; a missing "INDEX" key yields 0.
     */
    protected val index: Int? by lazy { arguments?.getInt("INDEX") }

    val isLastQuestion: Boolean? by lazy { arguments?.getBoolean("IS_LAST_QUESTION") }

    protected lateinit var binding: B

    val isButtonEnabled = ObservableBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared element transitions need API 21 or higher, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = AutoTransition()
        }

        // restore button state on rotation
        isButtonEnabled.set(savedInstanceState?.getBoolean("IS_BUTTON_ENABLED", false)?:false)
    }

    override fun onDestroyView() {
        // Throws if onCreateView never assigned binding, because binding is lateinit.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // save button state
        outState.putBoolean("IS_BUTTON_ENABLED", isButtonEnabled.get())
        super.onSaveInstanceState(outState)
    }

    /**
     * onClick method called when user clicks on the button at the bottom of each question fragment.
     * This button may be next or submit depending on the question number.
     */
    abstract fun onNextClick()
}

/**
 * Lets the question fragments write an answer as uploadForm[key] = value.
 */
operator fun JSONObject.set(key: String, value: Any?) {
    put(key, value)
}
