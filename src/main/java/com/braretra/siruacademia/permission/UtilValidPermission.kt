package com.braretra.siruacademia.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Shared constant, so every request and result check compares the same number.
 */
const val MULTIPLE_PERMISSIONS = 834

class UtilValidPermission {

    /**
     * True when every permission is already granted; otherwise the fragment asks for the missing
     * ones with requestCode, and its onRequestPermissionsResult gets the answer.
     */
    fun validListPermissionsAndBuildRequest(fragment: Fragment, permissions: List<String>, requestCode: Int): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        fragment.requestPermissions(missing.toTypedArray(), requestCode)
        return false
    }

    fun allPermissionsAreAgree(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
