/*
 * Maps the icon name sent with a benefit to an EmployeeBenefitIconType, falling back to CARD for
 * anything it does not recognise.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitIconType

/**
 * Holds no state; parse is a pure lookup.
 */
object EmployeeBenefitIconParser {

    /**
     * The input is non-null, since callers unwrap a nullable icon with ?.let first. Matching is
     * exact and case-sensitive: "wallet" gives WALLET, but "Wallet" or " wallet" reaches the else
     * branch. A new icon name needs its own branch here, or it will show as CARD.
     */
    fun parse(icon: String): EmployeeBenefitIconType {
        // CARD is both the value for "card" and the fallback, so a CARD result cannot tell whether
        // the input was recognised. EmployeeBenefitParser also uses CARD when the icon is null, so
        // all three cases look alike.
        return when (icon) {
            "basket" -> EmployeeBenefitIconType.BASKET
            "moneys" -> EmployeeBenefitIconType.MONEYS
            "people" -> EmployeeBenefitIconType.PEOPLE
            "person" -> EmployeeBenefitIconType.PERSON
            "wallet" -> EmployeeBenefitIconType.WALLET
            "weight" -> EmployeeBenefitIconType.WEIGHT
            "printer" -> EmployeeBenefitIconType.PRINTER
            "hospital" -> EmployeeBenefitIconType.HOSPITAL
            "box" -> EmployeeBenefitIconType.BOX
            "bus" -> EmployeeBenefitIconType.BUS
            "car" -> EmployeeBenefitIconType.CAR
            "cup" -> EmployeeBenefitIconType.CUP
            "gas" -> EmployeeBenefitIconType.GAS
            "hat" -> EmployeeBenefitIconType.HAT
            "key" -> EmployeeBenefitIconType.KEY
            "pet" -> EmployeeBenefitIconType.PET
            "bank" -> EmployeeBenefitIconType.BANK
            "bike" -> EmployeeBenefitIconType.BIKE
            "boat" -> EmployeeBenefitIconType.BOAT
            "book" -> EmployeeBenefitIconType.BOOK
            "card" -> EmployeeBenefitIconType.CARD
            "cart" -> EmployeeBenefitIconType.CART
            "flag" -> EmployeeBenefitIconType.FLAG
            "gear" -> EmployeeBenefitIconType.GEAR
            "gift" -> EmployeeBenefitIconType.GIFT
            "lock" -> EmployeeBenefitIconType.LOCK
            "star" -> EmployeeBenefitIconType.STAR
            "tree" -> EmployeeBenefitIconType.TREE
            "broom" -> EmployeeBenefitIconType.BROOM
            "crown" -> EmployeeBenefitIconType.CROWN
            "glass" -> EmployeeBenefitIconType.GLASS
            "heart" -> EmployeeBenefitIconType.HEART
            "house" -> EmployeeBenefitIconType.HOUSE
            "medal" -> EmployeeBenefitIconType.MEDAL
            "money" -> EmployeeBenefitIconType.MONEY
            "phone" -> EmployeeBenefitIconType.PHONE
            "plane" -> EmployeeBenefitIconType.PLANE
            "truck" -> EmployeeBenefitIconType.TRUCK
            "users" -> EmployeeBenefitIconType.USERS
            "vault" -> EmployeeBenefitIconType.VAULT
            "world" -> EmployeeBenefitIconType.WORLD
            "voucher" -> EmployeeBenefitIconType.VOUCHER
            "lightning" -> EmployeeBenefitIconType.LIGHTNING
            "receipt" -> EmployeeBenefitIconType.RECEIPT
            "cutlery" -> EmployeeBenefitIconType.CUTLERY
            "devices" -> EmployeeBenefitIconType.DEVICES
            "briefcase" -> EmployeeBenefitIconType.BRIEFCASE
            "network" -> EmployeeBenefitIconType.NETWORK
            else -> EmployeeBenefitIconType.CARD
        }
    }
}
