/*
 * Builds, once at class load, a fixed tree of Apollo compiled selections that lists which fields
 * of a user object a GraphQL operation requests and which nested fields each object-typed field
 * selects. Smaller selection lists are built first and then passed as sub-selections to the fields
 * of larger ones, ending in the root user list that getUserFields hands out. All lists live in
 * static fields of a single shared instance, so every caller sees the same tree.
 */
package graphql.selections;

import addresses.AddressSelections;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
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

public final class UserFields {
   /**
    * Sole instance, since the constructor is private. Other selection classes are reached the same
    * way, through their own instance field.
    */
   public static final UserFields instance = new UserFields();
   /**
    * Built in its own declaration, which runs before the static block below because static
    * initializers run in textual order. The user list at the end of that block can therefore
    * already read it for the phoneFormat field.
    */
   private static final List phoneFormatFields = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("PhoneFormat", CollectionsKt.listOf("PhoneFormat"))).selections(PhoneNumberFields.instance.getFields()).build()});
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
    * Returns the same list object on every call; it is built once in the static block and never
    * rebuilt.
    */
   public final List getUserFields() {
      return userFields;
   }

   static {
      // Non-null id and name. The local copy is reused later as the sub-selection of the user's
      // gender field.
      List idName = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build()});
      idNameFields = idName;
      // Selects __typename next to a fragment whose type condition is Photos, so the response says
      // which concrete type arrived and the fragment's fields apply only to that type. The
      // fragment's fields come from LogoSelections. The address, nationality, rate and
      // premiumSubscription lists below follow the same two-entry pattern.
      List photos = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("Photos", CollectionsKt.listOf("Photos"))).selections(LogoSelections.instance.getFields()).build()});
      photosFields = photos;
      List address = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("Address", CollectionsKt.listOf("Address"))).selections(AddressSelections.instance.getFields()).build()});
      addressFields = address;
      List nationality = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("Nationality", CollectionsKt.listOf("Nationality"))).selections(IdNameSelections.instance.getFields()).build()});
      nationalityFields = nationality;
      // A single nullable field with no __typename, used as the sub-selection of a subscription's
      // type field.
      List duration = CollectionsKt.listOf((new CompiledField.Builder("duration", SubscriptionDuration2.Companion.getType())).build());
      durationFields = duration;
      List rate = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("Rate", CollectionsKt.listOf("Rate"))).selections(RateSelections.instance.getFields()).build()});
      rateFields = rate;
      // The price field nests the rate list, so rate must be built before this line. Since these
      // are locals, moving a line above one it depends on will not compile.
      List transaction = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("paymentSystem", PaymentSystem2.Companion.getType())).build(), (new CompiledField.Builder("price", RateType.Companion.getRate())).selections(rate).build(), (new CompiledField.Builder("createdAt", DateTimeType.Companion.getDateTime())).build()});
      transactionFields = transaction;
      // A subscription nests two earlier lists: duration under type, and transaction under
      // transactions, which is declared as a list of transaction objects. Only id and cancellable
      // are non-null here.
      List subscription = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("startDate", DateTimeType.Companion.getDateTime())).build(), (new CompiledField.Builder("endDate", DateTimeType.Companion.getDateTime())).build(), (new CompiledField.Builder("renewal", BooleanDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("cancellable", new CompiledNotNullType(BooleanDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("type", SubscriptionTypeHolder.Companion.getSubscriptionType())).selections(duration).build(), (new CompiledField.Builder("transactions", new CompiledListType(TransactionTypes.Companion.getTransaction()))).selections(transaction).build()});
      subscriptionFields = subscription;
      List premiumSubscription = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledFragment.Builder("PremiumSubscription", CollectionsKt.listOf("PremiumSubscription"))).selections(PremiumSubscriptionFields.instance.getFields()).build()});
      premiumSubscriptionFields = premiumSubscription;
      // Root selection of 23 fields. Only id, firstName, lastName, phoneVerified, locale and
      // enabled are wrapped as non-null; every other field is nullable. The object-typed fields
      // (phoneFormat, gender, photos, address, nationality, subscription, premiumSubscription)
      // each carry one of the lists built above as their sub-selection.
      List user = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("firstName", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("lastName", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("birthDate", DateType.Companion.getDate())).build(), (new CompiledField.Builder("phoneE164", StringDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("phoneVerified", new CompiledNotNullType(BooleanDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("phone", StringDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("phoneFormat", PhoneFormatType.Companion.getPhoneFormat())).selections(phoneFormatFields).build(), (new CompiledField.Builder("roles", new CompiledListType(UserRole.Companion.getType()))).build(), (new CompiledField.Builder("locale", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("email", StringDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("employer", BooleanDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("hasAd", BooleanDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("freeDaysEndDate", DateTimeType.Companion.getDateTime())).build(), (new CompiledField.Builder("gender", GenderDescriptor.Companion.getDescriptor())).selections(idName).build(), (new CompiledField.Builder("photos", PhotosType.Companion.getPhotos())).selections(photos).build(), (new CompiledField.Builder("address", AddressTypeHolder.Companion.getAddressType())).selections(address).build(), (new CompiledField.Builder("nationality", NationalityType.Companion.getNationalityType())).selections(nationality).build(), (new CompiledField.Builder("subscription", SubscriptionDescriptor.Companion.getDescriptor())).selections(subscription).build(), (new CompiledField.Builder("premiumSubscription", PremiumSubscriptionType2.Companion.getPremiumSubscription())).selections(premiumSubscription).build(), (new CompiledField.Builder("isPremium", BooleanDescriptor.Companion.getDescriptor())).build(), (new CompiledField.Builder("enabled", new CompiledNotNullType(BooleanDescriptor.Companion.getDescriptor()))).build(), (new CompiledField.Builder("createdAt", DateTimeType.Companion.getDateTime())).build()});
      userFields = user;
   }

   private UserFields() {
   }
}
