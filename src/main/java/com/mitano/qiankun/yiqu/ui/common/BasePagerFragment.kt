/*
 * Fragment base class whose subclasses must supply a title string.
 */
package com.mitano.qiankun.yiqu.ui.common

import androidx.fragment.app.Fragment

abstract class BasePagerFragment : Fragment() {
    abstract fun getTitle(): String
}
