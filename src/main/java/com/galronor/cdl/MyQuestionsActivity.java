/*
 * A screen that only sets the activity_quiz layout, with no further setup or data.
 */
package com.galronor.cdl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MyQuestionsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz );
    }
}
