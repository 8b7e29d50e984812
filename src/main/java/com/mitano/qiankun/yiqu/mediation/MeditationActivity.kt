/*
 * Hosts the meditation flow in one container that its pages replace in turn, beginning with the
 * start page. The back button ends the whole activity, whichever page is in the container, because
 * none of the shown transactions is added to a back stack.
 */
package com.mitano.qiankun.yiqu.mediation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.ActivityMeditationBinding
import com.mitano.qiankun.yiqu.mediation.fragment.MeditationStartFragment

class MeditationActivity : AppCompatActivity() {
    private var viewBinding: ActivityMeditationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMeditationBinding.inflate(layoutInflater)
        // The binding is kept in a field so the back button below can be reached after inflation.
        setContentView(viewBinding?.root)

        // 首次创建时显示开始页面，重建时由 FragmentManager 恢复当前页面
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.meditationContainer, MeditationStartFragment())
                .commitAllowingStateLoss()
        }
        viewBinding?.backButton?.setOnClickListener {
            finish()
        }
    }
}
