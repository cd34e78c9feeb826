package phone

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissions.PermissionRequest

/**
 * Opens the dialer on a number, asking for the call permission first when it is missing; the
 * fragment dials once it is granted (onRequestPermissionsResult).
 */
object PhoneDialer {

    fun dial(fragment: Fragment, number: String) {
        val context = fragment.requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } else {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), PermissionRequest.CALL_PERMISSION.ordinal)
        }
    }
}
