/*
 * Sets the look of a status screen from an integer held in the view model's status LiveData.
 * executeBindings takes and clears the dirty bits. When any bit in mask 7 is set, it attaches a
 * LiveData listener in local field 0, reads the current value and maps it onto background, icon,
 * visibility, colour and text resources. onFieldChange sets bit 0x1 when that LiveData changes, so
 * the next pass rebinds. The views live in the base class and are reached through private aliases.
 */
package app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.ralrilio.fitmencook.R
import widgets.RatingStatsView

class RecipeStatusBinding(
    view: View,
    container: ConstraintLayout,
    statusBackground: ImageView,
    statusIcon: ImageView,
    ratingStats: RatingStatsView,
    ratingLabel: TextView,
    ratingBar: RatingBar,
    toggle: SwitchCompat,
    optionsLayout: ConstraintLayout,
    titleText: TextView,
    messageText: TextView
) : RatingFormBaseBinding(
    view, container, statusBackground, statusIcon, ratingStats, ratingLabel,
    ratingBar, toggle, optionsLayout, titleText, messageText
) {
    @JvmField
    var mDirtyFlags: Long = 0L

    // The views under the names executeBindings uses; the base class holds them.
    private val container: ConstraintLayout get() = rootLayout
    private val statusBackground: ImageView get() = imageOne
    private val statusIcon: ImageView get() = imageTwo
    private val ratingLabel: TextView get() = title
    private val optionsLayout: ConstraintLayout get() = contentLayout
    private val titleText: TextView get() = labelOne
    private val messageText: TextView get() = labelTwo

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val statusModel = viewModel
        // Mask 7 covers bits 0x1, 0x2 and 0x4; a LiveData change (0x1) or either other bit
        // triggers the whole rebind.
        val changed = dirtyFlags and 7L
        val status: Int
        if (changed != 0L) {
            val statusData = statusModel?.status
            // Observe the status LiveData through local field 0
            mInLiveDataRegisterObserver = true
            try {
                val listenerFactory = ViewDataBinding.CREATE_LIVE_DATA_LISTENER
                // With no status LiveData, no new listener is made; one already in slot 0 only
                // is unregistered.
                if (statusData == null) {
                    val listener = mLocalFieldObservers[0]
                    if (listener != null) {
                        listener.unregister()
                    }
                } else {
                    // Registers against statusData only when slot 0 is empty or watches a
                    // different LiveData. If it already watches statusData, nothing changes, so
                    // repeated passes do not stack observers.
                    val listeners = mLocalFieldObservers
                    var listener = listeners[0]
                    val queue = ViewDataBinding.sReferenceQueue
                    if (listener == null) {
                        if (listener == null) {
                            listener = listenerFactory.create(this, queue)
                            listeners[0] = listener
                        }
                        listener.unregister()
                        listener.mTarget = statusData
                        listener.mObservable.addListener(statusData)
                    } else if (listener.mTarget !== statusData) {
                        listener.unregister()
                        val currentListeners = mLocalFieldObservers
                        var current = currentListeners[0]
                        if (current == null) {
                            current = listenerFactory.create(this, queue)
                            currentListeners[0] = current
                        }
                        current.unregister()
                        current.mTarget = statusData
                        current.mObservable.addListener(statusData)
                    }
                }
            } finally {
                // Reset in finally so an exception while registering cannot leave the flag set.
                mInLiveDataRegisterObserver = false
            }
            // A null LiveData, or one with no value yet, gives status 0 and the first set of
            // resources.
            val value = statusData?.value
            status = value ?: 0
        } else {
            status = 0
        }
        if (changed != 0L) {
            // Status 2 gets a black background with white title and message text; every other
            // status gets white with black text.
            container.setBackgroundColor(
                if (status == 2) Color.parseColor("#FF000000") else Color.parseColor("#FFFFFFFF")
            )
            // Only 0 to 5 have a background; any other value leaves the previous drawable in place
            // rather than clearing it.
            val backgroundRes = when (status) {
                0 -> R.drawable.onboarding_background_1
                1 -> R.drawable.onboarding_background_2
                2 -> R.drawable.onboarding_background_3
                3 -> R.drawable.onboarding_background_4
                4 -> R.drawable.onboarding_background_5
                5 -> R.drawable.onboarding_background_6
                else -> null
            }
            if (backgroundRes != null) {
                statusBackground.setBackground(statusBackground.context.getDrawable(backgroundRes))
            }
            val iconRes = when (status) {
                0 -> R.drawable.onboarding_icon_1
                1 -> R.drawable.onboarding_icon_2
                2 -> R.drawable.onboarding_icon_3
                else -> null
            }
            // Only statuses 0 to 2 have an icon; other values hide the view, and the icon branch
            // sets the drawable and shows the view again.
            if (iconRes == null) {
                statusIcon.setVisibility(View.GONE)
            } else {
                statusIcon.setBackground(statusIcon.context.getDrawable(iconRes))
                statusIcon.setVisibility(View.VISIBLE)
            }
            // Example: status 3 shows the rating label and bar, hides the icon and options, and
            // uses background, title and message 4. Status 5 shows only the options layout and
            // uses the sixth set.
            ratingLabel.setVisibility(if (status == 3) View.VISIBLE else View.GONE)
            ratingBar.setVisibility(if (status == 3) View.VISIBLE else View.GONE)
            optionsLayout.setVisibility(if (status != 5) View.GONE else View.VISIBLE)
            titleText.setTextColor(
                if (status == 2) Color.parseColor("#FFFFFFFF") else Color.parseColor("#FF000000")
            )
            // Any value outside 0 to 4, negatives included, falls through to the sixth title, so
            // every status gets some text.
            val titleRes = when (status) {
                0 -> R.string.onboarding_title_1
                1 -> R.string.onboarding_title_2
                2 -> R.string.onboarding_title_3
                3 -> R.string.onboarding_title_4
                4 -> R.string.onboarding_title_5
                else -> R.string.onboarding_title_6
            }
            // The title is read with getText, which keeps any styling in the resource; the message
            // below uses getString, which gives plain text.
            val title = titleText.context.resources.getText(titleRes)
            titleText.setText(title)
            messageText.setTextColor(
                if (status == 2) Color.parseColor("#FFFFFFFF") else Color.parseColor("#FF000000")
            )
            val messageRes = when (status) {
                0 -> R.string.onboarding_message_1
                1 -> R.string.onboarding_message_2
                2 -> R.string.onboarding_message_3
                3 -> R.string.onboarding_message_4
                4 -> R.string.onboarding_message_5
                else -> R.string.onboarding_message_6
            }
            val message = messageText.context.resources.getString(messageRes)
            messageText.setText(message)
        }
    }

    /**
     * Reports pending work while any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?): Boolean {
        // Only local field 0, the status LiveData, marks the binding dirty; other ids return
        // false.
        observable as LiveData<*>?
        var changed = false
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cook_complete, 8)
            sViewsWithIds.put(R.id.mark_favorite, 9)
        }
    }
}
