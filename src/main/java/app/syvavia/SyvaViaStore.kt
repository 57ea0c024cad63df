/*
 * Wraps the private SharedPreferences file "FMCSyvaVia" and stores integers in it under
 * caller-given keys.
 */
package app.syvavia

import android.content.Context
import android.content.SharedPreferences
import com.ralrilio.fitmencook.FitMenCookApplication

class SyvaViaStore(val sharedPreferences: SharedPreferences) {

    constructor( context: FitMenCookApplication) : this(
        context.getSharedPreferences(
            "FMCSyvaVia",
            Context.MODE_PRIVATE
        )
    )

    fun saveInt(value: Int, key: String) {
        sharedPreferences.edit().apply {
            putInt(key, value)
            // commit writes before it returns, so the value is stored once saveInt returns.
            commit()
        }
    }

}
