package app.services

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that lists the internal services, shown under the tag
 * "bottom_sheet_internal_service_fragment".
 */
class InternalServiceBottomSheet : BottomSheetDialogFragment()
