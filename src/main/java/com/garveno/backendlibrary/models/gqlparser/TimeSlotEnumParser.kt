/*
 * Converts the library's TimeSlotEnum into the generated TimeSlot2 for sending to the server, the
 * opposite direction from the enum parsers around it.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.TimeSlotEnum

object TimeSlotEnumParser {
    /**
     * The when has no else branch because it covers every TimeSlotEnum constant. Adding a constant
     * to TimeSlotEnum therefore stops compilation here until a branch is written.
     */
    fun serialize(value: TimeSlotEnum): app.model.TimeSlot2 =
            when (value) {
                TimeSlotEnum.FROM_6_TO_8 -> app.model.TimeSlot2.FROM_6_TO_8
                TimeSlotEnum.FROM_8_TO_12 -> app.model.TimeSlot2.FROM_8_TO_12
                TimeSlotEnum.FROM_12_TO_14 -> app.model.TimeSlot2.FROM_12_TO_14
                TimeSlotEnum.FROM_14_TO_16 -> app.model.TimeSlot2.FROM_14_TO_16
                TimeSlotEnum.FROM_16_TO_20 -> app.model.TimeSlot2.FROM_16_TO_20
                TimeSlotEnum.FROM_20_TO_24 -> app.model.TimeSlot2.FROM_20_TO_24
                TimeSlotEnum.FROM_24_TO_6 -> app.model.TimeSlot2.FROM_24_TO_6
                TimeSlotEnum.FROM_8_TO_10 -> app.model.TimeSlot2.FROM_8_TO_10
                TimeSlotEnum.FROM_10_TO_12 -> app.model.TimeSlot2.FROM_10_TO_12
                TimeSlotEnum.FROM_16_TO_18 -> app.model.TimeSlot2.FROM_16_TO_18
                TimeSlotEnum.FROM_18_TO_20 -> app.model.TimeSlot2.FROM_18_TO_20
                // UNKNOWN goes to UNKNOWN__, the generated constant with trailing underscores, not
                // to a constant named UNKNOWN.
                TimeSlotEnum.UNKNOWN -> app.model.TimeSlot2.UNKNOWN__
            }
}
