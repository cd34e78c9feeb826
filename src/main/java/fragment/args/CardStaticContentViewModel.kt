package fragment.args

import base.BaseViewModel

class CardStaticContentViewModel : BaseViewModel() {

    val contentState = createState<String>()

    fun setContent(content: String) =
            updateValue(contentState, content)

    /**
     * Override from BaseViewModel.
     * Only forwards the value when it equals the current state's value.
     */
    override fun onTextChanged(value: String?) {
        // Only a value equal to the current state's value reaches the base handler; any other text
        // is dropped.
        if(value == contentState.value) {
            super.onTextChanged(value)
        }
    }
}
