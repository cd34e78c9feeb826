/*
 * Hosts the place autocomplete screen inside a navigation graph and gives callers a way to start
 * it and read back the chosen address. startForResult writes the locale override, the
 * allow-change-locale flag and the type filter into Intent extras. onCreate reads them back, turns
 * them into fragment arguments through the fragment factory and hands these to a NavHostFragment
 * as its start arguments. parseResult decodes the returned Intent into a BaseAddress, or null.
 */
package com.garveno.yoopiescustomview.autocompleteresultsactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import app.loading.RequestCode
import app.loading.ui.NavigationFragment
import app.resources.NavigationResources
import app.ui3.BaseActivity
import com.garveno.backendlibrary.network.apiModels.BaseAddress
import weltera.ActivityPlaceAutocompleteBinding
import java.util.Locale

class CustomPlaceAutocompleteActivity : BaseActivity(BaseActivity.ToolbarType.NO_INITIAL_VIEW) {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Each extra has a fallback: a missing flag becomes false, a missing locale null, and a
        // missing filter TypeFilter.UNKNOWN; the keys must match those written in startForResult.
        val bundle = CustomPlaceAutocompleteFragment.factory.createArgs(
            intent.extras?.getBoolean("ALLOW_CHANGE_LOCALE_ARG", false) ?: false,
            intent.extras?.getSerializable("OVERRIDE_USER_LOCALE_ARG") as Locale?,
            intent.extras?.getSerializable("bundle_key_type_filter") as TypeFilter? ?: TypeFilter.UNKNOWN
        )

        val binding = ActivityPlaceAutocompleteBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // The graph's start destination receives bundle as its arguments.
        val navHostFragment = NavHostFragment.create(NavigationResources.NAVIGATION_GRAPH, bundle)
        // Only on first creation; after recreation the fragment manager restores the existing
        // NavHostFragment, and replacing it again would drop its navigation state.
        if (savedInstanceState == null) supportFragmentManager.commit {
            replace(binding.fragmentContainer.id, navHostFragment)
            // Making it primary lets system back presses pop the nav host's back stack first.
            this.setPrimaryNavigationFragment(navHostFragment)
        }
    }

    companion object {

        fun startForResult(
            fragment: NavigationFragment,
            requestCode: Int = RequestCode.PLACE_AUTOCOMPLETE_REQUEST.ordinal,
            allowChangeLocale: Boolean = false,
            locale: Locale? = null,
            typeFilter: TypeFilter = TypeFilter.UNKNOWN
        ) {

            // With a detached fragment (null context) nothing starts and no result will come back.
            fragment.context?.let { ctx ->

                val intent = Intent(ctx, CustomPlaceAutocompleteActivity::class.java)
                // The locale is put only when non-null, so onCreate then reads null.
                locale?.let { intent.putExtra("OVERRIDE_USER_LOCALE_ARG", it) }
                intent.putExtra("ALLOW_CHANGE_LOCALE_ARG", allowChangeLocale)
                intent.putExtra("bundle_key_type_filter", typeFilter)

                fragment.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * onResult is called exactly once, with the address or with null; only the
         * PLACE_AUTOCOMPLETE_REQUEST ordinal is recognised, so a launch with another requestCode
         * always yields null here.
         */
        fun parseResult(requestCode: Int, resultCode: Int, data: Intent?, onResult: (BaseAddress?) -> Unit) {

            if (requestCode == RequestCode.PLACE_AUTOCOMPLETE_REQUEST.ordinal && resultCode == Activity.RESULT_OK && data != null) {

                data.getSerializableExtra("BASE_ADDRESS_RESULT_ARG")?.let { baseAddress ->

                    if (baseAddress is BaseAddress) {
                        // Returning here keeps the trailing onResult(null) from firing a second
                        // time.
                        return onResult(baseAddress)
                    }
                }
            }

            onResult(null)
        }
    }
}
