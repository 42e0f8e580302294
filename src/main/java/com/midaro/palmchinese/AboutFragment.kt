/*
 * Shows the about screen: a version line and two buttons that each open a web page in a Custom Tab
 * coloured and animated to match the app. The view binding is inflated in onCreateView and must
 * exist before onViewCreated sets the version text and wires the click listeners. Both listeners
 * build their tab the same way and differ only in the address they open.
 */
package com.midaro.palmchinese

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midaro.palmchinese.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    /**
     * Assigned in onCreateView; a read before that throws, so only onViewCreated and the listeners
     * it installs use it.
     */
    private lateinit var binding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root
        // view to the container itself.
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is a string resource, a space, then a version number written here in the code,
        // so the shown version changes only when this literal does.
        binding.txtVersion.text = "${resources.getString(R.string.about_version)} 0.10"

        binding.btnTermsOfService.setOnClickListener {
            // The builder and intent are created anew on each click, so nothing is kept between
            // taps.
            val websiteUri = Uri.parse("https://learnapp.example/terms-of-service.htm")
            val customTabsIntentBuilder = CustomTabsIntent.Builder()
            // Only the light colour scheme gets colours, and the navigation bar, secondary toolbar
            // and toolbar all use the same colour resource.
            customTabsIntentBuilder.setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_LIGHT, CustomTabColorSchemeParams.Builder()
                    .setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .build()
            )
            // Exit animations play when the user leaves the tab and comes back here; start
            // animations play as the tab opens.
            customTabsIntentBuilder.setExitAnimations(
                requireContext(),
                R.anim.fade_to_light,
                R.anim.slide_out_to_bottom
            )
            customTabsIntentBuilder.setStartAnimations(
                requireContext(),
                R.anim.slide_in_from_bottom,
                R.anim.fade_to_dark
            )
            customTabsIntentBuilder.setShowTitle(true)
            val customTabsIntent = customTabsIntentBuilder.build()
            customTabsIntent.launchUrl(requireContext(), websiteUri)
        }

        // Same steps as the terms button; only the parsed address differs.
        binding.btnPrivacyPolicy.setOnClickListener {
            val websiteUri = Uri.parse("https://learnapp.example/privacy-policy.htm")
            val customTabsIntentBuilder = CustomTabsIntent.Builder()
            customTabsIntentBuilder.setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_LIGHT, CustomTabColorSchemeParams.Builder()
                    .setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .setSecondaryToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorSunsetOrange))
                    .build()
            )
            customTabsIntentBuilder.setExitAnimations(
                requireContext(),
                R.anim.fade_to_light,
                R.anim.slide_out_to_bottom
            )
            customTabsIntentBuilder.setStartAnimations(
                requireContext(),
                R.anim.slide_in_from_bottom,
                R.anim.fade_to_dark
            )
            customTabsIntentBuilder.setShowTitle(true)
            val customTabsIntent = customTabsIntentBuilder.build()
            customTabsIntent.launchUrl(requireContext(), websiteUri)
        }
    }

}
