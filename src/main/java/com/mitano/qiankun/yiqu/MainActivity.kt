/*
 * Hosts the app's home screen. On first creation it places HomeFragment into the container. It
 * also intercepts Back: one press shows a toast, and a second press within two seconds closes
 * every activity in the task.
 */
package com.mitano.qiankun.yiqu

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.mitano.qiankun.yiqu.ui.home.HomeFragment

class MainActivity : AppCompatActivity() {

    /**
     * Time of the last Back press that showed the toast. Starting at 0 makes the first press
     * always land in the toast branch.
     */
    private var lastBackPressTime: Long = 0L
    private val DOUBLE_CLICK_INTERVAL = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.home_activity)

        // On recreation the FragmentManager restores the home page.
        if (savedInstanceState == null) showHomeFragment()
        setupBackPressHandler()
    }

    /**
     * 绑定对应布局的 Fragment
     */
    private fun showHomeFragment() {
        // replace swaps out whatever the container holds, and commitAllowingStateLoss does not
        // throw if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, HomeFragment())
            .commitAllowingStateLoss()
    }

    private fun setupBackPressHandler() {
        // Passing this activity as lifecycle owner keeps the callback active only while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentTime = System.currentTimeMillis()
                // Example: a press at 10,000 ms after one at 8,500 ms gives 1,500, not over 2,000,
                // so the app exits; a gap of exactly 2,000 also exits.
                if (currentTime - lastBackPressTime > DOUBLE_CLICK_INTERVAL) {
                    Toast.makeText(this@MainActivity, getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT)
                        .show()
                    // Only the toast branch moves the stamp, so a slow second press restarts the
                    // two-second window.
                    lastBackPressTime = currentTime
                } else {
                    // 退出应用
                    ActivityCompat.finishAffinity(this@MainActivity)
                }
            }
        })
    }

}
