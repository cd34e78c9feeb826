package app.factory

import androidx.fragment.app.FragmentFactory

/**
 * The fragment factory the host app hands out through its config; fragments are built with their
 * no-argument constructors.
 */
class DaldevelFragmentFactory : FragmentFactory()
