package formhelper

/**
 * The form a screen fills in, as the screen supplies it to its base.
 */
interface FormHelper
