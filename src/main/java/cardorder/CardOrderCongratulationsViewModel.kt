package cardorder

import app.ui.navargs.AnimatedButtonViewModel

/**
 * The card order's congratulations screen: its one button ends the flow.
 */
class CardOrderCongratulationsViewModel : AnimatedButtonViewModel()
