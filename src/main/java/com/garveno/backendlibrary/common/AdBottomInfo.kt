package com.garveno.backendlibrary.common

import androidx.annotation.Keep
import com.garveno.backendlibrary.models.enums.ParentAdType
import com.garveno.backendlibrary.models.enums.PetCareAdType
import java.io.Serializable

@Keep
class AdBottomInfo(val numberOfUnits: Float? = null, val adSource: AdSource, val isRegular: Boolean?, val buttonState: ButtonState, val isSecondaryOption: Boolean?, val sitterAdType : ParentAdType?, val petCareAdType : PetCareAdType?) : Serializable {

    enum class ButtonState {
        ENABLE,
        DISABLE,
        NOT_AVAILABLE_ANYMORE
    }

    /**
     * description is the camelCase key for each source, except APPLICATION_SAVED, which uses an
     * underscore.
     */
    enum class AdSource(val description: String) {
        INSTANT_SEARCH("instantSearch"),
        NORMAL_SEARCH("normalSearch"),
        BOOKING("booking"),
        FAVORITE("favorite"),
        MESSENGER("messenger"),
        APPLICATION("application"),
        APPLICATION_SAVED("application_saved")
    }

}
