/*
 * Sets up process-wide state at startup: the shared-preference helper, the ad SDK, and a
 * first-launch timestamp. It also exposes the running instance and a static counter that
 * activities read and change.
 */
package com.cylelin.history;

import android.app.Application;

import cn.com.ad4.quad.ad.QUAD;

import com.cylelin.history.utils.SharePreferenceManager;
import com.cylelin.history.utils.UserUtis;

public class LoveAppcation extends Application {

    private static LoveAppcation sInstance;

    private static int  num;//计数器

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        SharePreferenceManager.INSTANCE.init(this);
        QUAD.initSdk(this, "YOUR_QUAD_APP_ID", false, -1f, -1f);
        // Writing only while the value is empty keeps the very first launch time across later
        // starts.
        if(UserUtis.getTime().equals("")){
            UserUtis.setTime(System.currentTimeMillis()+"");
        }
    }


    public static LoveAppcation getInstance() {
        return sInstance;
    }

    public static int getNum() {
        return num;
    }

    public static void setNum(int num) {
        LoveAppcation.num = num;
    }
}
