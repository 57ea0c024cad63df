package slides

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingFormBaseBinding
import app.onboarding.PreferencesViewHolder
import com.ralrilio.fitmencook.R

/**
 * The six onboarding pages: each is item_onboarding bound to its holder, whose status is the page
 * number (0..5) and picks the page's image, texts and extra views.
 */
class OnboardingPagerAdapter : RecyclerView.Adapter<PreferencesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {
        val binding = DataBindingUtil.inflate<RatingFormBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_onboarding, parent, false
        )
        val holder = PreferencesViewHolder(binding)
        binding.viewModel = holder
        return holder
    }

    override fun onBindViewHolder(holder: PreferencesViewHolder, position: Int) {
        holder._liveData.value = position
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = PAGE_COUNT

    companion object {
        const val PAGE_COUNT = 6
    }
}
