/*
 * Holds a RatingFormBaseBinding view and builds its own SharedPrefRepository over the private
 * pref.fitmencook preferences of the view's context; status is a read-only view of _liveData, so
 * only code holding _liveData can change it.
 */
package app.onboarding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingFormBaseBinding
import app.syvavia.SharedPrefRepository

class PreferencesViewHolder(val binding: RatingFormBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val prefs: SharedPrefRepository

    val _liveData: MutableLiveData<Int> = MutableLiveData()

    init {
        prefs = SharedPrefRepository(binding.root.context.getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE))
    }

    val status: LiveData<Int> = _liveData
}
