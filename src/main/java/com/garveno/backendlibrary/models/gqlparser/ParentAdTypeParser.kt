package com.garveno.backendlibrary.models.gqlparser

import types.ParentAdType2
import app.model.AdServiceType2
import com.garveno.backendlibrary.models.enums.ParentAdType

/**
 * Two-way mapping between the GraphQL enum and the app enum. Add any new case to both directions.
 */
object ParentAdTypeParser {

    fun parse(types: List<ParentAdType2>?) = types?.map { parse(it) }?.toList() ?: emptyList()

    /**
     * The settings query reads the enabled parent ad types into the ad service enum; each value is
     * matched to a parent ad type by its raw value, and one that names none becomes UNKNOWN.
     */
    @JvmName("parseServiceTypes")
    fun parse(types: List<AdServiceType2>?) = parse(types?.map { ParentAdType2.fromRawValue(it.rawValue) })

    /**
     * Null, UNKNOWN__ and any case not listed all map to UNKNOWN.
     */
    fun parse(parentAdType: ParentAdType2?): ParentAdType {
        return when (parentAdType) {
            ParentAdType2.AFTER_SCHOOL -> ParentAdType.AFTER_SCHOOL
            ParentAdType2.EMERGENCY -> ParentAdType.EMERGENCY
            ParentAdType2.OCCASIONAL -> ParentAdType.OCCASIONAL
            ParentAdType2.SHARE_CARE -> ParentAdType.SHARE_CARE
            ParentAdType2.CHILDMINDER -> ParentAdType.CHILDMINDER
            ParentAdType2.FULL_TIME -> ParentAdType.FULL_TIME
            else -> ParentAdType.UNKNOWN
        }
    }

    /**
     * One output per input, in the same order.
     */
    fun serializeList(values: List<ParentAdType>): List<ParentAdType2> {
        return values.map { serialize(it) }.toList()
    }

    /**
     * Null and UNKNOWN map to UNKNOWN__. A round trip through parse and serialize keeps only the
     * six listed values.
     */
    fun serialize(adType: ParentAdType?) : ParentAdType2 {
        return when (adType) {
            ParentAdType.FULL_TIME -> ParentAdType2.FULL_TIME
            ParentAdType.OCCASIONAL -> ParentAdType2.OCCASIONAL
            ParentAdType.CHILDMINDER -> ParentAdType2.CHILDMINDER
            ParentAdType.AFTER_SCHOOL -> ParentAdType2.AFTER_SCHOOL
            ParentAdType.SHARE_CARE -> ParentAdType2.SHARE_CARE
            ParentAdType.EMERGENCY -> ParentAdType2.EMERGENCY
            else -> ParentAdType2.UNKNOWN__
        }
    }

}
