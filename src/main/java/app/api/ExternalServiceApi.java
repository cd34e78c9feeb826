/*
 * Declares Observable calls that connect an external service chosen by enum value or unlink one by
 * string.
 */
package app.api;

import com.garveno.backendlibrary.models.enums.ExternalService;

import io.reactivex.Observable;

public interface ExternalServiceApi {
    Observable connectService(ExternalService externalService);

    Observable unlinkService(String str);
}
