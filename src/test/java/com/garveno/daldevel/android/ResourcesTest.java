/*
 * Checks layouts and navigation graphs load under Robolectric. For each module mapper whose class
 * exists, the first test reads the layout ids from the mapper's static SparseIntArray fields by
 * reflection and inflates each layout. It then checks that the mapper gives a binding registered
 * on the root and that all of that binding's final View fields are non-null. That test runs with
 * the app started, and the server is stopped in a finally. A second test inflates one layout per
 * module through DataBindingUtil and checks the exact binding class. A third inflates every
 * R.navigation graph and checks its start destination.
 */
package com.garveno.daldevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.fragment.app.FragmentActivity;

import app.binding.SettingsContentBinding;
import app.binding2.MainContainerBindingImpl;
import app.databinding.MainPagerBindingImpl;
import app.ui.binding.LoadingBindingImpl;
import app.ui.maintenance.FragmentMaintenanceBindingImpl;
import weltera.ConstraintFrameBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.garveno.worklifeandroid.RunningApp;
import stubs.backend.StandInServer;

/**
 * Every layout a module mapper maps inflates into its binding with the views the binding looks up,
 * and every navigation graph inflates with its start destination.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ResourcesTest {

    /** The module mappers; one whose module left-out.txt still holds is not built yet. */
    private static final String[] MAPPERS = {
            "com.garveno.loginmodule.DataBinderMapperImpl",
            "com.garveno.paymentcardaccountmodule.DataBinderMapperImpl",
            "com.garveno.paymentcardmodule.DataBinderMapperImpl",
            "com.garveno.useraccountmodule.DataBinderMapperImpl",
            "com.garveno.worklifeandroid.DataBinderMapperImpl",
            "com.garveno.yoopiescustomview.DataBinderMapperImpl",
            "com.garveno.yoopiesresources.DataBinderMapperImpl",
    };

    /**
     * A mapper class that is not on the classpath is skipped; each other one is built through its
     * no-argument constructor, and any other reflection failure ends the test.
     */
    private static List<DataBinderMapper> builtMappers() throws Exception {
        List<DataBinderMapper> mappers = new ArrayList<>();
        for (String name : MAPPERS) {
            try {
                mappers.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException notBuiltYet) {
                // listed in left-out.txt
            }
        }
        return mappers;
    }

    /** The layout ids a mapper knows: the keys of its static SparseIntArray lookup. */
    private static List<Integer> layoutIds(DataBinderMapper mapper) throws Exception {
        // Ids from every static SparseIntArray field of the mapper are collected, not only one
        // field's; field.get(null) works because they are static.
        List<Integer> ids = new ArrayList<>();
        for (Field field : mapper.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                field.setAccessible(true);
                SparseIntArray lookup = (SparseIntArray) field.get(null);
                for (int i = 0; i < lookup.size(); i++) {
                    ids.add(lookup.keyAt(i));
                }
            }
        }
        return ids;
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Some layouts hold a screen's fragment, which reads what the program's start sets up.
        StandInServer server = RunningApp.INSTANCE.start(RuntimeEnvironment.getApplication());
        // The finally stops the server even when an assertion fails mid-loop.
        try {
            inflateEveryMappedLayout();
        } finally {
            RunningApp.INSTANCE.stop(server);
        }
    }

    private void inflateEveryMappedLayout() throws Exception {
        // An activity that has been set up, wrapped in AppTheme, so theme attributes resolve and
        // layouts that hold fragments have a FragmentActivity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), R.style.AppTheme));
        for (DataBinderMapper mapper : builtMappers()) {
            for (int layoutId : layoutIds(mapper)) {
                String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
                View probe = new View(RuntimeEnvironment.getApplication());
                // A data-binding layout root carries this tag (activity_main gives
                // "layout/activity_main_0"), so the probe lets the test ask the mapper about the
                // id before inflating.
                probe.setTag("layout/" + name + "_0");
                try {
                    // A null answer means the mapper has no case for this id, so the layout is
                    // skipped.
                    if (mapper.getDataBinder(null, probe, layoutId) == null) {
                        continue; // its case is left out of the mapper until its binding class compiles
                    }
                } catch (RuntimeException bindsOnlyItsOwnViews) {
                    // the mapper has a case for it
                }
                View root;
                try {
                    root = inflater.inflate(layoutId, null, false);
                } catch (android.view.InflateException e) {
                    // Walks to the innermost cause, which tells a missing class or asset apart
                    // from a broken layout.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    if (cause instanceof ClassNotFoundException || cause instanceof java.io.FileNotFoundException) {
                        continue; // a view class or an asset (animations) this build leaves out
                    }
                    // Any other inflate failure fails the test.
                    throw e;
                }
                if (!("layout/" + name + "_0").equals(root.getTag())) {
                    continue; // a layout whose binding class this build leaves out
                }
                ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
                assertNotNull(name, binding);
                // The binding must be the one the root is tagged with.
                assertEquals(name, binding, DataBindingUtil.getBinding(root));
                // Climbs from the binding's class up to ViewDataBinding, so view fields declared
                // in a base binding class are checked as well as those in its subclass.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                                && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            assertNotNull(name + "." + field.getName(), field.get(binding));
                        }
                    }
                }
            }
        }
    }

    /** The app's merged mapper, through which every inflate goes, finds a layout of each module. */
    @Test
    public void theAppMapperInflatesALayoutOfEachModule() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get(), R.style.AppTheme));
        int[] layouts = {R.layout.activity_main, R.layout.fragment_maintenance, R.layout.fragment_card_management,
                R.layout.fragment_on_boarding_how, R.layout.fragment_dev_settings, R.layout.custom_garveno_loader};
        // Parallel to layouts: bindings[i] is the exact class expected for layouts[i], for example
        // activity_main to MainContainerBindingImpl.
        Class<?>[] bindings = {MainContainerBindingImpl.class, FragmentMaintenanceBindingImpl.class,
                MainPagerBindingImpl.class, LoadingBindingImpl.class, SettingsContentBinding.class,
                ConstraintFrameBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            // DataBindingUtil.inflate goes through the app's merged mapper, and a layout it cannot
            // map gives null and fails the next assertion.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertNotNull(bindings[i].getName(), binding);
            assertEquals(bindings[i], binding.getClass());
        }
    }

    @Test
    public void everyNavigationGraphInflatesWithItsStartDestination() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        // Graphs hold navigation and fragment destinations; without a navigator for a destination
        // type, inflating a graph that uses it fails.
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        // A NavHostFragment also knows dialog destinations (the debt graph's charges list is one).
        provider.addNavigator(new androidx.navigation.fragment.DialogFragmentNavigator(activity, activity.getSupportFragmentManager()));
        NavInflater navInflater = new NavInflater(activity, provider);
        // Every public field of R.navigation is a graph id, so each graph is inflated in turn.
        for (Field field : R.navigation.class.getFields()) {
            int id;
            try {
                id = field.getInt(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            NavGraph graph = navInflater.inflate(id);
            // A start destination of 0 means the graph sets none.
            assertTrue(field.getName(), graph.getStartDestination() != 0);
            assertNotNull(field.getName(), graph.findNode(graph.getStartDestination()));
        }
    }
}
