// Stand-in for the download page of the maker's base library: a plain screen saying so.
package com.zaltetec.app.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Download page (stand-in)");
        setContentView(view);
    }
}
