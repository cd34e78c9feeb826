package app.pinview;

import app.lifecycle.UnitLiveEvent;
import app.loading.LoadingViewModel;

/**
 * Holds the outcome events of phone verification. The class decides nothing itself, and each fire
 * call emits one event to observers.
 */
public final class PhoneVerificationViewModel extends LoadingViewModel {
   private final UnitLiveEvent successEvent = new UnitLiveEvent();
   private final UnitLiveEvent failureEvent = new UnitLiveEvent();

   public final UnitLiveEvent getSuccessEvent() {
      return this.successEvent;
   }

   public final UnitLiveEvent getFailureEvent() {
      return this.failureEvent;
   }

   public final void fireSuccess() {
      this.successEvent.fire();
   }

   public final void fireFailure() {
      this.failureEvent.fire();
   }

   /** The chooser's first panel: the camera, which the screen opens on a failure event. */
   public final void onFirstPanelClicked() {
      this.fireFailure();
   }

   /** The chooser's second panel: the file picker, which the screen opens on a success event. */
   public final void onSecondPanelClicked() {
      this.fireSuccess();
   }
}
