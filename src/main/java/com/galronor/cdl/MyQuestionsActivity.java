package com.galronor.cdl;

import android.os.Bundle;

import b.b.c.j;

/**
 * Shows the quiz layout with no further setup.
 */
public class MyQuestionsActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz );
    }
}
