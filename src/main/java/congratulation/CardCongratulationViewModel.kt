package congratulation

/** The card congratulation screen's view model, under the name the screen gives it. */
typealias CardCongratulationViewModel = app.caldelio.CaldeLioViewModel
