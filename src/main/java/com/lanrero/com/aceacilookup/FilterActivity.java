package com.lanrero.com.aceacilookup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Opened by the member list's filter button; its apply button returns to the list.
 */
public class FilterActivity extends AppCompatActivity {

    @OnClick(R.id.apply)
    void setFilter() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_activity);
        ButterKnife.bind(this);
    }
}
