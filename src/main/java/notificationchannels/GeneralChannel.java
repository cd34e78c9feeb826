/*
 * Singleton spec for the notification channel with id channel_general. Its name and description
 * string ids come from GeneralChannelStrings and its group is GeneralGroup.INSTANCE; the static
 * initializer fixes all of these once.
 */
package notificationchannels;

import app.notifications.NotificationChannelSpec;

import notification.channels.NotificationChannelGroupSpec;

import notificationgroups.GeneralGroup;

import notificationstrings.GeneralChannelStrings;

public final class GeneralChannel extends NotificationChannelSpec {
   public static final GeneralChannel INSTANCE;
   private static final String channelId = "channel_general";
   private static final int importanceLevel;
   private static final int nameResource;
   private static final NotificationChannelGroupSpec channelGroup;

   private GeneralChannel() {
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
      // nameResource is assigned GeneralChannelStrings.channelDescription in the static block.
      return nameResource;
   }

   @Override
   public int getNameResId() {
      // importanceLevel is assigned GeneralChannelStrings.channelName in the static block, so this
      // returns the channel name id.
      return importanceLevel;
   }

   static {
      GeneralChannel instance = new GeneralChannel();
      INSTANCE = instance;
      importanceLevel = GeneralChannelStrings.channelName;
      nameResource = GeneralChannelStrings.channelDescription;
      // Reading GeneralGroup.INSTANCE here causes that class to be initialized if it has not been
      // already.
      channelGroup = GeneralGroup.INSTANCE;
   }
}
