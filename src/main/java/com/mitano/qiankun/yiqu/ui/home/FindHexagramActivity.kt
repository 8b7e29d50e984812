package com.mitano.qiankun.yiqu.ui.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.FindGuaActivityBinding
import com.mitano.qiankun.yiqu.ui.home.qian.FindHexGramFragment

class FindHexagramActivity : AppCompatActivity() {
    private var findGuaBinding: FindGuaActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findGuaBinding = FindGuaActivityBinding.inflate(layoutInflater)
        setContentView(findGuaBinding?.root)

        // commitAllowingStateLoss lets the transaction go through even after state is saved, at
        // the cost of that state being dropped. On recreation the restored fragment stays.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FindHexGramFragment())
                .commitAllowingStateLoss()
        }
    }
}
