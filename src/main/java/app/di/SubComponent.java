package app.di;

import app.ui.AppViewModel;

import androidx.lifecycle.Y_2;

public interface SubComponent {

    /**
     * Both setters return the factory and must be called before build.
     */
    interface Factory {

        Factory setOwner(Y_2 owner);
        Factory setModuleConfig(AppViewModel.Config moduleConfigParam);
        SubComponent build();
    }

    AppViewModel getSubComponent();
}
