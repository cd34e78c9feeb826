package app.model

// The time-slot input (AdTimeSlot) under the names the generated ad and booking inputs use: every
// parser fills their time slots from AdTimeSlotParser.serialize.

typealias AdTimeSlot2 = AdTimeSlot

typealias TimeSlotInput = AdTimeSlot

typealias TimeSlotEnum2 = AdTimeSlot

typealias TimeSlotChoiceEnum = AdTimeSlot

typealias HousekeepingTimeSlotInput2 = AdTimeSlot
