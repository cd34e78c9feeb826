package action

import app.loading.LoadingViewModel

/**
 * A sheet whose only action takes the user back to the previous screen.
 */
class ActionViewModel : LoadingViewModel() {

    val navigateBackEvent = createActionLiveData()

    fun navigateBack() = invokeAction(navigateBackEvent)

    fun onActionClick() = navigateBack()
}
