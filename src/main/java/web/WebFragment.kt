/*
 * Shows a web page in a fragment: onCreateView inflates the binding and stores it in the lateinit
 * field, which onViewCreated then reads. That second step enables JavaScript, installs a
 * WebPageClient that switches between the progress bar, page and error card, loads the site and
 * wires the button.
 */
package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import clicks.FragmentClickListener
import com.ralrilio.fitmencook.R
import app.databinding.CardBinding

class WebFragment : Fragment() {

    lateinit var binding: CardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebPageClient(binding.progressBar, binding.cardView)
        binding.webView.loadUrl("https://recipes.example")
        binding.button.setOnClickListener(FragmentClickListener(this, 6))
    }
}
