package com.braretra.siruacademia.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences, which TokenInterceptor reads. RetrofitApp.Build.setContext sets it, so it
 * is there before any request goes out.
 */
lateinit var eamxcu_preferences: EAMXCUMySharedPreferences

/**
 * The session's stored values (USER_ID, USER_NAME, USER_PERMISSION_TYPE, TOKEN_CUSTOMER) in one
 * private preferences file.
 */
class EAMXCUMySharedPreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("eamxcu_preferences", Context.MODE_PRIVATE)

    fun getPrefer(): SharedPreferences = preferences

    fun saveData(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun saveData(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * Removes every stored value, which ends the session.
     */
    fun removeFile() = preferences.edit().clear().apply()
}
