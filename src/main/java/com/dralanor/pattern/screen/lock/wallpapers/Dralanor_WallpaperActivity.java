/*
 * Shows a grid of nine buttons for choosing a lock screen wallpaper and gives each one a
 * ThemeClickListener that carries this activity and a zero-based index from 0 to 8. An editor on
 * the "SettingPreference" file is opened in onCreate and kept in a public field, and the status
 * and navigation bars are painted black.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import base.BaseActivity;

import app.lockscreen.background.ThemeClickListener;

public class Dralanor_WallpaperActivity extends BaseActivity {




    /**
     * Opened once in onCreate and null before that runs; changes made through it are only saved
     * when commit or apply is called on it.
     */
    public SharedPreferences.Editor editor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dralanor_wallpaper);

        // This is the same "SettingPreference" file from which SimpleLockScreen
        // reads "selecttheme".
        editor = getSharedPreferences("SettingPreference", MODE_PRIVATE).edit();

        Window window = this.getWindow();
        // The bar colors set on the next two lines are only drawn when this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);


        Button btn1 = findViewById(R.id.btn1);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);
        Button btn4 = findViewById(R.id.btn4);
        Button btn5 = findViewById(R.id.btn5);
        Button btn6 = findViewById(R.id.btn6);
        Button btn7 = findViewById(R.id.btn7);
        Button btn8 = findViewById(R.id.btn8);
        Button btn9 = findViewById(R.id.btn9);


            // Button n gets index n−1, so btn1 maps to 0 and btn9 to 8, while the lock screen
            // reads "selecttheme" as 1 to 9.
            btn1.setOnClickListener(new ThemeClickListener(this,0));
            btn2.setOnClickListener(new ThemeClickListener(this,1));
            btn3.setOnClickListener(new ThemeClickListener(this,2));
            btn4.setOnClickListener(new ThemeClickListener(this,3));
            btn5.setOnClickListener(new ThemeClickListener(this,4));
            btn6.setOnClickListener(new ThemeClickListener(this,5));
            btn7.setOnClickListener(new ThemeClickListener(this,6));
            btn8.setOnClickListener(new ThemeClickListener(this,7));
            btn9.setOnClickListener(new ThemeClickListener(this,8));

    }
}
