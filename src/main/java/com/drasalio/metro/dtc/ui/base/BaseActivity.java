/*
 * Activity base that sets the shared layout and starts IronSource for interstitial and banner ads
 * in onCreate.
 */
package com.drasalio.metro.dtc.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.drasalio.metro.dtc.R;
import com.ironsource.mediationsdk.IronSource;

import java.util.LinkedHashMap;

public class BaseActivity extends AppCompatActivity {

    public BaseActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
    }
}
