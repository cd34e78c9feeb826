package app.api;

import com.garveno.backendlibrary.models.enums.ExternalService;

import network.ApiCall;

public interface ExternalServiceApi {
    /**
     * Linking is keyed by the enum value, but unlinking takes a string.
     */
    ApiCall connectService(ExternalService externalService);

    ApiCall unlinkService(String str);
}
