package com.midaro.palmchinese

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.midaro.palmchinese.databinding.ActivityMainBinding

private const val TAG = "ActivityMain"
/**
 * Private to this file; request codes must differ from other codes used by the same activity.
 */
private const val REQUEST_UPDATE = 100

/**
 * The main screen: LearnFragment first, then SearchFragment and AboutFragment through the bottom
 * navigation. Each tab replaces the one shown, so only one fragment is alive at a time.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            show(LearnFragment())
        }
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navLearn -> show(LearnFragment())
                R.id.navSearch -> show(SearchFragment())
                R.id.navAbout -> show(AboutFragment())
            }
            true
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
