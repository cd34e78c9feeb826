package cards

/** The card item the card detail binding observes (its binding reads no member of it). */
class CardItem
