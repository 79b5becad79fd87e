/*
 * Hosts the activity feature's two tabs in one container and swaps in a new ActivityLevelsFragment
 * or GymRankingFragment on each tab button press. The starting tab comes from the intent that
 * createIntent builds. Results of activities started from this activity are passed on to every
 * added fragment.
 */
package com.tortevo.mobile.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment

/** The activity feature's screen: the activity levels and gym ranking tabs, opened on the tab the intent names. */
class ActivityHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_home)
        findViewById<Button>(R.id.tabActivityLevels).setOnClickListener { show(TAB_ACTIVITY_LEVELS) }
        findViewById<Button>(R.id.tabGymRanking).setOnClickListener { show(TAB_GYM_RANKING) }
        // Skipped on recreation, where the fragment manager restores the shown tab. A missing
        // extra, or any value other than TAB_GYM_RANKING, opens activity levels.
        if (savedInstanceState == null) show(intent.getStringExtra(EXTRA_TAB) ?: TAB_ACTIVITY_LEVELS)
    }

    private fun show(tab: String) {
        val fragment: Fragment = if (tab == TAB_GYM_RANKING) GymRankingFragment.newInstance() else ActivityLevelsFragment.newInstance()
        // The tab name becomes the fragment's tag, and each press builds a fresh fragment, even
        // for the tab already shown.
        supportFragmentManager.beginTransaction().replace(R.id.activityHomeContainer, fragment, tab).commit()
    }

    /** The level update screen answers here, since the activity levels tab opens it through this activity. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    companion object {
        const val TAB_ACTIVITY_LEVELS = "activityLevels"
        const val TAB_GYM_RANKING = "gymRanking"
        private const val EXTRA_TAB = "EXTRA_TAB"

        fun createIntent(context: Context, tab: String) = Intent(context, ActivityHomeActivity::class.java).putExtra(EXTRA_TAB, tab)
    }
}
