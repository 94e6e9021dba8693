package com.Telsalor.abstractanimals;

import androidx.appcompat.app.AppCompatActivity;

/** Privacy page, opened from PrivacyClick on the grid. */
public class InfoPage extends AppCompatActivity {

    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
