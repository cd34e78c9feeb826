/*
 * Contract for a per-owner component whose factory needs a LifecycleOwner and a config before
 * build yields the view model.
 */
package app.di;

import app.ui.AppViewModel;

import androidx.lifecycle.LifecycleOwner;

public interface SubComponent {

    interface Factory {

        Factory setOwner(LifecycleOwner owner);
        Factory setModuleConfig(AppViewModel.Config moduleConfigParam);
        SubComponent build();
    }

    AppViewModel getSubComponent();
}
