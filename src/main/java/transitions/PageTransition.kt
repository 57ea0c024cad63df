package transitions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ralrilio.fitmencook.R

/**
 * Kind 7: the onboarding parallax. A page less than one page away stays visible while its text and
 * image move at half the scroll speed; pages further away are hidden.
 */
class PageTransition(private val kind: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position > -1f && position < 1f) {
            page.findViewById<TextView>(R.id.textView)?.translationX = -position * page.width / 2
            page.findViewById<ImageView>(R.id.imageView)?.translationX = -position * page.width / 2
            page.alpha = 1f
        } else {
            page.alpha = 0f
        }
    }
}
