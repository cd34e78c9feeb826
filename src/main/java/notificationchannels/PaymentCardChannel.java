/*
 * Singleton spec for the notification channel with id channel_payment_card_transaction. Its name
 * and description string ids come from StringRes and its group is PaymentCardGroup.INSTANCE; the
 * static initializer fixes all of these once.
 */
package notificationchannels;

import app.config5.StringRes;

import app.notifications.NotificationChannelSpec;

import notification.channels.NotificationChannelGroupSpec;

import notificationgroups.PaymentCardGroup;

public final class PaymentCardChannel extends NotificationChannelSpec {
   public static final PaymentCardChannel INSTANCE;
   private static final String channelId = "channel_payment_card_transaction";
   private static final int importanceLevel;
   private static final int nameResource;
   private static final NotificationChannelGroupSpec channelGroup;

   private PaymentCardChannel() {
   }

   @Override
   public NotificationChannelGroupSpec getGroup() {
      return channelGroup;
   }

   @Override
   public String getChannelId() {
      return channelId;
   }

   @Override
   public int getDescriptionResId() {
      // nameResource is assigned StringRes.paymentCardChannelDescription in the static block.
      return nameResource;
   }

   @Override
   public int getNameResId() {
      // importanceLevel is assigned StringRes.paymentCardChannelName in the static block, so this
      // returns the channel name id.
      return importanceLevel;
   }

   static {
      PaymentCardChannel instance = new PaymentCardChannel();
      INSTANCE = instance;
      importanceLevel = StringRes.paymentCardChannelName;
      nameResource = StringRes.paymentCardChannelDescription;
      // Reading PaymentCardGroup.INSTANCE here causes that class to be initialized if it has not
      // been already.
      channelGroup = PaymentCardGroup.INSTANCE;
   }
}
