/*
 * Switches fragments in one container by hiding and showing them instead of replacing them. The
 * visible one is tracked as the manager's primary navigation fragment, which getCurrentFragment
 * and getCurrentTag read back.
 */
package com.mitano.qiankun.yiqu.ui.common

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class FragmentSwitchHelper(
    val fragmentManager: FragmentManager?,
    @IdRes val container: Int
) {


    /**
     * 统一的页面跳转方法
     */
    fun navigateToPage(
        tag: String,
        action: () -> Fragment,
        bundle: Bundle? = null
    ): Boolean {
        // Returns false without a transaction when the manager is null, and also returns false
        // when the tag is already current.
        val fm = fragmentManager ?: return false
        val transaction = fm.beginTransaction()

        val currentFragment = fm.primaryNavigationFragment
        // 如果点击的就是当前 fragment，直接返回（避免重复操作）
        if (currentFragment?.tag == tag) return false

        // 隐藏之前
        currentFragment?.let {
            it.setMenuVisibility(false)
            // Capping the hidden fragment at STARTED pauses it while keeping it alive for reuse by
            // tag.
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED) // 生命周期降级
            transaction.hide(it)
        }

        // An existing fragment with this tag is reused and shown; action runs only when none
        // exists, and its fragment is added under the tag.
        val newFragment = fm.findFragmentByTag(tag)?.apply {
            // 复用的 Fragment 也传参
            bundle?.let { arguments = it }
            transaction.show(this)
        } ?: action().apply {
            // 新建的 Fragment 传参
            bundle?.let { arguments = it }
            transaction.add(container, this, tag)
        }

        newFragment.setMenuVisibility(true)
        transaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED) // 生命周期提升
        transaction.setPrimaryNavigationFragment(newFragment)
        transaction.commitNowAllowingStateLoss()

        return true
    }



    fun getCurrentFragment(): Fragment? {
        return fragmentManager?.primaryNavigationFragment
    }
    fun getCurrentTag(): String? {
        return getCurrentFragment()?.tag
    }

    companion object {
        const val TAG = "FragmentSwitchHelper"
    }
}
