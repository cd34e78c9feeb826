package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ExpensePresetTypeEnum
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType

object ExpensePresetTypeParser {
  /**
   * Null and any unlisted value, such as UNKNOWN__, become UNKNOWN.
   */
  fun parse(expensePresetType: ExpensePresetTypeEnum?): ExpensePresetType {
    return when (expensePresetType) {
      ExpensePresetTypeEnum.SINGLE -> ExpensePresetType.SINGLE
      ExpensePresetTypeEnum.RECURRING -> ExpensePresetType.RECURRING
      else -> ExpensePresetType.UNKNOWN
    }
  }

  /**
   * The when covers every ExpensePresetType case, so adding a case breaks compilation until it is
   * mapped here. UNKNOWN goes back out as UNKNOWN__.
   */
  fun serialize(expensePreset: ExpensePresetType): ExpensePresetTypeEnum {
    return when (expensePreset) {
      ExpensePresetType.RECURRING -> ExpensePresetTypeEnum.RECURRING
      ExpensePresetType.SINGLE -> ExpensePresetTypeEnum.SINGLE
      ExpensePresetType.UNKNOWN -> ExpensePresetTypeEnum.UNKNOWN__
    }
  }
}
