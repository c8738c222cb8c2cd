/*
 * Shows the activity_main layout with an options menu; choosing menu_pravo starts ActivityPravo,
 * and every other item goes to the default handling.
 */
package com.talnoria.onlineapq.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.talnoria.onlineapq.R;

/**
 * The main screen: shows FragmentFilter; its menu opens the rights-holder notice.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_pravo) {
            startActivity(new Intent(this, ActivityPravo.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
