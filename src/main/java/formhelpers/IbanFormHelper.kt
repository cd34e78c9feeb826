package formhelpers

import formhelper.FormHelper

/**
 * The IBAN form of the add-IBAN screen.
 */
class IbanFormHelper : FormHelper
