/*
 * Contract for the application-wide component: a factory that takes the Application, plus a
 * provider of sub-component factories.
 */
package app.di;

import android.app.Application;
import javax.inject.Provider;

public interface AppComponent {

    interface Factory {
        Factory setApplication(Application application);
        AppComponent build();
    }

    Provider getSubComponentBuilderProvider();

}
