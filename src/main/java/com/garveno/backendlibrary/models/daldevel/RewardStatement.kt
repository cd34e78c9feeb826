/*
 * Carries one reward statement of 43 optional values, made of money amounts, leave figures and
 * text fields, and lets Android pass it between components through a Parcel. Writing and reading
 * are two mirror sequences: writeToParcel emits every property in declaration order, and the
 * secondary constructor, reached through CREATOR.createFromParcel, consumes them in that same
 * order. Nullable Money and Float values travel behind an int presence flag, while the eight
 * strings rely on Parcel's own null handling. The two sequences share no stored state, so the byte
 * layout is fixed only by keeping their order and per-field encoding identical.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money

/**
 * Each of the 43 properties is nullable, so a statement can be built with any subset missing. As a
 * data class, equals, hashCode, toString and copy cover all of them. The layout is positional: a
 * new property must be added at the same index in the primary constructor, the Parcel
 * constructor's argument list and writeToParcel. Otherwise every later value is read from the
 * wrong offset.
 */
data class RewardStatement(
    val salaryAmount: Money?,
    val overtimeAmount: Money?,
    val bonusAmount: Money?,
    val pensionAmount: Money?,
    val healthInsuranceAmount: Money?,
    val mealVoucherAmount: Money?,
    val transportRefundAmount: Money?,
    val homeOfficeAmount: Money?,
    val careAmount: Money?,
    val mileageAmount: Money?,
    val cseBenefitAmount: Money?,
    val trainingAmount: Money?,
    val paidLeave: Float?,
    val daysOff: Float?,
    val seniorityLeave: Float?,
    val familyLeave: Float?,
    val salaryContinuationAmount: Money?,
    val salaireDeQualificationRcp: Money?,
    val rci: Money?,
    val remunerationConventionnelleComplementaire: Money?,
    val treiziemeMois: Money?,
    val indemniteDeResidence: Money?,
    val primeDeDeveloppement: Money?,
    val autresPrimes: Money?,
    val remunerationsDiverses: Money?,
    val paiementCet: Money?,
    val monetisationAjc: Money?,
    val primeDeTransportNet: Money?,
    val primeDeMedailleNet: Money?,
    val interessementEtAbondementBrut: Money?,
    val contributionDeLEmployeurMutuelleVerte: Money?,
    val contributionDeLEmployeurTitresRestaurant: Money?,
    val forfaitMobilitesDurables: Money?,
    val remboursementAbonnementTransportEnCommun: Money?,
    val indemniteJournaliere: Money?,
    val anciennete: String?,
    val fonction: String?,
    val uniteOrganisationnelle: String?,
    val positionDeClassificationDEmploiPce: String?,
    val positionDeClassificationPersonnellePcp: String?,
    val classe: String?,
    val impotSurLeRevenuVersePourVotreCompte: String?,
    val chargesSocialesEtPatronales: String?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Emits 12 Money amounts, then 4 Float leave figures, then 19 more Money amounts, then 8
    // strings. This is the exact order the Parcel constructor reads back. Any reordering here
    // without the same change there shifts every later field. A presence flag may then be read out
    // of Money or Float bytes, which garbles data silently or throws at read time.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plain let, not ?.let, is used so the block also runs when the value is null. That lets
        // the null branch write its 0 flag instead of writing nothing. Skipping the flag would
        // leave the reader one int short and misalign the rest of the parcel.
        salaryAmount.let { amount ->
            if (amount == null) {
                // Only the 0 flag is written for a missing amount. The reader sees 0, yields null
                // and does not call Money.CREATOR, so no Money bytes are expected after it.
                parcel.writeInt(0)
            } else {
                // A 1 flag tells the reader to hand the following bytes to
                // Money.CREATOR.createFromParcel. Example: if salaryAmount is null and
                // overtimeAmount is set, the parcel starts with 0, then 1, then overtimeAmount's
                // own bytes.
                parcel.writeInt(1)
                // The flags argument is passed through unchanged. Money's writer and its CREATOR
                // must consume the same bytes for the fields after this one to stay aligned.
                amount.writeToParcel(parcel, flags)
            }
        }
        overtimeAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        bonusAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        pensionAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        healthInsuranceAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        mealVoucherAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        transportRefundAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        homeOfficeAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        careAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        mileageAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        cseBenefitAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        trainingAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        // The flag is needed for the four Float fields too, because writeFloat alone cannot
        // express null. Example: paidLeave of 0f writes 1 then 0.0, while a null paidLeave writes
        // only 0. The reader can therefore tell an explicit zero apart from a missing value.
        paidLeave.let { float ->
            if (float == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // writeFloat is used here, not Money's writer. This matches the parcel.readFloat()
                // call at the same position in the constructor.
                parcel.writeFloat(float)
            }
        }
        daysOff.let { float ->
            if (float == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(float)
            }
        }
        seniorityLeave.let { float ->
            if (float == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(float)
            }
        }
        familyLeave.let { float ->
            if (float == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(float)
            }
        }
        // This begins the second run of Money fields, 19 of them through indemniteJournaliere.
        // They use the same flag-then-value pattern and follow the floats in both writer and
        // reader.
        salaryContinuationAmount.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        salaireDeQualificationRcp.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        rci.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        remunerationConventionnelleComplementaire.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        treiziemeMois.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        indemniteDeResidence.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        primeDeDeveloppement.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        autresPrimes.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        remunerationsDiverses.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        paiementCet.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        monetisationAjc.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        primeDeTransportNet.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        primeDeMedailleNet.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        interessementEtAbondementBrut.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        contributionDeLEmployeurMutuelleVerte.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        contributionDeLEmployeurTitresRestaurant.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        forfaitMobilitesDurables.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        remboursementAbonnementTransportEnCommun.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        indemniteJournaliere.let { amount ->
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
        }
        // The eight strings are written without a presence flag, since Parcel.writeString already
        // encodes null itself and readString returns it as null. They come last, in the same order
        // as the eight readString calls in the constructor.
        parcel.writeString(anciennete)
        parcel.writeString(fonction)
        parcel.writeString(uniteOrganisationnelle)
        parcel.writeString(positionDeClassificationDEmploiPce)
        parcel.writeString(positionDeClassificationPersonnellePcp)
        parcel.writeString(classe)
        parcel.writeString(impotSurLeRevenuVersePourVotreCompte)
        // This is the last value written. Anything appended after it must also be read after the
        // final readString in the constructor.
        parcel.writeString(chargesSocialesEtPatronales)
    }

    // Returning 0 reports that the contents written by this class need no special handling, such
    // as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android's unparceling looks up a static member named CREATOR on a Parcelable class. Naming
    // the companion object CREATOR provides that member, so renaming it breaks reading this type
    // back from a Parcel.
    companion object CREATOR : Parcelable.Creator<RewardStatement> {
        /**
         * This delegates to the secondary constructor, which reads fields from the Parcel's
         * current position. The parcel must therefore be positioned at the start of a
         * RewardStatement written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RewardStatement {
            return RewardStatement(parcel)
        }

        /**
         * The array holds size null slots for Parcel's typed-array reading to fill in. A size of 0
         * yields an empty array.
         */
        override fun newArray(size: Int): Array<RewardStatement?> {
            return arrayOfNulls(size)
        }
    }
}
