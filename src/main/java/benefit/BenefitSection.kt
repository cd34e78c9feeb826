package benefit

/**
 * The part of a benefit's detail a deep link asks to open: its discovery page or a new expense.
 */
enum class BenefitSection {
    DISCOVER,
    EXPENSE
}
