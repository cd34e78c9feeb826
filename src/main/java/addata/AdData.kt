package addata

import payroll.model.BenefitRecord

/**
 * Generated type of the other schema version; the parsers read the time slots of its parent and
 * pet-owner items.
 */
class AdData {
    data class ParentItem(
        val docType: List<BenefitRecord>?
    )

    data class PetOwnerItem(
        val docType: List<BenefitRecord>?
    )
}
