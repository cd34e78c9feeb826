/*
 * Declares one Observable call that registers a customer from an address, contact details, a
 * password, time-zone values and further arguments.
 */
package app.api;

import com.garveno.backendlibrary.models.Address;

import io.reactivex.Observable;

public interface RegistrationApi {
    Observable<?> registerCustomer(String username, Address address, String email, String phone, String password, String timeZone, Integer timeZone_2, Integer timeZone_3, String str, String str_2, int i);
}
