package config;

import com.garveno.daldevel.android.R;

/** XML resources that the code names, bound to the app's resources. */
public final class RemoteConfigResources {
    public static final int defaults = R.xml.defaults;
}
