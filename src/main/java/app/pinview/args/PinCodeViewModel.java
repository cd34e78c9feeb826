/*
 * Keeps the last four-character code submitted on a PIN screen and reports each submission through
 * one of two one-shot events. digitAt then reads single characters of the stored code.
 */
package app.pinview.args;

import app.lifecycle.UnitLiveEvent;
import app.loading.LoadingViewModel;

import kotlin.text.StringsKt;

public final class PinCodeViewModel extends LoadingViewModel {
   private String code;
   private UnitLiveEvent invalidCodeEvent = new UnitLiveEvent();
   private UnitLiveEvent validCodeEvent = new UnitLiveEvent();

   public final UnitLiveEvent getInvalidCodeEvent() {
      return this.invalidCodeEvent;
   }

   public final UnitLiveEvent getValidCodeEvent() {
      return this.validCodeEvent;
   }

   // Yields "null" when no code is stored or the index is out of range
   public final String digitAt(int i) {
      String digit;
      lookup: {
         String currentCode = this.code;
         if (currentCode != null) {
            Character character = StringsKt.getOrNull(currentCode, i);
            if (character != null) {
               digit = character.toString();
               break lookup;
            }
         }

         digit = null;
      }

      return String.valueOf(digit);
   }

   public final void submitCode(String code) {
      // Only a string of exactly four characters is stored and signalled as valid. Null, empty,
      // "123" or "12345" fire the invalid event and leave any earlier code in place; the
      // characters are not checked to be digits.
      if (code != null && code.length() != 0 && code.length() == 4) {
         this.code = code;
         this.validCodeEvent.fire();
      } else {
         this.invalidCodeEvent.fire();
      }

   }
}
