/*
 * Defines a closed set of single-value items, each carrying one Money, Float or String, that can
 * be passed through an Android Parcel, for example inside a Bundle or Intent. The abstract kinds
 * MoneyItem, FloatItem and StringItem expose that value as money, amount and value, so code can
 * handle a whole kind in one branch of a when. Each of the 43 concrete classes writes its one
 * value in writeToParcel and reads it back in the same order in its CREATOR. Type aliases give the
 * concrete classes readable names; an alias is not a new type, so two names for one class always
 * match the same instances.
 */
package com.garveno.worklifeandroid.fragments.bsi

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garveno.backendlibrary.models.Money

@Keep
sealed class BsiItem : Parcelable {
    // Names the statement mapper uses, in the order it adds them; the formatter lists the same
    // kinds in the same order (13 money, 4 float, 18 money, 8 string), which ties each name here.
    typealias SalaryAmount = MoneyItemN2
    /**
     * Each of the 43 concrete classes below gets exactly one name in this block, so the block and
     * the class list can be checked against each other one for one. An alias is only another
     * spelling of its class: is OvertimeAmount and is MoneyItemX test the same thing.
     */
    typealias OvertimeAmount = MoneyItemX
    typealias BonusAmount = MoneyItemC
    typealias PensionAmount = MoneyItemA2
    typealias HealthInsuranceAmount = MoneyItemN
    typealias MealVoucherAmount = MoneyItemT
    typealias TransportRefundAmount = MoneyItemF
    typealias HomeOfficeAmount = MoneyItemI2
    typealias CareAmount = MoneyItemO
    typealias MileageAmount = MoneyItemU
    typealias CseBenefitAmount = MoneyItemT2
    typealias TrainingAmount = MoneyItemQ2
    typealias SalaryContinuationAmount = MoneyItemM2
    typealias PaidLeave = FloatItemY
    typealias DaysOff = FloatItemJ
    typealias SeniorityLeave = FloatItemO
    typealias FamilyLeave = FloatItemK
    /**
     * The money names continue here after the four float names. Pointing an alias at a different
     * class changes what every user of that name builds and matches. It raises no compile error as
     * long as the target is still a money class, since every money class takes the same Money
     * constructor.
     */
    typealias SalaireDeQualificationRcp = MoneyItemB
    typealias Rci = MoneyItemG
    typealias RemunerationConventionnelleComplementaire = MoneyItemH
    typealias TreiziemeMois = MoneyItemM
    typealias IndemniteDeResidence = MoneyItemQ
    typealias PrimeDeDeveloppement = MoneyItemR
    typealias AutresPrimes = MoneyItemS
    typealias RemunerationsDiverses = MoneyItemV
    typealias PaiementCet = MoneyItemZ
    typealias MonetisationAjc = MoneyItemD2
    typealias PrimeDeTransportNet = MoneyItemE2
    typealias PrimeDeMedailleNet = MoneyItemF2
    typealias InteressementEtAbondementBrut = MoneyItemG2
    typealias ContributionDeLEmployeurMutuelleVerte = MoneyItemH2
    typealias ContributionDeLEmployeurTitresRestaurant = MoneyItemJ2
    typealias ForfaitMobilitesDurables = MoneyItemK2
    typealias RemboursementAbonnementTransportEnCommun = MoneyItemL2
    typealias IndemniteJournaliere = MoneyItemR2
    /**
     * The last eight names cover every string class; each holds the text it was built with,
     * unparsed.
     */
    typealias Anciennete = StringItemA
    typealias Fonction = StringItemD
    typealias UniteOrganisationnelle = StringItemE
    typealias PositionDeClassificationDEmploiPce = StringItemL
    typealias PositionDeClassificationPersonnellePcp = StringItemP
    typealias Classe = StringItemB
    typealias ImpotSurLeRevenuVersePourVotreCompte = StringItemC
    typealias ChargesSocialesEtPatronales = StringItemS
    // Names the formatter uses.
    typealias MoneyItemNN = MoneyItemN2
    typealias MoneyItemQQ = MoneyItemQ2
    typealias MoneyItemMM = MoneyItemM2
    typealias MoneyItemFF = MoneyItemF2
    typealias MoneyItemGG = MoneyItemG2
    typealias MoneyItemHH = MoneyItemH2
    typealias MoneyItemRR = MoneyItemR2
    typealias MoneyItemA = MoneyItemA2
    typealias MoneyItemD = MoneyItemD2
    typealias MoneyItemE = MoneyItemE2
    typealias MoneyItemI = MoneyItemI2
    typealias MoneyItemJ = MoneyItemJ2
    typealias MoneyItemK = MoneyItemK2
    typealias MoneyItemL = MoneyItemL2

    /**
     * Sealed, so its subclasses are exactly the 31 money classes in this file, and a when over
     * MoneyItem needs no else branch. Adding a subclass makes exhaustive whens used as expressions
     * fail to compile until they handle it.
     */
    sealed class MoneyItem : BsiItem() {
        /**
         * Never null: every subclass takes it as a non-null constructor parameter and writes it as
         * a nested Parcelable.
         */
        abstract val money: Money
    }

    /**
     * Four subclasses, J, K, O and Y, each storing its value as a 32-bit float.
     */
    sealed class FloatItem : BsiItem() {
        /**
         * A Float keeps about seven significant digits, so 2.5 round-trips exactly while 0.1 is
         * held as the nearest binary value. The parcel copies the bits unchanged, NaN included.
         */
        abstract val amount: Float
    }

    /**
     * Sealed like the other kinds; its eight subclasses hold text that the parcel stores as given.
     */
    sealed class StringItem : BsiItem() {
        /**
         * Non-null, which is what lets each CREATOR use !! on readString: a non-null string
         * written with writeString reads back non-null.
         */
        abstract val value: String
    }

    /**
     * Named DaysOff in the alias block; the first float class, whose pattern the other three
     * repeat.
     */
    class FloatItemJ(override val amount: Float) : FloatItem() {
        /**
         * Zero means the parcelled form holds no file descriptors, which holds for a single float.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes only the payload, with no tag or class name. Whoever parcels the item with
         * writeParcelable writes the class name first, and that name selects this CREATOR on the
         * way back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Must stay the one value written, and in this type, because createFromParcel reads
            // exactly one readFloat. Writing more or less would shift every value read after this
            // item from the same parcel.
            out.writeFloat(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloatItemJ> {
                // Reads the single float in the order writeToParcel wrote it: an item built with
                // 1.5 puts 1.5 in the parcel, and a new FloatItemJ(1.5) comes out.
                override fun createFromParcel(parcel: Parcel) = FloatItemJ(parcel.readFloat())

                // Called by the framework when reading typed arrays; the slots start null and
                // createFromParcel fills them.
                override fun newArray(size: Int) = arrayOfNulls<FloatItemJ>(size)
            }
        }
    }

    /**
     * Named FamilyLeave; same layout as FloatItemJ, one float and nothing else.
     */
    class FloatItemK(override val amount: Float) : FloatItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeFloat(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloatItemK> {
                // A separate CREATOR per class keeps the kind. The class name written ahead of the
                // payload picks FloatItemK here, so a FamilyLeave value comes back as FamilyLeave,
                // even though its bytes look like those of any other float item.
                override fun createFromParcel(parcel: Parcel) = FloatItemK(parcel.readFloat())

                override fun newArray(size: Int) = arrayOfNulls<FloatItemK>(size)
            }
        }
    }

    /**
     * Named SeniorityLeave; its parcelled bytes cannot be told apart from the other float kinds
     * without the class name written ahead of them.
     */
    class FloatItemO(override val amount: Float) : FloatItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeFloat(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloatItemO> {
                override fun createFromParcel(parcel: Parcel) = FloatItemO(parcel.readFloat())

                override fun newArray(size: Int) = arrayOfNulls<FloatItemO>(size)
            }
        }
    }

    /**
     * Named PaidLeave; the last of the four float classes.
     */
    class FloatItemY(override val amount: Float) : FloatItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeFloat(amount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FloatItemY> {
                override fun createFromParcel(parcel: Parcel) = FloatItemY(parcel.readFloat())

                override fun newArray(size: Int) = arrayOfNulls<FloatItemY>(size)
            }
        }
    }

    /**
     * Named SalaireDeQualificationRcp; the first money class, whose writeToParcel and CREATOR the
     * other thirty repeat with only the class changed.
     */
    class MoneyItemB(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes Money as a nested Parcelable: the class name of the Money object first, then
            // its own fields, with flags passed on unchanged.
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemB> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemB(parcel.readParcelable(MoneyItemB::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemB>(size)
            }
        }
    }

    /**
     * Named BonusAmount.
     */
    class MoneyItemC(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemC> {
                // Every money CREATOR here hands over its own item class's loader; a replacement
                // loader must also be able to load Money.
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemC(parcel.readParcelable(MoneyItemC::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemC>(size)
            }
        }
    }

    /**
     * Named TransportRefundAmount; not the same class as MoneyItemFF, which is MoneyItemF2.
     */
    class MoneyItemF(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemF> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemF(parcel.readParcelable(MoneyItemF::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemF>(size)
            }
        }
    }

    /**
     * Named Rci.
     */
    class MoneyItemG(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemG> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemG(parcel.readParcelable(MoneyItemG::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemG>(size)
            }
        }
    }

    /**
     * Named RemunerationConventionnelleComplementaire.
     */
    class MoneyItemH(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemH> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemH(parcel.readParcelable(MoneyItemH::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemH>(size)
            }
        }
    }

    /**
     * Named TreiziemeMois; MoneyItemMM is a different class, MoneyItemM2.
     */
    class MoneyItemM(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemM> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemM(parcel.readParcelable(MoneyItemM::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemM>(size)
            }
        }
    }

    /**
     * Named HealthInsuranceAmount; MoneyItemNN points at MoneyItemN2 instead.
     */
    class MoneyItemN(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // flags is forwarded, so a flag such as PARCELABLE_WRITE_RETURN_VALUE reaches Money's
            // own writeToParcel.
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemN> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemN(parcel.readParcelable(MoneyItemN::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemN>(size)
            }
        }
    }

    /**
     * Named CareAmount.
     */
    class MoneyItemO(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemO> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemO(parcel.readParcelable(MoneyItemO::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemO>(size)
            }
        }
    }

    /**
     * Named IndemniteDeResidence; MoneyItemQQ is MoneyItemQ2, the class named TrainingAmount.
     */
    class MoneyItemQ(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemQ> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemQ(parcel.readParcelable(MoneyItemQ::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemQ>(size)
            }
        }
    }

    /**
     * Named PrimeDeDeveloppement; MoneyItemRR is MoneyItemR2.
     */
    class MoneyItemR(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemR> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemR(parcel.readParcelable(MoneyItemR::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemR>(size)
            }
        }
    }

    /**
     * Named AutresPrimes.
     */
    class MoneyItemS(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemS> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemS(parcel.readParcelable(MoneyItemS::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemS>(size)
            }
        }
    }

    /**
     * Named MealVoucherAmount, while MoneyItemT2 below is CseBenefitAmount; the two are unrelated
     * types despite the shared letter.
     */
    class MoneyItemT(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemT> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemT(parcel.readParcelable(MoneyItemT::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemT>(size)
            }
        }
    }

    /**
     * Named CseBenefitAmount; the only class with a digit in its name that has no second alias.
     */
    class MoneyItemT2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemT2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemT2(parcel.readParcelable(MoneyItemT2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemT2>(size)
            }
        }
    }

    /**
     * Named MileageAmount.
     */
    class MoneyItemU(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemU> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemU(parcel.readParcelable(MoneyItemU::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemU>(size)
            }
        }
    }

    /**
     * Named RemunerationsDiverses.
     */
    class MoneyItemV(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemV> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemV(parcel.readParcelable(MoneyItemV::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemV>(size)
            }
        }
    }

    /**
     * Named OvertimeAmount.
     */
    class MoneyItemX(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemX> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemX(parcel.readParcelable(MoneyItemX::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemX>(size)
            }
        }
    }

    /**
     * Named PaiementCet; the last money class without a digit in its name.
     */
    class MoneyItemZ(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemZ> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemZ(parcel.readParcelable(MoneyItemZ::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemZ>(size)
            }
        }
    }

    /**
     * Named PrimeDeMedailleNet and MoneyItemFF; the first of the classes with two names.
     */
    class MoneyItemF2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemF2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemF2(parcel.readParcelable(MoneyItemF2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemF2>(size)
            }
        }
    }

    /**
     * Named InteressementEtAbondementBrut and MoneyItemGG.
     */
    class MoneyItemG2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemG2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemG2(parcel.readParcelable(MoneyItemG2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemG2>(size)
            }
        }
    }

    /**
     * Named ContributionDeLEmployeurMutuelleVerte and MoneyItemHH.
     */
    class MoneyItemH2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemH2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemH2(parcel.readParcelable(MoneyItemH2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemH2>(size)
            }
        }
    }

    /**
     * Named HomeOfficeAmount and MoneyItemI.
     */
    class MoneyItemI2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemI2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemI2(parcel.readParcelable(MoneyItemI2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemI2>(size)
            }
        }
    }

    /**
     * Named ContributionDeLEmployeurTitresRestaurant and MoneyItemJ.
     */
    class MoneyItemJ2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemJ2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemJ2(parcel.readParcelable(MoneyItemJ2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemJ2>(size)
            }
        }
    }

    /**
     * Named ForfaitMobilitesDurables and MoneyItemK.
     */
    class MoneyItemK2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemK2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemK2(parcel.readParcelable(MoneyItemK2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemK2>(size)
            }
        }
    }

    /**
     * Named RemboursementAbonnementTransportEnCommun and MoneyItemL.
     */
    class MoneyItemL2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemL2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemL2(parcel.readParcelable(MoneyItemL2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemL2>(size)
            }
        }
    }

    /**
     * Named SalaryContinuationAmount and MoneyItemMM.
     */
    class MoneyItemM2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemM2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemM2(parcel.readParcelable(MoneyItemM2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemM2>(size)
            }
        }
    }

    /**
     * Named SalaryAmount and MoneyItemNN.
     */
    class MoneyItemN2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same nested write as every money class, so a change to Money's parcel layout changes
            // what all 31 money classes write.
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemN2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemN2(parcel.readParcelable(MoneyItemN2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemN2>(size)
            }
        }
    }

    /**
     * Named IndemniteJournaliere and MoneyItemRR.
     */
    class MoneyItemR2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemR2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemR2(parcel.readParcelable(MoneyItemR2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemR2>(size)
            }
        }
    }

    /**
     * Named TrainingAmount and MoneyItemQQ.
     */
    class MoneyItemQ2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemQ2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemQ2(parcel.readParcelable(MoneyItemQ2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemQ2>(size)
            }
        }
    }

    /**
     * Named PensionAmount and MoneyItemA.
     */
    class MoneyItemA2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemA2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemA2(parcel.readParcelable(MoneyItemA2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemA2>(size)
            }
        }
    }

    /**
     * Named MonetisationAjc and MoneyItemD.
     */
    class MoneyItemD2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemD2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemD2(parcel.readParcelable(MoneyItemD2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemD2>(size)
            }
        }
    }

    /**
     * Named PrimeDeTransportNet and MoneyItemE; the last money class.
     */
    class MoneyItemE2(override val money: Money) : MoneyItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(money, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoneyItemE2> {
                override fun createFromParcel(parcel: Parcel) =
                        MoneyItemE2(parcel.readParcelable(MoneyItemE2::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<MoneyItemE2>(size)
            }
        }
    }

    /**
     * Named Anciennete; the first string class, whose pattern the other seven repeat.
     */
    class StringItemA(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Pairs with the single readString in createFromParcel. Like the float and money
            // pairs, the write and the read must stay in step.
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemA> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemA(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemA>(size)
            }
        }
    }

    /**
     * Named Classe.
     */
    class StringItemB(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemB> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemB(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemB>(size)
            }
        }
    }

    /**
     * Named ImpotSurLeRevenuVersePourVotreCompte; held as text, so no arithmetic is done on it in
     * this class.
     */
    class StringItemC(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemC> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemC(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemC>(size)
            }
        }
    }

    /**
     * Named Fonction.
     */
    class StringItemD(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemD> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemD(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemD>(size)
            }
        }
    }

    /**
     * Named UniteOrganisationnelle.
     */
    class StringItemE(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemE> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemE(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemE>(size)
            }
        }
    }

    /**
     * Named PositionDeClassificationDEmploiPce.
     */
    class StringItemL(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemL> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemL(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemL>(size)
            }
        }
    }

    /**
     * Named PositionDeClassificationPersonnellePcp.
     */
    class StringItemP(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemP> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemP(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemP>(size)
            }
        }
    }

    /**
     * Named ChargesSocialesEtPatronales; held as text like the other string items, not as Money.
     */
    class StringItemS(override val value: String) : StringItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringItemS> {
                override fun createFromParcel(parcel: Parcel) =
                        StringItemS(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<StringItemS>(size)
            }
        }
    }
}
