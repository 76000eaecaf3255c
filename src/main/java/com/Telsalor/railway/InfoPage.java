package com.Telsalor.railway;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy screen opened from the grid's privacy link.
 */
public class InfoPage extends AppCompatActivity {

    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
