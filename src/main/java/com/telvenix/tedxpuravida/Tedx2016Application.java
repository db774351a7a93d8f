/*
 * Application that builds the app component once in onCreate and lets any Context reach it through
 * from.
 */
package com.telvenix.tedxpuravida;

import android.app.Application;
import android.content.Context;

public class Tedx2016Application extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent(){
        return appComponent;
    }

    /**
     * Casts the application context, so it throws ClassCastException unless the manifest declares
     * this class as the application.
     */
    public static Tedx2016Application from(Context context) {
        return (Tedx2016Application) context.getApplicationContext();
    }
}
