package graphql.selections;

import addresses.AddressSelections;
import compiled.InlineFragment;
import compiled.ResponseField;
import compiled.Selection;
import compiled.TypeWrapper;
import rates.RateSelections;
import data.fields.PhoneNumberFields;
import data.fields.PremiumSubscriptionFields;
import app.model.AddressTypeHolder;
import app.model.BooleanDescriptor;
import app.model.DateTimeType;
import app.model.DateType;
import app.model.GenderDescriptor;
import app.model.IntDescriptor;
import app.model.NationalityType;
import app.model.PaymentSystem2;
import app.model.PhoneFormatType;
import app.model.PhotosType;
import app.model.PremiumSubscriptionType2;
import app.model.RateType;
import app.model.StringDescriptor;
import app.model.SubscriptionDescriptor;
import app.model.SubscriptionDuration2;
import app.model.SubscriptionTypeHolder;
import app.model.TransactionTypes;
import app.model.UserRole;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static GraphQL selection sets for a user query. Nested lists are built first and passed into the
 * fields that use them, so the order of steps in the static block matters.
 */
public final class UserFields {
   public static final UserFields instance = new UserFields();
   /**
    * Set at its declaration, which runs before the static block below. The user list reads it for
    * phoneFormat, so moving this after the block would leave it null there.
    */
   private static final List phoneFormatFields = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("PhoneFormat", CollectionsKt.listOf("PhoneFormat"))).selections(PhoneNumberFields.instance.getFields()).build()});
   private static final List idNameFields;
   private static final List photosFields;
   private static final List addressFields;
   private static final List nationalityFields;
   private static final List durationFields;
   private static final List rateFields;
   private static final List transactionFields;
   private static final List subscriptionFields;
   private static final List premiumSubscriptionFields;
   private static final List userFields;

   /**
    * Returns the same list object on every call, so all callers share it.
    */
   public final List getUserFields() {
      return userFields;
   }

   static {
      // A plain id/name pair, used as the subselection of gender.
      List idName = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.ResponseFieldBuilder("id", TypeWrapper.notNull(IntDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("name", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build()});
      idNameFields = idName;
      // Each object-typed selection asks for __typename plus an inline fragment limited to one
      // type. The fragment's fields apply only when the returned typename matches that type.
      List photos = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("Photos", CollectionsKt.listOf("Photos"))).selections(LogoSelections.instance.getFields()).build()});
      photosFields = photos;
      List address = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("Address", CollectionsKt.listOf("Address"))).selections(AddressSelections.instance.getFields()).build()});
      addressFields = address;
      List nationality = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("Nationality", CollectionsKt.listOf("Nationality"))).selections(IdNameSelections.instance.getFields()).build()});
      nationalityFields = nationality;
      // A single field, selected under the subscription type.
      List duration = CollectionsKt.listOf((new ResponseField.ResponseFieldBuilder("duration", SubscriptionDuration2.Companion.getType())).build());
      durationFields = duration;
      // Must be built before transaction, whose price field reuses this list.
      List rate = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("Rate", CollectionsKt.listOf("Rate"))).selections(RateSelections.instance.getFields()).build()});
      rateFields = rate;
      // Built after rate and before subscription, which nests it under transactions.
      List transaction = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.ResponseFieldBuilder("id", TypeWrapper.notNull(IntDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("paymentSystem", PaymentSystem2.Companion.getType())).build(), (new ResponseField.ResponseFieldBuilder("price", RateType.Companion.getRate())).selections(rate).build(), (new ResponseField.ResponseFieldBuilder("createdAt", DateTimeType.Companion.getDateTime())).build()});
      transactionFields = transaction;
      // Fields without notNull, such as startDate or renewal, may come back null. Only id and
      // cancellable are declared non-null.
      List subscription = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.ResponseFieldBuilder("id", TypeWrapper.notNull(IntDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("startDate", DateTimeType.Companion.getDateTime())).build(), (new ResponseField.ResponseFieldBuilder("endDate", DateTimeType.Companion.getDateTime())).build(), (new ResponseField.ResponseFieldBuilder("renewal", BooleanDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("cancellable", TypeWrapper.notNull(BooleanDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("type", SubscriptionTypeHolder.Companion.getSubscriptionType())).selections(duration).build(), (new ResponseField.ResponseFieldBuilder("transactions", TypeWrapper.list(TransactionTypes.Companion.getTransaction()))).selections(transaction).build()});
      subscriptionFields = subscription;
      List premiumSubscription = CollectionsKt.listOf(new Selection[]{(new ResponseField.ResponseFieldBuilder("__typename", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new InlineFragment.InlineFragmentBuilder("PremiumSubscription", CollectionsKt.listOf("PremiumSubscription"))).selections(PremiumSubscriptionFields.instance.getFields()).build()});
      premiumSubscriptionFields = premiumSubscription;
      // Top-level user selection, with entries in the order they are listed here. Object fields
      // take the lists built above. Only id, firstName, lastName, phoneVerified, locale and
      // enabled are declared non-null.
      List user = CollectionsKt.listOf(new ResponseField[]{(new ResponseField.ResponseFieldBuilder("id", TypeWrapper.notNull(IntDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("firstName", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("lastName", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("birthDate", DateType.Companion.getDate())).build(), (new ResponseField.ResponseFieldBuilder("phoneE164", StringDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("phoneVerified", TypeWrapper.notNull(BooleanDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("phone", StringDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("phoneFormat", PhoneFormatType.Companion.getPhoneFormat())).selections(phoneFormatFields).build(), (new ResponseField.ResponseFieldBuilder("roles", TypeWrapper.list(UserRole.Companion.getType()))).build(), (new ResponseField.ResponseFieldBuilder("locale", TypeWrapper.notNull(StringDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("email", StringDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("employer", BooleanDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("hasAd", BooleanDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("freeDaysEndDate", DateTimeType.Companion.getDateTime())).build(), (new ResponseField.ResponseFieldBuilder("gender", GenderDescriptor.Companion.getDescriptor())).selections(idName).build(), (new ResponseField.ResponseFieldBuilder("photos", PhotosType.Companion.getPhotos())).selections(photos).build(), (new ResponseField.ResponseFieldBuilder("address", AddressTypeHolder.Companion.getAddressType())).selections(address).build(), (new ResponseField.ResponseFieldBuilder("nationality", NationalityType.Companion.getNationalityType())).selections(nationality).build(), (new ResponseField.ResponseFieldBuilder("subscription", SubscriptionDescriptor.Companion.getDescriptor())).selections(subscription).build(), (new ResponseField.ResponseFieldBuilder("premiumSubscription", PremiumSubscriptionType2.Companion.getPremiumSubscription())).selections(premiumSubscription).build(), (new ResponseField.ResponseFieldBuilder("isPremium", BooleanDescriptor.Companion.getDescriptor())).build(), (new ResponseField.ResponseFieldBuilder("enabled", TypeWrapper.notNull(BooleanDescriptor.Companion.getDescriptor()))).build(), (new ResponseField.ResponseFieldBuilder("createdAt", DateTimeType.Companion.getDateTime())).build()});
      userFields = user;
   }

   /**
    * Private, so instance is the only UserFields object.
    */
   private UserFields() {
   }
}
