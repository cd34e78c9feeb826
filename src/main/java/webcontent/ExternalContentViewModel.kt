package webcontent

import viewmodels.WebViewModel

/**
 * The external benefit content screen's view model: the page given to loadUrl.
 */
class ExternalContentViewModel : WebViewModel()
