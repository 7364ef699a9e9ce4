// Stand-in for the download page of the maker's base library: a plain screen saying so, with
// the version from the extra "update_data" when one is given.
package com.zaltetec.app.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltetec.api.base.data.UpdateData;

public class UpdateActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("update_data");
        String text = "Download page (stand-in)";
        if (extra instanceof UpdateData) {
            text += "\nVersion " + ((UpdateData) extra).getVersionName();
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
