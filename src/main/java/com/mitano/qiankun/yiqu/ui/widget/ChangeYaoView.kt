/*
 * Stacks six YaoView rows vertically and passes the whole column to onYaoChanged as a list of
 * booleans whenever a row's change listener fires; updateYao pushes a list back into the rows.
 */
package com.mitano.qiankun.yiqu.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.mitano.qiankun.yiqu.R

class ChangeYaoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onYaoChanged:((List<Boolean>)->Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Rows are created only here, after XML inflation, and updateYao and getYaoList cast children
     * 0 to 5, so all six must be present.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 初始化6个YaoView
        for (i in 0..5) {
            val yaoView = YaoView(context)
            yaoView.setOnYaoChange {
                onYaoChanged?.invoke(getYaoList())
            }
            yaoView.setYaoHeightRatio(0.33f)
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.change_yao_height)
            )
            addView(yaoView, params)
        }
    }

    /**
     * Copies yaoList[0] through yaoList[5] into the children in order, with index 0 the top row,
     * so a shorter list throws.
     */
    fun updateYao(yaoList:List<Boolean>) {
        for (i in 0..5) {
            (getChildAt(i) as YaoView).setYang(yaoList[i])
        }
    }

    fun getYaoList():List<Boolean> {
        val yaoList = mutableListOf<Boolean>()
        for (i in 0..5) {
            yaoList.add((getChildAt(i) as YaoView).isYang())
        }
        return yaoList
    }
}
