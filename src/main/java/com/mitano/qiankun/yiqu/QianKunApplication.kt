/*
 * Initialises the ad SDK when the process starts, but only if privacy consent is stored as given.
 */
package com.mitano.qiankun.yiqu

import android.app.Application
import com.mitano.qiankun.yiqu.ad.AdSdk
import com.mitano.qiankun.yiqu.utils.SharedPreferencesManager

class QianKunApplication : Application(){
    override fun onCreate() {
        super.onCreate()

        if(SharedPreferencesManager.getInstance(this).getAgreePrivacy()){
            AdSdk.init(this)
        }

    }

}
