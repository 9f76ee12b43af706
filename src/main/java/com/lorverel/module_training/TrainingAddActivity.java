/*
 * Shows the activity_training_add layout and nothing more: no views are bound and no data or
 * listeners are set.
 */
package com.lorverel.module_training;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TrainingAddActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_add);
    }
}
