/*
 * Robolectric tests that drive the app's start-up. The launcher activity hands on to
 * SplashActivity. Without consent, a privacy dialog appears whose agree, disagree and link actions
 * are checked. With consent, the ad SDK is initialized and the splash screen falls back to
 * MainActivity after a delay. Further tests check the main screen's tabs, its two-step back exit
 * and its privacy link. Every test begins from resetAppState, and time passes only through
 * idleFor.
 */
package com.mitano.qiankun.yiqu

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.mitano.qiankun.yiqu.ad.AdSdk
import com.mitano.qiankun.yiqu.ui.MediationSplashActivity
import com.mitano.qiankun.yiqu.ui.SplashActivity
import com.mitano.qiankun.yiqu.ui.privacy.PrivacyPolicyDialog
import com.mitano.qiankun.yiqu.ui.widget.TaijiView
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    /**
     * Read on each use, so it always returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetAppState()

    /** Starts the manifest's launcher activity and returns the screen it hands on to. */
    private fun launch(): Intent {
        // The non-null assertion fails the test if the manifest declares no launcher activity.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(MediationSplashActivity::class.java, launchIntent).setup().get()
        idleFor(100)
        // The launcher must have finished itself within the 100 ms idle.
        assertTrue(launcher.isFinishing)
        // Returns the first activity that the launcher started, or null if it started none.
        return shadowOf(launcher).nextStartedActivity
    }

    private fun splashWithDialog(): Pair<SplashActivity, PrivacyPolicyDialog> {
        val next = launch()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        // The cast fails the test if the latest dialog is of another type.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        assertTrue(dialog.isShowing)
        return splash to dialog
    }

    @Test
    fun firstStartAgreeSavesConsentAndOpensMain() {
        val (splash, dialog) = splashWithDialog()
        // Agreeing must store consent, start MainActivity and finish the splash screen.
        dialog.findViewById<View>(R.id.btn_agree).performClick()

        assertTrue(SharedPreferencesManager.getInstance(app).getAgreePrivacy())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstStartDisagreeShowsToastAndCloses() {
        val (splash, dialog) = splashWithDialog()
        dialog.findViewById<View>(R.id.btn_disagree).performClick()

        // The toast must match this exact text.
        assertEquals("您需要同意隐私政策才能使用完整功能", ShadowToast.getTextOfLatestToast())
        assertFalse(SharedPreferencesManager.getInstance(app).getAgreePrivacy())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun policyLinkOpensTheBrowser() {
        val (splash, dialog) = splashWithDialog()
        val link = dialog.findViewById<TextView>(R.id.privacy_link)
        // The link is expected to be rendered from markup, with no raw tag left in the text.
        assertFalse(link.text.contains("<a"))
        val text = link.text as Spanned
        // single() fails unless there is exactly one clickable span.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        // Clicking the span must start a view intent.
        span.onClick(link)

        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).nextStartedActivity.action)
    }

    @Test
    fun startWithConsentFallsBackFromAdsToMain() {
        SharedPreferencesManager.getInstance(app).setAgreePrivacy(true)
        (app as QianKunApplication).onCreate()
        assertTrue(AdSdk.isInit() && AdSdk.isSuccess())

        val next = launch()
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        // With consent already given, no privacy dialog may appear.
        assertNull(ShadowDialog.getLatestDialog())
        // After 1000 ms the taiji view must be spinning, and no next screen may have started yet.
        idleFor(1000)
        assertTrue(splash.findViewById<TaijiView>(R.id.taiji_view).rotation != 0f)
        assertNull(shadowOf(splash).nextStartedActivity)

        // By 3000 ms in total the splash screen must have moved on to MainActivity and be
        // finishing.
        idleFor(2000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainShowsTabsAndExitsOnSecondBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs must be exactly these three, in this order.
        assertEquals(
            listOf(R.string.hex_gram, R.string.eight_gram, R.string.kun).map { main.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )

        // The first back press only shows the prompt toast; the second one finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun bottomPrivacyTextOpensTheBrowser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The privacy text at the bottom of the main screen must open a view intent when clicked.
        main.findViewById<View>(R.id.privacy_policy_text).performClick()

        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }
}
